/*
 * Sizes and positions the views of one layout from the given width and height after scaling every
 * view in the map at a 0.3 rate. ltext1 and ltext2 are stacked text blocks across the middle 80%
 * of the width. bfoto is a bar near the bottom, and ivfoto and sattachment are placed from bfoto's
 * already computed bounds, so the bfoto lines must run before theirs.
 */
package de.telnolia.kv365.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_studentimmatrikulation {
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// Scaling runs first, so the explicit bounds and text sizes set afterwards replace whatever
// scaleAll produced for the named views.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// Each (int) cast truncates toward zero. With width 1080 the left is 108 and the width is 972 -
// 108 = 864.
views.get("ltext1").vw.setLeft((int)((width * 0.1d)));
views.get("ltext1").vw.setWidth((int)(((width * 0.9d) - (width * 0.1d))));
views.get("ltext1").vw.setTop((int)((height * 0.25d)));
views.get("ltext1").vw.setHeight((int)(((height * 0.35d) - (height * 0.25d))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("ltext1").vw).setTextSize(16f);
views.get("ltext2").vw.setLeft((int)((width * 0.1d)));
views.get("ltext2").vw.setWidth((int)(((width * 0.9d) - (width * 0.1d))));
views.get("ltext2").vw.setTop((int)((height * 0.36d)));
views.get("ltext2").vw.setHeight((int)(((height * 0.5d) - (height * 0.36d))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("ltext2").vw).setTextSize(16f);
views.get("bfoto").vw.setLeft((int)((width * 0.1d)));
views.get("bfoto").vw.setWidth((int)(((width * 0.9d) - (width * 0.1d))));
views.get("bfoto").vw.setTop((int)((height * 0.9d)));
views.get("bfoto").vw.setHeight((int)(((height * 0.98d) - (height * 0.9d))));
// ivfoto sits inside bfoto, inset by 0.01 of the height at top and bottom. With height 2000, bfoto
// spans 1800 to 1960, so ivfoto gets top 1820 and height 120.
views.get("ivfoto").vw.setTop((int)((views.get("bfoto").vw.getTop() + (height * 0.01d))));
views.get("ivfoto").vw.setHeight((int)((views.get("bfoto").vw.getTop() + views.get("bfoto").vw.getHeight()) - (height * 0.01d) - (views.get("bfoto").vw.getTop() + (height * 0.01d))));
// Left reads the height set just above, so the height must be set first. The width then equals
// that height, giving a square whose right edge is 0.02 of the height inside bfoto's right edge:
// with width 1000, 900 - 40 - 120 = 740.
views.get("ivfoto").vw.setLeft((int)((views.get("bfoto").vw.getLeft() + views.get("bfoto").vw.getWidth() - views.get("ivfoto").vw.getHeight()) - (height * 0.02d)));
views.get("ivfoto").vw.setWidth((int)((views.get("bfoto").vw.getLeft() + views.get("bfoto").vw.getWidth()) - (height * 0.02d) - ((views.get("bfoto").vw.getLeft() + views.get("bfoto").vw.getWidth() - views.get("ivfoto").vw.getHeight()) - (height * 0.02d))));


// sattachment copies bfoto's bounds unchanged, so it covers exactly the same rectangle.
views.get("sattachment").vw.setLeft(views.get("bfoto").vw.getLeft());
views.get("sattachment").vw.setWidth((views.get("bfoto").vw.getLeft() + views.get("bfoto").vw.getWidth()) - views.get("bfoto").vw.getLeft());
views.get("sattachment").vw.setTop(views.get("bfoto").vw.getTop());
views.get("sattachment").vw.setHeight((views.get("bfoto").vw.getTop() + views.get("bfoto").vw.getHeight()) - views.get("bfoto").vw.getTop());
}
}
