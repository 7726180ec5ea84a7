package de.telnolia.kv365.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_vaccination {
/**
 * Splits the screen into a header, a list below it and a footer, all at full width: the header
 * takes the top 22% of the height, the list from 22% down to the bottom, and the footer the last
 * 10%. With H = 1000 these are 220, 780 and 100 px tall. Every name must be in vwmap, or .vw
 * throws NullPointerException.
 */
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _customlistviews, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vwmap, int __DefaultWidth, int __DefaultHeight, float __DefaultScale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(vwmap);
vwmap.get("cvheader").vw.setLeft((int)((__DefaultWidth)*(0.0/100)));
vwmap.get("cvheader").vw.setWidth((int)((__DefaultWidth)*(100/100.0) - ((__DefaultWidth)*(0.0/100))));
vwmap.get("cvheader").vw.setTop((int)((__DefaultHeight)*(0.0/100)));
vwmap.get("cvheader").vw.setHeight((int)((__DefaultHeight)*(22.0/100) - ((__DefaultHeight)*(0.0/100))));
vwmap.get("clvmenu").vw.setLeft((int)((__DefaultWidth)*(0.0/100)));
vwmap.get("clvmenu").vw.setWidth((int)((__DefaultWidth)*(100/100.0) - ((__DefaultWidth)*(0.0/100))));
vwmap.get("clvmenu").vw.setTop((int)((__DefaultHeight)*(22.0/100)));
vwmap.get("clvmenu").vw.setHeight((int)((__DefaultHeight)*(100/100.0) - ((__DefaultHeight)*(22.0/100))));
vwmap.get("cvfooter").vw.setLeft((int)((__DefaultWidth)*(0.0/100)));
vwmap.get("cvfooter").vw.setWidth((int)((__DefaultWidth)*(100/100.0) - ((__DefaultWidth)*(0.0/100))));
// The footer starts at 90% of H, inside the list's span, so the two overlap over the bottom 10% of
// the height.
vwmap.get("cvfooter").vw.setTop((int)((__DefaultHeight)*(90.0/100)));
vwmap.get("cvfooter").vw.setHeight((int)((__DefaultHeight)*(100/100.0) - ((__DefaultHeight)*(90.0/100))));
}
}
