/*
 * Lays out a screen with two full-width buttons, each with a label and an image view laid over it,
 * plus a header label, a person label, a thin rule and return controls. Many sizes come from views
 * set earlier in the method, such as a button's height from its own width or an image's width from
 * its own height, so the statements depend on their order. One more button is sized to cover the
 * whole layout.
 */
package de.telnolia.kv365.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_programs {
  

public static void LS_general (BA ba, android.view.View activity, LayoutValues lv, Map props, Map<String,LayoutBuilder.ViewWrapperAndAnchor> designer, 
int width, int height, float scale) throws Exception
{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(designer);

designer.get("bbonusbook").vw.setLeft((int)(width*0.0));
designer.get("bbonusbook").vw.setWidth((int)(width*1.0 - (width*0.0)));
designer.get("bbonusbook").vw.setTop((int)(height*0.306));
// The two height*0.306 terms cancel, leaving a height of 20% of the button's own width set just
// above; width 1000 gives 200.
designer.get("bbonusbook").vw.setHeight((int)(designer.get("bbonusbook").vw.getWidth()*0.2+(height*0.306) - (height*0.306)));
designer.get("lbonusbook").vw.setLeft((int)(width*0.13));
designer.get("lbonusbook").vw.setWidth((int)(width*0.75 - (width*0.13)));
designer.get("lbonusbook").vw.setTop(designer.get("bbonusbook").vw.getTop());
// The label copies the button's top and height and is inset to 13% to 75% of the width, so its
// text sits on the button.
designer.get("lbonusbook").vw.setHeight((int)(designer.get("bbonusbook").vw.getTop() + designer.get("bbonusbook").vw.getHeight()) - designer.get("bbonusbook").vw.getTop());
((LayoutBuilder.DesignerTextSizeMethod)designer.get("lbonusbook").vw).setTextSize(17);
// The image is inset by 3% of height from the button's top and bottom; its height is set before
// its left and width because both read it.
designer.get("ivbonusbook").vw.setTop((int)(designer.get("bbonusbook").vw.getTop() + height*0.03));
designer.get("ivbonusbook").vw.setHeight((int)((designer.get("bbonusbook").vw.getTop() + designer.get("bbonusbook").vw.getHeight() - height*0.03) - (designer.get("bbonusbook").vw.getTop() + height*0.03)));
designer.get("ivbonusbook").vw.setLeft((int)((designer.get("bbonusbook").vw.getLeft() + designer.get("bbonusbook").vw.getWidth() - designer.get("ivbonusbook").vw.getHeight()) - (width*0.03)));
// This difference reduces to the image's height, which makes the image square with its right edge
// 3% of width inside the button. Width and height 1000, with the button at 306 and 200 tall, give
// top 336, height 140, left 830 and width 140.
designer.get("ivbonusbook").vw.setWidth((int)((designer.get("bbonusbook").vw.getLeft() + designer.get("bbonusbook").vw.getWidth() - width*0.03) - ((designer.get("bbonusbook").vw.getLeft()+designer.get("bbonusbook").vw.getWidth() - designer.get("ivbonusbook").vw.getHeight()) - (width*0.03))));
designer.get("botherbonus").vw.setLeft((int)(width*0.0));
designer.get("botherbonus").vw.setWidth((int)(width*1.0 - (width*0.0)));
// The second button starts 5% of height below the first and, like the first, is 20% of its own
// width tall.
designer.get("botherbonus").vw.setTop((int)(designer.get("bbonusbook").vw.getTop() + designer.get("bbonusbook").vw.getHeight() + height*0.05));
designer.get("botherbonus").vw.setHeight((int)((designer.get("bbonusbook").vw.getTop() + designer.get("bbonusbook").vw.getHeight() + height*0.05 + designer.get("botherbonus").vw.getWidth()*0.2) - (designer.get("bbonusbook").vw.getTop() + designer.get("bbonusbook").vw.getHeight() + height*0.05)));
designer.get("lotherbonus").vw.setLeft((int)(width*0.13));
designer.get("lotherbonus").vw.setWidth((int)(width*0.75 - (width*0.13)));
designer.get("lotherbonus").vw.setTop(designer.get("botherbonus").vw.getTop());
designer.get("lotherbonus").vw.setHeight((int)(designer.get("botherbonus").vw.getTop() + designer.get("botherbonus").vw.getHeight()) - designer.get("botherbonus").vw.getTop());
((LayoutBuilder.DesignerTextSizeMethod)designer.get("lotherbonus").vw).setTextSize(17);
// Uses the same inset and square sizing as ivbonusbook, applied to botherbonus.
designer.get("ivotherbonus").vw.setTop((int)(designer.get("botherbonus").vw.getTop() + height*0.03));
designer.get("ivotherbonus").vw.setHeight((int)((designer.get("botherbonus").vw.getTop() + designer.get("botherbonus").vw.getHeight() - height*0.03) - (designer.get("botherbonus").vw.getTop() + height*0.03)));
designer.get("ivotherbonus").vw.setLeft((int)((designer.get("botherbonus").vw.getLeft() + designer.get("botherbonus").vw.getWidth() - designer.get("ivotherbonus").vw.getHeight()) - (width*0.03)));
designer.get("ivotherbonus").vw.setWidth((int)((designer.get("botherbonus").vw.getLeft() + designer.get("botherbonus").vw.getWidth() - width*0.03) - ((designer.get("botherbonus").vw.getLeft()+designer.get("botherbonus").vw.getWidth() - designer.get("ivotherbonus").vw.getHeight()) - (width*0.03))));
designer.get("lperson").vw.setLeft((int)(width*0.0));
// Width is 101% of the layout width, so this label extends past the right edge.
designer.get("lperson").vw.setWidth((int)(width*1.01 - (width*0.0)));
designer.get("lperson").vw.setTop((int)(height*0.22));
designer.get("lperson").vw.setHeight((int)(height*0.3 - (height*0.22)));
((LayoutBuilder.DesignerTextSizeMethod)designer.get("lperson").vw).setTextSize(15);
designer.get("lblauelinie").vw.setLeft((int)(width*0.0));
designer.get("lblauelinie").vw.setWidth((int)(width*1.0 - (width*0.0)));
// Ends at 30% of height and is scale pixels thick; height 1000 and scale 2 give top 298 and height
// 2.
designer.get("lblauelinie").vw.setTop((int)(height*0.3 - scale*1.0) );
designer.get("lblauelinie").vw.setHeight((int)(height*0.3 - (height*0.3 - scale*1.0)));
designer.get("btnreturnseiten").vw.setLeft((int)(width*0.0));
designer.get("btnreturnseiten").vw.setWidth((int)(width*1.0 - (width*0.0)));
designer.get("btnreturnseiten").vw.setTop((int)(height*0.0));
// Covers the whole layout from the top-left corner.
designer.get("btnreturnseiten").vw.setHeight((int)(height*1.0 - (height*0.0)));
designer.get("btnreturn").vw.setLeft((int)(width*0.87));
designer.get("btnreturn").vw.setWidth((int)(width*0.95 - (width*0.87)));
designer.get("btnreturn").vw.setTop((int)(height*0.04));
// The height*0.04 terms cancel, so the button is square at 8% of the width.
designer.get("btnreturn").vw.setHeight((int)(designer.get("btnreturn").vw.getWidth()*1+(height*0.04)-(height*0.04)));
designer.get("lreturntext").vw.setLeft((int)(width*0.6));
designer.get("lreturntext").vw.setWidth((int)(width*0.86 - (width*0.6)));
designer.get("lreturntext").vw.setTop((int)(height*0.04));
// Reads btnreturn's width, so btnreturn must be sized first; the label fills the space to its
// left, 60% to 86% of width, at the same height.
designer.get("lreturntext").vw.setHeight((int)(designer.get("btnreturn").vw.getWidth()*1+(height*0.04)-(height*0.04)));
((LayoutBuilder.DesignerTextSizeMethod)designer.get("lreturntext").vw).setTextSize(15);
designer.get("linfoheader").vw.setLeft((int)(width*0.05));
designer.get("linfoheader").vw.setWidth((int)(width*0.95 - (width*0.05)));
designer.get("linfoheader").vw.setTop((int)(height*0.11));
designer.get("linfoheader").vw.setHeight((int)(height*0.22 - (height*0.11)));
((LayoutBuilder.DesignerTextSizeMethod)designer.get("linfoheader").vw).setTextSize(18);
designer.get("lseparator").vw.setLeft((int)(width*0.05));
designer.get("lseparator").vw.setWidth((int)(width*0.95 - (width*0.05)));
designer.get("lseparator").vw.setTop((int)(height*0.22));
designer.get("lseparator").vw.setHeight((int)(height*0.26 - (height*0.22)));
designer.get("breturn").vw.setLeft((int)(width*0.85));
designer.get("breturn").vw.setWidth((int)(width*0.95 - (width*0.85)));
designer.get("breturn").vw.setTop((int)(height*0.035));
// Unlike btnreturn, this button takes its height from the layout height, spanning 3.5% to 10%.
designer.get("breturn").vw.setHeight((int)(height*0.1 - (height*0.035)));

}
}
