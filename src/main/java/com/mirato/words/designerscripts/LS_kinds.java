/*
 * Places no view by hand: it sets the scale rate first, then LayoutBuilder.scaleAll scales every
 * view in the map.
 */
package com.mirato.words.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_kinds {
	@SuppressWarnings("unchecked")
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		double nscalerate = 0.30;
			LayoutBuilder.setScaleRate(nscalerate);
					
				LayoutBuilder.scaleAll(views);
	
	}

}
