/*
 * Lays out a screen in which two labels share one header band, a list fills the rest below them,
 * and an info panel holds a web view with a button beneath it. Later views read the finished
 * bounds of earlier ones, so the settings must stay in their present order.
 */
package de.telnolia.kv365.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_process {
  

public static void LS_general (BA ba, android.view.View activity, LayoutValues lv, Map props, Map<String,LayoutBuilder.ViewWrapperAndAnchor> designer, 
int width, int height, float scale) throws Exception
{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(designer);

designer.get("ladditionaltextabove").vw.setLeft((int)(0.05*width));
designer.get("ladditionaltextabove").vw.setWidth((int)(width*0.95 - (0.05*width)));
designer.get("ladditionaltextabove").vw.setTop((int)(0.22*height));
designer.get("ladditionaltextabove").vw.setHeight((int)(0.32*height - (0.22*height)));
((LayoutBuilder.DesignerTextSizeMethod)designer.get("ladditionaltextabove").vw).setTextSize(13);
// Same band as ladditionaltextabove, 22% to 32% of height, but with larger text.
designer.get("lgrouptext").vw.setLeft((int)(0.05*width));
designer.get("lgrouptext").vw.setWidth((int)(width*0.95 - (0.05*width)));
designer.get("lgrouptext").vw.setTop((int)(0.22*height));
designer.get("lgrouptext").vw.setHeight((int)(0.32*height - (0.22*height)));
((LayoutBuilder.DesignerTextSizeMethod)designer.get("lgrouptext").vw).setTextSize(15);
designer.get("clvprocesses").vw.setLeft((int)(width*0.0));
designer.get("clvprocesses").vw.setWidth((int)(width*1.0 - (width*0.0)));
// The list begins at lgrouptext's bottom edge, so lgrouptext must be placed first; with height
// 1000 the list spans 320 to 1000.
designer.get("clvprocesses").vw.setTop(designer.get("lgrouptext").vw.getTop() + designer.get("lgrouptext").vw.getHeight());
designer.get("clvprocesses").vw.setHeight((int)(height*1.0 - (designer.get("lgrouptext").vw.getTop()+designer.get("lgrouptext").vw.getHeight())));
designer.get("pinfo").vw.setLeft((int)(width*0.0));
designer.get("pinfo").vw.setWidth((int)(width*1.0 - (width*0.0)));
designer.get("pinfo").vw.setTop((int)(0.22*height));
designer.get("pinfo").vw.setHeight((int)(height*1.0 - (0.22*height)));
designer.get("wvinfo").vw.setLeft((int)(width*0.0));
// Width and height come from pinfo, which is set just above; height 1000 gives pinfo a height of
// 780 and wvinfo a height of 660.
designer.get("wvinfo").vw.setWidth((int)(designer.get("pinfo").vw.getWidth()-(width*0.0) - (width*0.0)));
designer.get("wvinfo").vw.setTop((int)(height*0.0));
designer.get("wvinfo").vw.setHeight((int)(designer.get("pinfo").vw.getHeight()-(0.12*height) - (height*0.0)));
designer.get("bnext").vw.setLeft((int)(width*0.1));
designer.get("bnext").vw.setWidth((int)(width*0.9 - (width*0.1)));
// bnext sits 2% of height below wvinfo's bottom and is 8% of height tall; with wvinfo ending at
// 660, that gives top 680 and height 80.
designer.get("bnext").vw.setTop((int)(designer.get("wvinfo").vw.getTop() + designer.get("wvinfo").vw.getHeight() + height*0.02));
designer.get("bnext").vw.setHeight((int)((designer.get("wvinfo").vw.getTop() + designer.get("wvinfo").vw.getHeight() + height*0.1) - (designer.get("wvinfo").vw.getTop() + designer.get("wvinfo").vw.getHeight() + height*0.02)));

}
}
