/*
 * Builds an error AlertDialog: the constructor sets the title, the message and a localized OK
 * button with no listener, and nothing appears until the caller calls show().
 */
package nilesh.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Shows an error message with a button that closes it; the caller shows the dialog.
 */
public class ErrorDialog extends AlertDialog {

	public ErrorDialog(Context context, String message) {
		super(context);
		setTitle("Error");
		setMessage(message);
		// Any button of an AlertDialog closes it after its listener.
		setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (DialogInterface.OnClickListener) null);
	}
}
