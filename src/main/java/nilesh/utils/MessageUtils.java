/*
 * Builds implicit intents and hands them to Context.startActivity, so each call passes control to
 * another app and returns at once with no result. sendSMS uses the smsto scheme. The two email
 * methods share one path: sendEmail passes a null attachment to sendEmailwithAttachment, which
 * wraps the intent in a chooser.
 */
package nilesh.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * Hands a message to the SMS or email app that the user picks.
 */
public class MessageUtils {

	// Opens the SMS composer with the body; an empty "to" lets the user pick the number.
	public static void sendSMS(Context context, String to, String body) {
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + to));
		intent.putExtra("sms_body", body);
		context.startActivity(intent);
	}

	public static void sendEmail(Context context, String[] to, String[] cc, String subject, String body) {
		sendEmailwithAttachment(context, to, cc, subject, body, null);
	}

	// Opens an email chooser; a null fileName attaches nothing.
	public static void sendEmailwithAttachment(Context context, String[] to, String[] cc, String subject, String body, String fileName) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		// The rfc822 type limits the chooser to apps that handle email messages.
		intent.setType("message/rfc822");
		intent.putExtra(Intent.EXTRA_EMAIL, to);
		intent.putExtra(Intent.EXTRA_CC, cc);
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		intent.putExtra(Intent.EXTRA_TEXT, body);
		if (fileName != null)
			intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(fileName)));
		context.startActivity(Intent.createChooser(intent, "Send email"));
	}
}
