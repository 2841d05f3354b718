/*
 * Fills the screen with panelspl and centres two images horizontally, each from 20% to 80% of the
 * width: imgaut from 65% to 75% of the height and imgstd from 70% to 90%.
 */
package com.mirato.words.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_splash{
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
views.get("panelspl").vw.setTop((int)((0)));
views.get("panelspl").vw.setLeft((int)((0)));
views.get("panelspl").vw.setWidth((int)((100d / 100 * width)));
views.get("panelspl").vw.setHeight((int)((100d / 100 * height)));
views.get("imgstd").vw.setTop((int)((70d / 100 * height)));
views.get("imgstd").vw.setLeft((int)((width * 0.2)));
// For width 720 both images are 432 wide with a left edge of 144.
views.get("imgstd").vw.setWidth((int)((width * 0.6)));
views.get("imgstd").vw.setHeight((int)((height * 0.2)));
views.get("imgaut").vw.setTop((int)((65d / 100 * height)));
views.get("imgaut").vw.setLeft((int)((width * 0.2)));
views.get("imgaut").vw.setWidth((int)((width * 0.6)));
views.get("imgaut").vw.setHeight((int)((0.1 * height)));
}
}
