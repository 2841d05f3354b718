// Stand-in for the B4A runtime's LayoutBuilder: what the designer scripts (LS_*) call.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.LinkedHashMap;

public class LayoutBuilder {
	private static double scaleRate;

	/** One view of a layout, as the scripts see it. */
	public static class ViewWrapperAndAnchor {
		public ViewWrapper<?> vw;
	}

	/** How much scaleAll follows the screen size: 0 never, 1 fully. */
	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/**
	 * Multiplies every view's left, top, width and height by 1 + rate * (d / d0 - 1), d being this
	 * screen's diagonal in dip and d0 that of the 320 x 480 dip reference screen (factor 1 there).
	 */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		DisplayMetrics m = BA.applicationContext.getResources().getDisplayMetrics();
		double f = 1 + scaleRate * (Math.hypot(m.widthPixels, m.heightPixels) / m.density / Math.hypot(320, 480) - 1);
		for (ViewWrapperAndAnchor a : views.values()) {
			ViewWrapper<?> v = a.vw;
			v.setLeft((int) (v.getLeft() * f));
			v.setTop((int) (v.getTop() * f));
			v.setWidth((int) (v.getWidth() * f));
			v.setHeight((int) (v.getHeight() * f));
		}
	}
}
