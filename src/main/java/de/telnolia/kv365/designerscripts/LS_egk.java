/*
 * Scales every designer view by a fixed rate, then places a full-width menu list from 22% of the
 * height to the bottom. An information label starts at the same 22% line, spans 5% to 95% of the
 * width and reaches down to 55%, so it overlaps the top part of the list.
 */
package de.telnolia.kv365.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_egk{

public static void LS_general(BA ba, View activity, LayoutValues lv, Map userdata,
    Map<String,LayoutBuilder.ViewWrapperAndAnchor> designerviews, int width, int height, float scale) throws Exception{
    // Use a fixed scaling factor
    LayoutBuilder.setScaleRate(0.3);
    LayoutBuilder.scaleAll(designerviews);

  // The list of the menu
  designerviews.get("clvmenu").vw.setLeft((int)((0d / 100)* width));
  designerviews.get("clvmenu").vw.setWidth((int)(((100d / 100)* width) - ((0d / 100)* width)));
  designerviews.get("clvmenu").vw.setTop((int)((22d / 100)* height));
  designerviews.get("clvmenu").vw.setHeight((int)(((100d / 100)* height) - ((22d / 100)* height)));

  // The information label
  designerviews.get("linfo").vw.setLeft((int)((5d / 100)* width));
  designerviews.get("linfo").vw.setWidth((int)(((95d / 100)* width) - ((5d / 100)* width)));
  // With height 1000 the label runs from 220 to 550, 330 tall. Its text size is set after scaling,
  // so 14 is the size it keeps.
  designerviews.get("linfo").vw.setTop((int)((22d / 100)* height));
  designerviews.get("linfo").vw.setHeight((int)(((55d / 100)* height) - ((22d / 100)* height)));
  ((LayoutBuilder.DesignerTextSizeMethod)designerviews.get("linfo").vw).setTextSize(14);

  }
}
