/*
 * Splits the screen into a header band and a body below it. panel2 takes the top 0.10*height at
 * full width, and panel1 starts at 0.10*height with the remaining 0.90*height. With height 1280,
 * the header is 128 tall and the body is 1152 tall.
 */
package com.mirato.words.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_form3 {
	@SuppressWarnings("unchecked")
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		double nscalerate = 0.30;
			LayoutBuilder.setScaleRate(nscalerate);
				//use relative width / height for scaling:

			
			views.get("panel1").vw.setWidth((int)(width*1.00d));
			views.get("panel1").vw.setHeight((int)(height*0.90d));
			views.get("panel1").vw.setTop((int)(height*0.10d));
			views.get("listview1").vw.setTop((int)(0*height));
			views.get("listview1").vw.setWidth((int)(width*1.00d));
			views.get("listview1").vw.setHeight((int)(height*0.90d));
			views.get("panel2").vw.setTop((int)(0D*height));
			views.get("panel2").vw.setHeight((int)(height*0.10d));
			views.get("panel2").vw.setWidth((int)(width*1.00d));
			views.get("label1").vw.setHeight((int)(0.09D*height));
			views.get("label1").vw.setWidth((int)(0.96D*width));
			views.get("label1").vw.setLeft((int)(0.02D*width));
			// The top is a fixed 1, not scaled by height.
			views.get("label1").vw.setTop((int)1);
	
	}

}
