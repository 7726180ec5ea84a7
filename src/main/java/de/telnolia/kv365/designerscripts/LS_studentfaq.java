/*
 * Places a web view across the lower part of the screen. Within the vertical band it covers, four
 * repeated groups follow, each with a question label, a small point marker, an answer label and an
 * answer image. Every bound is a fixed fraction of the given width and height, and no view's
 * position is read from another, so the blocks can be reordered without changing the result.
 */
package de.telnolia.kv365.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LS_studentfaq {
public static void LS_general (BA ba,
        View views,
        anywheresoftware.b4a.keywords.LayoutValues lv,
        java.util.Map clv,
        java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> anchors,
        int width,
        int height,
        float scale) throws Exception{
// Scaling runs first, so the fixed bounds assigned below override what it set for these views.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(anchors);
ViewWrapper<?> vw;
vw = anchors.get("wvfaq").vw;vw.setLeft((int)(0d * width));
vw.setWidth((int)((1d * width) - (0d * width)));
vw.setTop((int)((0.22d * height)));
vw.setHeight((int)((1d * height) - (0.22d * height)));

// Question labels sit to the right of the marker and image columns, from 0.12 to 0.95 of the
// width. With width 720 that gives left 86 and width 597.
vw = anchors.get("lfrage1").vw;vw.setLeft((int)((0.12d * width)));
vw.setWidth((int)((0.95d * width) - (0.12d * width)));
vw.setTop((int)((0.25d * height)));
vw.setHeight((int)((0.32d * height) - (0.25d * height)));

// The point marker column spans 0.07 to 0.09 of the width and about 0.012 of the height. It starts
// a little below its question's top, so it lies inside that label's band.
vw = anchors.get("lpoint").vw;vw.setLeft((int)((0.07d * width)));
vw.setWidth((int)((0.09d * width) - (0.07d * width)));
vw.setTop((int)((0.265d * height)));
// The cast truncates the difference toward zero, so a result like 11.9999 becomes 11; this matters
// most for thin fractions like these.
vw.setHeight((int)((0.27699999999999997d * height) - (0.265d * height)));

vw = anchors.get("lantwort1").vw;vw.setLeft((int)((0.12d * width)));
vw.setWidth((int)((0.95d * width) - (0.12d * width)));
vw.setTop((int)((0.33d * height)));
vw.setHeight((int)((0.4d * height) - (0.33d * height)));

// Answer images sit in the left column, from 0.05 to 0.10 of the width and 0.025 of the height
// tall, starting 0.01 of the height below their answer label's top. With height 1000 this one
// spans 340 to 365.
vw = anchors.get("ivantwort1").vw;vw.setLeft((int)((0.05d * width)));
vw.setWidth((int)((0.1d * width) - (0.05d * width)));
vw.setTop((int)((0.34d * height)));
vw.setHeight((int)((0.365d * height) - (0.34d * height)));

vw = anchors.get("lfrage2").vw;vw.setLeft((int)((0.12d * width)));
vw.setWidth((int)((0.95d * width) - (0.12d * width)));
vw.setTop((int)((0.42d * height)));
vw.setHeight((int)((0.49d * height) - (0.42d * height)));

vw = anchors.get("lpoint2").vw;vw.setLeft((int)((0.07d * width)));
vw.setWidth((int)((0.09d * width) - (0.07d * width)));
vw.setTop((int)((0.435d * height)));
vw.setHeight((int)((0.447d * height) - (0.435d * height)));

// The answer label heights differ per group: 0.07, 0.10, 0.08 and 0.10 of the height.
vw = anchors.get("lantwort2").vw;vw.setLeft((int)((0.12d * width)));
vw.setWidth((int)((0.95d * width) - (0.12d * width)));
vw.setTop((int)((0.5d * height)));
vw.setHeight((int)((0.6d * height) - (0.5d * height)));

vw = anchors.get("ivantwort2").vw;vw.setLeft((int)((0.05d * width)));
vw.setWidth((int)((0.1d * width) - (0.05d * width)));
vw.setTop((int)((0.51d * height)));
vw.setHeight((int)((0.535d * height) - (0.51d * height)));

vw = anchors.get("lfrage3").vw;vw.setLeft((int)((0.12d * width)));
vw.setWidth((int)((0.95d * width) - (0.12d * width)));
vw.setTop((int)((0.61d * height)));
vw.setHeight((int)((0.68d * height) - (0.61d * height)));

vw = anchors.get("lpoint3").vw;vw.setLeft((int)((0.07d * width)));
vw.setWidth((int)((0.09d * width) - (0.07d * width)));
vw.setTop((int)((0.64d * height)));
vw.setHeight((int)((0.652d * height) - (0.64d * height)));

vw = anchors.get("lantwort3").vw;vw.setLeft((int)((0.12d * width)));
vw.setWidth((int)((0.95d * width) - (0.12d * width)));
vw.setTop((int)((0.67d * height)));
vw.setHeight((int)((0.75d * height) - (0.67d * height)));

vw = anchors.get("ivantwort3").vw;vw.setLeft((int)((0.05d * width)));
vw.setWidth((int)((0.1d * width) - (0.05d * width)));
vw.setTop((int)((0.68d * height)));
vw.setHeight((int)((0.705d * height) - (0.68d * height)));

vw = anchors.get("lfrage4").vw;vw.setLeft((int)((0.12d * width)));
vw.setWidth((int)((0.95d * width) - (0.12d * width)));
vw.setTop((int)((0.76d * height)));
vw.setHeight((int)((0.83d * height) - (0.76d * height)));

vw = anchors.get("lpoint4").vw;vw.setLeft((int)((0.07d * width)));
vw.setWidth((int)((0.09d * width) - (0.07d * width)));
vw.setTop((int)((0.775d * height)));
vw.setHeight((int)((0.787d * height) - (0.775d * height)));

vw = anchors.get("lantwort4").vw;vw.setLeft((int)((0.12d * width)));
vw.setWidth((int)((0.95d * width) - (0.12d * width)));
vw.setTop((int)((0.84d * height)));
vw.setHeight((int)((0.94d * height) - (0.84d * height)));

// The last group's labels end at 0.94 of the height, so the lowest strip of the web view's band
// holds no label.
vw = anchors.get("ivantwort4").vw;vw.setLeft((int)((0.05d * width)));
vw.setWidth((int)((0.1d * width) - (0.05d * width)));
vw.setTop((int)((0.85d * height)));
vw.setHeight((int)((0.875d * height) - (0.85d * height)));

}
}
