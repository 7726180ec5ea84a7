/*
 * Auto-scales the views, then makes the clvmenu list span the full width from 22% of the height
 * down to the bottom edge.
 */
package de.telnolia.kv365.designerscripts;

public class LS_messages{

public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues keysToValues, java.util.Map changedValues,java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> designerViews, int width, int height, float scale) throws Exception{
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(designerViews);
designerViews.get("clvmenu").vw.setLeft(0);
double w = width;
designerViews.get("clvmenu").vw.setWidth((int)(w * 1.0 - 0.0));
double h = height;
// The menu list starts at 22% of the screen height.
double menuTop = 0.22 * h;
designerViews.get("clvmenu").vw.setTop((int)menuTop);
// The height is the remaining screen height, so the list ends at the bottom edge. With height 2000
// it gets top 440 and height 1560.
designerViews.get("clvmenu").vw.setHeight((int)(h * 1.0 - menuTop));
}
}
