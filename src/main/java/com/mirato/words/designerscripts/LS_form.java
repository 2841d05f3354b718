/*
 * Places about thirty views of a single screen in fractions of the given width and height, after
 * setting the layout scale rate. Most views take left and width from width and top and height from
 * height. Several icons and buttons also take their height from width, so they stay square when
 * the aspect ratio changes. Every coordinate is a double product truncated by the int cast. A name
 * missing from the map makes get return null and the .vw access throw.
 */
package com.mirato.words.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_form {
	@SuppressWarnings("unchecked")
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		double nscalerate = 0.30;
			LayoutBuilder.setScaleRate(nscalerate);
				//use relative width / height for scaling:

			
			views.get("imageview1").vw.setTop((int)(0.12d*height));
			views.get("imageview1").vw.setLeft((int)(0.10d*width));
			views.get("imageview1").vw.setWidth((int)(0.38d*width));
			views.get("imageview1").vw.setHeight((int)(0.24d*height));
			views.get("imageview13").vw.setTop((int)(0.12d*height));
			views.get("imageview13").vw.setLeft((int)(0.52d*width));
			views.get("imageview13").vw.setWidth((int)(0.38d*width));
			views.get("imageview13").vw.setHeight((int)(0.24d*height));
			views.get("label3").vw.setTop((int)(0.06d*height));
			views.get("label3").vw.setLeft((int)(0.02d*width));
			views.get("label3").vw.setWidth((int)(0.96d*width));
			views.get("label3").vw.setHeight((int)(0.32d*height));
			views.get("imageview8").vw.setTop((int)(0.0d*height));
			views.get("imageview8").vw.setLeft((int)(0.0d*width));
			views.get("imageview8").vw.setWidth((int)(1.0d*width));
			views.get("imageview8").vw.setHeight((int)(0.10d*height));
			// Both sides of imageview6 and imageview9 come from width, so they stay square. With
			// width 720 each is 108 by 108: one sits at the left edge, and the other starts at
			// 0.85*720 = 612 and ends exactly at 720.
			views.get("imageview6").vw.setTop((int)(0.00d*height));
			views.get("imageview6").vw.setLeft((int)(0.85d*width));
			views.get("imageview6").vw.setWidth((int)(0.15d*width));
			views.get("imageview6").vw.setHeight((int)(0.15d*width));
			views.get("imageview9").vw.setTop((int)(0.00d*height));
			views.get("imageview9").vw.setLeft((int)(0.00d*width));
			views.get("imageview9").vw.setWidth((int)(0.15d*width));
			views.get("imageview9").vw.setHeight((int)(0.15d*width));
			views.get("panel3").vw.setTop((int)(0.40d*height));
			views.get("panel3").vw.setLeft((int)(0.01d*width));
			views.get("panel3").vw.setWidth((int)(0.98d*width));
			views.get("panel3").vw.setHeight((int)(0.19d*height));
			views.get("panel4").vw.setTop((int)(0.60d*height));
			views.get("panel4").vw.setLeft((int)(0.00d*width));
			views.get("panel4").vw.setWidth((int)(1.00d*width));
			views.get("panel4").vw.setHeight((int)(0.27d*height));
			// No view is assigned twice in this method, so the order of these blocks does not
			// change any final frame. panel1, panel5 and panel2 each cover the whole area from the
			// origin.
			views.get("panel1").vw.setTop((int)(0.00d*height));
			views.get("panel1").vw.setLeft((int)(0.00d*width));
			views.get("panel1").vw.setWidth((int)(1.00d*width));
			views.get("panel1").vw.setHeight((int)(1.00d*height));
			views.get("imageview2").vw.setTop((int)(0.01d*height));
			views.get("imageview2").vw.setLeft((int)(0.20d*width));
			views.get("imageview2").vw.setWidth((int)(0.60d*width));
			views.get("imageview2").vw.setHeight((int)(0.30d*height));
			views.get("label1").vw.setTop((int)(0.33D*height));
			views.get("label1").vw.setLeft((int)(0.05D*width));
			views.get("label1").vw.setWidth((int)(0.90D*width));
			views.get("label1").vw.setHeight((int)(0.10D*height));
			views.get("label4").vw.setTop((int)(0.45D*height));
			views.get("label4").vw.setLeft((int)(0.01D*width));
			views.get("label4").vw.setWidth((int)(0.98D*width));
			views.get("label4").vw.setHeight((int)(0.20D*height));
			// imageview11 and the two buttons share top 0.68*height. The buttons are 0.18*width
			// squares mirrored at lefts 0.05 and 0.77 (0.77 + 0.18 = 0.95). imageview11 is centred
			// between them, because 0.31 + 0.38/2 = 0.50.
			views.get("imageview11").vw.setTop((int)(0.68D*height));
			views.get("imageview11").vw.setLeft((int)(0.31D*width));
			views.get("imageview11").vw.setWidth((int)(0.38D*width));
			views.get("imageview11").vw.setHeight((int)(0.15D*width));
			views.get("button3").vw.setTop((int)(0.68D*height));
			views.get("button3").vw.setLeft((int)(0.05D*width));
			views.get("button3").vw.setWidth((int)(0.18D*width));
			views.get("button3").vw.setHeight((int)(0.18D*width));
			views.get("button2").vw.setTop((int)(0.68D*height));
			views.get("button2").vw.setLeft((int)(0.77D*width));
			views.get("button2").vw.setWidth((int)(0.18D*width));
			views.get("button2").vw.setHeight((int)(0.18D*width));
			views.get("imageview14").vw.setTop((int)(0.01D*height));
			views.get("imageview14").vw.setLeft((int)(0.01D*width));
			views.get("imageview14").vw.setWidth((int)(0.18D*width));
			views.get("imageview14").vw.setHeight((int)(0.18D*width));
			views.get("panel5").vw.setTop((int)(0.00D*height));
			views.get("panel5").vw.setLeft((int)(0.0D*width));
			views.get("panel5").vw.setWidth((int)(1.00D*width));
			views.get("panel5").vw.setHeight((int)(1.00D*height));
			views.get("panel2").vw.setTop((int)(0.00D*height));
			views.get("panel2").vw.setLeft((int)(0.0D*width));
			views.get("panel2").vw.setWidth((int)(1.00D*width));
			views.get("panel2").vw.setHeight((int)(1.00D*height));
			views.get("imageview7").vw.setTop((int)(0.02D*height));
			views.get("imageview7").vw.setLeft((int)(0.83D*width));
			views.get("imageview7").vw.setWidth((int)(0.14D*width));
			views.get("imageview7").vw.setHeight((int)(0.14D*width));
			// imageview3, imageview4 and imageview5 are identical 0.90*width by 0.19*height blocks
			// at tops 0.16, 0.40 and 0.64. They are 0.24*height apart, which leaves 0.05*height
			// between each pair.
			views.get("imageview3").vw.setTop((int)(0.16D*height));
			views.get("imageview3").vw.setLeft((int)(0.05D*width));
			views.get("imageview3").vw.setWidth((int)(0.90D*width));
			views.get("imageview3").vw.setHeight((int)(0.19D*height));
			views.get("imageview4").vw.setTop((int)(0.40D*height));
			views.get("imageview4").vw.setLeft((int)(0.05D*width));
			views.get("imageview4").vw.setWidth((int)(0.90D*width));
			views.get("imageview4").vw.setHeight((int)(0.19D*height));
			views.get("imageview5").vw.setTop((int)(0.64D*height));
			views.get("imageview5").vw.setLeft((int)(0.05D*width));
			views.get("imageview5").vw.setWidth((int)(0.90D*width));
			views.get("imageview5").vw.setHeight((int)(0.19D*height));
			// label2, imageview10 and imageview12 run left to right along the top, over 0.20 to
			// 0.40, 0.40 to 0.70 and 0.71 to 0.81 of the width. imageview12 takes its height from
			// width, so it is square.
			views.get("label2").vw.setTop((int)(0.00D*height));
			views.get("label2").vw.setHeight((int)(0.05D*height));
			views.get("label2").vw.setLeft((int)(0.20D*width));
			views.get("label2").vw.setWidth((int)(0.20D*width));
			views.get("imageview10").vw.setTop((int)(0.01D*height));
			views.get("imageview10").vw.setHeight((int)(0.06D*height));
			views.get("imageview10").vw.setLeft((int)(0.40D*width));
			views.get("imageview10").vw.setWidth((int)(0.30D*width));
			views.get("imageview12").vw.setTop((int)(0.01D*height));
			views.get("imageview12").vw.setLeft((int)(0.71D*width));
			views.get("imageview12").vw.setWidth((int)(0.10D*width));
			views.get("imageview12").vw.setHeight((int)(0.10D*width));

			// panel6 starts at left 1.00*width, so with these values it lies wholly to the right
			// of the width passed in. imageview15 below is given the same 0.70*width as panel6.
			views.get("panel6").vw.setTop((int)(0.20D*height));
			views.get("panel6").vw.setLeft((int)(1.00D*width));
			views.get("panel6").vw.setWidth((int)(0.70D*width));
			views.get("panel6").vw.setHeight((int)(0.65D*height));
			views.get("imageview15").vw.setTop((int)(0.00D*height));
			views.get("imageview15").vw.setLeft((int)(0.00D*width));
			views.get("imageview15").vw.setWidth((int)(0.70D*width));
			views.get("imageview15").vw.setHeight((int)(0.5D*height));
			// imageview16 is 0.26*width wide and half that tall. With width 720 it is 187 by 93,
			// since 187.2 and 93.6 are both truncated.
			views.get("imageview16").vw.setTop((int)(0.52D*height));
			views.get("imageview16").vw.setLeft((int)(0.22D*width));
			views.get("imageview16").vw.setWidth((int)(0.26d*width));
			views.get("imageview16").vw.setHeight((int)(0.13D*width));
	
	}

}
