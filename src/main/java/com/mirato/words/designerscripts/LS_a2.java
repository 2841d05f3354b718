/*
 * Sizes the views of one layout against the width and height passed in, after setting the layout
 * scale rate. panel1 and panel2 are placed at the origin and stretched over the full area. Eight
 * more panels get the full width and height, but their left and top are not touched. Each view is
 * looked up by name in the map, so a name that is not there makes get return null and the .vw
 * access throw.
 */
package com.mirato.words.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_a2 {
	@SuppressWarnings("unchecked")
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		double nscalerate = 0.30;
			LayoutBuilder.setScaleRate(nscalerate);
				//use relative width / height for scaling:

			
			views.get("panel1").vw.setLeft((int)(0*width));
			views.get("panel1").vw.setTop((int)(0*height));
			views.get("panel1").vw.setWidth((int)(width*1.00d));
			views.get("panel1").vw.setHeight((int)(height*1.00d));
			views.get("panel2").vw.setLeft((int)(0*width));
			views.get("panel2").vw.setTop((int)(0*height));
			views.get("panel2").vw.setWidth((int)(width*1.00d));
			views.get("panel2").vw.setHeight((int)(height*1.00d));
			// From here on only the size is set, so these panels keep whatever left and top they
			// already had.
			views.get("panelb").vw.setWidth((int)(width*1.00d));
			views.get("panelb").vw.setHeight((int)(height*1.00d));
			views.get("panel3").vw.setWidth((int)(width*1.00d));
			views.get("panel3").vw.setHeight((int)(height*1.00d));
			views.get("panel5").vw.setWidth((int)(width*1.00d));
			views.get("panel5").vw.setHeight((int)(height*1.00d));
			views.get("panel6").vw.setWidth((int)(width*1.00d));
			views.get("panel6").vw.setHeight((int)(height*1.00d));
			views.get("panel7").vw.setWidth((int)(width*1.00d));
			views.get("panel7").vw.setHeight((int)(height*1.00d));
			views.get("panel8").vw.setWidth((int)(width*1.00d));
			views.get("panel8").vw.setHeight((int)(height*1.00d));
			views.get("panel9").vw.setWidth((int)(width*1.00d));
			views.get("panel9").vw.setHeight((int)(height*1.00d));
			views.get("panel10").vw.setWidth((int)(width*1.00d));
			views.get("panel10").vw.setHeight((int)(height*1.00d));
	
	}

}
