/*
 * Scales every view at rate 0.3, then gives clvclerk the full width and the band from 22% of the
 * height down to the bottom edge.
 */
package de.telnolia.kv365.designerscripts;

import java.util.Map;

public class LS_clientadvisor {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View drawer, anywheresoftware.b4a.keywords.LayoutValues lv, Map itemTemplates, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("clvclerk").vw.setLeft((int)(0d + width*0));
views.get("clvclerk").vw.setWidth((int)((0d + width *1) - (width*0)));
views.get("clvclerk").vw.setTop((int)(0d + height *0.220));
// The height is whatever remains below the top; e.g. height 2000 gives top 440 and height 1560.
views.get("clvclerk").vw.setHeight((int)((0d + height *1) - (height*0.220)));


}
}
