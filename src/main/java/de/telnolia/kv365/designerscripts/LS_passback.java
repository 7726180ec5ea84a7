/*
 * Fills everything below the top quarter with clvpage, then places three input fields and a
 * checkbox inside that band, each spanning 0.05 to 0.95 of the width. Positions use only _width
 * and _height, never another view's bounds.
 */
package de.telnolia.kv365.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_passback {
public static void LS_general(BA ba, View rootView, anywheresoftware.b4a.keywords.LayoutValues lv, Map tags, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int _width, int _height, float _scale) throws Exception {
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
views.get("clvpage").vw.setLeft((int)((0.0)*_width));
views.get("clvpage").vw.setWidth((int)((1)*_width - (0.0)*_width));
views.get("clvpage").vw.setTop((int)((0.25)*_height));
views.get("clvpage").vw.setHeight((int)((1)*_height - (0.25)*_height));
// Each field is 0.1 of the height tall with 0.07 gaps, giving 280 to 380, 450 to 550 and 620 to
// 720 at _height 1000. Setting the text size needs the view to implement the designer text-size
// interface.
views.get("etoldpass1").vw.setLeft((int)((0.05)*_width));
views.get("etoldpass1").vw.setWidth((int)((0.95)*_width - (0.05)*_width));
views.get("etoldpass1").vw.setTop((int)((0.28)*_height));
views.get("etoldpass1").vw.setHeight((int)((0.38)*_height - (0.28)*_height));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("etoldpass1").vw)).setTextSize(17);
views.get("etnewpass1").vw.setLeft((int)((0.05)*_width));
views.get("etnewpass1").vw.setWidth((int)((0.95)*_width - (0.05)*_width));
views.get("etnewpass1").vw.setTop((int)((0.45)*_height));
views.get("etnewpass1").vw.setHeight((int)((0.55)*_height - (0.45)*_height));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("etnewpass1").vw)).setTextSize(17);
views.get("etnewpass").vw.setLeft((int)((0.05)*_width));
views.get("etnewpass").vw.setWidth((int)((0.95)*_width - (0.05)*_width));
views.get("etnewpass").vw.setTop((int)((0.62)*_height));
views.get("etnewpass").vw.setHeight((int)((0.72)*_height - (0.62)*_height));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("etnewpass").vw)).setTextSize(17);
// The checkbox starts 0.01 of the height below the last field and ends at 840.
views.get("cbfingerprintlogin").vw.setLeft((int)((0.05)*_width));
views.get("cbfingerprintlogin").vw.setWidth((int)((0.95)*_width - (0.05)*_width));
views.get("cbfingerprintlogin").vw.setTop((int)((0.73)*_height));
views.get("cbfingerprintlogin").vw.setHeight((int)((0.84)*_height - (0.73)*_height));
}
}
