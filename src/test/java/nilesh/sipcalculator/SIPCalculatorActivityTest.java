/*
 * Robolectric tests that drive the SIP Calculator screen the way a user would: they type into
 * fields, click buttons and menu items, then read the shown text, started intents and alert
 * dialogs. Each test gets a fresh activity from open(), which keeps the controller so the screen
 * can be recreated. The static helpers type, text, press, assertError and saveSettings are shared
 * with the planner and settings tests, which import them. Expected amounts carry the ₹ sign of the
 * default currency, index 1.
 */
package nilesh.sipcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class SIPCalculatorActivityTest {

	/**
	 * Kept so that resultsSurviveAConfigurationChange can recreate the same activity.
	 */
	private ActivityController<SIPCalculatorActivity> controller;
	private SIPCalculatorActivity activity;

	@Before
	public void open() {
		// setup() takes the activity through create, start and resume and makes it visible, so its
		// views are laid out and clickable.
		controller = Robolectric.buildActivity(SIPCalculatorActivity.class).setup();
		activity = controller.get();
	}

	/**
	 * Replaces the whole text, as if the field were cleared first; an empty string leaves the
	 * field blank.
	 */
	static void type(Activity screen, int id, String text) {
		((EditText) screen.findViewById(id)).setText(text);
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/**
	 * getNextStartedActivity removes the intent from Robolectric's queue and returns null when
	 * nothing was started, so each press sees only the intents started since the previous read.
	 */
	static Intent press(Activity screen, int id) {
		screen.findViewById(id).performClick();
		return shadowOf(screen).getNextStartedActivity();
	}

	static void assertError(String message) {
		ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(message, dialog.getMessage().toString());
		// Clearing the record makes a later assertError fail when no new dialog appears, instead
		// of matching this one again.
		ShadowAlertDialog.reset();
	}

	/** Opens Settings from the screen's menu, saves them there and hands the result back. */
	static void saveSettings(Activity screen, int currency, String tenure, String rate, boolean reload) {
		// Settings is started for a result, so its request is taken from the for-result queue, and
		// its intent is reused to build the SettingActivity.
		shadowOf(screen).clickMenuItem(R.id.action_settings);
		ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
		SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, request.intent).setup().get();
		((Spinner) settings.findViewById(R.id.spinnerCurrency)).setSelection(currency);
		type(settings, R.id.editTextDefaultTenureYrs, tenure);
		type(settings, R.id.editTextDefaultRateOfReturn, rate);
		((CheckBox) settings.findViewById(R.id.checkBoxReload)).setChecked(reload);
		settings.findViewById(R.id.buttonSave).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
		// Robolectric does not pass the result back on its own. receiveResult delivers only the
		// result code with null data, so the new values can reach the calculator only through what
		// SettingActivity stored.
		shadowOf(screen).receiveResult(request.intent, shadowOf(settings).getResultCode(), null);
	}

	/**
	 * All five fields are set on every call, empty strings included, so no value carries over from
	 * an earlier call.
	 */
	private void calculate(String lumpsum, String monthly, String years, String rate, String stepUp) {
		type(activity, R.id.editTextInitialAmount, lumpsum);
		type(activity, R.id.editTextMonthlyAmt, monthly);
		type(activity, R.id.editTextTenureYrs, years);
		type(activity, R.id.editTextRateOfReturn, rate);
		type(activity, R.id.editTextPercentIncreaseInAmount, stepUp);
		activity.findViewById(R.id.buttonCalculateMaturityAmt).performClick();
	}

	@Test
	public void calculateShowsInvestmentAndMaturity() {
		calculate("10000", "1000", "2", "12", "10");
		// Paid in: 10000 + 12 × 1000 + 12 × 1100 = 35200, with the second year stepped up by 10%.
		// 12 a year is 1% a month, which compounds to about 41,221.48.
		assertEquals("₹ 35,200", text(activity, R.id.textViewInvestmentAmt));
		assertEquals("₹ 41,221", text(activity, R.id.textViewMaturityAmt));
	}

	@Test
	public void emptyOrOutOfRangeFieldsShowTheError() {
		// An empty lumpsum and step-up are accepted, so each call below breaks only the field its
		// message names.
		calculate("", "1000", "", "12", "");
		assertError("Please enter investment tenure in years");
		calculate("", "1000", "101", "12", "");
		assertError("Tenure must be between 0 and 100");
		calculate("", "1000", "2", "", "");
		assertError("Please enter Rate of Return.");
		calculate("", "1000", "2", "101", "");
		assertError("Rate Of Return must be between 0 and 100");
		calculate("", "1000", "2", "12", "101");
		assertError("Yearly % increase in SIP must be between 0 and 100");
		// A lone dot gets past the empty checks but does not parse as a number.
		calculate("", ".", "2", "12", "");
		assertError("Please enter valid numbers.");
		// Every call in this test failed, so no result was ever shown.
		assertEquals("", text(activity, R.id.textViewInvestmentAmt));
	}

	@Test
	public void detailsShowTheMonthByMonthTable() {
		calculate("10000", "1000", "2", "12", "10");
		// The intent from the Details button is fed straight into InvestmentDetailsActivity,
		// carrying the table as its extra.
		Intent details = press(activity, R.id.btnDetails);
		InvestmentDetailsActivity screen = Robolectric.buildActivity(InvestmentDetailsActivity.class, details).setup().get();
		ShadowWebView webView = shadowOf((WebView) screen.findViewById(R.id.webView1));
		// The form's values go to GetInvestmentDetails as monthly 1000, years 2, rate 12, step-up
		// 10 and lumpsum 10000, followed by two zeros. The screen must load exactly that table.
		assertEquals(Investment.GetInvestmentDetails(1000, 2, 12, 10, 10000, 0, 0),
				webView.getLastLoadDataWithBaseURL().data);
	}

	@Test
	public void emailOpensAChooserWithTheSummary() {
		calculate("10000", "1000", "2", "12", "10");
		// The email button goes through a chooser, so the email intent itself is the chooser's
		// EXTRA_INTENT.
		Intent chooser = press(activity, R.id.btnSendEmailEMI);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("SIP Calculator", email.getStringExtra(Intent.EXTRA_SUBJECT));
		// The body is the activity's summary, then the footer string, a newline and the store
		// link. strMessage is read directly from the activity.
		assertEquals(activity.strMessage + activity.getString(R.string.email_footer) + "\n"
				+ activity.getString(R.string.webstoreapplink), email.getStringExtra(Intent.EXTRA_TEXT));
		assertTrue(activity.strMessage.endsWith("\nMaturity Value : ₹ 41,221"));
		// This screen's email never carries an attachment.
		assertFalse(email.hasExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void savedSettingsReachTheCalculator() {
		// Currency index 2 is the euro, as the € below shows. The saved tenure and rate become the
		// form's defaults, and one year with no lumpsum gives 12 × 1000 = 12,000.
		saveSettings(activity, 2, "10", "8", false);
		assertEquals("10", text(activity, R.id.editTextTenureYrs));
		assertEquals("8", text(activity, R.id.editTextRateOfReturn));
		calculate("", "1000", "1", "12", "");
		assertEquals("€ 12,000", text(activity, R.id.textViewInvestmentAmt));
	}

	@Test
	public void reloadShowsTheLastValuesWhenTheScreenOpensAgain() {
		// Empty defaults with reload turned on; index 1 keeps the rupee.
		saveSettings(activity, 1, "", "", true);
		calculate("5000", "1000", "3", "9", "5");
		// open() builds a brand-new activity, so the five values can only come from what the
		// previous instance stored.
		open();
		assertEquals("5000", text(activity, R.id.editTextInitialAmount));
		assertEquals("1000", text(activity, R.id.editTextMonthlyAmt));
		assertEquals("3", text(activity, R.id.editTextTenureYrs));
		assertEquals("9", text(activity, R.id.editTextRateOfReturn));
		assertEquals("5", text(activity, R.id.editTextPercentIncreaseInAmount));
	}

	/** Robolectric's host does nothing on navigateUpTo; a device's starts the parent and finishes the screen. */
	@Implements(Activity.class)
	public static class ShadowHostActivity extends ShadowActivity {
		@RealObject Activity realActivity;

		@Implementation
		protected boolean navigateUpTo(Intent upIntent) {
			// Starting the up intent puts it on the queue where the test can read it, and finish()
			// marks the activity as finishing.
			realActivity.startActivity(upIntent);
			realActivity.finish();
			return true;
		}
	}

	@Test
	@Config(shadows = ShadowHostActivity.class)
	public void upReturnsToTheHomeScreen() {
		// android.R.id.home is the action bar's Up item. The test passes when the screen's
		// handling leads to starting MainActivity and to the screen finishing.
		shadowOf(activity).clickMenuItem(android.R.id.home);
		Intent up = shadowOf(activity).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), up.getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void resultsSurviveAConfigurationChange() {
		calculate("10000", "1000", "2", "12", "10");
		// recreate() destroys the activity and builds a new instance from its saved state, as a
		// rotation does, so the shown results must come back through that state.
		activity = controller.recreate().get();
		assertEquals("₹ 35,200", text(activity, R.id.textViewInvestmentAmt));
		assertEquals("₹ 41,221", text(activity, R.id.textViewMaturityAmt));
	}
}
