/*
 * Sizes the payment screen after scaling all views at rate 0.3. clvpage and pregistration both get
 * the same rectangle: the full width, from 0.22h down to h.
 */
package de.telnolia.kv365.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_bonuspayment {
 public static void LS_general(BA ba, View parent, LayoutValues LV, Map userDefinedValues, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int w, int h, float scale) throws Exception{
                  LayoutBuilder.setScaleRate(0.3);
                  LayoutBuilder.scaleAll(views);
double width = w;
double pageLeft = 0.0 * width;
int pageLeftPx = (int) pageLeft;
views.get("clvpage").
vw.setLeft(pageLeftPx);
int pageWidth = (int) (width * 1.0 - pageLeft);
views.get("clvpage").
vw.setWidth(pageWidth);
double height = h;
double pageTop = 0.22 * height;
int pageTopPx = (int) pageTop;
views.get("clvpage").
vw.setTop(pageTopPx);
// At h = 2000 the top is 440 and the height is 1560. The pixel values are computed once and shared
// by both views.
int pageHeight = (int) (height * 1.0 - pageTop);
views.get("clvpage").
vw.setHeight(pageHeight);
views.get("pregistration").
vw.setLeft(pageLeftPx);
views.get("pregistration").
vw.setWidth(pageWidth);
views.get("pregistration").
vw.setTop(pageTopPx);
views.get("pregistration").
vw.setHeight(pageHeight);
}
}
