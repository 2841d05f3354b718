// Stand-in for the AnimationPlus library's AnimationPlusWrapper: Android view animations with interpolators.
package flm.b4a.animationplus;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.CycleInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.AnimationWrapper;

public class AnimationPlusWrapper extends AnimationWrapper {
	/** Moves the view by the given pixel deltas. */
	public void InitializeTranslate(BA ba, String eventName, float fromDX, float toDX, float fromDY, float toDY) {
		init(ba, eventName, new TranslateAnimation(fromDX, toDX, fromDY, toDY));
	}

	/**
	 * 0 accelerate-decelerate, 1 accelerate, 2 anticipate, 3 anticipate-overshoot, 4 bounce,
	 * 5 cycle (once), 6 decelerate, 7 linear, 8 overshoot.
	 */
	public void SetInterpolator(int kind) {
		Interpolator[] all = {new AccelerateDecelerateInterpolator(), new AccelerateInterpolator(), new AnticipateInterpolator(),
				new AnticipateOvershootInterpolator(), new BounceInterpolator(), new CycleInterpolator(1), new DecelerateInterpolator(),
				new LinearInterpolator(), new OvershootInterpolator()};
		getObject().setInterpolator(all[kind]);
	}
}
