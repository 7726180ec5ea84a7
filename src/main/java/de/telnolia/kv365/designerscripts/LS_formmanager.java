/*
 * Lays out a page list and a document details panel that holds a document view and two
 * side-by-side buttons, all as fractions of width and height after scaling the views at rate 0.3.
 * LS_general makes a single pass in which each explicit bound replaces the geometry scaleAll gave
 * that view, and each name it looks up must be present in views.
 */
package de.telnolia.kv365.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_formmanager {
	public static void LS_general(BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map parser,java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
			int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.300);
      LayoutBuilder.scaleAll(views);
		// clvpage and pdocdetails both start at 22% of height and reach the bottom, so with height
		// 2000 each gets top 440 and height 1560.
		views.get("clvpage").vw.setLeft((int)((0.000 * width)));
views.get("clvpage").vw.setWidth((int)((1.000 * width) - (0.000 * width)));
views.get("clvpage").vw.setTop((int)((0.220 * height)));
views.get("clvpage").vw.setHeight((int)((1.000 * height) - (0.220 * height)));
views.get("pdocdetails").vw.setLeft((int)((0.000 * width)));
views.get("pdocdetails").vw.setWidth((int) ((1.000 * height) - ((0.000 * width))));
views.get("pdocdetails").vw.setTop((int)((0.220 * height)));
views.get("pdocdetails").vw.setHeight((int)((1.000 * height) - (0.220 * height)));
// wvdoc spans 5% to 95% of width and 5% to 60% of the passed height. Below it, from 66% to 75%,
// the two buttons split the width with a 4% gap: with width 1000, bremovedoc gets left 50 and
// width 430, and bsavedoc gets left 520 and width 430.
views.get("wvdoc").vw.setLeft((int)((0.050 * width)));
views.get("wvdoc").vw.setWidth((int)((0.950 * width) - (0.050 * width)));
views.get("wvdoc").vw.setTop((int)((0.050 * height)));
views.get("wvdoc").vw.setHeight((int)((0.600 * height) - (0.050 * height)));
views.get("bremovedoc").vw.setLeft((int)((0.050 * width)));
views.get("bremovedoc").vw.setWidth((int)((0.480 * width) - (0.050 * width)));
views.get("bremovedoc").vw.setTop((int)((0.660 * height)));
views.get("bremovedoc").vw.setHeight((int)((0.750 * height) - (0.660 * height)));
views.get("bsavedoc").vw.setLeft((int)((0.520 * width)));
views.get("bsavedoc").vw.setWidth((int)((0.950 * width) - (0.520 * width)));
views.get("bsavedoc").vw.setTop((int)((0.660 * height)));
views.get("bsavedoc").vw.setHeight((int)((0.750 * height) - (0.660 * height)));
	}


}
