/*
 * A menu screen whose two handlers each start one calculator screen with an explicit intent. It
 * keeps no state of its own.
 */
package nilesh.sipcalculator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The launcher: its two buttons open the SIP Calculator and the SIP Planner.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
	}

	/**
	 * The single View parameter matches the signature Android needs for a layout onClick handler.
	 */
	public void ShowSIPCalculator(View view) {
		startActivity(new Intent(this, SIPCalculatorActivity.class));
	}

	public void ShowSIPPlanner(View view) {
		startActivity(new Intent(this, SIPPlannerActivity.class));
	}
}
