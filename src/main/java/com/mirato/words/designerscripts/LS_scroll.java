/*
 * Splits the height into a top panel1 (0 to 10%), scrollview1 (10% to 90%) and a bottom panel2
 * (90% to 100%), then places icons and a title in two rows of views that are each 9% of the height
 * tall. The first row, at top 0, has imageview4 at the left, label3 across 14% to 84% of the width
 * and imageview3 at the right. The second row, 1% from the top, spreads imageview2, imageview5,
 * imageview7, imageview6 and imageview1 across the width.
 */
package com.mirato.words.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_scroll{
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
views.get("scrollview1").vw.setTop((int)((0.1 * height)));
views.get("scrollview1").vw.setWidth((int)((100d / 100 * width)));
views.get("scrollview1").vw.setHeight((int)((0.8 * height)));
views.get("imageview4").vw.setLeft((int)((0.01 * width)));
views.get("imageview4").vw.setTop((int)((0)));
views.get("imageview4").vw.setHeight((int)((0.09 * height)));
// Every icon is 13% of the width wide; for width 720 that is (int)93.6 = 93.
views.get("imageview4").vw.setWidth((int)((0.13 * width)));
views.get("imageview3").vw.setLeft((int)((0.86 * width)));
views.get("imageview3").vw.setTop((int)((0)));
views.get("imageview3").vw.setHeight((int)((0.09 * height)));
views.get("imageview3").vw.setWidth((int)((0.13 * width)));
views.get("label3").vw.setHeight((int)((0.09 * height)));
views.get("label3").vw.setLeft((int)((0.14 * width)));
views.get("label3").vw.setWidth((int)((0.7 * width)));
// label3's top is a fixed 1 pixel instead of a fraction of height.
views.get("label3").vw.setTop((int)((1)));
views.get("imageview2").vw.setLeft((int)((0.02 * width)));
views.get("imageview2").vw.setTop((int)((0.01 * height)));
views.get("imageview2").vw.setHeight((int)((0.09 * height)));
views.get("imageview2").vw.setWidth((int)((0.13 * width)));
views.get("imageview1").vw.setLeft((int)((0.85 * width)));
views.get("imageview1").vw.setTop((int)((0.01 * height)));
views.get("imageview1").vw.setHeight((int)((0.09 * height)));
views.get("imageview1").vw.setWidth((int)((0.13 * width)));
views.get("panel1").vw.setTop((int)((0)));
views.get("panel1").vw.setHeight((int)((0.1 * height)));
views.get("panel1").vw.setWidth((int)((100d / 100 * width)));
// panel2's top and height add up to the full height, less any truncation.
views.get("panel2").vw.setTop((int)((0.9 * height)));
views.get("panel2").vw.setHeight((int)((0.1 * height)));
views.get("panel2").vw.setWidth((int)((100d / 100 * width)));
views.get("imageview5").vw.setLeft((int)((0.24 * width)));
views.get("imageview5").vw.setTop((int)((0.01 * height)));
views.get("imageview5").vw.setHeight((int)((0.09 * height)));
views.get("imageview5").vw.setWidth((int)((0.13 * width)));
views.get("imageview6").vw.setLeft((int)((0.63 * width)));
views.get("imageview6").vw.setTop((int)((0.01 * height)));
views.get("imageview6").vw.setHeight((int)((0.09 * height)));
views.get("imageview6").vw.setWidth((int)((0.13 * width)));
// A left edge of 44% roughly centres imageview7, since 0.44 + 0.13 / 2 = 0.505 of the width.
views.get("imageview7").vw.setLeft((int)((0.44 * width)));
views.get("imageview7").vw.setTop((int)((0.01 * height)));
views.get("imageview7").vw.setHeight((int)((0.09 * height)));
views.get("imageview7").vw.setWidth((int)((0.13 * width)));
}
}
