/*
 * Makes clvpage span the full width from 0.22 of the screen height down to the bottom, after a 0.3
 * scale rate and scaleAll are applied to the whole view map.
 */
package de.telnolia.kv365.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_inbox {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPane, anywheresoftware.b4a.keywords.LayoutValues rootWidth, java.util.Map defaultWidth, java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> rootHeight, int currentWidth, int currentHeight, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate((double) (0.3));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(rootHeight);
rootHeight.get("clvpage").vw.setLeft((int) (0d*currentWidth));
rootHeight.get("clvpage").vw.setWidth((int) (1d*currentWidth-rootHeight.get("clvpage").vw.getLeft()));
rootHeight.get("clvpage").vw.setTop((int) (0.22d*currentHeight));
// Takes the remaining 0.78 of the height: with currentHeight 2000 that is top 440 and height 1560.
rootHeight.get("clvpage").vw.setHeight((int) (1d*currentHeight-0.22d*currentHeight));
}
}
