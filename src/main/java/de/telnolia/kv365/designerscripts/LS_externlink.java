/*
 * Scales all views, then sizes the menu list to full Value width from 27% of width down to the
 * bottom.
 */
package de.telnolia.kv365.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_externlink{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int Value, int width, float Value1) throws Exception{
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(props);
props.get("clvmenu").vw.setLeft((int)(Value*0.0));
props.get("clvmenu").vw.setWidth((int)(Value*1.0-(Value*0.0)));
props.get("clvmenu").vw.setTop((int)(width*0.27));
// The height is the rest of width below the 27% top; with width 2000 that gives top 540, height
// 1460.
props.get("clvmenu").vw.setHeight((int)(width*1.0-(width*0.27)));
return;
}
}
