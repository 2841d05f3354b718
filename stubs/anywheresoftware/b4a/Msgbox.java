// Stand-in for the B4A runtime's Msgbox: modal dialogs that return the button pressed, and the
// progress dialog. A dialog is modal: the main queue's messages are run until it is dismissed.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

@SuppressWarnings("deprecation")
public class Msgbox {
	/** Set while an activity pauses: no dialog is shown then. */
	public static boolean isDismissing;
	private static Dialog open;
	private static ProgressDialog progress;

	/** Dismisses the open message box, and the progress dialog when includeProgress is set. */
	public static void dismiss(boolean includeProgress) {
		isDismissing = true;
		if (open != null)
			open.dismiss();
		if (includeProgress)
			hideProgress();
	}

	/** Shows the progress dialog (one at a time) with the message. */
	public static void showProgress(Context c, CharSequence msg, boolean cancelable) {
		hideProgress();
		if (isDismissing || c == null)
			return;
		progress = new ProgressDialog(c);
		progress.setMessage(msg);
		progress.setCancelable(cancelable);
		progress.show();
	}

	public static void hideProgress() {
		if (progress != null && progress.isShowing())
			progress.dismiss();
		progress = null;
	}

	/**
	 * Shows a dialog with the buttons whose text is not empty (cancel is the neutral one) and runs
	 * the main queue until it is dismissed. Returns the button clicked (DialogInterface.BUTTON_POSITIVE
	 * -1, NEGATIVE -2, NEUTRAL -3), or -3 when it is dismissed without one.
	 */
	public static int show(Context c, CharSequence msg, CharSequence title, String positive, String cancel, String negative, Drawable icon) throws Exception {
		final int[] clicked = {DialogInterface.BUTTON_NEUTRAL};
		final boolean[] dismissed = {false};
		if (isDismissing || c == null)
			return clicked[0];
		DialogInterface.OnClickListener l = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				clicked[0] = which;
			}
		};
		AlertDialog.Builder b = new AlertDialog.Builder(c).setMessage(msg).setTitle(title).setIcon(icon);
		if (positive.length() > 0)
			b.setPositiveButton(positive, l);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, l);
		if (negative.length() > 0)
			b.setNegativeButton(negative, l);
		AlertDialog d = b.create();
		d.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface di) {
				dismissed[0] = true;
			}
		});
		Method next = MessageQueue.class.getDeclaredMethod("next");
		next.setAccessible(true);
		MessageQueue q = Looper.myQueue();
		d.show();
		open = d;
		try {
			while (!dismissed[0]) {
				Message m = (Message) next.invoke(q);
				if (m == null)
					break;
				m.getTarget().dispatchMessage(m);
			}
		} finally {
			open = null;
		}
		return clicked[0];
	}
}
