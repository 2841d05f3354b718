/*
 * Stacks six image views in one centred column. Each spans 15% to 85% of the width and 13% of the
 * height, with tops running from 11% down to 81% of the height in steps of 14%, which leaves a 1%
 * gap between them.
 */
package com.mirato.words.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_pays{
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
// With height 1000 the tops come out as 110, 250, 390, 530, 670 and 810, and the last view ends at
// 940, leaving the bottom 6% empty.
views.get("imageview1").vw.setTop((int)((11d / 100 * height)));
views.get("imageview1").vw.setLeft((int)((width * 0.15)));
views.get("imageview1").vw.setWidth((int)((width * 0.7)));
// Each top and height is truncated on its own, so on other screen sizes a gap can come out a pixel
// wider or narrower.
views.get("imageview1").vw.setHeight((int)((height * 0.13)));
views.get("imageview2").vw.setTop((int)((0.25 * height)));
views.get("imageview2").vw.setLeft((int)((width * 0.15)));
views.get("imageview2").vw.setWidth((int)((width * 0.7)));
views.get("imageview2").vw.setHeight((int)((height * 0.13)));
views.get("imageview3").vw.setTop((int)((0.39 * height)));
views.get("imageview3").vw.setLeft((int)((width * 0.15)));
views.get("imageview3").vw.setWidth((int)((width * 0.7)));
views.get("imageview3").vw.setHeight((int)((height * 0.13)));
views.get("imageview4").vw.setTop((int)((0.53 * height)));
views.get("imageview4").vw.setLeft((int)((width * 0.15)));
views.get("imageview4").vw.setWidth((int)((width * 0.7)));
views.get("imageview4").vw.setHeight((int)((height * 0.13)));
views.get("imageview5").vw.setTop((int)((0.67 * height)));
views.get("imageview5").vw.setLeft((int)((width * 0.15)));
views.get("imageview5").vw.setWidth((int)((width * 0.7)));
views.get("imageview5").vw.setHeight((int)((height * 0.13)));
views.get("imageview6").vw.setTop((int)((0.81 * height)));
views.get("imageview6").vw.setLeft((int)((width * 0.15)));
views.get("imageview6").vw.setWidth((int)((width * 0.7)));
views.get("imageview6").vw.setHeight((int)((height * 0.13)));
}
}
