/*
 * Shows amir_popview popping a button on a plain Robolectric activity and prints the animation's
 * state before and after the main looper is drained. main reuses Start.run to execute the nested
 * test class and exit with its result.
 */
package ir.sylavio.popview;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.Button;

import anywheresoftware.b4a.BA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Example: amir_popview on an activity under Robolectric pops a button and reads its animation. */
public class PopViewExample {
	public static void main(String[] args) {
		com.mirato.words.Start.run(Run.class);
	}

	@RunWith(RobolectricTestRunner.class)
	public static class Run {
		@Test
		public void pop() {
			Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
			Button button = new Button(activity);
			button.setText("Pop me");
			activity.setContentView(button);
			amir_popview pop = new amir_popview();
			// Initialize has to come before popView: the BA supplies the activity that the pop
			// field is laid over.
			pop.Initialize(new BA(activity, null, null, null, "example"));
			pop.setDuration(400);
			pop.setDuration2(300);
			// Durations are set before popView, which builds the animation from them; by the rule
			// PopViewTest checks (500 + 250 gives 750), 400 and 300 print a duration of 700 ms.
			pop.popView(button);
			amir_popview.PopAnim anim = pop.getAnimation();
			System.out.println("button shown: " + button.isShown() + ", animation ready: " + pop.getAnimationReady()
					+ ", running: " + anim.isRunning() + ", duration: " + anim.getDuration() + " ms");
			long t = SystemClock.uptimeMillis();
			shadowOf(Looper.getMainLooper()).idle(); // Robolectric plays the frames, moving its clock on
			// The elapsed time is Robolectric's advanced clock, not wall time.
			System.out.println("finished after " + (SystemClock.uptimeMillis() - t) + " ms: running " + anim.isRunning()
					+ ", fraction " + anim.getAnimatedFraction());
		}
	}
}
