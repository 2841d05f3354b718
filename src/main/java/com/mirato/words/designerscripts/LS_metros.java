/*
 * Builds a header band over the top 14% of the height. In it, panelmtr and imageview4 share one
 * rectangle, label2 and imglvl share the left 30% at 2% from the top, and imageview1 and label1
 * sit near the right edge. imageview2 is centred, since 0.375 + 0.25 / 2 = 0.5 of the width.
 */
package com.mirato.words.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_metros{
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
views.get("panelmtr").vw.setTop((int)((0)));
views.get("panelmtr").vw.setLeft((int)((0)));
views.get("panelmtr").vw.setWidth((int)((100d / 100 * width)));
views.get("panelmtr").vw.setHeight((int)((0.14 * height)));
views.get("imageview4").vw.setTop((int)((0)));
views.get("imageview4").vw.setLeft((int)((0)));
views.get("imageview4").vw.setWidth((int)((100d / 100 * width)));
views.get("imageview4").vw.setHeight((int)((0.14 * height)));
views.get("imageview1").vw.setTop((int)((0.02 * height)));
views.get("imageview1").vw.setLeft((int)((0.7 * width)));
views.get("imageview1").vw.setWidth((int)((0.3 * width)));
views.get("imageview1").vw.setHeight((int)((0.06 * height)));
views.get("imageview2").vw.setTop((int)((0.01 * height)));
views.get("imageview2").vw.setLeft((int)((0.375 * width)));
views.get("imageview2").vw.setWidth((int)((0.25 * width)));
views.get("imageview2").vw.setHeight((int)((0.13 * height)));
views.get("imageview5").vw.setTop((int)((0)));
views.get("imageview5").vw.setLeft((int)((0.36 * width)));
views.get("imageview5").vw.setWidth((int)((0.17 * width)));
// Height is taken from width, not height, so imageview5 is square; for width 720 both sides are
// (int)122.4 = 122.
views.get("imageview5").vw.setHeight((int)((0.17 * width)));
views.get("label1").vw.setTop((int)((0.02 * height)));
views.get("label1").vw.setLeft((int)((0.68 * width)));
views.get("label1").vw.setWidth((int)((0.3 * width)));
views.get("label1").vw.setHeight((int)((0.06 * height)));
views.get("label2").vw.setTop((int)((0.02 * height)));
views.get("label2").vw.setLeft((int)((0)));
views.get("label2").vw.setWidth((int)((0.3 * width)));
views.get("label2").vw.setHeight((int)((0.06 * height)));
// handmtr only gets a size, a square of 0.2 * width (144 for width 720); its left and top are not
// set here.
views.get("handmtr").vw.setWidth((int)((0.2 * width)));
views.get("handmtr").vw.setHeight((int)((0.2 * width)));
// imglvl gets exactly the rectangle label2 got above.
views.get("imglvl").vw.setTop((int)((0.02 * height)));
views.get("imglvl").vw.setLeft((int)((0)));
views.get("imglvl").vw.setWidth((int)((0.3 * width)));
views.get("imglvl").vw.setHeight((int)((0.06 * height)));
}
}
