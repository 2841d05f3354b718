/*
 * Lays out a screen of image views in fractions of the given width and height. Six full-width
 * bands, each 0.15*height tall, are stacked at tops 0, 0.15, 0.30, 0.45, 0.60 and 0.75; with
 * height 1280 those tops are 0, 192, 384, 576, 768 and 960. Below them, two half-width views share
 * the last 0.10*height row side by side. Each value is a double product cast to int, so it is
 * truncated toward zero rather than rounded.
 */
package com.mirato.words.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_abouts {
	@SuppressWarnings("unchecked")
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float mscale) {
		double nscalerate = 0.30;
			LayoutBuilder.setScaleRate(nscalerate);
					
			// imageview1 gets the full width, but its height is 0.00 times height, which is 0 for
			// any screen size.
			views.get("imageview1").vw.setWidth((int)(1.00d*width));
			views.get("imageview1").vw.setHeight((int)(0.00d*height));
			views.get("imageview1").vw.setTop((int)(0.00d*height));
			views.get("imageview1").vw.setLeft((int)(0.00d*width));
			views.get("imageview6").vw.setWidth((int)(1.00d*width));
			views.get("imageview6").vw.setHeight((int)(0.15d*height));
			views.get("imageview6").vw.setTop((int)(0.00d*height));
			views.get("imageview6").vw.setLeft((int)(0.00d*width));
			views.get("imageview7").vw.setWidth((int)(1.00d*width));
			views.get("imageview7").vw.setHeight((int)(0.15d*height));
			views.get("imageview7").vw.setTop((int)(0.15d*height));
			views.get("imageview7").vw.setLeft((int)(0.00d*width));
			views.get("imageview2").vw.setWidth((int)(1.00d*width));
			views.get("imageview2").vw.setHeight((int)(0.15d*height));
			views.get("imageview2").vw.setTop((int)(0.30d*height));
			views.get("imageview2").vw.setLeft((int)(0.00d*width));
			views.get("imageview8").vw.setWidth((int)(1.00d*width));
			views.get("imageview8").vw.setHeight((int)(0.15d*height));
			views.get("imageview8").vw.setTop((int)(0.45d*height));
			views.get("imageview8").vw.setLeft((int)(0.00d*width));
			views.get("imageview3").vw.setWidth((int)(1.00d*width));
			views.get("imageview3").vw.setHeight((int)(0.15d*height));
			views.get("imageview3").vw.setTop((int)(0.60d*height));
			views.get("imageview3").vw.setLeft((int)(0.00d*width));
			views.get("imageview4").vw.setWidth((int)(1.00d*width));
			views.get("imageview4").vw.setHeight((int)(0.15d*height));
			views.get("imageview4").vw.setTop((int)(0.75d*height));
			views.get("imageview4").vw.setLeft((int)(0.00d*width));
			// imageview5 and imageview9 split the bottom row, at lefts 0 and 0.50*width and each
			// 0.50*width wide. With width 721, both products truncate 360.5 to 360, so the second
			// view ends at 720 and the last pixel column is left uncovered.
			views.get("imageview5").vw.setWidth((int)(0.50d*width));
			views.get("imageview5").vw.setHeight((int)(0.10d*height));
			views.get("imageview5").vw.setTop((int)(0.90d*height));
			views.get("imageview5").vw.setLeft((int)(0.00d*width));
			views.get("imageview9").vw.setWidth((int)(0.50d*width));
			views.get("imageview9").vw.setHeight((int)(0.10d*height));
			views.get("imageview9").vw.setTop((int)(0.90d*height));
			views.get("imageview9").vw.setLeft((int)(0.50d*width));
		}
	}
