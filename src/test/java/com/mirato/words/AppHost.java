package com.mirato.words;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Plays the system for the app under Robolectric: it launches an activity, then follows each
 * activity and service that the app starts, backgrounds the activity below a new one, and destroys
 * finished ones, resuming the one under them. Intents for other apps are kept in external.
 */
public class AppHost {
	static final String[] MODULES = {"main", "form2", "kinds", "metros", "words", "score", "pays", "khabar", "khabar2", "wordsservice", "httputils2service"};
	public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
	public final Map<Class<?>, ServiceController<? extends Service>> services = new HashMap<>();
	public final List<Intent> external = new ArrayList<>();
	private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
	private int startId;

	/** Clears the modules' process state left by an earlier test in this class loader. */
	public AppHost() {
		for (String m : MODULES) {
			try {
				Class<?> c = Class.forName("com.mirato.words." + m);
				for (Field f : c.getDeclaredFields()) {
					if (!java.lang.reflect.Modifier.isStatic(f.getModifiers()) || java.lang.reflect.Modifier.isFinal(f.getModifiers()))
						continue;
					f.setAccessible(true);
					if (f.getName().equals("isFirst"))
						f.set(null, true);
					else if (f.getName().equals("processBA") || f.getName().equals("mostCurrent") || f.getName().equals("previousOne"))
						f.set(null, null);
					else if (f.getName().equals("processGlobalsRun") || f.getName().equals("afterFirstLayout"))
						f.set(null, false);
				}
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		}
		// The device's decoder is not emulated: every media source plays as 2 seconds of sound.
		ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> new ShadowMediaPlayer.MediaInfo(2000, 0));
	}

	/** Starts the activity and follows the app until it settles; returns the activity on top. */
	public Activity launch(Class<? extends Activity> cls) {
		start(new Intent(RuntimeEnvironment.getApplication(), cls));
		settle();
		return top();
	}

	public Activity top() {
		return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
	}

	/** Runs the main looper for the time given. */
	public void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Runs the app until no activity or service is started or finished any more. */
	public void settle() {
		for (int round = 0; round < 100; round++) {
			idle(50);
			boolean moved = false;
			Intent i;
			while ((i = app.getNextStartedService()) != null) {
				startService(i);
				moved = true;
			}
			while ((i = app.getNextStartedActivity()) != null) {
				start(i);
				moved = true;
			}
			for (int k = stack.size() - 1; k >= 0; k--) {
				ActivityController<? extends Activity> c = stack.get(k);
				if (c.get().isFinishing()) {
					boolean wasTop = k == stack.size() - 1;
					if (wasTop)
						c.pause();
					c.stop().destroy();
					stack.remove(k);
					if (wasTop && !stack.isEmpty())
						stack.get(stack.size() - 1).restart().resume();
					moved = true;
				}
			}
			if (!moved)
				return;
		}
	}

	@SuppressWarnings("unchecked")
	private void start(Intent i) {
		if (i.getComponent() == null) {
			external.add(i);
			return;
		}
		try {
			Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
			if (!stack.isEmpty() && !top().isFinishing())
				stack.get(stack.size() - 1).pause().stop();
			stack.add(Robolectric.buildActivity(cls, i).setup());
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	@SuppressWarnings("unchecked")
	private void startService(Intent i) {
		try {
			Class<? extends Service> cls = (Class<? extends Service>) Class.forName(i.getComponent().getClassName());
			ServiceController<? extends Service> c = services.get(cls);
			if (c == null) {
				c = Robolectric.buildService(cls, i).create();
				services.put(cls, c);
			}
			c.withIntent(i).startCommand(0, ++startId);
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	/** Presses back on the top activity as the system does. */
	public void back() {
		Activity a = top();
		a.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
		idle(50);
		a.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
		settle();
	}
}
