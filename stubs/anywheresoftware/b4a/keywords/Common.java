// Stand-in for the B4A runtime's keywords.Common: the core keywords (toasts, dialogs, starting
// activities and services, module calls, sizes) that generated code calls. Hands on to Android.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.util.ArrayList;
import java.util.Arrays;

public class Common {
	public static final boolean True = true, False = false;
	public static final File File = new File();
	public static float Density = BA.applicationContext == null ? 1 : BA.applicationContext.getResources().getDisplayMetrics().density;

	public static class Application {
		public static String getPackageName() {
			return BA.applicationContext.getPackageName();
		}
	}

	public static boolean Not(boolean b) {
		return !b;
	}

	public static String NumberToString(double d) {
		return BA.NumberToString(d);
	}

	public static void LogImpl(String id, String msg, int color) {
		BA.LogInfo(msg);
	}

	public static void ToastMessageShow(CharSequence text, boolean longDuration) {
		Toast.makeText(BA.applicationContext, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static BitmapWrapper LoadBitmap(String dir, String file) throws Exception {
		BitmapWrapper b = new BitmapWrapper();
		b.Initialize(dir, file);
		return b;
	}

	/** Percent of the width of the activity's layout (of the display when there is none). */
	public static int PerXToCurrent(float percent, BA ba) {
		int w = ba.vg == null ? 0 : ba.vg.getWidth();
		return (int) (percent / 100 * (w == 0 ? metrics().widthPixels : w));
	}

	public static int PerYToCurrent(float percent, BA ba) {
		int h = ba.vg == null ? 0 : ba.vg.getHeight();
		return (int) (percent / 100 * (h == 0 ? metrics().heightPixels : h));
	}

	private static DisplayMetrics metrics() {
		return BA.applicationContext.getResources().getDisplayMetrics();
	}

	public static List ArrayToList(Object[] items) {
		List l = new List();
		l.setObject(new ArrayList<Object>(Arrays.asList(items)));
		return l;
	}

	public static Object Sender(BA ba) {
		return ba.sharedProcessBA.sender;
	}

	public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
		ba.getProcessBA().waitFor(event, rs, senderFilter);
	}

	public static void Msgbox(CharSequence msg, CharSequence title, BA ba) throws Exception {
		Msgbox2(msg, title, "OK", "", "", null, ba);
	}

	/** Shows a modal dialog; returns -1 (positive), -3 (cancel) or -2 (negative). */
	public static int Msgbox2(CharSequence msg, CharSequence title, String positive, String cancel, String negative, Bitmap icon, BA ba) throws Exception {
		Activity a = ba.getActivityBA().activity;
		return Msgbox.show(a, msg, title, positive, cancel, negative, icon == null || a == null ? null : new BitmapDrawable(a.getResources(), icon));
	}

	public static void ProgressDialogShow(BA ba, CharSequence msg) {
		ProgressDialogShow2(ba, msg, true);
	}

	public static void ProgressDialogShow2(BA ba, CharSequence msg, boolean cancelable) {
		Msgbox.showProgress(ba.getActivityBA().activity, msg, cancelable);
	}

	public static void ProgressDialogHide() {
		Msgbox.hideProgress();
	}

	/** A module (its name or Class) or an Intent. */
	public static void StartActivity(BA ba, Object activity) throws Exception {
		Intent i = activity instanceof Intent ? (Intent) activity : new Intent(BA.applicationContext, moduleClass(ba, activity));
		Activity a = ba.getActivityBA().activity;
		if (a != null)
			a.startActivity(i);
		else
			BA.applicationContext.startActivity(i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}

	public static void StartService(BA ba, Object service) throws Exception {
		BA.applicationContext.startService(new Intent(BA.applicationContext, moduleClass(ba, service)));
	}

	/** Starts the service at the time (ms) through its receiver; "" is the calling service. */
	public static void StartServiceAt(BA ba, Object service, long time, boolean wakeup) throws Exception {
		Class<?> c = moduleClass(ba, service);
		Context ctx = BA.applicationContext;
		Intent i = new Intent(ctx, Class.forName(c.getName() + "$" + c.getSimpleName() + "_BR"));
		PendingIntent pi = PendingIntent.getBroadcast(ctx, 1, i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		((AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE)).set(wakeup ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC, time, pi);
	}

	/** The class of a module given by name (its class is the package's lower case name) or Class. */
	private static Class<?> moduleClass(BA ba, Object module) throws ClassNotFoundException {
		if (module instanceof Class)
			return (Class<?>) module;
		String name = (String) module;
		return Class.forName(name.length() == 0 ? ba.className : BA.applicationContext.getPackageName() + "." + name.toLowerCase(BA.cul));
	}

	/** Calls the sub later on the main thread, once the module runs (it is started when needed). */
	public static void CallSubDelayed2(final BA ba, final Object target, final String sub, final Object arg) {
		BA.handler.post(new Runnable() {
			boolean started;

			public void run() {
				try {
					BA t = targetBA(target);
					if (t == null || t.isActivityPaused() && t.service == null) {
						if (!started) {
							started = true;
							if (Service.class.isAssignableFrom((Class<?>) target))
								StartService(ba, target);
							else
								StartActivity(ba, target);
						}
						BA.handler.postDelayed(this, 10);
					} else
						t.raiseEvent2(null, true, sub, false, arg);
				} catch (RuntimeException e) {
					throw e;
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		});
	}

	/** The BA of a module (its static field processBA) or of a class instance (its field ba). */
	private static BA targetBA(Object target) throws Exception {
		if (target instanceof Class)
			return (BA) ((Class<?>) target).getField("processBA").get(null);
		return (BA) target.getClass().getField("ba").get(target);
	}
}
