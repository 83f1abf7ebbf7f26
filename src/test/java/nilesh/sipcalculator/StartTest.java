/*
 * Starts the app the way a home screen does, through the launch intent that the package manager
 * builds from the manifest, so the test follows whichever activity is declared as the launcher.
 * With native graphics, that screen's decor view is drawn into a bitmap and saved as a PNG. Each
 * button is then clicked, and the started activity is checked.
 */
package nilesh.sipcalculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as its host does: the manifest's launcher activity, whose picture is saved as
 * target/home.png, and whose buttons open the two calculators.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

	@Test
	public void launcherOpensBothCalculators() throws Exception {
		// getLaunchIntentForPackage returns null when no launcher activity is declared, and the
		// test then fails on the next line.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("nilesh.sipcalculator");
		Activity home = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();

		View screen = home.getWindow().getDecorView();
		// setup() has laid out the decor view, so its size is nonzero; createBitmap throws for a
		// zero width or height.
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		// The relative path resolves against the working directory, and FileOutputStream throws if
		// the target folder does not exist.
		try (FileOutputStream out = new FileOutputStream("target/home.png")) {
			// PNG is lossless, so the quality value of 100 has no effect.
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}

		home.findViewById(R.id.buttonSIPCalculator).performClick();
		assertEquals(SIPCalculatorActivity.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		home.findViewById(R.id.buttonSIPPlanner).performClick();
		assertEquals(SIPPlannerActivity.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}
}
