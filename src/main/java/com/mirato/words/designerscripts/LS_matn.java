/*
 * Sets mostly horizontal geometry from the screen width alone: two labels get side margins,
 * button1 gets a size and place, and panel1 gets the full width; height is never read.
 */
package com.mirato.words.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_matn{
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
views.get("label1").vw.setLeft((int)((10d / 100 * width)));
views.get("label1").vw.setWidth((int)((80d / 100 * width)));
views.get("label2").vw.setHeight((int)((0)));
views.get("label2").vw.setLeft((int)((5d / 100 * width)));
views.get("label2").vw.setWidth((int)((90d / 100 * width)));
views.get("button1").vw.setLeft((int)((width * 0.35)));
// button1's height also follows width: for width 725 it is 145, and its left and width are both
// (int)253.75 = 253.
views.get("button1").vw.setHeight((int)((0.2 * width)));
views.get("button1").vw.setWidth((int)((width * 0.35)));
views.get("panel1").vw.setWidth((int)((100d / 100 * width)));
}
}
