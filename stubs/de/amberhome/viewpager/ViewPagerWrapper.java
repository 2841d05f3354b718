// Stand-in for the AHViewPager library's ViewPagerWrapper: a view that shows one page at a time; swipes page.
package de.amberhome.viewpager;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ViewPagerWrapper extends AbsObjectWrapper<ViewGroup> {
	private BA ba;
	private String event;
	private int current;

	/** Shows the adapter's pages; a page change raises eventName_pagechanged(position). */
	public void Initialize(BA ba, PageContainerAdapter adapter, String eventName) {
		this.ba = ba;
		event = eventName.toLowerCase(BA.cul) + "_pagechanged";
		current = 0;
		Pager p = new Pager(ba.context);
		for (View v : adapter.pages) {
			if (v.getParent() != null)
				((ViewGroup) v.getParent()).removeView(v);
			p.addView(v);
		}
		setObject(p);
	}

	public int getCurrentPage() {
		return current;
	}

	/** Shows the page (kept within the pages there are); a change raises the event. */
	public void setCurrentPage(int page) {
		page = Math.max(0, Math.min(page, getObject().getChildCount() - 1));
		getObject().scrollTo(page * getObject().getWidth(), 0);
		if (page == current)
			return;
		current = page;
		ba.raiseEvent(getObject(), event, page);
	}

	private class Pager extends ViewGroup {
		private final int slop;
		private float downX;

		Pager(Context context) {
			super(context);
			slop = ViewConfiguration.get(context).getScaledTouchSlop();
		}

		@Override
		protected void onMeasure(int ws, int hs) {
			int w = MeasureSpec.getSize(ws), h = MeasureSpec.getSize(hs);
			for (int i = 0; i < getChildCount(); i++)
				getChildAt(i).measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
			setMeasuredDimension(w, h);
		}

		@Override
		protected void onLayout(boolean changed, int l, int t, int r, int b) {
			int w = r - l;
			for (int i = 0; i < getChildCount(); i++)
				getChildAt(i).layout(i * w, 0, (i + 1) * w, b - t);
			scrollTo(current * w, 0);
		}

		@Override
		public boolean onInterceptTouchEvent(MotionEvent e) {
			if (e.getActionMasked() == MotionEvent.ACTION_DOWN)
				downX = e.getX();
			return e.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(e.getX() - downX) > slop;
		}

		/** The page follows the finger; a swipe of a quarter of the width or more moves to the next page. */
		@Override
		public boolean onTouchEvent(MotionEvent e) {
			float dx = e.getX() - downX;
			switch (e.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				downX = e.getX();
				break;
			case MotionEvent.ACTION_MOVE:
				scrollTo(Math.max(0, Math.min((int) (current * getWidth() - dx), (getChildCount() - 1) * getWidth())), 0);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				setCurrentPage(dx < -getWidth() / 4f ? current + 1 : dx > getWidth() / 4f ? current - 1 : current);
			}
			return true;
		}
	}
}
