/*
 * Computes the monthly SIP amount needed to reach a goal amount and shares the result. onCreate
 * finds the views and calls load, which reads the currency, the default rate and tenure, and
 * optionally the last goal from shared preferences. CalculateSIPAmt checks the three inputs, fills
 * the two result views and builds sMessage and sInvestmentDetails. The SMS, email and details
 * handlers then read those two strings, so they pass null or empty text until a calculation
 * succeeds. The settings screen is opened for a result, and RESULT_OK runs load again.
 */
package nilesh.sipcalculator;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.NavUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import nilesh.utils.ErrorDialog;
import nilesh.utils.FinancialCal;
import nilesh.utils.MessageUtils;

public class SIPPlannerActivity extends Activity 
{
	/**
	 * Formatter rebuilt in load with no fraction digits, used for both results.
	 */
	NumberFormat nf;
	EditText editTextGoalAmount;
	EditText editTextRateOfReturn;
	EditText editTextInvestmentPeriodYrs;
	TextView textViewInvestmentAmount;
	TextView textViewSIPAmount;
	/**
	 * Plain-text summary sent by SMS and email; reset to empty at the start of every calculation.
	 */
	String sMessage;
	/**
	 * Details text handed to the details screen and, in the paid build, wrapped in HTML for the
	 * email attachment.
	 */
	String sInvestmentDetails;
	String currencySymbol;
	String[] currencies;
	
	/**
	 * Copy of the reloadLastValues setting; when true, each successful calculation writes its
	 * inputs back to preferences.
	 */
	boolean reloadValues;
	public final static String INVESTMENT_DETAIL_MESSAGE = SIPCalculatorActivity.INVESTMENT_DETAIL_MESSAGE;
	
    //values to be saved
    String sInvestmentAmount;
    String sSIPAmount;
    /**
     * Bundle keys under which the three result strings survive recreation of the activity.
     */
    static final String STATE_INVESTMENT_AMOUNT = "InvestmentAmount" ;
    static final String STATE_SIP_AMOUNT = "SIPAmount" ;
    static final String STATE_INVESTMENT_DETAILS = "InvestmentDetails" ;
	
    /**
     * Request code for the settings screen; onActivityResult ignores results that carry any other
     * code.
     */
    int request_Code = 1;
    
	/**
	 * load must run after the views are found, since it writes into the edit texts. Restored
	 * strings are not pushed into the views here; onRestoreInstanceState does that later.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sipplanner);
		
		//load AdView
		if(ApplicationInfo.appsType == ApplicationInfo.AppsType.FREE_APP)
		{
			AdView adView = (AdView)this.findViewById(R.id.adView);
		    AdRequest adRequest = new AdRequest.Builder().build();
		    adView.loadAd(adRequest);
		}
		
		editTextGoalAmount = (EditText)findViewById(R.id.editTextGoalAmount);
		editTextRateOfReturn = (EditText)findViewById(R.id.editTextRateOfReturn);
		editTextInvestmentPeriodYrs = (EditText)findViewById(R.id.editTextInvestmentPeriodYrs);
		textViewInvestmentAmount = (TextView)findViewById(R.id.textViewInvestmentAmount);
		textViewSIPAmount = (TextView)findViewById(R.id.textViewSIPAmount);
		load();
		
		//restore the saved values
		if (savedInstanceState != null) 
		{
	        sInvestmentAmount = savedInstanceState.getString(STATE_INVESTMENT_AMOUNT);
	        sSIPAmount = savedInstanceState.getString(STATE_SIP_AMOUNT);
	        sInvestmentDetails = savedInstanceState.getString(STATE_INVESTMENT_DETAILS);
		}
	}
	
	@Override
    public void onSaveInstanceState(Bundle savedInstanceState) 
	{
	    // Save the current calculation results
	    savedInstanceState.putString(STATE_INVESTMENT_AMOUNT, sInvestmentAmount);
	    savedInstanceState.putString(STATE_SIP_AMOUNT, sSIPAmount);
	    savedInstanceState.putString(STATE_INVESTMENT_DETAILS, sInvestmentDetails);
	   
	    super.onSaveInstanceState(savedInstanceState);
	}
	
	/**
	 * Runs after onStart, when the layout exists, so the restored results can go straight into the
	 * two result views; a null string just leaves a view empty.
	 */
	@Override
    public void onRestoreInstanceState(Bundle savedInstanceState) 
	{
	    super.onRestoreInstanceState(savedInstanceState);
	    // Restore state members from saved instance
	    sInvestmentAmount  = savedInstanceState.getString(STATE_INVESTMENT_AMOUNT);
	    sSIPAmount = savedInstanceState.getString(STATE_SIP_AMOUNT);
	    sInvestmentDetails = savedInstanceState.getString(STATE_INVESTMENT_DETAILS);
	    textViewInvestmentAmount.setText(sInvestmentAmount);
	    textViewSIPAmount.setText(sSIPAmount);
	}
	
	/**
	 * Takes goal, annual rate in percent and years, and stops with an error dialog at the first
	 * empty or out-of-range value. It then derives the SIP amount and the total invested amount.
	 */
	public void CalculateSIPAmt(View view) 
	{
		try
		{
			// Cleared first so a failed run cannot leave the previous result to be sent by SMS or
			// email.
			sMessage = "";
		    String sGoalAmount = editTextGoalAmount.getText().toString(); 
		    if(sGoalAmount.length() <= 0 )
		    {
		    	showError("Please enter Financial Goal Amount");
		    	return;
		    }
		    // Malformed input throws NumberFormatException, which the catch below shows as an error.
		    float fGoalAmount = Float.parseFloat(sGoalAmount);
		    
		    String sRateOfReturn = editTextRateOfReturn.getText().toString(); 
		    if(sRateOfReturn.length() <= 0 )
		    {
		    	showError("Please enter Rate of Return.");
		    	return;
		    }
		    float fRateOfReturn = Float.parseFloat(sRateOfReturn);
		    if(fRateOfReturn < 0 || fRateOfReturn > 100)
		    {
		    	showError("Rate Of Return must be between 0 and 100");
		    	return;
		    }
		    
		    String sNoOfYears = editTextInvestmentPeriodYrs.getText().toString(); 
		    if(sNoOfYears.length() <= 0 )
		    {
		    	showError("Please enter investment period in years");
		    	return;
		    }
		    int iNoOfYrs = Integer.parseInt(sNoOfYears);
		    // Zero years would give pmt zero monthly periods to divide by.
		    if(iNoOfYrs <= 0 || iNoOfYrs > 100)
		    {
		    	showError("Tenure must be between 1 and 100");
		    	return;
		    }
		    
		    // The annual percent becomes a monthly fraction and years become months: 12% over 10
		    // years gives a rate of 0.01 and 120 periods. The goal goes in as a negative future
		    // value with zero present value.
		    double fSIPAmount = FinancialCal.pmt(fRateOfReturn/1200f, iNoOfYrs * 12, 0, -fGoalAmount, 1);
		    sSIPAmount = currencySymbol + nf.format(fSIPAmount);
		    textViewSIPAmount.setText(sSIPAmount);
		    
			// This call gets the rate divided by 12 only, so 12 becomes 1. It also gets the SIP
			// amount just computed and the same month count.
			double fInvestmentAmount = FinancialCal.InvestmentValue(0, fSIPAmount, 0, iNoOfYrs * 12, fRateOfReturn/12f);
			sInvestmentAmount = currencySymbol + nf.format(fInvestmentAmount);
			textViewInvestmentAmount.setText(sInvestmentAmount);
			
			// Quotes the raw input strings, so the goal appears as typed, while the two results
			// carry the nf formatting.
			sMessage = "Hi,\nFinancial Goal Amount : " + currencySymbol + sGoalAmount + "\nRate of Return (%) : " + sRateOfReturn + 
				"\nInvestment Period (Years) : " + sNoOfYears + "\n\nYou need to make a SIP of " + sSIPAmount + "\nTotal Investment Amount : " + sInvestmentAmount;
			// Reached only when every check passed, so only valid inputs are stored.
			if(reloadValues)
				Save();

		    //prepare investment details
		    sInvestmentDetails = Investment.GetInvestmentDetails(fSIPAmount, iNoOfYrs, fRateOfReturn, 0, 0, fInvestmentAmount, fGoalAmount);
		}
		catch(NumberFormatException ex)
		{
			// Any of the three parse calls ends up here, for example a goal typed as 1,000.
			showError("Please enter valid numbers.");
		}
		catch(Exception ex)
		{
			// Other failures are only logged, and result views already updated keep their new
			// values.
			Log.e("InvestmentCalculator", "In the doCalculate() Error:" + ex.getMessage());
		}
	}
    
	/**
	 * sInvestmentDetails stays null until a calculation or a restore sets it, and it is passed on
	 * as it is.
	 */
	public void ShowInvestmentDetails(View view)
	{
		final Intent intent = new Intent(this, InvestmentDetailsActivity.class);
		intent.putExtra(INVESTMENT_DETAIL_MESSAGE, sInvestmentDetails);
		startActivity(intent); 
	}
	
	protected void showError(String errormsg)
	{
		ErrorDialog roErrorDialog = new ErrorDialog(SIPPlannerActivity.this, errormsg);
		roErrorDialog.show();
	}
	
	/**
	 * Sends whatever sMessage holds, with an empty recipient for the user to fill in.
	 */
	public void SendSMSMessageSIP(View v)
	{
		try
		{
			MessageUtils.sendSMS(SIPPlannerActivity.this, "",sMessage);
		}
		catch(Exception ex)
		{
			Log.e("InvestmentCalculator", "In the SendSMSMessageRetirement() Error:" + ex.getMessage());
		}
	}

	public void SendEmailMessageSIP(View v)
	{
		try
		{
			String[] to = new String[] {""};
			String[] cc = new String[] {""};
					
			// Only the paid build attaches the details file; the free build sends the same text
			// without it.
			if(ApplicationInfo.appsType == ApplicationInfo.AppsType.PAID_APP)
			{
				//add footer
				String sfooter = "Message sent from <a href=" + this.getResources().getString(R.string.webstoreapplink) + "> Goal Planner Mobile App.</a>"; 
				// The body is sInvestmentDetails followed by a store-link footer, inside html and
				// body tags.
				String sDetails = "<html><body>" + sInvestmentDetails + sfooter + "</body></html>";
				
				// When the write fails, the email goes without the file rather than with a stale one.
				boolean bSaved = WriteToFile(sDetails);
				File sdCard = Environment.getExternalStorageDirectory();
				// Must match the directory and file name that WriteToFile builds, or the
				// attachment would point at a different path.
				String sFileName = sdCard.getAbsolutePath() + "/Investment" + "/InvestmentDetails.html";
				Log.i("Investment","Investment Details File:" + sFileName);
				MessageUtils.sendEmailwithAttachment(SIPPlannerActivity.this, to, cc, "SIP Calculator", sMessage + this.getResources().getString(R.string.email_footer) + "\n" + this.getResources().getString(R.string.webstoreapplink), bSaved ? sFileName : null);
			}
			else
			{
				MessageUtils.sendEmail(SIPPlannerActivity.this, to, cc, "SIP Calculator", sMessage + this.getResources().getString(R.string.email_footer) + "\n" + this.getResources().getString(R.string.webstoreapplink));
			}
		}
		catch(Exception ex)
		{
			Log.e("InvestmentCalculator", "In the SendEmailMessage() Error:" + ex.getMessage());
		}
	}
	
	/**
	 * Overwrites Investment/InvestmentDetails.html under external storage on each call, and
	 * reports the outcome both by toast and by the return value.
	 */
	public boolean WriteToFile(String sData) 
	{
	       try 
	       {
	    	   File sdCard = Environment.getExternalStorageDirectory();
	    	   File dir = new File (sdCard.getAbsolutePath() + "/Investment");
	    	   // The mkdirs result is not checked; a missing directory surfaces as an IOException
	    	   // from the stream below.
	    	   dir.mkdirs();
	    	   File dataFile = new File(dir, "InvestmentDetails.html");

	    	   FileOutputStream fOut = new FileOutputStream(dataFile);
	    	   OutputStreamWriter osw = new OutputStreamWriter(fOut);
	    	   try
	    	   {
	    		   // Write the string to the file
	    		   osw.write(sData);
	    		   osw.flush();
	    		   osw.close();
	    	   }
	    	   finally
	    	   {
	    		   // A failed write never reaches osw.close(), so the file is closed here too.
	    		   fOut.close();
	    	   }

	    	   Toast.makeText(getBaseContext(), "File saved successfully!",Toast.LENGTH_SHORT).show();
	    	   return true;
	       } 
	       catch (IOException ioe) 
	       {
	           ioe.printStackTrace();
	           Log.e("InvestmentCalculator", "Details File Failed :" + ioe.getMessage());
	           Toast.makeText(getBaseContext(), "Details File Failed :" + ioe.getMessage(),Toast.LENGTH_SHORT).show();
	           return false;
	       }
	  }
	
	/**
	 * Settings opens for a result; the home arrow navigates up.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
	    // Handle presses on the action bar items
	    switch (item.getItemId()) 
	    {
	    	case R.id.action_settings:
	        	showSettings();
	            return true;
	    	case android.R.id.home:
	            NavUtils.navigateUpFromSameTask(this);
	            return true;
	        default:
	            return super.onOptionsItemSelected(item);
	    }
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
	    getMenuInflater().inflate(R.menu.sipplanner, menu); //add menu
	    return true;
	}
	
	private void showSettings()
	{
		final Intent intent = new Intent(this, SettingActivity.class);
		startActivityForResult(intent, request_Code); 
	}
		
	/**
	 * Only a save in the settings screen reloads; cancel or back leaves the current fields as they
	 * are.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
	    if (requestCode == request_Code) 
	    {
	        if (resultCode == RESULT_OK) 
	        {
	        	//reload the settings
	        	load();
	        }
	    }
	}
	
	/**
	 * The currency index defaults to 1 when nothing is stored. Any exception, such as an index
	 * beyond currency_array, is logged and skips the later steps, including the rebuild of nf.
	 */
	private void load()
	{
		try 
		{
			//get the shared preferences
			SharedPreferences appPrefs = this.getSharedPreferences("appdev.investment_preferences", MODE_PRIVATE);
	
			int index = appPrefs.getInt("currency", 1);
			currencies = getResources().getStringArray(R.array.currency_array);
			currencySymbol = currencies[index] + " ";
			
			//load the other values
			editTextInvestmentPeriodYrs.setText(appPrefs.getString("defaultTenure", ""));
			editTextRateOfReturn.setText(appPrefs.getString("defaultRateOfReturn", ""));
			
			reloadValues = appPrefs.getBoolean("reloadLastValues", false);
			if(reloadValues)
			{
				editTextGoalAmount.setText(appPrefs.getString("GoalAmount", ""));
			}
			
			//create value format
			nf = NumberFormat.getInstance();
			if(nf instanceof DecimalFormat)
			{
				((DecimalFormat)nf).setMaximumFractionDigits(0);
			}
		}
		catch(Exception ex)
		{
			Log.e("InvestmentCalculator", "In the load() Error:" + ex.getMessage());
		}
	}

	/**
	 * Writes the current tenure and rate into the same keys the settings screen edits, so they
	 * replace those defaults. It also stores the goal for the next load.
	 */
	private void Save()
	{
		try 
		{
			SharedPreferences appPrefs = this.getSharedPreferences("appdev.investment_preferences", MODE_PRIVATE);
			SharedPreferences.Editor prefsEditor = appPrefs.edit();
			
			prefsEditor.putString("defaultTenure", editTextInvestmentPeriodYrs.getText().toString());
			prefsEditor.putString("defaultRateOfReturn", editTextRateOfReturn.getText().toString());
			
			prefsEditor.putString("GoalAmount", editTextGoalAmount.getText().toString());
			// commit writes synchronously, before the method returns.
			prefsEditor.commit();
		}
		catch(Exception ex)
		{
			Log.e("InvestmentCalculator", "Failed save the settings." + ex.getMessage());
		}
	}
}
