/*
 * Gives panel1, listview1, panel2 and label1 the same fractions of width and height as the list1
 * layout, but first passes the whole view map to LayoutBuilder.scaleAll.
 */
package com.mirato.words.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_list2{
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
// This runs before the setters, so each width, height, top and left assigned below replaces
// whatever value scaling gave it.
LayoutBuilder.scaleAll(views);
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
views.get("label1").vw.setTop((int)((1)));
}
}
