/*
 * Splits the screen into a header of 0.10*height over a body of 0.90*height. sv1 is the body,
 * starting at 0.10*height, and panel1 is the header at the top. label1 and imageview3 both get a
 * fixed top of 1 instead of a fraction. imageview3 also gets a fixed left of 1 and is 0.13*width
 * wide.
 */
package com.mirato.words.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_frmmain {
	@SuppressWarnings("unchecked")
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		double nscalerate = 0.30;
			LayoutBuilder.setScaleRate(nscalerate);
				//use relative width / height for scaling:

			
			views.get("sv1").vw.setWidth((int)(width*1.00d));
			views.get("sv1").vw.setHeight((int)(height*0.90d));
			views.get("sv1").vw.setTop((int)(height*0.10d));
			views.get("panel1").vw.setTop((int)(0D*height));
			views.get("panel1").vw.setHeight((int)(height*0.10d));
			views.get("panel1").vw.setWidth((int)(width*1.00d));
			views.get("label1").vw.setHeight((int)(0.09D*height));
			views.get("label1").vw.setWidth((int)(0.96D*width));
			views.get("label1").vw.setLeft((int)(0.02D*width));
			views.get("label1").vw.setTop((int)1);
			views.get("imageview3").vw.setHeight((int)(0.09D*height));
			views.get("imageview3").vw.setWidth((int)(0.13D*width));
			views.get("imageview3").vw.setLeft((int)1);
			views.get("imageview3").vw.setTop((int)1);
	
	}

}
