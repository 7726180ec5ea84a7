/*
 * Scales the views at rate 0.3, then stretches the single view clvforeignhealthcertificate across
 * the full width from 22% of the height down to the bottom.
 */
package de.telnolia.kv365.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_foreignhealthcertificate {
	public static void LS_general(BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map parser,java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
			int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.300);
      LayoutBuilder.scaleAll(views);
		// With height 2000 this gives top 440 and height 1560. The lookup needs the name as a key
		// in views, or the .vw access throws NullPointerException.
		views.get("clvforeignhealthcertificate").vw.setLeft((int)((0.000 * width)));
views.get("clvforeignhealthcertificate").vw.setWidth((int)((1.000 * width) - (0.000 * width)));
views.get("clvforeignhealthcertificate").vw.setTop((int)((0.220 * height)));
views.get("clvforeignhealthcertificate").vw.setHeight((int) ((1.000 * height) - (0.220 * height)));
	}


}
