/*
 * Lays out a full-screen panel1, a top bar panel2 of 10% height, and listview1, which starts at
 * 10% and takes the remaining 90%. Along the bar row, from left to right, sit imageview2 (1% to
 * 14% of width), edittext1 (16% to 46%), imageview1 (47% to 60%) and label1 (60% to 98%).
 */
package com.mirato.words.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_menu{
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
views.get("panel1").vw.setHeight((int)((100d / 100 * height)));
views.get("panel1").vw.setWidth((int)((100d / 100 * width)));
views.get("listview1").vw.setTop((int)((0.1 * height)));
views.get("listview1").vw.setHeight((int)((0.9 * height)));
views.get("listview1").vw.setWidth((int)((100d / 100 * width)));
views.get("panel2").vw.setHeight((int)((0.1 * height)));
views.get("panel2").vw.setWidth((int)((100d / 100 * width)));
views.get("imageview2").vw.setLeft((int)((0.01 * width)));
views.get("imageview2").vw.setTop((int)((0)));
// Bar items are 9% of the height tall, which leaves them 1% short of panel2's 10%.
views.get("imageview2").vw.setHeight((int)((0.09 * height)));
views.get("imageview2").vw.setWidth((int)((0.13 * width)));
views.get("imageview1").vw.setLeft((int)((0.47 * width)));
views.get("imageview1").vw.setTop((int)((0)));
views.get("imageview1").vw.setHeight((int)((0.09 * height)));
views.get("imageview1").vw.setWidth((int)((0.13 * width)));
views.get("edittext1").vw.setLeft((int)((0.16 * width)));
views.get("edittext1").vw.setTop((int)((0.01 * height)));
views.get("edittext1").vw.setHeight((int)((0.08 * height)));
views.get("edittext1").vw.setWidth((int)((0.3 * width)));
views.get("label1").vw.setWidth((int)((0.38 * width)));
views.get("label1").vw.setLeft((int)((0.6 * width)));
// label1's top is a fixed 1 pixel, not a fraction of height.
views.get("label1").vw.setTop((int)((1)));
views.get("label1").vw.setHeight((int)((0.09 * height)));
}
}
