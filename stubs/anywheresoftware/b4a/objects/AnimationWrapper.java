// Stand-in for the B4A runtime's AnimationWrapper: hands on to android.view.animation.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AnimationWrapper extends AbsObjectWrapper<Animation> {
	/** Keeps the animation; with an event name its end raises eventName_animationend. */
	protected void init(final BA ba, String eventName, Animation a) {
		setObject(a);
		if (eventName.isEmpty())
			return;
		final String ev = eventName.toLowerCase(BA.cul) + "_animationend";
		a.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation animation) {
			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationEnd(Animation animation) {
				ba.raiseEvent(AnimationWrapper.this, ev);
			}
		});
	}

	/** Scales around the view's centre. */
	public void InitializeScaleCenter(BA ba, String eventName, float fromX, float fromY, float toX, float toY, View view) {
		init(ba, eventName, new ScaleAnimation(fromX, toX, fromY, toY, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
	}

	/** Rotates (degrees) around the view's centre. */
	public void InitializeRotateCenter(BA ba, String eventName, float fromDegrees, float toDegrees, View view) {
		init(ba, eventName, new RotateAnimation(fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
	}

	public void setDuration(long ms) {
		getObject().setDuration(ms);
	}

	/** 1 RESTART, 2 REVERSE. */
	public void setRepeatMode(int mode) {
		getObject().setRepeatMode(mode);
	}

	/** -1 repeats for ever. */
	public void setRepeatCount(int count) {
		getObject().setRepeatCount(count);
	}

	public void Start(View view) {
		view.startAnimation(getObject());
	}
}
