/*
 * Edits the preference keys that the calculator screen reads: load fills the spinner, fields and
 * checkbox from them, and Save writes all four back in one commit before closing. Cancel closes
 * with RESULT_CANCELED and writes nothing.
 */
package nilesh.sipcalculator;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Edits the shared defaults. A save returns RESULT_OK, which tells the calling screen to reload
 * them.
 */
public class SettingActivity extends Activity 
{
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		
		//load AdView
		if(ApplicationInfo.appsType == ApplicationInfo.AppsType.FREE_APP)
		{
			AdView adView = (AdView)this.findViewById(R.id.adViewSetting);
		    AdRequest adRequest = new AdRequest.Builder().build();
		    adView.loadAd(adRequest);
		}
		
		// Runs once on creation, so the widgets show the stored values before any edit.
		load();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		getMenuInflater().inflate(R.menu.setting, menu); //set menu resource
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		// Handle item selection
	    switch (item.getItemId()) 
	    {
	    	// Passes null, since Save never reads its view argument.
	    	case R.id.action_save:
	    		Save(null);
	    		return true;
	    	default:
	    		// Unhandled items return false rather than reaching the superclass.
	    		return false;
	    }
	}

	/**
	 * Uses the same fallbacks as the calculator's load: currency index 1, empty tenure and rate,
	 * reload off. A missing view or a bad stored index is logged and leaves the remaining widgets
	 * at their layout defaults.
	 */
	public void load()
	{
		try 
		{
			//get the shared preferences
			SharedPreferences appPrefs = this.getSharedPreferences("appdev.investment_preferences", MODE_PRIVATE);
			Spinner spinnerCurrency = (Spinner)findViewById(R.id.spinnerCurrency);
			int index = appPrefs.getInt("currency", 1);
			spinnerCurrency.setSelection(index);
			
			EditText textTenure = (EditText)findViewById(R.id.editTextDefaultTenureYrs);
			textTenure.setText(appPrefs.getString("defaultTenure", ""));

			EditText textRateOfReturn = (EditText)findViewById(R.id.editTextDefaultRateOfReturn);
			textRateOfReturn.setText(appPrefs.getString("defaultRateOfReturn", ""));
			
			CheckBox checkBoxReloadvalues = (CheckBox)findViewById(R.id.checkBoxReload);
			checkBoxReloadvalues.setChecked(appPrefs.getBoolean("reloadLastValues", false));
		}
		catch(Exception ex)
		{
			Log.e("SIPCalculator", "Failed to load the settings." + ex.getMessage());
		}
	}
	
	/**
	 * Called from the menu, and its View parameter lets it serve as a click handler. An exception
	 * before the commit leaves the screen open with nothing written, because the editor applies
	 * nothing until commit.
	 */
	public void Save(View view)
	{
		try 
		{
			SharedPreferences appPrefs = this.getSharedPreferences("appdev.investment_preferences", MODE_PRIVATE);
			SharedPreferences.Editor prefsEditor = appPrefs.edit();
			
			Spinner spinnerCurrency = (Spinner)findViewById(R.id.spinnerCurrency);
			// The calling screens read this position as an index into currency_array, so the
			// spinner items must keep that order.
			int index = spinnerCurrency.getSelectedItemPosition();
			prefsEditor.putInt("currency", index);
			
			EditText textTenure = (EditText)findViewById(R.id.editTextDefaultTenureYrs);
			prefsEditor.putString("defaultTenure", textTenure.getText().toString());

			EditText textRateOfReturn = (EditText)findViewById(R.id.editTextDefaultRateOfReturn);
			prefsEditor.putString("defaultRateOfReturn", textRateOfReturn.getText().toString());
	    	
			CheckBox checkBoxReloadvalues = (CheckBox)findViewById(R.id.checkBoxReload);
	    	prefsEditor.putBoolean("reloadLastValues", checkBoxReloadvalues.isChecked());
	    	
	    	prefsEditor.commit();

	    	//set result as OK
	    	this.setResult(RESULT_OK);
	    	// setResult comes before finish so the caller receives RESULT_OK.
	    	finish();
		}
		catch(Exception ex)
		{
			Log.e("SIPCalculator", "Failed save the settings." + ex.getMessage());
		}
	}
	
	/**
	 * Closes without touching preferences, so the caller's onActivityResult sees RESULT_CANCELED
	 * and keeps its fields.
	 */
	public void Cancel(View view)
	{
		try 
		{
	    	//set result as cancel
	    	this.setResult(RESULT_CANCELED);
	    	finish();
		}
		catch(Exception ex)
		{
			Log.e("EMI", "Failed cancel the settings." + ex.getMessage());
		}
	}
}
