/*
 * Places the single anchored view clvmenu at full width in the band from 24% of the layout height
 * down to its bottom, after scaling all anchors at rate 0.3.
 */
package de.telnolia.kv365.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LS_student {
public static void LS_general (BA ba,
        View views,
        anywheresoftware.b4a.keywords.LayoutValues lv,
        java.util.Map clv,
        java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> anchors,
        int width,
        int height,
        float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(anchors);
ViewWrapper<?> vw;
vw = anchors.get("clvmenu").vw;vw.setLeft((int)(0d * width));
vw.setWidth((int)((1d * width) - (0d * width)));
// With height 1000, top is 240 and height 760, so the view ends at 1000.
vw.setTop((int)((0.24d * height)));
vw.setHeight((int)((1d * height) - (0.24d * height)));

}
}
