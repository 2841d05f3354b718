/*
 * Arranges views in bands by fractions of the screen. A header row of four labels, imageview3 and
 * label6 sits 1% from the top. A middle row at 12% to 13% holds, left to right, imageview2,
 * label2, imageview4, edittext1, label1 and imageview1. panel1 runs from 20% to 30% of the height
 * and scrollview1 from 30% to 93%.
 */
package com.mirato.words.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_scores{
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
views.get("scrollview1").vw.setTop((int)((0.3 * height)));
views.get("scrollview1").vw.setLeft((int)((0)));
views.get("scrollview1").vw.setWidth((int)((100d / 100 * width)));
views.get("scrollview1").vw.setHeight((int)((0.63 * height)));
// button1 and button2 get only a left edge, at 0 and at a quarter of the width; their top, width
// and height stay as they were.
views.get("button1").vw.setLeft((int)((0)));
views.get("button2").vw.setLeft((int)((0.25 * width)));
// The header labels run left to right as label4 (1% to 21% of width), label5 (24% to 39%), label3
// (42% to 80%) and label7 (83% to 99%).
views.get("label5").vw.setLeft((int)((0.24 * width)));
views.get("label5").vw.setTop((int)((0.01 * height)));
views.get("label5").vw.setWidth((int)((0.15 * width)));
views.get("label5").vw.setHeight((int)((0.09 * height)));
views.get("label4").vw.setLeft((int)((0.01 * width)));
views.get("label4").vw.setTop((int)((0.01 * height)));
views.get("label4").vw.setWidth((int)((0.2 * width)));
views.get("label4").vw.setHeight((int)((0.09 * height)));
views.get("label3").vw.setLeft((int)((0.42 * width)));
views.get("label3").vw.setTop((int)((0.01 * height)));
views.get("label3").vw.setWidth((int)((0.38 * width)));
views.get("label3").vw.setHeight((int)((0.09 * height)));
views.get("label7").vw.setLeft((int)((0.83 * width)));
views.get("label7").vw.setTop((int)((0.01 * height)));
views.get("label7").vw.setWidth((int)((0.16 * width)));
views.get("label7").vw.setHeight((int)((0.09 * height)));
// panel1 ends at 0.2 + 0.1 = 0.3 of the height, exactly where scrollview1 starts.
views.get("panel1").vw.setTop((int)((0.2 * height)));
views.get("panel1").vw.setLeft((int)((0)));
views.get("panel1").vw.setWidth((int)((100d / 100 * width)));
views.get("panel1").vw.setHeight((int)((0.1 * height)));
views.get("label1").vw.setTop((int)((0.12 * height)));
views.get("label1").vw.setWidth((int)((0.15 * width)));
views.get("label1").vw.setLeft((int)((0.73 * width)));
views.get("label1").vw.setHeight((int)((0.08 * height)));
// edittext1 sits 1% lower and is 2% shorter than the labels beside it, so its centre matches
// theirs: 0.13 + 0.06 / 2 = 0.16 = 0.12 + 0.08 / 2.
views.get("edittext1").vw.setTop((int)((0.13 * height)));
views.get("edittext1").vw.setLeft((int)((0.49 * width)));
views.get("edittext1").vw.setWidth((int)((0.23 * width)));
views.get("edittext1").vw.setHeight((int)((0.06 * height)));
views.get("label2").vw.setTop((int)((0.12 * height)));
views.get("label2").vw.setLeft((int)((0.12 * width)));
views.get("label2").vw.setWidth((int)((0.15 * width)));
views.get("label2").vw.setHeight((int)((0.08 * height)));
views.get("imageview4").vw.setTop((int)((0.13 * height)));
views.get("imageview4").vw.setLeft((int)((0.28 * width)));
views.get("imageview4").vw.setWidth((int)((0.2 * width)));
views.get("imageview4").vw.setHeight((int)((0.06 * height)));
views.get("imageview1").vw.setTop((int)((0.13 * height)));
views.get("imageview1").vw.setLeft((int)((0.89 * width)));
views.get("imageview1").vw.setWidth((int)((0.1 * width)));
// Both dimensions use width, so the icon is square; for width 720 it is 72 by 72, the same as
// imageview2 and imageview3.
views.get("imageview1").vw.setHeight((int)((0.1 * width)));
views.get("imageview2").vw.setTop((int)((0.13 * height)));
views.get("imageview2").vw.setLeft((int)((0.01 * width)));
views.get("imageview2").vw.setWidth((int)((0.1 * width)));
views.get("imageview2").vw.setHeight((int)((0.1 * width)));
views.get("imageview3").vw.setTop((int)((0.01 * height)));
views.get("imageview3").vw.setLeft((int)((0.01 * width)));
views.get("imageview3").vw.setWidth((int)((0.1 * width)));
views.get("imageview3").vw.setHeight((int)((0.1 * width)));
views.get("label6").vw.setTop((int)((0.01 * height)));
views.get("label6").vw.setLeft((int)((0.79 * width)));
views.get("label6").vw.setWidth((int)((0.2 * width)));
views.get("label6").vw.setHeight((int)((0.08 * height)));
}
}
