/*
 * Scales all views at rate 0.3, then places clvpage at full width from 24% of the height down.
 * stheme and etremarks span 5–95% of the width in the bands 56–64% and 72–88% of the height, and
 * etremarks' text size is fixed at 15.
 */
package de.telnolia.kv365.designerscripts;

import java.util.Map;

public class LS_customersurvey {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View drawer, anywheresoftware.b4a.keywords.LayoutValues lv, Map itemTemplates, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("clvpage").vw.setLeft((int)(0d + width*0));
views.get("clvpage").vw.setWidth((int)((0d + width *1) - (width*0)));
views.get("clvpage").vw.setTop((int)(0d + height *0.24));
views.get("clvpage").vw.setHeight((int)((0d + height *1) - (height*0.24)));


views.get("stheme").vw.setLeft((int)(0d + width*0.05));
views.get("stheme").vw.setWidth((int)((0d + width *0.95) - (width*0.05)));
views.get("stheme").vw.setTop((int)(0d + height *0.56));
views.get("stheme").vw.setHeight((int)((0d + height *0.64) - (height*0.56)));


views.get("etremarks").vw.setLeft((int)(0d + width*0.05));
views.get("etremarks").vw.setWidth((int)((0d + width *0.95) - (width*0.05)));
views.get("etremarks").vw.setTop((int)(0d + height *0.72));
// None of the three views reads another, so only the scaling has to come first; e.g. height 1920
// gives etremarks top 1382 and height 307.
views.get("etremarks").vw.setHeight((int)((0d + height *0.88) - (height*0.72)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("etremarks").vw).setTextSize((float)15f);

}
}
