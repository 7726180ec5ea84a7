/*
 * Scales all views at rate 0.3, then sets explicit bounds. clvmain and pmain cover the whole area,
 * ivlogo and vpvideo sit near the top with fixed aspect ratios, and infotext and pwvinfo share one
 * middle band. bok takes the right half of a row at 70–80% of the height, and bpayment, bnewbonus
 * and bcancel share its left half. Some blocks read views set earlier, so pwvinfo must come before
 * wvinfotext, bok before bpayment and ivinfo, and bpayment before bnewbonus. Every name must be a
 * key of views, or get returns null and the .vw access throws.
 */
package de.telnolia.kv365.designerscripts;

import java.util.Map;

public class LS_closeappinfo {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View drawer, anywheresoftware.b4a.keywords.LayoutValues lv, Map itemTemplates, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("clvmain").vw.setLeft((int)(0d + width*0));
views.get("clvmain").vw.setWidth((int)((0d + width *1) - (width*0)));
views.get("clvmain").vw.setTop((int)(0d + height *0));
views.get("clvmain").vw.setHeight((int)((0d + height *1) - (height*0)));


views.get("pmain").vw.setLeft((int)(0d + width*0));
views.get("pmain").vw.setWidth((int)((0d + width *1) - (width*0)));
views.get("pmain").vw.setTop((int)(0d + height *0));
views.get("pmain").vw.setHeight((int)((0d + height *1) - (height*0)));


views.get("ivlogo").vw.setLeft((int)(0d + width*0.05));
views.get("ivlogo").vw.setWidth((int)((0d + width *0.95) - (width*0.05)));
views.get("ivlogo").vw.setTop((int)(0d + height *0.05));
// The height is a fixed ratio of the width set just above, so the width line must run first; e.g.
// width 1080 gives ivlogo width 972 and height 189.
views.get("ivlogo").vw.setHeight((int)((0d + height *0.05+0.19491525423728814*views.get("ivlogo").vw.getWidth()) - (height*0.05)));


views.get("infotext").vw.setLeft((int)(0d + width*0.05));
views.get("infotext").vw.setWidth((int)((0d + width *0.95) - (width*0.05)));
views.get("infotext").vw.setTop((int)(0d + height *0.25));
// infotext and pwvinfo get the same rectangle, 5–95% across and 25–65% down, and infotext's text
// size is then fixed at 18.
views.get("infotext").vw.setHeight((int)((0d + height *0.65) - (height*0.25)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("infotext").vw).setTextSize((float)18f);

views.get("pwvinfo").vw.setLeft((int)(0d + width*0.05));
views.get("pwvinfo").vw.setWidth((int)((0d + width *0.95) - (width*0.05)));
views.get("pwvinfo").vw.setTop((int)(0d + height *0.25));
views.get("pwvinfo").vw.setHeight((int)((0d + height *0.65) - (height*0.25)));


views.get("wvinfotext").vw.setLeft((int)(0d + width*0));
// wvinfotext copies pwvinfo's current width and height, so pwvinfo has to be laid out before it.
views.get("wvinfotext").vw.setWidth((int)((0d + views.get("pwvinfo").vw.getWidth() *1) - (width*0)));
views.get("wvinfotext").vw.setTop((int)(0d + height *0));
views.get("wvinfotext").vw.setHeight((int)((0d + views.get("pwvinfo").vw.getHeight() *1) - (height*0)));


views.get("bok").vw.setLeft((int)(0d + width*0.525));
views.get("bok").vw.setWidth((int)((0d + width *0.95) - (width*0.525)));
views.get("bok").vw.setTop((int)(0d + height *0.7));
views.get("bok").vw.setHeight((int)((0d + height *0.8) - (height*0.7)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("bok").vw).setTextSize((float)18f);

views.get("bpayment").vw.setLeft((int)(0d + width*0.05));
views.get("bpayment").vw.setWidth((int)((0d + width *0.475) - (width*0.05)));
// bpayment takes bok's top, height and text size, so it stays level with bok whatever band bok is
// given.
views.get("bpayment").vw.setTop((int)(0d + views.get("bok").vw.getTop()));
views.get("bpayment").vw.setHeight((int)((0d + views.get("bok").vw.getTop() + views.get("bok").vw.getHeight()) - (views.get("bok").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("bpayment").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("bok").vw).getTextSize()));

// bnewbonus copies bpayment's whole rectangle, and bcancel below gets that same rectangle again
// from the same fractions.
views.get("bnewbonus").vw.setLeft((int)(0d + views.get("bpayment").vw.getLeft()));
views.get("bnewbonus").vw.setWidth((int)((0d + views.get("bpayment").vw.getLeft() + views.get("bpayment").vw.getWidth()) - (views.get("bpayment").vw.getLeft())));
views.get("bnewbonus").vw.setTop((int)(0d + views.get("bpayment").vw.getTop()));
views.get("bnewbonus").vw.setHeight((int)((0d + views.get("bpayment").vw.getTop() + views.get("bpayment").vw.getHeight()) - (views.get("bpayment").vw.getTop())));

views.get("bcancel").vw.setLeft((int)(0d + width*0.05));
views.get("bcancel").vw.setWidth((int)((0d + width *0.475) - (width*0.05)));
views.get("bcancel").vw.setTop((int)(0d + height *0.7));
views.get("bcancel").vw.setHeight((int)((0d + height *0.8) - (height*0.7)));

// height fills the space above the buttons, width keeps the image ratio, then centered horizontally
views.get("ivinfo").vw.setTop((int)(0d + height *0.05));
// With height 1920, bok's top is 1344, so the height is 1344 - 96 - 96 = 1152 and the bottom sits
// 0.05 of the height above bok.
views.get("ivinfo").vw.setHeight((int)((0d + views.get("bok").vw.getTop()) - (height*0.05) - (height*0.05)));
// The width is a fixed fraction of that height: 1152 gives 736.
views.get("ivinfo").vw.setWidth((int)(0d + views.get("ivinfo").vw.getHeight()*0.6392496392496393));
// Centered on half the width: with width 1080, left is 540 - 368 = 172.
views.get("ivinfo").vw.setLeft((int)(0d + 0.5*width-views.get("ivinfo").vw.getWidth()/2.0));
// Recomputing the width from the centered edges, (368 + 540) - (540 - 368), gives 736 again.
views.get("ivinfo").vw.setWidth((int)((0d + views.get("ivinfo").vw.getWidth()/2.0+0.5*width) - (0.5*width-views.get("ivinfo").vw.getWidth()/2.0)));

views.get("vpvideo").vw.setLeft((int)(0d + width*0.05));
views.get("vpvideo").vw.setWidth((int)((0d + width *0.95) - (width*0.05)));
views.get("vpvideo").vw.setTop((int)(0d + width *0.05));
// The height is 0.5625 of the width just set; e.g. width 972 gives height 546.
views.get("vpvideo").vw.setHeight((int)((0d + width *0.05+0.5625*views.get("vpvideo").vw.getWidth()) - (width*0.05)));


}
}
