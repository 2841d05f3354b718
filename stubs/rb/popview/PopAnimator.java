// Stand-in for the rb.popview library's PopAnimator (outside code), written from amir_popview's calls:
// the ValueAnimator (0 to 1) of one pop on a PopField. Its first du/(du + du2) swells the picture to 1.3
// times its size; the rest swells it to 1.6 times while fading it out. At its end the picture leaves the
// field.
package rb.popview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public class PopAnimator extends ValueAnimator {
	PopAnimator(final View piece, long du, long du2, int startDelay) {
		final float split = du + du2 == 0 ? 0 : (float) du / (du + du2);
		setFloatValues(0f, 1f);
		setDuration(du + du2);
		setStartDelay(startDelay);
		addUpdateListener(a -> {
			float fraction = (Float) a.getAnimatedValue();
			float fade = fraction <= split ? 0 : (fraction - split) / (1 - split);
			float scale = 1 + .3f * ((split == 0 ? 1 : Math.min(1, fraction / split)) + fade);
			piece.setScaleX(scale);
			piece.setScaleY(scale);
			piece.setAlpha(1 - fade);
		});
		addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator a) {
				ViewGroup parent = (ViewGroup) piece.getParent();
				if (parent != null)
					parent.removeView(piece);
			}
		});
	}
}
