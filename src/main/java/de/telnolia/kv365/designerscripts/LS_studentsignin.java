/*
 * Lays out a sign-in screen from fractions of the given width and height after a 0.3-rate scaling
 * of every view. A text block, a full-width view over that block, a row for chmember and a bottom
 * button are stacked from top to bottom. vwstudentsignin copies ltext1's vertical bounds, so
 * ltext1 must be placed first.
 */
package de.telnolia.kv365.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_studentsignin {
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("ltext1").vw.setLeft((int)((width * 0.05d)));
views.get("ltext1").vw.setWidth((int)(((width * 0.95d) - (width * 0.05d))));
// With height 2000, ltext1 spans 440 to 1440, which leaves a gap of 80 above chmember at 1520.
views.get("ltext1").vw.setTop((int)((height * 0.22d)));
views.get("ltext1").vw.setHeight((int)(((height * 0.72d) - (height * 0.22d))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("ltext1").vw).setTextSize(15f);
// The left is 0 and the width is width minus that left, so the view spans the full width. Its top
// and height mirror ltext1, so the two views cover the same band.
views.get("vwstudentsignin").vw.setLeft((int)((width * 0.0d)));
views.get("vwstudentsignin").vw.setWidth((int)((width * 1d) - views.get("vwstudentsignin").vw.getLeft()));
views.get("vwstudentsignin").vw.setTop((int)((views.get("ltext1").vw.getTop())));
views.get("vwstudentsignin").vw.setHeight((int)((views.get("ltext1").vw.getHeight())));
views.get("chmember").vw.setLeft((int)((width * 0.05d)));
views.get("chmember").vw.setWidth((int)(((width * 0.95d) - (width * 0.05d))));
views.get("chmember").vw.setTop((int)((height * 0.76d)));
views.get("chmember").vw.setHeight((int)(((height * 0.88d) - (height * 0.76d))));
// babsenden is narrower than the views above it, with a 0.1 margin on each side. Its height is
// 0.08 of the screen, 160 for height 2000.
views.get("babsenden").vw.setLeft((int)((width * 0.1d)));
views.get("babsenden").vw.setWidth((int)(((width * 0.9d) - (width * 0.1d))));
views.get("babsenden").vw.setTop((int)((height * 0.9d)));
views.get("babsenden").vw.setHeight((int)(((height * 0.98d) - (height * 0.9d))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("babsenden").vw).setTextSize(15f);
}
}
