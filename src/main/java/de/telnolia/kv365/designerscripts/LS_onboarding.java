/*
 * Stretches the single pagepanel view over the full _width by _height once the library has scaled
 * all views. A missing key fails with a NullPointerException.
 */
package de.telnolia.kv365.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_onboarding {
public static void LS_general(BA ba, View rootView, anywheresoftware.b4a.keywords.LayoutValues lv, Map tags, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int _width, int _height, float _scale) throws Exception {
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
views.get("pagepanel").vw.setLeft((int)((0.0)*_width));
views.get("pagepanel").vw.setWidth((int)((1)*_width - (0.0)*_width));
views.get("pagepanel").vw.setTop((int)((0.0)*_height));
views.get("pagepanel").vw.setHeight((int)((1)*_height - (0.0)*_height));
}
}
