/*
 * Positions and sizes the named views of one screen from the width and height handed to
 * LS_general, each value a fixed fraction cast to int, which truncates. panel2 takes the top 10%
 * of the height and panel1 the 90% below it, so the two fill the full height.
 */
package com.mirato.words.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_list1{
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
views.get("panel1").vw.setWidth((int)((100d / 100 * width)));
views.get("panel1").vw.setHeight((int)((90d / 100 * height)));
views.get("panel1").vw.setTop((int)((10d / 100 * height)));
views.get("listview1").vw.setTop((int)((0)));
views.get("listview1").vw.setWidth((int)((100d / 100 * width)));
views.get("listview1").vw.setHeight((int)((90d / 100 * height)));
views.get("panel2").vw.setTop((int)((0)));
views.get("panel2").vw.setHeight((int)((10d / 100 * height)));
views.get("panel2").vw.setWidth((int)((100d / 100 * width)));
views.get("label1").vw.setHeight((int)((9d / 100 * height)));
views.get("label1").vw.setWidth((int)((96d / 100 * width)));
views.get("label1").vw.setLeft((int)((2d / 100 * width)));
// label1's top is a fixed 1 pixel rather than a fraction, so it does not move with height.
views.get("label1").vw.setTop((int)((1)));
}
}
