// Stand-in for the B4A runtime's objects.NotificationWrapper: a status bar notification built with
// android.app.Notification.Builder and posted through the NotificationManager.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import anywheresoftware.b4a.BA;

@SuppressWarnings("deprecation")
public class NotificationWrapper {
	private static final String CHANNEL = "b4a";
	private Notification.Builder builder;
	private int defaults;

	public void Initialize() {
		Context c = BA.applicationContext;
		if (Build.VERSION.SDK_INT >= 26) {
			manager().createNotificationChannel(new NotificationChannel(CHANNEL, c.getApplicationInfo().loadLabel(c.getPackageManager()), NotificationManager.IMPORTANCE_DEFAULT));
			builder = new Notification.Builder(c, CHANNEL);
		} else
			builder = new Notification.Builder(c);
		builder.setSmallIcon(c.getApplicationInfo().icon);
		// No default flags (sound, vibration, light) are set here, unlike B4A's Notification,
		// whose Initialize turns on sound, vibration and light by default.
		defaults = 0;
	}

	public void setAutoCancel(boolean value) {
		builder.setAutoCancel(value);
	}

	public void setOnGoingEvent(boolean value) {
		builder.setOngoing(value);
	}

	/** The app's drawable resource of that name (the app's icon when there is none). */
	public void setIcon(String name) {
		Context c = BA.applicationContext;
		int id = c.getResources().getIdentifier(name, "drawable", c.getPackageName());
		builder.setSmallIcon(id == 0 ? c.getApplicationInfo().icon : id);
	}

	public void setSound(boolean value) {
		setDefault(Notification.DEFAULT_SOUND, value);
	}

	public void setVibrate(boolean value) {
		setDefault(Notification.DEFAULT_VIBRATE, value);
	}

	private void setDefault(int flag, boolean on) {
		defaults = on ? defaults | flag : defaults & ~flag;
		builder.setDefaults(defaults);
	}

	/** Title and body; a click opens the activity module (its Class), with the tag as extra. */
	public void SetInfo2New(BA ba, CharSequence title, CharSequence body, CharSequence tag, Object activity) {
		Intent i = new Intent(BA.applicationContext, (Class<?>) activity).putExtra("Notification_Tag", String.valueOf(tag))
				.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		builder.setContentTitle(title).setContentText(body).setContentIntent(PendingIntent.getActivity(BA.applicationContext,
				(int) System.currentTimeMillis(), i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
	}

	public void Notify(int id) {
		manager().notify(id, builder.build());
	}

	public void Cancel(int id) {
		manager().cancel(id);
	}

	private static NotificationManager manager() {
		return (NotificationManager) BA.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
	}
}
