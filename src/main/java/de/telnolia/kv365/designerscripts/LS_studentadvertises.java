/*
 * Lays out a form screen by setting pixel bounds for each anchored view as fractions of the given
 * width and height. Two full-width views fill the area below 22% and 24% of the height. Inside
 * that area sit a label and then a column of input rows. Each row's top is read back from the
 * bottom of the view placed just before it, so the blocks must run in this order: moving one above
 * its reference would read bounds not yet set here.
 */
package de.telnolia.kv365.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LS_studentadvertises {
public static void LS_general (BA ba,
        View views,
        anywheresoftware.b4a.keywords.LayoutValues lv,
        java.util.Map clv,
        java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> anchors,
        int width,
        int height,
        float scale) throws Exception{
// scaleAll runs before any placement, so the bounds set below replace whatever it gave these
// views.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(anchors);
ViewWrapper<?> vw;
vw = anchors.get("clvmenu").vw;vw.setLeft((int)(0d * width));
vw.setWidth((int)((1d * width) - (0d * width)));
vw.setTop((int)((0.24d * height)));
vw.setHeight((int)((1d * height) - (0.24d * height)));

vw = anchors.get("pstudentadvertises").vw;vw.setLeft((int)(0d * width));
vw.setWidth((int)((1d * width) - (0d * width)));
vw.setTop((int)((0.22d * height)));
vw.setHeight((int)((1d * height) - (0.22d * height)));

vw = anchors.get("ldatatext").vw;vw.setLeft((int)(0.05d * width));
// Each width is the difference of two doubles, truncated by the cast. With width 720 the label
// starts at 36 and is 324 wide.
vw.setWidth((int)((0.5d * width) - (0.05d * width)));
vw.setTop((int)((0.02d * height)));
vw.setHeight((int)((0.07d * height) - (0.02d * height)));

vw = anchors.get("etfristname").vw;vw.setLeft((int)(0.05d * width));
vw.setWidth((int)((0.95d * width) - (0.05d * width)));
// The top lies 0.02 of the height below the label's bottom. The height expression subtracts that
// same bottom from both ends, which leaves 0.07 of the height. With height 1000 the label ends at
// 70, so this field spans 90 to 160.
vw.setTop((int)(((anchors.get("ldatatext").vw.getTop() + anchors.get("ldatatext").vw.getHeight()) + 0.02d * height)));
vw.setHeight((int)(((anchors.get("ldatatext").vw.getTop() + anchors.get("ldatatext").vw.getHeight()) + 0.09d * height) - ((anchors.get("ldatatext").vw.getTop() + anchors.get("ldatatext").vw.getHeight()) + 0.02d * height)));

vw = anchors.get("etlastname").vw;vw.setLeft((int)(0.05d * width));
vw.setWidth((int)((0.95d * width) - (0.05d * width)));
vw.setTop((int)(((anchors.get("etfristname").vw.getTop() + anchors.get("etfristname").vw.getHeight()) + 0.02d * height)));
vw.setHeight((int)(((anchors.get("etfristname").vw.getTop() + anchors.get("etfristname").vw.getHeight()) + 0.09d * height) - ((anchors.get("etfristname").vw.getTop() + anchors.get("etfristname").vw.getHeight()) + 0.02d * height)));

vw = anchors.get("etstreet").vw;vw.setLeft((int)(0.05d * width));
vw.setWidth((int)((0.66d * width) - (0.05d * width)));
vw.setTop((int)(((anchors.get("etlastname").vw.getTop() + anchors.get("etlastname").vw.getHeight()) + 0.02d * height)));
vw.setHeight((int)(((anchors.get("etlastname").vw.getTop() + anchors.get("etlastname").vw.getHeight()) + 0.09d * height) - ((anchors.get("etlastname").vw.getTop() + anchors.get("etlastname").vw.getHeight()) + 0.02d * height)));

// Shares a row with etstreet: both hang off etlastname, with etstreet ending at 0.66 of the width
// and this field starting at 0.70.
vw = anchors.get("ethausnr").vw;vw.setLeft((int)((0.7d * width)));
vw.setWidth((int)((0.95d * width) - (0.7d * width)));
vw.setTop((int)(((anchors.get("etlastname").vw.getTop() + anchors.get("etlastname").vw.getHeight()) + 0.02d * height)));
vw.setHeight((int)(((anchors.get("etlastname").vw.getTop() + anchors.get("etlastname").vw.getHeight()) + 0.09d * height) - ((anchors.get("etlastname").vw.getTop() + anchors.get("etlastname").vw.getHeight()) + 0.02d * height)));

vw = anchors.get("etplz").vw;vw.setLeft((int)(0.05d * width));
vw.setWidth((int)((0.35d * width) - (0.05d * width)));
// This row hangs off ethausnr rather than etstreet. Both of those have the same top and height, so
// either reference gives the same position.
vw.setTop((int)(((anchors.get("ethausnr").vw.getTop() + anchors.get("ethausnr").vw.getHeight()) + 0.02d * height)));
vw.setHeight((int)(((anchors.get("ethausnr").vw.getTop() + anchors.get("ethausnr").vw.getHeight()) + 0.09d * height) - ((anchors.get("ethausnr").vw.getTop() + anchors.get("ethausnr").vw.getHeight()) + 0.02d * height)));

vw = anchors.get("etcity").vw;vw.setLeft((int)((0.39d * width)));
vw.setWidth((int)((0.95d * width) - (0.39d * width)));
vw.setTop((int)(((anchors.get("ethausnr").vw.getTop() + anchors.get("ethausnr").vw.getHeight()) + 0.02d * height)));
vw.setHeight((int)(((anchors.get("ethausnr").vw.getTop() + anchors.get("ethausnr").vw.getHeight()) + 0.09d * height) - ((anchors.get("ethausnr").vw.getTop() + anchors.get("ethausnr").vw.getHeight()) + 0.02d * height)));

vw = anchors.get("etphone").vw;vw.setLeft((int)(0.05d * width));
vw.setWidth((int)((0.95d * width) - (0.05d * width)));
vw.setTop((int)(((anchors.get("etcity").vw.getTop() + anchors.get("etcity").vw.getHeight()) + 0.02d * height)));
vw.setHeight((int)(((anchors.get("etcity").vw.getTop() + anchors.get("etcity").vw.getHeight()) + 0.09d * height) - ((anchors.get("etcity").vw.getTop() + anchors.get("etcity").vw.getHeight()) + 0.02d * height)));

vw = anchors.get("etemail").vw;vw.setLeft((int)(0.05d * width));
vw.setWidth((int)((0.95d * width) - (0.05d * width)));
vw.setTop((int)(((anchors.get("etphone").vw.getTop() + anchors.get("etphone").vw.getHeight()) + 0.02d * height)));
vw.setHeight((int)(((anchors.get("etphone").vw.getTop() + anchors.get("etphone").vw.getHeight()) + 0.09d * height) - ((anchors.get("etphone").vw.getTop() + anchors.get("etphone").vw.getHeight()) + 0.02d * height)));

vw = anchors.get("bsend").vw;vw.setLeft((int)((0.1d * width)));
vw.setWidth((int)((0.9d * width) - (0.1d * width)));
// The button leaves a wider gap of 0.06 of the height under etemail and is 0.08 tall. With height
// 1000, etemail ends at 610, so the button spans 670 to 750.
vw.setTop((int)(((anchors.get("etemail").vw.getTop() + anchors.get("etemail").vw.getHeight()) + 0.06d * height)));
vw.setHeight((int)(((anchors.get("etemail").vw.getTop() + anchors.get("etemail").vw.getHeight()) + 0.14d * height) - ((anchors.get("etemail").vw.getTop() + anchors.get("etemail").vw.getHeight()) + 0.06d * height)));

}
}
