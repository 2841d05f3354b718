/*
 * Launches the app from its launcher activity through AppHost inside a JUnit run, reports what the
 * home screen reached and saves a picture of it. main passes the nested Robolectric class to run,
 * which turns the test's outcome into printed traces and the process exit status. The test reads
 * form2's wrapped views by reflection, then its static database, music and service state, and
 * finally draws the window into target/home.png.
 */
package com.mirato.words;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.Common;

import java.io.FileOutputStream;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: runs the app under Robolectric from its launcher, prints what the
 * home screen shows and saves a screenshot as target/home.png.
 */
public class Start {
	public static void main(String[] args) {
		run(Run.class);
	}

	/** Runs the Robolectric class, prints its failures and exits with its result. */
	public static void run(Class<?> robolectricClass) {
		// runClasses records failures in the Result rather than throwing, so this loop is where
		// they become visible.
		Result r = JUnitCore.runClasses(robolectricClass);
		for (Failure f : r.getFailures())
			System.out.println(f.getTrace());
		System.exit(r.wasSuccessful() ? 0 : 1);
	}

	@RunWith(RobolectricTestRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class Run {
		@Test
		public void start() throws Exception {
			AppHost host = new AppHost();
			host.launch(main.class);
			// The cast assumes main has handed over to form2; any other activity on top fails
			// here.
			form2 home = (form2) host.top();
			System.out.println("Screen: " + home.getClass().getSimpleName());
			// Only instance fields with a leading underscore that hold a B4A wrapper are listed;
			// unset wrappers and wrapped objects that are not views are skipped.
			for (Field f : form2.class.getDeclaredFields()) {
				if (f.getName().startsWith("_") && !java.lang.reflect.Modifier.isStatic(f.getModifiers())
						&& AbsObjectWrapper.class.isAssignableFrom(f.getType())) {
					Object w = f.get(home);
					Object v = w == null ? null : ((AbsObjectWrapper<?>) w).getObject();
					if (v instanceof View)
						System.out.println(describe(f.getName().substring(1), (View) v));
				}
			}
			System.out.println("arc menu open: " + home._arcmenu.isOpen() + ", items in panel2: " + home._panel2.getObject().getChildCount());
			String in = Common.File.getDirInternal();
			System.out.println("paperwj.db copied: " + Common.File.Exists(in, "paperwj.db") + ", upd1.db copied: " + Common.File.Exists(in, "upd1.db")
					+ ", database open: " + form2._database.IsInitialized());
			System.out.println("wordsservice started: " + (wordsservice.mostCurrent != null));
			System.out.println("back.mp3 playing: " + form2._backgroundmusic.IsPlaying());
			View root = home.getWindow().getDecorView();
			// createBitmap throws on a zero width or height, so this depends on the launch having
			// laid out the window.
			Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
			root.draw(new Canvas(b));
			// The folder is relative to the working directory; mkdirs does nothing when it already
			// exists.
			new java.io.File("target").mkdirs();
			try (FileOutputStream out = new FileOutputStream("target/home.png")) {
				b.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("screenshot: target/home.png (" + b.getWidth() + "x" + b.getHeight() + ")");
		}

		private static String describe(String name, View v) {
			// TextView subclasses such as Button and EditText also get their text appended.
			String text = v instanceof android.widget.TextView ? " text=\"" + ((android.widget.TextView) v).getText() + "\"" : "";
			// Fixed columns keep rows aligned: a TextView in _label1 at 0,0 sized 100x40 showing
			// Hi gives "  label1     TextView     shown  at 0,0 size 100x40 text="Hi"", both
			// visibility words being six characters.
			return String.format("  %-10s %-12s %s at %d,%d size %dx%d%s", name, v.getClass().getSimpleName(),
					v.isShown() ? "shown " : "hidden", v.getLeft(), v.getTop(), v.getWidth(), v.getHeight(), text);
		}
	}
}
