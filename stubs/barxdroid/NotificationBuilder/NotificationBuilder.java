// Stand-in for the barxdroid NotificationBuilder library (outside code): hands on to Android's
// Notification.Builder. Style rule: the callers never set a style on the builder, so a
// NotificationBigTextStyle or NotificationBigPictureStyle attaches itself, when its Initialize(ba) runs,
// to the NotificationBuilder last initialized on that ba; its setters may run until Notify builds.
package barxdroid.NotificationBuilder;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import anywheresoftware.b4a.BA;

import java.util.WeakHashMap;

public class NotificationBuilder {
	private static final String CHANNEL = "newsletter";
	private static final WeakHashMap<BA, Notification.Builder> last = new WeakHashMap<BA, Notification.Builder>();
	private Notification.Builder nb;
	private Context ctx;
	private String tag;
	private int defaults;

	public void Initialize(BA ba) {
		ctx = ba.context;
		nb = Build.VERSION.SDK_INT >= 26 ? new Notification.Builder(ctx, CHANNEL) : new Notification.Builder(ctx);
		tag = null;
		defaults = 0;
		last.put(ba, nb);
	}

	static void attach(BA ba, Notification.Style style) {
		Notification.Builder b = last.get(ba);
		if (b != null)
			b.setStyle(style);
	}

	/** The drawable of that name in the app's resources (the app's icon when there is none). */
	public void setSmallIcon(String name) {
		int id = ctx.getResources().getIdentifier(name, "drawable", ctx.getPackageName());
		nb.setSmallIcon(id != 0 ? id : ctx.getApplicationInfo().icon);
	}

	public void setTicker(String text) {
		nb.setTicker(text);
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	/** Touching the notification opens the activity of the module (its Class). */
	public void setActivity(BA ba, Object module) {
		Intent i = new Intent(ba.context, (Class<?>) module).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		nb.setContentIntent(PendingIntent.getActivity(ba.context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
	}

	public void setDefaultLight(boolean on) {
		flag(Notification.DEFAULT_LIGHTS, on);
	}

	public void setDefaultVibrate(boolean on) {
		flag(Notification.DEFAULT_VIBRATE, on);
	}

	public void setDefaultSound(boolean on) {
		flag(Notification.DEFAULT_SOUND, on);
	}

	private void flag(int f, boolean on) {
		defaults = on ? defaults | f : defaults & ~f;
	}

	public void setContentTitle(String text) {
		nb.setContentTitle(text);
	}

	public void setContentText(String text) {
		nb.setContentText(text);
	}

	public void setContentInfo(String text) {
		nb.setContentInfo(text);
	}

	public void setSubText(String text) {
		nb.setSubText(text);
	}

	public void setAutoCancel(boolean on) {
		nb.setAutoCancel(on);
	}

	public void setOnGoingEvent(boolean on) {
		nb.setOngoing(on);
	}

	/** Posts the notification under the tag and id (on API 26+ through the "newsletter" channel). */
	public void Notify(BA ba, int id) {
		NotificationManager nm = (NotificationManager) ba.context.getSystemService(Context.NOTIFICATION_SERVICE);
		if (Build.VERSION.SDK_INT >= 26)
			nm.createNotificationChannel(new NotificationChannel(CHANNEL, "Newsletter", NotificationManager.IMPORTANCE_DEFAULT));
		nm.notify(tag, id, nb.setDefaults(defaults).build());
	}
}
