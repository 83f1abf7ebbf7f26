/*
 * Tests the Settings screen alone and opens a fresh instance for each step. Saved values outlive
 * the instance, so a later open shows them. Cancel must finish with RESULT_CANCELED and store
 * nothing. The Save menu item must finish with RESULT_OK and store the typed tenure.
 */
package nilesh.sipcalculator;

import static nilesh.sipcalculator.SIPCalculatorActivityTest.text;
import static nilesh.sipcalculator.SIPCalculatorActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

	private SettingActivity open() {
		return Robolectric.buildActivity(SettingActivity.class).setup().get();
	}

	@Test
	public void cancelChangesNothingAndTheMenuSaves() {
		SettingActivity settings = open();
		// Currency starts at index 1, the rupee default the other tests rely on.
		assertEquals(1, ((Spinner) settings.findViewById(R.id.spinnerCurrency)).getSelectedItemPosition());
		type(settings, R.id.editTextDefaultTenureYrs, "15");
		settings.findViewById(R.id.buttonCancel).performClick();
		assertEquals(Activity.RESULT_CANCELED, shadowOf(settings).getResultCode());
		assertTrue(settings.isFinishing());

		settings = open();
		// The 15 typed before Cancel was not kept.
		assertEquals("", text(settings, R.id.editTextDefaultTenureYrs));
		type(settings, R.id.editTextDefaultTenureYrs, "15");
		shadowOf(settings).clickMenuItem(R.id.action_save);
		assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
		// A third new instance reads back what Save stored.
		assertEquals("15", text(open(), R.id.editTextDefaultTenureYrs));
	}
}
