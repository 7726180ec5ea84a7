/*
 * Scales all views, then sizes the single page list to full Value width from 22% of width down to
 * the bottom.
 */
package de.telnolia.kv365.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_epaident{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int Value, int width, float Value1) throws Exception{
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(props);
props.get("clvpage").vw.setLeft((int)(Value*0.0));
props.get("clvpage").vw.setWidth((int)(Value*1.0-(Value*0.0)));
props.get("clvpage").vw.setTop((int)(width*0.22));
// The height is width minus the 22% top; with width 2000 that gives top 440, height 1560.
props.get("clvpage").vw.setHeight((int)(width*1.0-(width*0.22)));
return;
}
}
