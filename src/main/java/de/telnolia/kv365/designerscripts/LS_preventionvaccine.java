/*
 * Places the single list view of this layout after LayoutBuilder scales all designer views at rate
 * 0.3. The list spans the full width and runs from 27% of the screen height down to the bottom.
 */
package de.telnolia.kv365.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_preventionvaccine {
  

public static void LS_general (BA ba, android.view.View activity, LayoutValues lv, Map props, Map<String,LayoutBuilder.ViewWrapperAndAnchor> designer, 
int width, int height, float scale) throws Exception
{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(designer);

designer.get("clvmenu").vw.setLeft((int)(0));
designer.get("clvmenu").vw.setWidth((int)(width*1.0 - (0.0)));
designer.get("clvmenu").vw.setTop((int)(0.27*height));
// Height 1000 gives top 270 and height 730.
designer.get("clvmenu").vw.setHeight((int)(height*1.0 - 0.27*height));

}
}
