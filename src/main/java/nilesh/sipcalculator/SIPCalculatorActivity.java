/*
 * Runs a calculator screen for regular monthly investments. It reads a lump sum, a monthly amount,
 * a tenure, a rate and a yearly increase from text fields, checks them, and gets the invested and
 * maturity totals from FinancialCal. The totals are shown with the chosen currency symbol. load()
 * reads settings from a private preferences file, once in onCreate and again when the settings
 * screen returns OK. When the reload flag is on, each successful calculation writes the inputs
 * back through Save(). The last results travel through the instance-state bundle across
 * recreation, and share buttons send the summary by SMS or email, with the paid type also
 * attaching an HTML details file.
 */
package nilesh.sipcalculator;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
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

public class SIPCalculatorActivity extends Activity {
	
	/**
	 * Plain-text summary built by CalculateMaturityAmt and sent by the share methods; it is null
	 * before the first calculation attempt and empty after a failed one.
	 */
	String strMessage;
	/**
	 * Set by load() to the chosen currency entry plus a trailing space, and prefixed to every
	 * formatted amount and to the raw inputs in the summary.
	 */
	String currencySymbol;
	public final static String INVESTMENT_DETAIL_MESSAGE =
			"nilesh.investmentcalculator.investmentdetail";
	// the request code for the settings activity
	int request_Code=1;
	EditText editTextInitialAmount;
	EditText editTextMonthlySIPAmt;
	EditText editTextTenureYrs;
	EditText editTextRateOfReturn;
	EditText editTextPercentIncreaseInAmount;
	
	TextView textInvestmentAmt;
	TextView textMaturityAmt;
	
	NumberFormat nf;
	/**
	 * These three result strings are the state written to and read from the instance-state bundle.
	 */
	String sInvestmentAmount;
	String sMaturityAmount;
	String sInvestmentDetails;
	String[] currencies;
	/**
	 * Copy of the reloadLastValues preference, taken by load(); it decides whether a calculation
	 * also calls Save().
	 */
	boolean reloadValues;
	
	// Keys for the saved instance state
	static final String STATE_INVESTMENT_AMOUNT="InvestmentAmount";
	static final String STATE_MATURITY_AMOUNT="MaturityAmount";
	static final String STATE_INVESTMENT_DETAILS="InvestmentDetails";
	/**
	 * Fields are looked up before load() because load() writes stored defaults into them.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sipcalculator);
		// Show AD only for free apps
	    if(ApplicationInfo.appsType==ApplicationInfo.AppsType.FREE_APP)
	    {
			AdView adView = (AdView)findViewById(R.id.adView);
		    AdRequest adRequest = new AdRequest.Builder().build();
		    adView.loadAd(adRequest);
	    }
		// Find all the controls
		editTextInitialAmount=(EditText)findViewById(R.id.editTextInitialAmount);
		editTextMonthlySIPAmt=(EditText)findViewById(R.id.editTextMonthlyAmt);
		editTextTenureYrs=(EditText)findViewById(R.id.editTextTenureYrs);
		editTextRateOfReturn=(EditText)findViewById(R.id.editTextRateOfReturn);
		editTextPercentIncreaseInAmount=(EditText)findViewById(R.id.editTextPercentIncreaseInAmount);
		textInvestmentAmt=(TextView)findViewById(R.id.textViewInvestmentAmt);
		textMaturityAmt=(TextView)findViewById(R.id.textViewMaturityAmt);
		load();
		// Only the cached strings are restored here; the text views are repainted in
		// onRestoreInstanceState.
		if(savedInstanceState!=null) {         
			sInvestmentAmount=savedInstanceState.getString(STATE_INVESTMENT_AMOUNT);  
			sMaturityAmount=savedInstanceState.getString(STATE_MATURITY_AMOUNT); 
			sInvestmentDetails=savedInstanceState.getString(STATE_INVESTMENT_DETAILS); 
		}
		// Show the Up button in the action bar.
		setupActionBar();
	}	
	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
	    // Values may be null when nothing has been calculated yet, and null is then restored.
	    savedInstanceState.putString(STATE_INVESTMENT_AMOUNT, sInvestmentAmount);          
	    savedInstanceState.putString(STATE_MATURITY_AMOUNT, sMaturityAmount);
	    savedInstanceState.putString(STATE_INVESTMENT_DETAILS, sInvestmentDetails);
	    super.onSaveInstanceState(savedInstanceState);
	}
	@Override
	public void onRestoreInstanceState (Bundle savedInstanceState) {
		 super.onRestoreInstanceState(savedInstanceState);
		 // This runs after onCreate whenever a bundle exists, so setting the text views here shows
		 // the previous results again after recreation.
		 sInvestmentAmount=savedInstanceState.getString(STATE_INVESTMENT_AMOUNT);  
		 sMaturityAmount=savedInstanceState.getString(STATE_MATURITY_AMOUNT); 
		 sInvestmentDetails=savedInstanceState.getString(STATE_INVESTMENT_DETAILS);
		 textInvestmentAmt.setText(sInvestmentAmount);
		 textMaturityAmt.setText(sMaturityAmount);
		
	}
	
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void setupActionBar() {
		// Show the Up button in the action bar.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			getActionBar().setDisplayHomeAsUpEnabled(true);
		}
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.sipcalculator, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result;
		switch (item.getItemId()) {
		case R.id.action_settings:
			result=true;
			showSettings();
			break;
		case android.R.id.home:
			// This ID represents the Home or Up button. In the case of this
			// activity, the Up button is shown. Use NavUtils to allow users
			// to navigate up one level in the application structure.
			result=true;
			NavUtils.navigateUpFromSameTask(this);
			break;
		default:
			result = super.onOptionsItemSelected(item);
			break;
		}
		return result;
	}
	
	/* setting the settings called from onOptionsItemSelected*/
	private void showSettings() {
		Intent intent=new Intent(this,SettingActivity.class);
		// The request code here is the one onActivityResult checks before reloading.
		startActivityForResult(intent,request_Code);
	}
	
	// After returning from settings activity
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	    if (requestCode == request_Code) {
	    // Only an OK result reloads; the reload puts the stored tenure and rate back into their
	    // fields, replacing whatever was typed there.
	    if (resultCode == RESULT_OK){
	            // Load the settings preference.
	    	load();
	          }
	     }
	} // end of onActivityResult
	
	/**
	 * Button handler for the calculation, with checks in a fixed order. Empty monthly, increase
	 * and lump-sum fields count as "0". An empty tenure or rate shows a dialog and stops. Tenure
	 * must be 0 to 100 inclusive, and rate and yearly increase 0 to 100.
	 */
	public void CalculateMaturityAmt(View view){
		try{
			// Set strMessage back to empty so that we can ignore the old value.
			strMessage="";
			String sMonthlyInvestment=editTextMonthlySIPAmt.getText().toString();
			if (sMonthlyInvestment.length()<=0)
				sMonthlyInvestment="0";
			// Text such as "1.2.3" throws NumberFormatException here, and the catch at the bottom
			// turns that into one generic dialog.
			float fMonthlyInvestment=Float.parseFloat(sMonthlyInvestment);
			String sNoOfYears=editTextTenureYrs.getText().toString();
			if (sNoOfYears.length()<=0){
				showError("Please enter investment tenure in years");
			}
			else {
				// Tenure is parsed as an integer, so "2.5" is rejected as an invalid number rather
				// than rounded.
				int iNoOfYrs=Integer.parseInt(sNoOfYears);
				if(iNoOfYrs>=0 && iNoOfYrs<=100 ){
					String sRateOfReturn=editTextRateOfReturn.getText().toString();
					if (sRateOfReturn.length()<=0){
						showError("Please enter Rate of Return.");
					}else{
						float fRateOfReturn=Float.parseFloat(sRateOfReturn);
						if(fRateOfReturn<0 || fRateOfReturn>100){
							showError("Rate Of Return must be between 0 and 100");
						}else{
							String sPercentIncreaseInAmount=editTextPercentIncreaseInAmount.getText().toString();
							if (sPercentIncreaseInAmount.length()<=0)
								sPercentIncreaseInAmount="0";
							float fPercentIncreaseInAmount=Float.parseFloat(sPercentIncreaseInAmount);
							if(fPercentIncreaseInAmount<0 || fPercentIncreaseInAmount>100){
								showError("Yearly % increase in SIP must be between 0 and 100");
							}else{
								
								String sInitialAmount=editTextInitialAmount.getText().toString();
								if (sInitialAmount.length()<=0)
									sInitialAmount="0";
								float fInitialLumpsumAmount=Float.parseFloat(sInitialAmount);
								// calculate the investment
								double fInvestmentAmount=FinancialCal.InvestmentValue(fInitialLumpsumAmount,fMonthlyInvestment,fPercentIncreaseInAmount, iNoOfYrs*12, fRateOfReturn/12);
								// nf drops fraction digits, so 123456.7 becomes "123,457" in an
								// English locale, and the symbol is put in front.
								sInvestmentAmount=currencySymbol+nf.format(fInvestmentAmount);
								textInvestmentAmt.setText(sInvestmentAmount);
								// Calculate Maturity Amount
								double fMaturityAmount=FinancialCal.FutureValue(fInitialLumpsumAmount,fMonthlyInvestment,fPercentIncreaseInAmount, iNoOfYrs*12, fRateOfReturn/12);
								sMaturityAmount=currencySymbol+nf.format(fMaturityAmount);
								textMaturityAmt.setText(sMaturityAmount);
								// The summary repeats the inputs as typed, or "0" where a field
								// was left empty, not in the number format used for the results.
								strMessage="Hi,\nLump sum or initial Investment Amount : "+currencySymbol+sInitialAmount+
										"\nMonthly Investment Amount : "+currencySymbol+sMonthlyInvestment+
										"\nYearly % increase in Monthly Investment : "+sPercentIncreaseInAmount+
										"\nTenure (Years) : "+sNoOfYears+
										"\nRate of Return (%) : "+sRateOfReturn+
										"\nInvestment Amount : "+sInvestmentAmount+
										"\nMaturity Value : "+sMaturityAmount;
								// save the settings
								if(reloadValues){
									// Save() stores tenure and rate under the default keys too, so
									// the last values become the defaults that load() fills in
									// next time.
									Save();
								}
								// Get the investment details.
								sInvestmentDetails=Investment.GetInvestmentDetails(fMonthlyInvestment, iNoOfYrs, fRateOfReturn, fPercentIncreaseInAmount, fInitialLumpsumAmount,fInvestmentAmount,fMaturityAmount);
							}
						}
					}
				}else{
					// Reached for a tenure below 0 or above 100.
					showError("Tenure must be between 0 and 100");
				}
			}

		}catch(NumberFormatException ex){
			showError("Please enter valid numbers.");
		}catch(Exception ex){
			// Any other failure is only logged, and the result views keep their earlier text.
			Log.e("InvestmentCalculator", "In the doCalculate() Error:"+ex.getMessage());
		}
	}
	// To show Investment Details
	public void ShowInvestmentDetails(View view){
		// The extra is null if no calculation has succeeded in this activity instance.
		Intent intent=new Intent(this,InvestmentDetailsActivity.class);
		// Pass the investment details to the details activity
		intent.putExtra(INVESTMENT_DETAIL_MESSAGE, sInvestmentDetails);
		startActivity(intent);
	}
	protected void showError(String errormsg) {
		ErrorDialog err_dlg = new ErrorDialog(this,errormsg);
		err_dlg.show();
	}

	public void SendSMSMessageSIP(View v) {
		try {
			// The empty recipient leaves the number to be chosen in the messaging app.
			MessageUtils.sendSMS(this, "", strMessage);
		} catch (Exception ex) {
			Log.e("InvestmentCalculator",
					"In the SendSMSMessageRetirement() Error:" + ex.getMessage());
		}
	}
	public void SendEmailMessageSIP(View v) {
		try {
			// Each list has one empty entry, so no address is filled in beforehand.
			String[] to = { "" };
			String[] cc = { "" };
			if(ApplicationInfo.appsType==ApplicationInfo.AppsType.PAID_APP){
				// The footer is HTML, because the details file is written as an HTML page.
				String sfooter="Message sent from <a href="+this.getResources().getString(R.string.webstoreapplink)+"> Goal Planner Mobile App.</a>";
				String sDetails="<html><body>"+sInvestmentDetails+sfooter+"</body></html>";
				// WriteToFile catches its own IOException and returns false; the email is then
				// sent without the file rather than with a stale one.
				boolean bSaved=WriteToFile(sDetails);
				// This path is built again here and must match the folder and file name used in
				// WriteToFile.
				File sdCard = Environment.getExternalStorageDirectory();
				String sFileName=sdCard.getAbsolutePath()+"/Investment"+"/InvestmentDetails.html";
				
				Log.i("Investment","Investment Details File:"+sFileName);
			   // The attachment path is passed only when the write succeeded, and null otherwise.
			   MessageUtils.sendEmailwithAttachment(this, to, cc, "SIP Calculator",
		    		strMessage+this.getResources().getString(R.string.email_footer)+"\n"+this.getResources().getString(R.string.webstoreapplink), bSaved ? sFileName : null);
			} else{
			// The free type sends only the text summary, with no file written.
			MessageUtils.sendEmail(this, to, cc, "SIP Calculator",
					strMessage+this.getResources().getString(R.string.email_footer)+"\n"+this.getResources().getString(R.string.webstoreapplink));
			}
		} catch (Exception ex) {
			Log.e("InvestmentCalculator",
					"In the SendEmailMessage() Error:" + ex.getMessage());
		}
	}
	/**
	 * Overwrites one fixed file in an Investment folder on external storage and returns true on
	 * success. If the folder cannot be made, the stream constructor throws an IOException, and the
	 * method returns false after a toast. The writer uses the platform default charset.
	 */
	public boolean WriteToFile(String sData) {
		try {
			File sdCard = Environment.getExternalStorageDirectory();
			File dir = new File(sdCard.getAbsolutePath() + "/Investment");
			dir.mkdirs();
			File file = new File(dir, "InvestmentDetails.html");
			FileOutputStream f = new FileOutputStream(file);
			OutputStreamWriter writer=new OutputStreamWriter(f);
			try {
				writer.write(sData);
				writer.flush();
				// Closing the writer also closes f, so the second close in finally has no further
				// effect on the success path.
				writer.close();
			} finally {
				// A failed write never reaches writer.close(), so the file is closed here too.
				f.close();
			}
			// getBaseContext() supplies the toast context; the toast shows only on success.
			Toast.makeText(getBaseContext(), "File saved successfully!",
					Toast.LENGTH_SHORT).show();
			return true;
		} catch (IOException ioe) {
			ioe.printStackTrace();
			Log.e("InvestmentCalculator", "Details File Failed :" + ioe.getMessage());
			Toast.makeText(getBaseContext(), "Details File Failed :" + ioe.getMessage(),
					Toast.LENGTH_SHORT).show();
			return false;
		}
	}

	// Loads the application settings.
	private void load(){
		// All steps share one catch, so a failure part-way through skips the later steps,
		// including the setup of nf.
		try{
			// Initialize the preferences
			SharedPreferences appPrefs = getSharedPreferences(
					"appdev.investment_preferences", MODE_PRIVATE);
			// Index 1 is the default currency when nothing is stored; an index past the end of the
			// array throws and stops load() at this point.
			int index = appPrefs.getInt("currency", 1);
			currencies=getResources().getStringArray(R.array.currency_array);
			currencySymbol=currencies[index] + " ";
			// load the default tenure
			EditText textTenure=(EditText)findViewById(R.id.editTextTenureYrs);
			// Tenure and rate are filled every time, and become empty when no default is stored.
			textTenure.setText(appPrefs.getString("defaultTenure", ""));
			// load the default rate of return
			EditText textRateOfReturn=(EditText)findViewById(R.id.editTextRateOfReturn);
			textRateOfReturn.setText(appPrefs.getString("defaultRateOfReturn", ""));
			// reload last value
			reloadValues=appPrefs.getBoolean("reloadLastValues", false);
			// The other three fields are filled only when the reload flag is on, so without it
			// they keep what the user typed.
			if(reloadValues){
				editTextMonthlySIPAmt.setText(appPrefs.getString("MonthlyInvestment", ""));
				editTextPercentIncreaseInAmount.setText(appPrefs.getString("YearlyPercentIncreaseInAmount", ""));
				editTextInitialAmount.setText(appPrefs.getString("InitialLumpsumInvestment", ""));
			}
			//Set the output format
			nf=NumberFormat.getInstance();
			if (nf instanceof DecimalFormat) {
				((DecimalFormat)nf).setMaximumFractionDigits(0);
			}
		}catch(Exception ex){
			Log.e("InvestmentCalculator", "In the load() Error:"+ex.getMessage());
		}
	}
	// Saves the last entered values to the application settings.
	private void Save(){
		// Writes the current contents of all five input fields to the same preferences file and
		// keys that load() reads.
		try{
			// Initialize the preferences
			SharedPreferences appPrefs = getSharedPreferences("appdev.investment_preferences", MODE_PRIVATE);
			// Edits collect in the editor and reach storage only at commit(), which writes before
			// it returns.
			SharedPreferences.Editor prefsEditor = appPrefs.edit();
			EditText editTextDefaultTenure=(EditText)findViewById(R.id.editTextTenureYrs);
			prefsEditor.putString("defaultTenure", editTextDefaultTenure.getText().toString());
			EditText editDefaultRateOfReturn=(EditText)findViewById(R.id.editTextRateOfReturn);
			prefsEditor.putString("defaultRateOfReturn", editDefaultRateOfReturn.getText().toString());
			EditText editTextField=(EditText)findViewById(R.id.editTextMonthlyAmt);
			prefsEditor.putString("MonthlyInvestment", editTextField.getText().toString());
			editTextField=(EditText)findViewById(R.id.editTextPercentIncreaseInAmount);
			prefsEditor.putString("YearlyPercentIncreaseInAmount", editTextField.getText().toString());
			editTextField=(EditText)findViewById(R.id.editTextInitialAmount);
			prefsEditor.putString("InitialLumpsumInvestment", editTextField.getText().toString());
	
			// Save the changes
			prefsEditor.commit();
		}catch(Exception ex){
			// A failed save is only logged, and the calculation it was called from still goes on.
			Log.e("InvestmentCalculator", "Failed save the settings."+ex.getMessage());
		}
	}
}
