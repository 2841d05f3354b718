// Stand-in for the rb.popview library's PopField (outside code), written from amir_popview's calls: a
// layer on which views pop. popView hides the view (INVISIBLE) and pops a picture of it: after startDelay
// ms it swells away from an origin for du ms, then swells on while fading out for du2 ms (one PopAnimator
// of du + du2 ms, kept in sp). The origin is the view's centre, the source's centre when a source is
// given, or with fromCursor the last point touched on the field (the source's centre until one is).
package rb.popview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class PopField extends FrameLayout {
	public long du = 300, du2 = 400;
	public int startDelay;
	public PopAnimator sp;
	private float touchX = -1, touchY;

	public PopField(Context context) {
		super(context);
	}

	/** A field laid over the whole content of the activity's window. */
	public static PopField attach2Window(Activity activity) {
		PopField f = new PopField(activity);
		((ViewGroup) activity.findViewById(android.R.id.content)).addView(f, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		return f;
	}

	/** Notes the point touched and lets the touch through to the views below. */
	@Override
	public boolean onTouchEvent(MotionEvent e) {
		touchX = e.getX();
		touchY = e.getY();
		return false;
	}

	public void popView(View view) {
		popView(view, view, false);
	}

	public void popView(View view, View source) {
		popView(view, source, false);
	}

	public void popView(View view, View source, boolean fromCursor) {
		int w = Math.max(view.getWidth(), 1), h = Math.max(view.getHeight(), 1);
		Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(b));
		view.setVisibility(INVISIBLE);
		ImageView piece = new ImageView(getContext());
		piece.setImageBitmap(b);
		int[] viewPos = at(view), sourcePos = at(source);
		LayoutParams lp = new LayoutParams(w, h);
		lp.leftMargin = viewPos[0];
		lp.topMargin = viewPos[1];
		addView(piece, lp);
		boolean cursor = fromCursor && touchX >= 0;
		piece.setPivotX((cursor ? touchX : sourcePos[0] + source.getWidth() / 2f) - viewPos[0]);
		piece.setPivotY((cursor ? touchY : sourcePos[1] + source.getHeight() / 2f) - viewPos[1]);
		sp = new PopAnimator(piece, du, du2, startDelay);
		sp.start();
	}

	/** The view's position on this field. */
	private int[] at(View v) {
		int[] a = new int[2], b = new int[2];
		v.getLocationInWindow(a);
		getLocationInWindow(b);
		a[0] -= b[0];
		a[1] -= b[1];
		return a;
	}

	/** Stops the animation and empties the field. */
	public void clear() {
		if (sp != null)
			sp.cancel();
		removeAllViews();
		sp = null;
	}
}
