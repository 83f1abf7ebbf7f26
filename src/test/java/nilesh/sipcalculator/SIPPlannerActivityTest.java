/*
 * Robolectric tests of the SIP Planner screen, which works from a goal amount, a yearly rate and a
 * period in years to the monthly SIP needed. They reuse the calculator test's static helpers for
 * typing, reading text, pressing buttons, checking error dialogs and saving settings.
 * ApplicationInfo.appsType is a static field shared by all tests, so the paid-build test depends
 * on freeBuild to restore the free build after every test.
 */
package nilesh.sipcalculator;

import static nilesh.sipcalculator.SIPCalculatorActivityTest.assertError;
import static nilesh.sipcalculator.SIPCalculatorActivityTest.press;
import static nilesh.sipcalculator.SIPCalculatorActivityTest.saveSettings;
import static nilesh.sipcalculator.SIPCalculatorActivityTest.text;
import static nilesh.sipcalculator.SIPCalculatorActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.webkit.WebView;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SIPPlannerActivityTest {

	private SIPPlannerActivity activity;

	@Before
	public void open() {
		activity = Robolectric.buildActivity(SIPPlannerActivity.class).setup().get();
	}

	@After
	public void freeBuild() {
		ApplicationInfo.appsType = ApplicationInfo.AppsType.FREE_APP;
	}

	private void calculate(String goal, String rate, String years) {
		type(activity, R.id.editTextGoalAmount, goal);
		type(activity, R.id.editTextRateOfReturn, rate);
		type(activity, R.id.editTextInvestmentPeriodYrs, years);
		activity.findViewById(R.id.buttonCalculateSIPAmount).performClick();
	}

	@Test
	public void calculateShowsTheSIPNeededAndTheTotal() {
		calculate("100000", "12", "5");
		// Matches 100000 over 60 months at 1% a month, paid at the start of each month: 1000 /
		// (1.01 × (1.01^60 − 1)) ≈ 1,212.32 a month, and 60 × 1,212.32 ≈ 72,739 paid in.
		assertEquals("₹ 1,212", text(activity, R.id.textViewSIPAmount));
		assertEquals("₹ 72,739", text(activity, R.id.textViewInvestmentAmount));
	}

	@Test
	public void emptyOrOutOfRangeFieldsShowTheError() {
		calculate("", "12", "5");
		assertError("Please enter Financial Goal Amount");
		calculate("100000", "", "5");
		assertError("Please enter Rate of Return.");
		calculate("100000", "101", "5");
		assertError("Rate Of Return must be between 0 and 100");
		calculate("100000", "12", "");
		assertError("Please enter investment period in years");
		calculate("100000", "12", "101");
		assertError("Tenure must be between 1 and 100");
		// Zero is rejected as well, unlike the calculator's tenure check, which allows 0 in its
		// message.
		calculate("100000", "12", "0");
		assertError("Tenure must be between 1 and 100");
		calculate(".", "12", "5");
		assertError("Please enter valid numbers.");
		assertEquals("", text(activity, R.id.textViewSIPAmount));
	}

	@Test
	public void detailsShowTheMonthByMonthTable() {
		calculate("100000", "12", "5");
		Intent details = press(activity, R.id.btnDetails);
		InvestmentDetailsActivity screen = Robolectric.buildActivity(InvestmentDetailsActivity.class, details).setup().get();
		String table = shadowOf((WebView) screen.findViewById(R.id.webView1)).getLastLoadDataWithBaseURL().data;
		// The details screen shows exactly the table the planner kept in sInvestmentDetails.
		assertEquals(activity.sInvestmentDetails, table);
		// The row balances: (97,798 + 1,212) × 1.01 ≈ 100,000, and 990 is that month's interest on
		// 99,010.
		assertTrue(table.contains("<th>5</th><th>12</th><th>97,798</th><th>1,212</th><th>990</th><th>100,000</th>"));
	}

	@Test
	public void smsOpensTheComposerWithTheSummary() {
		calculate("100000", "12", "5");
		Intent sms = press(activity, R.id.btnSendSMSEMI);
		assertEquals(Intent.ACTION_SENDTO, sms.getAction());
		assertEquals("smsto:", sms.getDataString());
		// The inputs are echoed as typed, without grouping, while the computed amounts are
		// grouped.
		assertEquals("Hi,\nFinancial Goal Amount : ₹ 100000\nRate of Return (%) : 12\nInvestment Period (Years) : 5"
				+ "\n\nYou need to make a SIP of ₹ 1,212\nTotal Investment Amount : ₹ 72,739", sms.getStringExtra("sms_body"));
	}

	@Test
	public void paidEmailAttachesTheDetailsFile() throws Exception {
		// In the paid build, email writes the table to external storage and attaches that file.
		ApplicationInfo.appsType = ApplicationInfo.AppsType.PAID_APP;
		calculate("100000", "12", "5");
		Intent email = press(activity, R.id.btnSendEmailEMI).getParcelableExtra(Intent.EXTRA_INTENT);
		File file = new File(Environment.getExternalStorageDirectory(), "Investment/InvestmentDetails.html");
		assertEquals(Uri.fromFile(file), email.getParcelableExtra(Intent.EXTRA_STREAM));
		assertTrue(new String(Files.readAllBytes(file.toPath()), "UTF-8")
				.startsWith("<html><body>" + activity.sInvestmentDetails + "Message sent from <a href="));
		assertEquals("SIP Calculator", email.getStringExtra(Intent.EXTRA_SUBJECT));
		// A file that can't be written is not attached.
		assertTrue(file.delete() && file.mkdir());
		// This second press writes to the same path again, and the directory now standing there
		// makes that write fail.
		email = press(activity, R.id.btnSendEmailEMI).getParcelableExtra(Intent.EXTRA_INTENT);
		assertFalse(email.hasExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void savedSettingsReachThePlanner() {
		// Currency index 0 is the dollar, as the "$ " prefix shows.
		saveSettings(activity, 0, "20", "10", false);
		assertEquals("20", text(activity, R.id.editTextInvestmentPeriodYrs));
		assertEquals("10", text(activity, R.id.editTextRateOfReturn));
		calculate("100000", "10", "20");
		assertTrue(text(activity, R.id.textViewSIPAmount).startsWith("$ "));
	}
}
