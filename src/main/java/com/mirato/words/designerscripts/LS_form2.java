/*
 * Positions the views of one screen from the given width and height once the scale rate is set.
 * Full-screen panels come first, then image tiles of 0.30*width by 0.175*height, then a row of
 * three buttons, two image areas with the same frame and a small corner button. Every value is a
 * double product truncated by the int cast. A name not present in the map makes get return null
 * and the .vw access throw.
 */
package com.mirato.words.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_form2 {
	@SuppressWarnings("unchecked")
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		double nscalerate = 0.30;
			LayoutBuilder.setScaleRate(nscalerate);
				//use relative width / height for scaling:

			
			views.get("panel1").vw.setWidth((int)(1.00d*width));
			views.get("panel1").vw.setHeight((int)(1.00d*height));
			views.get("imageview7").vw.setTop((int)(0.35d*height));
			views.get("imageview7").vw.setLeft((int)(0.20d*width));
			views.get("imageview7").vw.setWidth((int)(0.20d*width));
			views.get("imageview7").vw.setHeight((int)(0.30d*height));
			views.get("imageview2").vw.setTop((int)(0.50d*height));
			views.get("imageview2").vw.setLeft((int)(0.00d*width));
			views.get("imageview2").vw.setWidth((int)(1.00d*width));
			views.get("imageview2").vw.setHeight((int)(0.50d*height));
			views.get("imageview6").vw.setTop((int)(0.01d*height));
			views.get("imageview6").vw.setLeft((int)(0.28d*width));
			views.get("imageview6").vw.setWidth((int)(0.44d*width));
			views.get("imageview6").vw.setHeight((int)(0.20d*height));
			views.get("imageview9").vw.setTop((int)(0.35d*height));
			views.get("imageview9").vw.setLeft((int)(0.00d*width));
			views.get("imageview9").vw.setWidth((int)(1.00d*width));
			views.get("imageview9").vw.setHeight((int)(0.24d*height));
			// imageview1 is centred horizontally (0.35 + 0.30/2 = 0.50) at 0.65*height. The four
			// tiles after it sit in two columns at lefts 0.02 and 0.68, and each column leaves a
			// 0.02*width margin because 0.68 + 0.30 = 0.98. The tiles form two rows, at tops 0.05
			// and 0.30.
			views.get("imageview1").vw.setTop((int)(0.65d*height));
			views.get("imageview1").vw.setLeft((int)(0.35d*width));
			views.get("imageview1").vw.setWidth((int)(0.30d*width));
			views.get("imageview1").vw.setHeight((int)(0.175d*height));
			views.get("imageview5").vw.setTop((int)(0.30d*height));
			views.get("imageview5").vw.setLeft((int)(0.02d*width));
			views.get("imageview5").vw.setWidth((int)(0.30d*width));
			views.get("imageview5").vw.setHeight((int)(0.175d*height));
			views.get("imageview3").vw.setTop((int)(0.05d*height));
			views.get("imageview3").vw.setLeft((int)(0.68d*width));
			views.get("imageview3").vw.setWidth((int)(0.30d*width));
			views.get("imageview3").vw.setHeight((int)(0.175d*height));
			views.get("imageview4").vw.setTop((int)(0.05d*height));
			views.get("imageview4").vw.setLeft((int)(0.02d*width));
			views.get("imageview4").vw.setWidth((int)(0.30d*width));
			views.get("imageview4").vw.setHeight((int)(0.175d*height));
			views.get("imageview8").vw.setTop((int)(0.30d*height));
			views.get("imageview8").vw.setLeft((int)(0.68d*width));
			views.get("imageview8").vw.setWidth((int)(0.30d*width));
			views.get("imageview8").vw.setHeight((int)(0.175d*height));
			views.get("panel2").vw.setLeft((int)(0.0D*width));
			views.get("panel2").vw.setTop((int)(0.0D*height));
			views.get("panel2").vw.setWidth((int)(1.00D*width));
			views.get("panel2").vw.setHeight((int)(1.00D*height));
			views.get("panel4").vw.setTop((int)(0.0D*height));
			views.get("panel4").vw.setWidth((int)(1.00D*width));
			views.get("panel4").vw.setHeight((int)(1.00D*height));
			// Three equal buttons 0.20*width wide at lefts 0.17, 0.40 and 0.63 leave 0.03*width
			// gaps and are centred as a group, with 0.17 spare on each side. With 720 by 1280 they
			// land at lefts 122, 288 and 453, at top 560, and are 144 by 147.
			views.get("button10").vw.setLeft((int)(0.17D*width));
			views.get("button10").vw.setTop((int)(0.4375D*height));
			views.get("button10").vw.setWidth((int)(0.20D*width));
			views.get("button10").vw.setHeight((int)(0.115D*height));
			views.get("button4").vw.setLeft((int)(0.40D*width));
			views.get("button4").vw.setTop((int)(0.4375D*height));
			views.get("button4").vw.setWidth((int)(0.20D*width));
			views.get("button4").vw.setHeight((int)(0.115D*height));
			views.get("button9").vw.setLeft((int)(0.63D*width));
			views.get("button9").vw.setTop((int)(0.4375D*height));
			views.get("button9").vw.setWidth((int)(0.20D*width));
			views.get("button9").vw.setHeight((int)(0.115D*height));
			views.get("button11").vw.setLeft((int)(0.05D*width));
			views.get("button11").vw.setTop((int)(0.30D*height));
			views.get("button11").vw.setWidth((int)(0.10D*width));
			views.get("button11").vw.setHeight((int)(0.10D*width));
			// imgback and imgabout get the very same frame: 0.05*width in, at 0.30*height, sized
			// 0.90*width by 0.40*height. They therefore cover each other exactly, and button11
			// above shares their top-left corner.
			views.get("imgback").vw.setTop((int)(0.30D*height));
			views.get("imgback").vw.setLeft((int)(0.05D*width));
			views.get("imgback").vw.setWidth((int)(0.90D*width));
			views.get("imgback").vw.setHeight((int)(0.40D*height));
			views.get("imgabout").vw.setTop((int)(0.30D*height));
			views.get("imgabout").vw.setLeft((int)(0.05D*width));
			views.get("imgabout").vw.setWidth((int)(0.9D*width));
			views.get("imgabout").vw.setHeight((int)(0.40D*height));
			// button1 sits at the origin; with width 720, 0.1264*width is 91.008, which truncates
			// to 91.
			views.get("button1").vw.setTop((int)(0*height));
			views.get("button1").vw.setLeft((int)(0*width));
			views.get("button1").vw.setWidth((int)(0.1264D*width));
			views.get("button1").vw.setHeight((int)(0.08D*height));
	
	}

}
