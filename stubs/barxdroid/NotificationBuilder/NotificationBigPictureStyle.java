// Stand-in for the barxdroid NotificationBuilder library's big picture style (outside code): hands on
// to Android's Notification.BigPictureStyle.
package barxdroid.NotificationBuilder;

import android.app.Notification;
import android.graphics.Bitmap;

import anywheresoftware.b4a.BA;

public class NotificationBigPictureStyle {
	private final Notification.BigPictureStyle s = new Notification.BigPictureStyle();

	/** Attaches this style to the NotificationBuilder last initialized on ba. */
	public void Initialize(BA ba) {
		NotificationBuilder.attach(ba, s);
	}

	public void setBigPicture(Bitmap picture) {
		s.bigPicture(picture);
	}

	public void setBigContentTitle(String text) {
		s.setBigContentTitle(text);
	}

	public void setSummaryText(String text) {
		s.setSummaryText(text);
	}
}
