package de.telnolia.kv365.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_vaccinationbook {
/**
 * Uses the same header, list and footer split as the vaccination screen (0 to 22%, 22 to 100% and
 * 90 to 100% of the height, all at full width) and adds a picture-details panel with a web view
 * and a close button. Every name must be in vwmap, or .vw throws NullPointerException. Later
 * blocks use only the default size and never read other views, so their order does not affect the
 * result.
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
// The details panel takes exactly the same bounds as clvpage, 22% to 100% of H at full width; with
// H = 1000 that is top 220 and height 780.
vwmap.get("ppicturedetails").vw.setLeft((int)((__DefaultWidth)*(0.0/100)));
vwmap.get("ppicturedetails").vw.setWidth((int)((__DefaultWidth)*(100/100.0) - ((__DefaultWidth)*(0.0/100))));
vwmap.get("ppicturedetails").vw.setTop((int)((__DefaultHeight)*(22.0/100)));
vwmap.get("ppicturedetails").vw.setHeight((int)((__DefaultHeight)*(100/100.0) - ((__DefaultHeight)*(22.0/100))));
// The picture view spans 5% to 95% of W and 5% to 60% of H; with W = H = 1000 that is 900 × 550 at
// (50, 50).
vwmap.get("wvpicture").vw.setLeft((int)((__DefaultWidth)*(5.0/100)));
vwmap.get("wvpicture").vw.setWidth((int)((__DefaultWidth)*(95.0/100) - ((__DefaultWidth)*(5.0/100))));
vwmap.get("wvpicture").vw.setTop((int)((__DefaultHeight)*(5.0/100)));
vwmap.get("wvpicture").vw.setHeight((int)((__DefaultHeight)*(60.0/100) - ((__DefaultHeight)*(5.0/100))));
// The close button sits below the picture, 10% to 90% of W and 66% to 74% of H; with W = H = 1000
// that is 800 × 80 at (100, 660).
vwmap.get("bclosepictureview").vw.setLeft((int)((__DefaultWidth)*(10.0/100)));
vwmap.get("bclosepictureview").vw.setWidth((int)((__DefaultWidth)*(90.0/100) - ((__DefaultWidth)*(10.0/100))));
vwmap.get("bclosepictureview").vw.setTop((int)((__DefaultHeight)*(66.0/100)));
vwmap.get("bclosepictureview").vw.setHeight((int)((__DefaultHeight)*(74.0/100) - ((__DefaultHeight)*(66.0/100))));
}
}
