/*
 * Lays out a row whose vertical positions and sizes, like its horizontal ones, are computed from
 * width alone, so the content keeps its proportions whatever the height. Two 0.12*width square
 * image views sit at either end with 0.01*width margins (0.87 + 0.12 = 0.99). lblnm is centred
 * between them, over 0.40 to 0.60 of the width.
 */
package com.mirato.words.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_frmitem {
	@SuppressWarnings("unchecked")
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		double nscalerate = 0.30;
			LayoutBuilder.setScaleRate(nscalerate);
				//use relative width / height for scaling:

			
			views.get("panel1").vw.setWidth((int)(width*1.00d));
			views.get("panel1").vw.setTop((int)(0*height));
			views.get("lblfrom").vw.setTop((int)(0.1d * width));
			views.get("lblfrom").vw.setWidth((int)(0.8d * width));
			views.get("lblfrom").vw.setLeft((int)(0.1d*width));
			views.get("imageview1").vw.setTop((int)(0.01d * width));
			views.get("imageview1").vw.setWidth((int)(0.12d * width));
			views.get("imageview1").vw.setHeight((int)(0.12d * width));
			views.get("imageview1").vw.setLeft((int)(0.87d*width));
			views.get("imageview2").vw.setTop((int)(0.01d * width));
			views.get("imageview2").vw.setWidth((int)(0.12d * width));
			views.get("imageview2").vw.setHeight((int)(0.12d * width));
			views.get("imageview2").vw.setLeft((int)(0.01d*width));
			views.get("panel2").vw.setWidth((int)(width*1.00d));
			// panel2 is a full-width strip exactly 1 unit high at left 0, and neither value is
			// scaled.
			views.get("panel2").vw.setHeight((int)1L);
			views.get("panel2").vw.setLeft((int)0L);
			views.get("lblnm").vw.setWidth((int)(0.20d*width));
			views.get("lblnm").vw.setTop((int)(0.02d*width));
			views.get("lblnm").vw.setHeight((int)(0.08d*width));
			views.get("lblnm").vw.setLeft((int)(0.40d*width));
	
	}

}
