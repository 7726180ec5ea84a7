/*
 * Places the single list clvchangename, after scaling all views at rate 0.3, across the full width
 * from 0.22h to the bottom.
 */
package de.telnolia.kv365.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_changename {
 public static void LS_general(BA ba, View parent, LayoutValues LV, Map userDefinedValues, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int w, int h, float scale) throws Exception{
                  LayoutBuilder.setScaleRate(0.3);
                  LayoutBuilder.scaleAll(views);
views.get("clvchangename").
vw.setLeft(0);
double width = w;
views.get("clvchangename").
vw.setWidth((int) (width * 1.0 - 0.0));
double height = h;
double listTop = 0.22 * height;
views.get("clvchangename").
vw.setTop((int) listTop);
// The height is h minus the untruncated top, so at h = 2000 it is 1560 below a top of 440.
views.get("clvchangename").
vw.setHeight((int) (height * 1.0 - listTop));
}
}
