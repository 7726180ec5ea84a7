/*
 * Positions the views of a bank-account entry screen from the current width and height, after
 * first scaling all views at a rate of 0.3. Two full-width containers fill the area below the top
 * 22% of the height. Inner rows take their left edge and width from fixed fractions of the width,
 * and most of them take their top from the bottom edge of a view placed earlier. Because later
 * statements read getTop, getHeight, getLeft and getWidth of views set before them, the statements
 * must stay in this order. Each name looked up must be present in views, or the .vw access fails
 * with a NullPointerException.
 */
package de.telnolia.kv365.designerscripts;

import java.util.Map;

public class LS_newbankaccount {

/**
 * The worked numbers below use width 1000 and height 2000. scaleAll runs before any bounds are
 * set, so the explicit setLeft/setTop/setWidth/setHeight calls below replace the scaled bounds of
 * each view they touch. The (int) casts truncate toward zero.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues values, Map props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// clvpage and pnewaccount get identical bounds covering the lower 78% of the height: top 440 and
// height 1560 in the example.
views.get("clvpage").vw.setLeft((int)(0d));
views.get("clvpage").vw.setWidth((int)((width)-(0d)));
views.get("clvpage").vw.setTop((int)((height)*(0.22d)));
views.get("clvpage").vw.setHeight((int)((height)-((height)*(0.22d))));
views.get("pnewaccount").vw.setLeft((int)(0d));
views.get("pnewaccount").vw.setWidth((int)((width)-(0d)));
views.get("pnewaccount").vw.setTop((int)((height)*(0.22d)));
views.get("pnewaccount").vw.setHeight((int)((height)-((height)*(0.22d))));
// Full-width rows use a 5% margin on each side: left 50 and width 900 in the example.
views.get("lnewaccounttext").vw.setLeft((int)(0+(width)*(0.05d)));
views.get("lnewaccounttext").vw.setWidth((int)((width)*(0.95d)-((width)*(0.05d))));
views.get("lnewaccounttext").vw.setTop((int)((height)*(0d)));
views.get("lnewaccounttext").vw.setHeight((int)((height)*(0.08d)-((height)*(0d))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lnewaccounttext").vw).setTextSize((float)(14));
// etiban spans 5%–65% of the width and 8%–13% of the height, giving left 50, width 600, top 160
// and height 100.
views.get("etiban").vw.setLeft((int)(0+(width)*(0.05d)));
views.get("etiban").vw.setWidth((int)((width)*(0.65d)-((width)*(0.05d))));
views.get("etiban").vw.setTop((int)((height)*(0.08d)));
views.get("etiban").vw.setHeight((int)((height)*(0.13d)-((height)*(0.08d))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("etiban").vw).setTextSize((float)(14));
// etbic sits right of etiban after a 5% gap and stretches to 5% short of pnewaccount's right edge,
// so both of those views must already be placed. Example: left 50+600+50 = 700, width (0+1000-50)
// - 700 = 250.
views.get("etbic").vw.setLeft((int)(views.get("etiban").vw.getLeft()+views.get("etiban").vw.getWidth()+(width*0.05)));
views.get("etbic").vw.setWidth((int)((views.get("pnewaccount").vw.getLeft()+views.get("pnewaccount").vw.getWidth()-(width*0.05))-(views.get("etiban").vw.getLeft()+views.get("etiban").vw.getWidth()+(width*0.05))));
// Top and height are copied from etiban so both fields share one row.
views.get("etbic").vw.setTop((int)(views.get("etiban").vw.getTop()));
views.get("etbic").vw.setHeight((int)((views.get("etiban").vw.getTop()+views.get("etiban").vw.getHeight())-views.get("etiban").vw.getTop()));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("etbic").vw).setTextSize((float)(14));
views.get("cchownerofthisaccount").vw.setLeft((int)(0+(width)*(0.05d)));
views.get("cchownerofthisaccount").vw.setWidth((int)((width)*(0.95d)-((width)*(0.05d))));
// Placed 2% below etiban and 8% of the height tall, because the two offsets subtract to 0.1 -
// 0.02. Example: top 160+100+40 = 300, height 160.
views.get("cchownerofthisaccount").vw.setTop((int)(views.get("etiban").vw.getTop()+views.get("etiban").vw.getHeight()+(height*0.02)));
views.get("cchownerofthisaccount").vw.setHeight((int)((views.get("etiban").vw.getTop()+views.get("etiban").vw.getHeight()+(height*0.1))-(views.get("etiban").vw.getTop()+views.get("etiban").vw.getHeight()+(height*0.02))));
views.get("lmsgownernotchecked").vw.setLeft((int)(0+(width)*(0.05d)));
views.get("lmsgownernotchecked").vw.setWidth((int)((width)*(0.95d)-((width)*(0.05d))));
// Starts flush with the checkbox's bottom edge at 460 and is 6% of the height tall, which is 120.
views.get("lmsgownernotchecked").vw.setTop((int)(views.get("cchownerofthisaccount").vw.getTop()+views.get("cchownerofthisaccount").vw.getHeight()));
views.get("lmsgownernotchecked").vw.setHeight((int)((views.get("cchownerofthisaccount").vw.getTop()+views.get("cchownerofthisaccount").vw.getHeight()+(height*0.06))-(views.get("cchownerofthisaccount").vw.getTop()+views.get("cchownerofthisaccount").vw.getHeight())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lmsgownernotchecked").vw).setTextSize((float)(14));
views.get("cchvalidnow").vw.setLeft((int)(0+(width)*(0.05d)));
views.get("cchvalidnow").vw.setWidth((int)((width)*(0.95d)-((width)*(0.05d))));
// There is a 3% gap and the view is 8% tall: top 580+60 = 640, height 160.
views.get("cchvalidnow").vw.setTop((int)(views.get("lmsgownernotchecked").vw.getTop()+views.get("lmsgownernotchecked").vw.getHeight()+(height*0.03)));
views.get("cchvalidnow").vw.setHeight((int)((views.get("lmsgownernotchecked").vw.getTop()+views.get("lmsgownernotchecked").vw.getHeight()+(height*0.11))-(views.get("lmsgownernotchecked").vw.getTop()+views.get("lmsgownernotchecked").vw.getHeight()+(height*0.03))));
// Takes the right half of the row, from 50% to 95% of the width: left 500 and width 450. Its top
// is 800+20 = 820 and its height is 100.
views.get("lvalidfrom").vw.setLeft((int)(0+(width)*(0.5d)));
views.get("lvalidfrom").vw.setWidth((int)((width)*(0.95d)-((width)*(0.5d))));
views.get("lvalidfrom").vw.setTop((int)(views.get("cchvalidnow").vw.getTop()+views.get("cchvalidnow").vw.getHeight()+(height*0.01)));
views.get("lvalidfrom").vw.setHeight((int)((views.get("cchvalidnow").vw.getTop()+views.get("cchvalidnow").vw.getHeight()+(height*0.06))-(views.get("cchvalidnow").vw.getTop()+views.get("cchvalidnow").vw.getHeight()+(height*0.01))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lvalidfrom").vw).setTextSize((float)(14));
// The icon is a square 60% as tall as the label. Its height must be set before its width because
// the width reads the height back. Example: 60 by 60.
views.get("ivcalvalidfrom").vw.setHeight((int)(views.get("lvalidfrom").vw.getHeight()*0.6));
views.get("ivcalvalidfrom").vw.setWidth((int)(views.get("ivcalvalidfrom").vw.getHeight()));
// The icon is centred vertically at 820 + (100-60)/2 = 840. The left edge uses the same 20 as an
// inset from the label's right edge: 500+450-20-60 = 870.
views.get("ivcalvalidfrom").vw.setTop((int)(views.get("lvalidfrom").vw.getTop()+((views.get("lvalidfrom").vw.getHeight()-views.get("ivcalvalidfrom").vw.getHeight())/2.0)));
views.get("ivcalvalidfrom").vw.setLeft((int)(views.get("lvalidfrom").vw.getLeft()+views.get("lvalidfrom").vw.getWidth()-((views.get("lvalidfrom").vw.getHeight()-views.get("ivcalvalidfrom").vw.getHeight())/2.0)-views.get("ivcalvalidfrom").vw.getWidth()));
// The caption spans 30%–50% of the width, directly left of lvalidfrom, and copies its top and
// height: left 300, width 200.
views.get("lvalidfromtext").vw.setLeft((int)(0+(width)*(0.3d)));
views.get("lvalidfromtext").vw.setWidth((int)((width)*(0.5d)-((width)*(0.3d))));
views.get("lvalidfromtext").vw.setTop((int)(views.get("lvalidfrom").vw.getTop()));
views.get("lvalidfromtext").vw.setHeight((int)((views.get("lvalidfrom").vw.getTop()+views.get("lvalidfrom").vw.getHeight())-views.get("lvalidfrom").vw.getTop()));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lvalidfromtext").vw).setTextSize((float)(14));
// cchsepa and lpraesepatext share the same top, 920+40 = 960. They are 10% and 11% of the height
// tall (200 and 220), so the text reaches 20 lower than the checkbox.
views.get("cchsepa").vw.setLeft((int)(0+(width)*(0.05d)));
views.get("cchsepa").vw.setWidth((int)((width)*(0.95d)-((width)*(0.05d))));
views.get("cchsepa").vw.setTop((int)(views.get("lvalidfrom").vw.getTop()+views.get("lvalidfrom").vw.getHeight()+(height*0.02)));
views.get("cchsepa").vw.setHeight((int)((views.get("lvalidfrom").vw.getTop()+views.get("lvalidfrom").vw.getHeight()+(height*0.12))-(views.get("lvalidfrom").vw.getTop()+views.get("lvalidfrom").vw.getHeight()+(height*0.02))));
views.get("lpraesepatext").vw.setLeft((int)(0+(width)*(0.05d)));
views.get("lpraesepatext").vw.setWidth((int)((width)*(0.95d)-((width)*(0.05d))));
views.get("lpraesepatext").vw.setTop((int)(views.get("lvalidfrom").vw.getTop()+views.get("lvalidfrom").vw.getHeight()+(height*0.02)));
views.get("lpraesepatext").vw.setHeight((int)((views.get("lvalidfrom").vw.getTop()+views.get("lvalidfrom").vw.getHeight()+(height*0.13))-(views.get("lvalidfrom").vw.getTop()+views.get("lvalidfrom").vw.getHeight()+(height*0.02))));
views.get("lsepafrom").vw.setLeft((int)(0+(width)*(0.5d)));
views.get("lsepafrom").vw.setWidth((int)((width)*(0.95d)-((width)*(0.5d))));
// Chained off cchsepa rather than lpraesepatext: top 960+200+20 = 1180, height 100.
views.get("lsepafrom").vw.setTop((int)(views.get("cchsepa").vw.getTop()+views.get("cchsepa").vw.getHeight()+(height*0.01)));
views.get("lsepafrom").vw.setHeight((int)((views.get("cchsepa").vw.getTop()+views.get("cchsepa").vw.getHeight()+(height*0.06))-(views.get("cchsepa").vw.getTop()+views.get("cchsepa").vw.getHeight()+(height*0.01))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lsepafrom").vw).setTextSize((float)(14));
// Uses the same square-icon pattern as ivcalvalidfrom, so the height must again be set before the
// width.
views.get("ivcalsepafrom").vw.setHeight((int)(views.get("lsepafrom").vw.getHeight()*0.6));
views.get("ivcalsepafrom").vw.setWidth((int)(views.get("ivcalsepafrom").vw.getHeight()));
views.get("ivcalsepafrom").vw.setTop((int)(views.get("lsepafrom").vw.getTop()+((views.get("lsepafrom").vw.getHeight()-views.get("ivcalsepafrom").vw.getHeight())/2.0)));
views.get("ivcalsepafrom").vw.setLeft((int)(views.get("lsepafrom").vw.getLeft()+views.get("lsepafrom").vw.getWidth()-((views.get("lsepafrom").vw.getHeight()-views.get("ivcalsepafrom").vw.getHeight())/2.0)-views.get("ivcalsepafrom").vw.getWidth()));
// Uses the same caption placement as lvalidfromtext, this time on lsepafrom's row.
views.get("lsepatext").vw.setLeft((int)(0+(width)*(0.3d)));
views.get("lsepatext").vw.setWidth((int)((width)*(0.5d)-((width)*(0.3d))));
views.get("lsepatext").vw.setTop((int)(views.get("lsepafrom").vw.getTop()));
views.get("lsepatext").vw.setHeight((int)((views.get("lsepafrom").vw.getTop()+views.get("lsepafrom").vw.getHeight())-views.get("lsepafrom").vw.getTop()));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lsepatext").vw).setTextSize((float)(14));
views.get("lsepaw14").vw.setLeft((int)(0+(width)*(0.05d)));
views.get("lsepaw14").vw.setWidth((int)((width)*(0.95d)-((width)*(0.05d))));
// Placed 1% below lsepafrom and 5% of the height tall: top 1280+20 = 1300, height 100.
views.get("lsepaw14").vw.setTop((int)(views.get("lsepafrom").vw.getTop()+views.get("lsepafrom").vw.getHeight()+(height*0.01)));
views.get("lsepaw14").vw.setHeight((int)((views.get("lsepafrom").vw.getTop()+views.get("lsepafrom").vw.getHeight()+(height*0.06))-(views.get("lsepafrom").vw.getTop()+views.get("lsepafrom").vw.getHeight()+(height*0.01))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lsepaw14").vw).setTextSize((float)(14));
// Uses fixed fractions instead of the chain, so moving the rows above does not move it. It spans
// 10%–90% of the width and 68%–76% of the height: left 100, width 800, top 1360, height 160.
views.get("baddaccount").vw.setLeft((int)((width)*(0.1d)));
views.get("baddaccount").vw.setWidth((int)((width)*(0.9d)-((width)*(0.1d))));
views.get("baddaccount").vw.setTop((int)((height)*(0.68d)));
views.get("baddaccount").vw.setHeight((int)((height)*(0.76d)-((height)*(0.68d))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("baddaccount").vw).setTextSize((float)(15));
}
}
