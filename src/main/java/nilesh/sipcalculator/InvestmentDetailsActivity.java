/*
 * Shows, in a WebView, an HTML string that the launching screen passed in its intent. The string
 * is read once in onCreate and loaded as UTF-8 HTML with no base URL.
 */
package nilesh.sipcalculator;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the HTML table of Investment.GetInvestmentDetails that the calling screen puts in its
 * intent. Before any calculation there is none, and the screen stays empty.
 */
public class InvestmentDetailsActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_details);
		String sInvestmentDetails = getIntent().getStringExtra(SIPCalculatorActivity.INVESTMENT_DETAIL_MESSAGE);
		if (sInvestmentDetails != null) {
			WebView webView = (WebView) findViewById(R.id.webView1);
			webView.loadDataWithBaseURL(null, sInvestmentDetails, "text/html", "utf-8", null);
		}
	}
}
