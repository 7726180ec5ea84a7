/*
 * Scales all views, then sets clvpage to the full width from 22% of the height down to the bottom
 * edge, so height 1000 gives top 220 and height 780.
 */
package de.telnolia.kv365.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_sickpaycert {
  public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map styleMap, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("clvpage").vw.setLeft((int)(0));
views.get("clvpage").vw.setWidth((int)(width*1.0 - 0.0));
views.get("clvpage").vw.setTop((int)(0.22*height));
views.get("clvpage").vw.setHeight((int)(height*1.0 - 0.22*height));
}
}
