/*
 * Scales every view at rate 0.3, then gives clvmenu the full width and the band from 27% of the
 * height down to the bottom edge.
 */
package de.telnolia.kv365.designerscripts;

import java.util.Map;

public class LS_contactsurvey {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View drawer, anywheresoftware.b4a.keywords.LayoutValues lv, Map itemTemplates, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("clvmenu").vw.setLeft((int)(0d + width*0));
views.get("clvmenu").vw.setWidth((int)((0d + width *1) - (width*0)));
views.get("clvmenu").vw.setTop((int)(0d + height *0.27));
// Truncation applies to each edge; e.g. height 1920 gives top 518 and height 1401.
views.get("clvmenu").vw.setHeight((int)((0d + height *1) - (height*0.27)));


}
}
