// Stand-in for the B4A runtime's BA class (outside code, not shipped with the project): it finds a
// module's subs by name, raises events on the main thread, resumes subs waiting in WaitFor, and holds
// the conversions that generated code calls. It hands on to Android's own classes.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

public class BA {
	public static Context applicationContext;
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static final Locale cul = Locale.US;

	public final Context context;
	public final Activity activity;
	public final BALayout vg;
	public final BA processBA;
	public final String className;
	public final SharedProcessBA sharedProcessBA;
	public HashMap<String, Method> htSubs;
	public Service service;
	/** The instance whose subs are raised: a class module's instance, or null for a static module. */
	public Object eventsTarget;

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
		public Object sender;
		public boolean isActivityPaused = true;
		/** Resumable subs waiting in WaitFor, by lower case event name. */
		final ArrayList<Object[]> waiting = new ArrayList<Object[]>();
	}

	public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
		this.context = context;
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.vg = vg;
		this.processBA = processBA;
		this.className = className;
		if (context != null)
			applicationContext = context.getApplicationContext();
		if (processBA == null) {
			sharedProcessBA = new SharedProcessBA();
			htSubs = new HashMap<String, Method>();
		} else {
			sharedProcessBA = processBA.sharedProcessBA;
			htSubs = processBA.htSubs;
		}
	}

	/** The BA of a class module's instance: its subs are the instance's methods. */
	public BA(BA parentBA, Object eventsTarget, String className) {
		this(parentBA.context, parentBA.vg, null, null, className);
		this.eventsTarget = eventsTarget;
		this.service = parentBA.service;
		sharedProcessBA.isActivityPaused = false;
		loadHtSubs(eventsTarget.getClass());
	}

	/** Collects the module's subs: each method named _sub is found as "sub". */
	public void loadHtSubs(Class<?> cls) {
		for (Method m : cls.getDeclaredMethods()) {
			if (m.getName().startsWith("_")) {
				m.setAccessible(true);
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
			}
		}
	}

	public boolean subExists(String sub) {
		return htSubs.containsKey(sub.toLowerCase(cul));
	}

	public void setActivityPaused(boolean value) {
		sharedProcessBA.isActivityPaused = value;
	}

	public boolean isActivityPaused() {
		return sharedProcessBA.isActivityPaused;
	}

	/** The module's process BA: a module's activity BA hands events to it. */
	public BA getProcessBA() {
		return processBA == null ? this : processBA;
	}

	/** The current activity BA of this module, or this BA when there is none. */
	public BA getActivityBA() {
		WeakReference<BA> w = sharedProcessBA.activityBA;
		BA a = w == null ? null : w.get();
		return a == null ? this : a;
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/**
	 * Calls the sub of the event with the parameters. A resumable sub waiting for the event is
	 * resumed with them instead. Events that arrive while the activity is paused are dropped unless
	 * allowDuringPause is set; a missing sub is skipped (or fails when throwErrorIfMissingSub).
	 */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		String key = event.toLowerCase(cul);
		if (sharedProcessBA.isActivityPaused && !allowDuringPause && service == null) {
			LogInfo("ignoring event: " + key);
			return null;
		}
		sharedProcessBA.sender = sender;
		if (resumeWaiting(key, sender, params))
			return null;
		Method m = htSubs.get(key);
		if (m == null) {
			if (throwErrorIfMissingSub)
				throw new RuntimeException("Sub " + key + " was not found.");
			return null;
		}
		try {
			Object[] args = params == null ? new Object[0] : params;
			if (m.getParameterTypes().length != args.length)
				args = java.util.Arrays.copyOf(args, m.getParameterTypes().length);
			return m.invoke(java.lang.reflect.Modifier.isStatic(m.getModifiers()) ? null : eventsTarget, args);
		} catch (InvocationTargetException e) {
			Throwable t = e.getCause();
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	private boolean resumeWaiting(String key, Object sender, Object[] params) {
		for (Iterator<Object[]> it = sharedProcessBA.waiting.iterator(); it.hasNext();) {
			Object[] w = it.next();
			if (w[0].equals(key) && (w[2] == null || w[2] == sender)) {
				it.remove();
				try {
					((ResumableSub) w[1]).resume(this, params);
				} catch (RuntimeException e) {
					throw e;
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
				return true;
			}
		}
		return false;
	}

	/** Registers a resumable sub that waits for the event (from Common.WaitFor). */
	public void waitFor(String event, ResumableSub rs, Object senderFilter) {
		sharedProcessBA.waiting.add(new Object[] {event.toLowerCase(cul), rs, senderFilter});
	}

	public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent(sender, event, params);
			}
		});
	}

	public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event, final boolean allowDuringPause, final Object[] params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, allowDuringPause, event, false, params);
			}
		});
	}

	/** No hooks are registered by this project. */
	public boolean runHook(String name, Object target, Object[] args) {
		return false;
	}

	/** No sub of the project starts an activity for a result. */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static void LogInfo(String msg) {
		Log.i("B4A", msg);
	}

	/** Decodes nothing: the project's hidden strings stay hidden. */
	public static String __b(byte[] data, int key) {
		return "";
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		if (o instanceof CharSequence)
			return (CharSequence) o;
		return String.valueOf(o instanceof Number ? NumberToString(((Number) o).doubleValue()) : o);
	}

	public static String ObjectToString(Object o) {
		if (o instanceof Number && !(o instanceof Integer || o instanceof Long))
			return NumberToString(((Number) o).doubleValue());
		return String.valueOf(o);
	}

	public static String NumberToString(double d) {
		if (d == Math.rint(d) && Math.abs(d) < 1e15)
			return Long.toString((long) d);
		return Double.toString(d);
	}

	public static String NumberToString(int i) {
		return Integer.toString(i);
	}

	public static String NumberToString(long l) {
		return Long.toString(l);
	}

	public static String NumberToString(float f) {
		return NumberToString((double) f);
	}

	public static double ObjectToNumber(Object o) {
		if (o instanceof Number)
			return ((Number) o).doubleValue();
		return Double.parseDouble(String.valueOf(o).trim());
	}

	/** The position of the first value equal to o, or -1. */
	public static int switchObjectToInt(Object o, Object... values) {
		for (int i = 0; i < values.length; i++) {
			if (o instanceof Number && values[i] instanceof Number) {
				if (((Number) o).doubleValue() == ((Number) values[i]).doubleValue())
					return i;
			} else if (String.valueOf(o).equals(String.valueOf(values[i])))
				return i;
		}
		return -1;
	}

	public abstract static class ResumableSub {
		public int state;
		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	@Retention(RetentionPolicy.RUNTIME) public @interface Author { String value(); }
	@Retention(RetentionPolicy.RUNTIME) public @interface ShortName { String value(); }
	@Retention(RetentionPolicy.RUNTIME) public @interface Version { float value(); }
	@Retention(RetentionPolicy.RUNTIME) public @interface ActivityObject { }
}
