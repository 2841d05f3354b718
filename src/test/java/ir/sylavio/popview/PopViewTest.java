/*
 * Checks amir_popview's pop and clear against a real activity under Robolectric. JUnit makes a new
 * instance per test, so each test gets its own activity, BA and target view from the field
 * initializers. The first test follows a pop from start to finish by draining the main looper; the
 * second cancels one before any frame runs.
 */
package ir.sylavio.popview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** amir_popview on a real PopField. */
@RunWith(RobolectricTestRunner.class)
public class PopViewTest {
	final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	final BA ba = new BA(activity, null, null, null, "test");
	final View view = new View(activity);

	@Test
	public void popViewHidesTheViewAndAnimatesForTheDurationsSet() {
		activity.setContentView(view);
		amir_popview p = new amir_popview();
		p.Initialize(ba);
		assertSame("laid over the window", activity.findViewById(android.R.id.content), p.getView().getParent());
		p.setDuration(500);
		p.setDuration2(250);
		p.setstartDelay(100);
		p.popView(view);
		assertEquals(View.INVISIBLE, view.getVisibility());
		amir_popview.PopAnim a = p.getAnimation();
		assertTrue(p.getAnimationReady());
		assertEquals("swell for du, then fade for du2", 750, a.getDuration());
		assertEquals(100, a.getStartDelay());
		assertTrue(a.isStarted());
		// While the pop runs, the field holds exactly one child, the popped picture; it is removed
		// once the animation ends.
		assertEquals(1, ((ViewGroup) p.getView()).getChildCount());
		long t = SystemClock.uptimeMillis();
		shadowOf(Looper.getMainLooper()).idle(); // Robolectric runs the frames, moving the clock on
		assertFalse(a.isStarted());
		// The 20 ms tolerance absorbs the looper's frame steps around the 100 + 500 + 250 = 850 ms
		// end.
		assertEquals("ends after startDelay + du + du2", 850, SystemClock.uptimeMillis() - t, 20);
		assertEquals("the picture leaves the field", 0, ((ViewGroup) p.getView()).getChildCount());
	}

	@Test
	public void clearStopsThePopAndEmptiesTheField() {
		amir_popview p = new amir_popview();
		p.Initialize2(ba);
		// The looper is never drained here, so clear runs while the animation is still started.
		p.popView3(view, new View(activity), true);
		amir_popview.PopAnim a = p.getAnimation();
		p.clear();
		assertFalse(a.isStarted());
		// The ready flag is read after a fresh getAnimation call and stays false once clear has
		// run.
		p.getAnimation();
		assertFalse(p.getAnimationReady());
		assertEquals(0, ((ViewGroup) p.getView()).getChildCount());
		// Clear leaves the target invisible; it does not restore the view it hid.
		assertEquals(View.INVISIBLE, view.getVisibility());
	}
}
