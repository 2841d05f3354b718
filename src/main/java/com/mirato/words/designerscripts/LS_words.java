/*
 * Lays out a fixed set of named views for one screen by setting each view's left, top, width and
 * height as a fraction of the width and height passed in, with each product truncated to whole
 * pixels. The single static method looks up each name in the map, takes the wrapper's vw view and
 * calls its setters in sequence. When a name is set twice, the later call decides the final value.
 * Views given only a size keep whatever left and top they already had.
 */
package com.mirato.words.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_words{

// Sizes and positions are fractions of the available width and height.
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
LayoutBuilder.setScaleRate(0.3);
// Every name looked up in this method must be a key in views: get returns null for an absent key,
// and the following .vw access then throws a NullPointerException, leaving the views already set
// in their new state. The (int) cast drops the fraction, so with width 1080 a 0.095 share gives
// 102.6 and becomes 102.
views.get("panel1").vw.setLeft((int)(0d));
views.get("panel1").vw.setTop((int)(0d));
// A 1.0 share gives the full size, so panel1 and panel2 both fill the whole area from the origin.
views.get("panel1").vw.setWidth((int)(1.0 * width));
views.get("panel1").vw.setHeight((int)(1.0 * height));
views.get("panel2").vw.setLeft((int)(0d));
views.get("panel2").vw.setTop((int)(0d));
views.get("panel2").vw.setWidth((int)(1.0 * width));
views.get("panel2").vw.setHeight((int)(1.0 * height));
// panelb and panel3 through panel11 receive full width and height but no left or top here, so
// their placement is whatever was already set on them.
views.get("panelb").vw.setWidth((int)(1.0 * width));
views.get("panelb").vw.setHeight((int)(1.0 * height));
views.get("panel3").vw.setWidth((int)(1.0 * width));
views.get("panel3").vw.setHeight((int)(1.0 * height));
views.get("panel5").vw.setWidth((int)(1.0 * width));
views.get("panel5").vw.setHeight((int)(1.0 * height));
views.get("panel6").vw.setWidth((int)(1.0 * width));
views.get("panel6").vw.setHeight((int)(1.0 * height));
views.get("panel7").vw.setWidth((int)(1.0 * width));
views.get("panel7").vw.setHeight((int)(1.0 * height));
views.get("panel8").vw.setWidth((int)(1.0 * width));
views.get("panel8").vw.setHeight((int)(1.0 * height));
views.get("panel9").vw.setWidth((int)(1.0 * width));
views.get("panel9").vw.setHeight((int)(1.0 * height));
views.get("panel10").vw.setWidth((int)(1.0 * width));
views.get("panel10").vw.setHeight((int)(1.0 * height));
views.get("panel11").vw.setWidth((int)(1.0 * width));
views.get("panel11").vw.setHeight((int)(1.0 * height));
// button4 and button9 are set again further down, and those later calls replace every value
// written here. At 1080 by 1920 they end up 216 by 220 rather than 102 by 115.
views.get("button4").vw.setTop((int)(0d));
views.get("button4").vw.setLeft((int)(0d));
views.get("button4").vw.setWidth((int)(0.095 * width));
views.get("button4").vw.setHeight((int)(0.06 * height));
views.get("button9").vw.setTop((int)(0d));
views.get("button9").vw.setLeft((int)(0.15 * width));
views.get("button9").vw.setWidth((int)(0.095 * width));
views.get("button9").vw.setHeight((int)(0.06 * height));
// pnltop spans the full width and uses the same 0.06 height share as the buttons in this strip, so
// at height 1920 each of them is 115 pixels tall.
views.get("pnltop").vw.setTop((int)(0d));
views.get("pnltop").vw.setLeft((int)(0d));
views.get("pnltop").vw.setWidth((int)(1.0 * width));
views.get("pnltop").vw.setHeight((int)(0.06 * height));
views.get("button2").vw.setTop((int)(0d));
// button2 ends exactly at the right edge, because left 0.7 plus width 0.3 sums to 1.0 of the
// width.
views.get("button2").vw.setLeft((int)(0.7 * width));
views.get("button2").vw.setWidth((int)(0.3 * width));
views.get("button2").vw.setHeight((int)(0.06 * height));
views.get("labelsc").vw.setTop((int)(0d));
// labelsc sits 0.02 further left than button2, so its right edge lands at 0.98 of the width.
views.get("labelsc").vw.setLeft((int)(0.68 * width));
views.get("labelsc").vw.setWidth((int)(0.3 * width));
views.get("labelsc").vw.setHeight((int)(0.06 * height));
// pnldkm1 fills the lower-right corner: top 0.54 plus height 0.46, and left 0.85 plus width 0.15,
// both sum to 1.0. pnldkm2 below mirrors it at the left edge.
views.get("pnldkm1").vw.setTop((int)(0.54 * height));
views.get("pnldkm1").vw.setLeft((int)(0.85 * width));
views.get("pnldkm1").vw.setWidth((int)(0.15 * width));
views.get("pnldkm1").vw.setHeight((int)(0.46 * height));
views.get("button3").vw.setTop((int)(0d));
views.get("button3").vw.setLeft((int)(0d));
views.get("button3").vw.setWidth((int)(0.15 * width));
views.get("button3").vw.setHeight((int)(0.09539999999999998 * height));
views.get("button1").vw.setTop((int)(0.36 * height));
views.get("button1").vw.setLeft((int)(0d));
views.get("button1").vw.setWidth((int)(0.15 * width));
views.get("button1").vw.setHeight((int)(0.09539999999999998 * height));
views.get("pnldkm2").vw.setTop((int)(0.54 * height));
views.get("pnldkm2").vw.setLeft((int)(0d));
views.get("pnldkm2").vw.setWidth((int)(0.15 * width));
views.get("pnldkm2").vw.setHeight((int)(0.46 * height));
views.get("button7").vw.setTop((int)(0d));
views.get("button7").vw.setLeft((int)(0d));
views.get("button7").vw.setWidth((int)(0.15 * width));
views.get("button7").vw.setHeight((int)(0.09539999999999998 * height));
views.get("button8").vw.setTop((int)(0.36 * height));
views.get("button8").vw.setLeft((int)(0d));
views.get("button8").vw.setWidth((int)(0.15 * width));
views.get("button8").vw.setHeight((int)(0.09539999999999998 * height));
views.get("label4").vw.setTop((int)(0.45 * height));
views.get("label4").vw.setLeft((int)(0.15 * width));
views.get("label4").vw.setWidth((int)(0.7 * width));
views.get("label4").vw.setHeight((int)(0.06 * height));
// labelbk sits inside label4's box: it starts 0.005 of the height lower and 0.1 of the width
// further right. At 0.5 wide it ends at 0.75, before label4's right edge at 0.85.
views.get("labelbk").vw.setTop((int)(0.455 * height));
views.get("labelbk").vw.setLeft((int)(0.25 * width));
views.get("labelbk").vw.setWidth((int)(0.5 * width));
views.get("labelbk").vw.setHeight((int)(0.05 * height));
views.get("panellvls").vw.setTop((int)(0d));
views.get("panellvls").vw.setLeft((int)(0d));
views.get("panellvls").vw.setWidth((int)(1.0 * width));
views.get("panellvls").vw.setHeight((int)(1.0 * height));
views.get("imageview2").vw.setTop((int)(0.2 * height));
views.get("imageview2").vw.setLeft((int)(0.2 * width));
views.get("imageview2").vw.setWidth((int)(0.6 * width));
views.get("imageview2").vw.setHeight((int)(0.4 * height));
views.get("label2").vw.setTop((int)(0.52 * height));
views.get("label2").vw.setLeft((int)(0.01 * width));
views.get("label2").vw.setWidth((int)(0.98 * width));
views.get("label2").vw.setHeight((int)(0.14 * height));
views.get("imageview11").vw.setTop((int)(0.68 * height));
views.get("imageview11").vw.setLeft((int)(0.31 * width));
views.get("imageview11").vw.setWidth((int)(0.38 * width));
// This height is taken from width rather than height, so the 0.38 by 0.15 proportions hold on any
// screen height. At width 720 the view is 273 by 108 pixels.
views.get("imageview11").vw.setHeight((int)(0.15 * width));
views.get("label1").vw.setTop((int)(0.65 * height));
views.get("label1").vw.setLeft((int)(0.45 * width));
views.get("label1").vw.setWidth((int)(0.2 * width));
views.get("label1").vw.setHeight((int)(0.15 * height));
views.get("button6").vw.setTop((int)(0.68 * height));
views.get("button6").vw.setLeft((int)(0.05 * width));
views.get("button6").vw.setWidth((int)(0.18 * width));
// button6, button5 and imageview14 use 0.18 of width for both sides, so they are square: 129 by
// 129 at width 720, from 129.6 truncated. With lefts of 0.05 and 0.77, button6 and button5 leave a
// 0.05 margin at each side.
views.get("button6").vw.setHeight((int)(0.18 * width));
views.get("button5").vw.setTop((int)(0.68 * height));
views.get("button5").vw.setLeft((int)(0.77 * width));
views.get("button5").vw.setWidth((int)(0.18 * width));
views.get("button5").vw.setHeight((int)(0.18 * width));
views.get("imageview14").vw.setTop((int)(0.01 * height));
views.get("imageview14").vw.setLeft((int)(0.01 * width));
views.get("imageview14").vw.setWidth((int)(0.18 * width));
views.get("imageview14").vw.setHeight((int)(0.18 * width));
views.get("panelhlp").vw.setTop((int)(0.05 * height));
views.get("panelhlp").vw.setWidth((int)(0.4 * width));
// panelhlp gets a top and a square size taken from width, but no left.
views.get("panelhlp").vw.setHeight((int)(0.4 * width));
views.get("imghand").vw.setWidth((int)(0.25 * width));
views.get("imghand").vw.setHeight((int)(0.25 * width));
// The left is negative, 0.4 of the width before the container's origin, for example -288 at width
// 720, so the view starts outside the visible area.
views.get("imghand").vw.setLeft((int)(0.0 - 0.4 * width));
views.get("panel4").vw.setTop((int)(0d));
views.get("panel4").vw.setWidth((int)(1.0 * width));
views.get("panel4").vw.setHeight((int)(1.0 * height));
views.get("button10").vw.setLeft((int)(0.17 * width));
views.get("button10").vw.setTop((int)(0.4375 * height));
views.get("button10").vw.setWidth((int)(0.2 * width));
views.get("button10").vw.setHeight((int)(0.115 * height));
views.get("button4").vw.setLeft((int)(0.4 * width));
views.get("button4").vw.setTop((int)(0.4375 * height));
views.get("button4").vw.setWidth((int)(0.2 * width));
views.get("button4").vw.setHeight((int)(0.115 * height));
views.get("button9").vw.setLeft((int)(0.63 * width));
views.get("button9").vw.setTop((int)(0.4375 * height));
views.get("button9").vw.setWidth((int)(0.2 * width));
views.get("button9").vw.setHeight((int)(0.115 * height));
views.get("button11").vw.setLeft((int)(0.85 * width));
views.get("button11").vw.setTop((int)(0.3 * height));
views.get("button11").vw.setWidth((int)(0.1 * width));
views.get("button11").vw.setHeight((int)(0.1 * width));
views.get("imgback").vw.setTop((int)(0.3 * height));
views.get("imgback").vw.setLeft((int)(0.05 * width));
views.get("imgback").vw.setWidth((int)(0.9 * width));
views.get("imgback").vw.setHeight((int)(0.4 * height));
views.get("button12").vw.setTop((int)(0d));
views.get("button12").vw.setLeft((int)(0d));
views.get("button12").vw.setWidth((int)(0.3 * width));
views.get("button12").vw.setHeight((int)(0.06 * height));
views.get("label5").vw.setTop((int)(0d));
views.get("label5").vw.setLeft((int)(0d));
views.get("label5").vw.setWidth((int)(0.3 * width));
views.get("label5").vw.setHeight((int)(0.06 * height));
views.get("pnltrue").vw.setWidth((int)(0.4 * width));
views.get("pnltrue").vw.setHeight((int)(0.07 * height));
// pnltrue starts 0.6 of the width to the left, which is more than its own 0.4 width, so its right
// edge sits at -0.2 of the width and none of it lies in the visible area.
views.get("pnltrue").vw.setLeft((int)(0.0 - 0.6 * width));
views.get("lblmkf").vw.setTop((int)(0d));
// lblmkf spans 0.39 to 0.72 of the width, starting 0.09 inside imgmkf's span of 0.3 to 0.7 and
// running 0.02 past its right end.
views.get("lblmkf").vw.setLeft((int)(0.39 * width));
views.get("lblmkf").vw.setWidth((int)(0.33 * width));
views.get("lblmkf").vw.setHeight((int)(0.06 * height));
views.get("imgmkf").vw.setTop((int)(0d));
views.get("imgmkf").vw.setLeft((int)(0.3 * width));
views.get("imgmkf").vw.setWidth((int)(0.4 * width));
views.get("imgmkf").vw.setHeight((int)(0.06 * height));
views.get("panel12").vw.setTop((int)(0.45 * height));
views.get("panel12").vw.setLeft((int)(0.2 * width));
views.get("panel12").vw.setWidth((int)(0.6 * width));
views.get("panel12").vw.setHeight((int)(0.1 * height));
views.get("label3").vw.setTop((int)(0d));
// label3 has the same 0.6 by 0.1 size as panel12 and sits at the origin.
views.get("label3").vw.setLeft((int)(0d));
views.get("label3").vw.setWidth((int)(0.6 * width));
views.get("label3").vw.setHeight((int)(0.1 * height));
return;
}

}
