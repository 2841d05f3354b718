// Stand-in for the barxdroid NotificationBuilder library's big text style (outside code): hands on to
// Android's Notification.BigTextStyle.
package barxdroid.NotificationBuilder;

import android.app.Notification;

import anywheresoftware.b4a.BA;

public class NotificationBigTextStyle {
	private final Notification.BigTextStyle s = new Notification.BigTextStyle();

	/** Attaches this style to the NotificationBuilder last initialized on ba. */
	public void Initialize(BA ba) {
		NotificationBuilder.attach(ba, s);
	}

	public void setBigText(String text) {
		s.bigText(text);
	}

	public void setBigContentTitle(String text) {
		s.setBigContentTitle(text);
	}

	public void setSummaryText(String text) {
		s.setSummaryText(text);
	}
}
