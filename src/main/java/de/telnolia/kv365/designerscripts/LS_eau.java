/*
 * Scales every designer view by a fixed rate, then stretches the single list across the full
 * width, from 22% of the height down to the bottom. With height 1000 it starts at 220 and is 780
 * tall; the int casts truncate.
 */
package de.telnolia.kv365.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_eau{

public static void LS_general(BA ba, View activity, LayoutValues lv, Map userdata,
    Map<String,LayoutBuilder.ViewWrapperAndAnchor> designerviews, int width, int height, float scale) throws Exception{
    // Use a fixed scaling factor
    LayoutBuilder.setScaleRate(0.3);
    LayoutBuilder.scaleAll(designerviews);

  // The panel of the list of eaus
  designerviews.get("clvpage").vw.setLeft((int)((0d / 100)* width));
  designerviews.get("clvpage").vw.setWidth((int)(((100d / 100)* width) - ((0d / 100)* width)));
  designerviews.get("clvpage").vw.setTop((int)((22d / 100)* height));
  designerviews.get("clvpage").vw.setHeight((int)(((100d / 100)* height) - ((22d / 100)* height)));

  }
}
