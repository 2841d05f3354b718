/*
 * Makes imageview1 fill the whole given area: after the scale rate is set, its left and top are
 * fixed at 0, and its width and height equal width and height.
 */
package com.mirato.words.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_helps {
	@SuppressWarnings("unchecked")
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		double nscalerate = 0.30;
			LayoutBuilder.setScaleRate(nscalerate);
				//use relative width / height for scaling:

			
			views.get("imageview1").vw.setWidth((int)(width*1.00d));
			views.get("imageview1").vw.setHeight((int)(height*1.00d));
			views.get("imageview1").vw.setTop((int)(0L));
			views.get("imageview1").vw.setLeft((int)(0L));
	
	}

}
