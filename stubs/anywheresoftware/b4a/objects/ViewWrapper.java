// Stand-in for the B4A runtime's ViewWrapper: the base of the view wrappers (events, bounds, looks).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public abstract class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	/** The id given to the last view made; activities reset it for each new layout. */
	public static int lastId;

	/** Makes the wrapper's kind of view. */
	protected abstract T newView(Context context);

	/** Makes a new view; its events are raised as eventName_click and eventName_touch. */
	public void Initialize(BA ba, String eventName) {
		setObject(newView(ba.context));
		innerInitialize(ba, eventName);
	}

	/** Wires click (eventName_click) and touch (eventName_touch(action, x, y)) when the module has the sub. */
	void innerInitialize(final BA ba, String eventName) {
		View v = getObject();
		v.setId(++lastId);
		final String ev = eventName.toLowerCase(BA.cul);
		if (ba.subExists(ev + "_click"))
			v.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					ba.raiseEvent(view, ev + "_click");
				}
			});
		if (ba.subExists(ev + "_touch"))
			v.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View view, MotionEvent e) {
					ba.raiseEvent(view, ev + "_touch", e.getAction(), e.getX(), e.getY());
					return true;
				}
			});
	}

	private ViewGroup.LayoutParams lp() {
		ViewGroup.LayoutParams p = getObject().getLayoutParams();
		return p != null ? p : balp();
	}

	/** The view's params as BALayout params (left and top live there). */
	private BALayout.LayoutParams balp() {
		ViewGroup.LayoutParams p = getObject().getLayoutParams();
		if (p instanceof BALayout.LayoutParams)
			return (BALayout.LayoutParams) p;
		BALayout.LayoutParams n = p == null ? new BALayout.LayoutParams(0, 0, 0, 0) : new BALayout.LayoutParams(0, 0, p.width, p.height);
		getObject().setLayoutParams(n);
		return n;
	}

	public int getLeft() {
		ViewGroup.LayoutParams p = getObject().getLayoutParams();
		return p instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) p).left : getObject().getLeft();
	}

	public void setLeft(int left) {
		BALayout.LayoutParams p = balp();
		p.left = left;
		getObject().setLayoutParams(p);
	}

	public int getTop() {
		ViewGroup.LayoutParams p = getObject().getLayoutParams();
		return p instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) p).top : getObject().getTop();
	}

	public void setTop(int top) {
		BALayout.LayoutParams p = balp();
		p.top = top;
		getObject().setLayoutParams(p);
	}

	public int getWidth() {
		return lp().width;
	}

	public void setWidth(int width) {
		ViewGroup.LayoutParams p = lp();
		p.width = width;
		getObject().setLayoutParams(p);
	}

	public int getHeight() {
		return lp().height;
	}

	public void setHeight(int height) {
		ViewGroup.LayoutParams p = lp();
		p.height = height;
		getObject().setLayoutParams(p);
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	/** Moves the view above its siblings. */
	public void BringToFront() {
		getObject().bringToFront();
		if (getObject().getParent() instanceof View)
			((View) getObject().getParent()).invalidate();
	}

	/** Sets the background to the bitmap, stretched over the view. */
	public void SetBackgroundImageNew(Bitmap bitmap) {
		getObject().setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
	}
}
