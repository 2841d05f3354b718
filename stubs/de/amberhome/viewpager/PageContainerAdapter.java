// Stand-in for the AHViewPager library's PageContainerAdapter: the pages a ViewPagerWrapper shows.
package de.amberhome.viewpager;

import android.view.View;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class PageContainerAdapter {
	final ArrayList<View> pages = new ArrayList<View>();

	public void Initialize(BA ba) {
		pages.clear();
	}

	/** Adds a page; titles are not shown by this pager. */
	public void AddPage(View page, String title) {
		pages.add(page);
	}
}
