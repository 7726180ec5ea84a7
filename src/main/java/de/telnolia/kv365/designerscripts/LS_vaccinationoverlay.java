/*
 * Lays out a fixed set of views, looked up by lowercase key in anchors, inside a parent of the
 * given width and height, mostly as fractions of those two sizes. Every view is scaled first, then
 * its bounds are set. Order matters: the bclosedetails bounds read clvdetails, and
 * bclosedatechange copies bclosedetails, so those views must be set after the ones they read. A
 * key missing from anchors makes get return null and the vw access throw.
 */
package de.telnolia.kv365.designerscripts;

import android.view.View;

public class LS_vaccinationoverlay {
    public static void LS_general(anywheresoftware.b4a.BA ba, View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> anchors, int width, int height, float scale) throws Exception {

// The rate is set before scaleAll runs so that the scaling uses it.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(anchors);
//cVHeader
anchors.get("cvheader").vw.setLeft((int)(width*0d));
anchors.get("cvheader").vw.setWidth((int)(width*1d-(width*0d)));
anchors.get("cvheader").vw.setTop((int)(height*0d));
// The header takes the top 22%; with height 1000 it spans 0 to 220.
anchors.get("cvheader").vw.setHeight((int)(height*0.22d-(height*0d)));
//clvPage
anchors.get("clvpage").vw.setLeft((int)(width*0d));
anchors.get("clvpage").vw.setWidth((int)(width*1d-(width*0d)));
// The page starts where the header ends and runs to the bottom: top 220, height 780.
anchors.get("clvpage").vw.setTop((int)((height*0.22d)));
anchors.get("clvpage").vw.setHeight((int)(height*1d-(height*0.22d)));
//cvFooter
anchors.get("cvfooter").vw.setLeft((int)(0));
anchors.get("cvfooter").vw.setWidth((int)((width*1d)-0));
// The footer covers the bottom 10% (900 to 1000), over the lower part of clvpage.
anchors.get("cvfooter").vw.setTop((int)(height*0.9d));
anchors.get("cvfooter").vw.setHeight((int)(height*1d-(height*0.9d)));
//PDetails
anchors.get("pdetails").vw.setLeft((int)(width*0d));
anchors.get("pdetails").vw.setWidth((int)(width*1d-(width*0d)));
anchors.get("pdetails").vw.setTop((int)(height*0d));
anchors.get("pdetails").vw.setHeight((int)(height*1d-(height*0d)));
//clvDetails
anchors.get("clvdetails").vw.setLeft((int)(height*0.05d));
anchors.get("clvdetails").vw.setWidth((int)(width*1d-(height*0.05d)-(height*0.05d)));
anchors.get("clvdetails").vw.setTop((int)(height*0.05d));
anchors.get("clvdetails").vw.setHeight((int)(height*1d-(height*0.05d)-(height*0.05d)));
//bCloseDetails
anchors.get("bclosedetails").vw.setWidth((int)(width*0.08d));
// Height copies the width just set, which makes the button square, so width must be set first.
anchors.get("bclosedetails").vw.setHeight((int)(anchors.get("bclosedetails").vw.getWidth()));
// The right edge sits 1% of height inside clvdetails: width 48 at width 600 gives left
// 50+500-10-48=492.
anchors.get("bclosedetails").vw.setLeft((int)(anchors.get("clvdetails").vw.getLeft()+anchors.get("clvdetails").vw.getWidth()-(height*0.01d)-anchors.get("bclosedetails").vw.getWidth()));
anchors.get("bclosedetails").vw.setTop((int)(anchors.get("clvdetails").vw.getTop()+(height*0.01d)));
//PDateChange
anchors.get("pdatechange").vw.setLeft((int)(width*0d));
anchors.get("pdatechange").vw.setWidth((int)(width*1d-(width*0d)));
anchors.get("pdatechange").vw.setTop((int)(height*0d));
anchors.get("pdatechange").vw.setHeight((int)(height*1d-(height*0d)));
//bCloseDateChange
anchors.get("bclosedatechange").vw.setLeft((int)(anchors.get("bclosedetails").vw.getLeft()));
// The left terms cancel, so width and height equal those of bclosedetails and the two buttons
// share bounds.
anchors.get("bclosedatechange").vw.setWidth((int)(anchors.get("bclosedetails").vw.getLeft()+anchors.get("bclosedetails").vw.getWidth()-anchors.get("bclosedetails").vw.getLeft()));
anchors.get("bclosedatechange").vw.setTop((int)(anchors.get("bclosedetails").vw.getTop()));
anchors.get("bclosedatechange").vw.setHeight((int)(anchors.get("bclosedetails").vw.getTop()+anchors.get("bclosedetails").vw.getHeight()-anchors.get("bclosedetails").vw.getTop()));
//clvDateChange
anchors.get("clvdatechange").vw.setLeft((int)(height*0.05d));
anchors.get("clvdatechange").vw.setWidth((int)(width*1d-(height*0.05d)-(height*0.05d)));
anchors.get("clvdatechange").vw.setTop((int)(height*0.05d));
anchors.get("clvdatechange").vw.setHeight((int)(height*1d-(height*0.05d)-(height*0.05d)));
}
}
