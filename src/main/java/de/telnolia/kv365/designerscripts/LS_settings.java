/*
 * Scales all views, then stretches clvsettings across the full width starting at 22% of the
 * height.
 */
package de.telnolia.kv365.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_settings {
  public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map styleMap, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("clvsettings").vw.setLeft((int)(0.0*width));
views.get("clvsettings").vw.setWidth((int)(width*1.0 - 0.0*width));
views.get("clvsettings").vw.setTop((int)(0.22*height));
// The 1.005 factor puts the bottom half a percent past the height: for height 1000 the top is 220
// and the height 785, ending at 1005.
views.get("clvsettings").vw.setHeight((int)(height*1.005 - 0.22*height));
}
}
