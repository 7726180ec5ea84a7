/*
 * Lays out one screen from the available width and height. First every designer view is scaled by
 * one fixed rate, then each named view gets an explicit left, width, top and height taken as
 * percentages of the screen. Two full-width lists share the band from 22% of the height down to
 * the bottom. A full-screen news panel holds a title, a content view placed under the title and a
 * button near the bottom. The content view reads the title's final geometry, so the title block
 * must run first.
 */
package de.telnolia.kv365.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_dashboard{

/**
 * Every name looked up here must be a key in designerviews; if one is absent, the chained vw call
 * fails with an exception.
 */
public static void LS_general(BA ba, View activity, LayoutValues lv, Map userdata,
    Map<String,LayoutBuilder.ViewWrapperAndAnchor> designerviews, int width, int height, float scale) throws Exception{
    // Use a fixed scaling factor
    LayoutBuilder.setScaleRate(0.3);
    // Scaling runs before the setters below, so the positions and sizes they set replace what the
    // scale pass produced.
    LayoutBuilder.scaleAll(designerviews);

  // The clvDashboard element
  designerviews.get("clvdashboard").vw.setLeft((int)((0d / 100)* width));
  designerviews.get("clvdashboard").vw.setWidth((int)(((100d / 100)* width) - ((0d / 100)* width)));
  // Height is bottom edge minus top edge. With height 1000 the top is 220 and the height is 1000
  // minus 220, 780; the int casts drop any fraction.
  designerviews.get("clvdashboard").vw.setTop((int)((22d / 100)* height));
  designerviews.get("clvdashboard").vw.setHeight((int)(((100d / 100)* height) - ((22d / 100)* height)));

  // The clvdsgvo element
  designerviews.get("clvdsgvo").vw.setLeft((int)((0d / 100)* width));
  designerviews.get("clvdsgvo").vw.setWidth((int)(((100d / 100)* width) - ((0d / 100)* width)));
  designerviews.get("clvdsgvo").vw.setTop((int)((22d / 100)* height));
  designerviews.get("clvdsgvo").vw.setHeight((int)(((100d / 100)* height) - ((22d / 100)* height)));

  // The panel of the newsdialog
  designerviews.get("ploginnews").vw.setLeft((int)((0d / 100)* width));
  designerviews.get("ploginnews").vw.setWidth((int)(((100d / 100)* width) - ((0d / 100)* width)));
  designerviews.get("ploginnews").vw.setTop((int)((0d / 100)* height));
  designerviews.get("ploginnews").vw.setHeight((int)(((100d / 100)* height) - ((0d / 100)* height)));

  // The news title in the news dialog
  designerviews.get("lnewstitle").vw.setLeft((int)((10d / 100)* width));
  designerviews.get("lnewstitle").vw.setWidth((int)(((90d / 100)* width) - ((10d / 100)* width)));
  designerviews.get("lnewstitle").vw.setTop((int)((5d / 100)* height));
  designerviews.get("lnewstitle").vw.setHeight((int)(((15d / 100)* height) - ((5d / 100)* height)));

  // The news within the popup news dialog
  designerviews.get("wvnews").vw.setLeft((int)((5d / 100)* width));
  designerviews.get("wvnews").vw.setWidth((int)(((95d / 100)* width) - ((5d / 100)* width)));
  // The view starts where the title ends. With height 1000 the title spans 50 to 150, so this view
  // starts at 150, and with its bottom at 88% its height is 880 minus 150, 730.
  designerviews.get("wvnews").vw.setTop(designerviews.get("lnewstitle").vw.getTop()+designerviews.get("lnewstitle").vw.getHeight());
  designerviews.get("wvnews").vw.setHeight((int)(((88d / 100)* height) - ( designerviews.get("lnewstitle").vw.getTop()+designerviews.get("lnewstitle").vw.getHeight())));

  // The news ok button
  designerviews.get("bnewsok").vw.setLeft((int)((10d / 100)* width));
  designerviews.get("bnewsok").vw.setWidth((int)(((90d / 100)* width) - ((10d / 100)* width)));
  designerviews.get("bnewsok").vw.setTop((int)((90d / 100)* height));
  designerviews.get("bnewsok").vw.setHeight((int)(((98d / 100)* height) - ((90d / 100)* height)));

  }
}
