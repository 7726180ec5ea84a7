/*
 * Scales all views, then gives clvmenu and clvaumenu the same bounds: the full width, from 22% of
 * the height down to the bottom.
 */
package de.telnolia.kv365.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_service {
  public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map styleMap, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("clvmenu").vw.setLeft((int)(0.0*width));
views.get("clvmenu").vw.setWidth((int)(width*1.0 - 0.0*width));
views.get("clvmenu").vw.setTop((int)(0.22*height));
views.get("clvmenu").vw.setHeight((int)(height*1.0 - 0.22*height));
// These bounds match clvmenu's, so the two views overlap exactly; with height 1000 both get top
// 220 and height 780.
views.get("clvaumenu").vw.setLeft((int)(0.0*width));
views.get("clvaumenu").vw.setWidth((int)(width*1.0 - 0.0*width));
views.get("clvaumenu").vw.setTop((int)(0.22*height));
views.get("clvaumenu").vw.setHeight((int)(height*1.0 - 0.22*height));
}
}
