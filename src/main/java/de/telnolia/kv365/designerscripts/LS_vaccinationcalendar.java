package de.telnolia.kv365.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_vaccinationcalendar {
/**
 * Lays out the same header, list and footer split as the vaccination screen, then an info overlay:
 * a full-screen panel, an inset background, a square close button near its top-right corner and a
 * web view below that button. The horizontal insets are 5% of the height, not the width. Several
 * views read bounds set just before them, so the block order matters.
 */
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _customlistviews, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vwmap, int __DefaultWidth, int __DefaultHeight, float __DefaultScale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(vwmap);
vwmap.get("cvheader").vw.setLeft((int)((__DefaultWidth)*(0.0/100)));
vwmap.get("cvheader").vw.setWidth((int)((__DefaultWidth)*(100/100.0) - ((__DefaultWidth)*(0.0/100))));
vwmap.get("cvheader").vw.setTop((int)((__DefaultHeight)*(0.0/100)));
vwmap.get("cvheader").vw.setHeight((int)((__DefaultHeight)*(22.0/100) - ((__DefaultHeight)*(0.0/100))));
vwmap.get("clvpage").vw.setLeft((int)((__DefaultWidth)*(0.0/100)));
vwmap.get("clvpage").vw.setWidth((int)((__DefaultWidth)*(100/100.0) - ((__DefaultWidth)*(0.0/100))));
vwmap.get("clvpage").vw.setTop((int)((__DefaultHeight)*(22.0/100)));
vwmap.get("clvpage").vw.setHeight((int)((__DefaultHeight)*(100/100.0) - ((__DefaultHeight)*(22.0/100))));
vwmap.get("cvfooter").vw.setLeft((int)((__DefaultWidth)*(0.0/100)));
vwmap.get("cvfooter").vw.setWidth((int)((__DefaultWidth)*(100/100.0) - ((__DefaultWidth)*(0.0/100))));
vwmap.get("cvfooter").vw.setTop((int)((__DefaultHeight)*(90.0/100)));
vwmap.get("cvfooter").vw.setHeight((int)((__DefaultHeight)*(100/100.0) - ((__DefaultHeight)*(90.0/100))));
// The info panel covers the whole default area, on top of the same bounds used above.
vwmap.get("pinfo").vw.setLeft((int)((__DefaultWidth)*(0.0/100)));
vwmap.get("pinfo").vw.setWidth((int)((__DefaultWidth)*(100/100.0) - ((__DefaultWidth)*(0.0/100))));
vwmap.get("pinfo").vw.setTop((int)((__DefaultHeight)*(0.0/100)));
vwmap.get("pinfo").vw.setHeight((int)((__DefaultHeight)*(100/100.0) - ((__DefaultHeight)*(0.0/100))));
// Left and right margins are each 5% of H, so the width is W minus 10% of H; with W = 1000 and H =
// 2000 this gives left 100 and width 800, and vertically the view spans 5% to 95% of H, top 100
// and height 1800.
vwmap.get("pinfobackground").vw.setLeft((int)((__DefaultHeight)*(5.0/100)));
vwmap.get("pinfobackground").vw.setWidth((int)((__DefaultWidth)*(100/100.0) - ((__DefaultHeight)*(5.0/100)) - ((__DefaultHeight)*(5.0/100))));
vwmap.get("pinfobackground").vw.setTop((int)((__DefaultHeight)*(5.0/100)));
vwmap.get("pinfobackground").vw.setHeight((int)((__DefaultHeight)*(95.0/100) - ((__DefaultHeight)*(5.0/100))));
// The width is set first because the height copies it, making a square, and the left edge reads
// it.
vwmap.get("binfoclose").vw.setWidth((int)((__DefaultWidth)*(8.0/100)));
vwmap.get("binfoclose").vw.setHeight(vwmap.get("binfoclose").vw.getWidth());
// Placed from the background's width minus a 1% of H gap minus its own width; in the example above
// that is 800 - 20 - 80 = 700, with top 20.
vwmap.get("binfoclose").vw.setLeft((int)(vwmap.get("pinfobackground").vw.getWidth() - (__DefaultHeight)*(1.0/100) - vwmap.get("binfoclose").vw.getWidth()));
vwmap.get("binfoclose").vw.setTop((int)((__DefaultHeight)*(1.0/100)));
vwmap.get("wvinfo").vw.setLeft((int)((__DefaultHeight)*(5.0/100)));
vwmap.get("wvinfo").vw.setWidth((int)((__DefaultWidth)*(100/100.0) - ((__DefaultHeight)*(5.0/100)) - ((__DefaultHeight)*(5.0/100))));
// Starts 7% of H below the close button's height and ends at 95% of H, so it depends on binfoclose
// being sized first; in the example the top is 80 + 140 = 220 and the height 1900 - 220 = 1680.
vwmap.get("wvinfo").vw.setTop((int)(vwmap.get("binfoclose").vw.getHeight() + (__DefaultHeight)*(7.0/100)));
vwmap.get("wvinfo").vw.setHeight((int)((__DefaultHeight)*(95.0/100) - ((__DefaultHeight)*(7.0/100) + vwmap.get("binfoclose").vw.getHeight())));
}
}
