package de.telnolia.kv365.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_transition {
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _customlistviews, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vwmap, int __DefaultWidth, int __DefaultHeight, float __DefaultScale) throws Exception{
// Runs before the explicit bounds, which then replace whatever scaleAll set for these two views.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(vwmap);
// The image takes the middle 20% of the width (40% to 60%) and starts at 44% of H.
vwmap.get("ivgiflogin").vw.setLeft((int)((__DefaultWidth)*(40.0/100)));
vwmap.get("ivgiflogin").vw.setWidth((int)((__DefaultWidth)*(60.0/100) - ((__DefaultWidth)*(40.0/100))));
vwmap.get("ivgiflogin").vw.setTop((int)((__DefaultHeight)*(44.0/100)));
// The 44% terms cancel, so the height equals the width just set; with W = 1000 it is a 200 × 200
// square.
vwmap.get("ivgiflogin").vw.setHeight((int)((__DefaultHeight)*(44.0/100) + (vwmap.get("ivgiflogin").vw.getWidth())*(100/100.0) - ((__DefaultHeight)*(44.0/100))));
// pwait covers the whole default area.
vwmap.get("pwait").vw.setLeft((int)((__DefaultWidth)*(0.0/100)));
vwmap.get("pwait").vw.setWidth((int)((__DefaultWidth)*(100/100.0) - ((__DefaultWidth)*(0.0/100))));
vwmap.get("pwait").vw.setTop((int)((__DefaultHeight)*(0.0/100)));
vwmap.get("pwait").vw.setHeight((int)((__DefaultHeight)*(100/100.0) - ((__DefaultHeight)*(0.0/100))));
}
}
