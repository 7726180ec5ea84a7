/*
 * Scales every view in props with rate 0.3, then stretches clvpage across the full width from 22%
 * of drawHeight to the bottom edge.
 */
package de.telnolia.kv365.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_patientreceipt
{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv, Map mobileParameters, Map<String, LayoutBuilder.ViewWrapperAndAnchor> props, int drawWidth, int drawHeight, float scale) throws Exception
{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(props);


props.get("clvpage").vw.setLeft((int)(0d + drawWidth * 0.00));
props.get("clvpage").vw.setWidth((int)(0d + drawWidth - (drawWidth * 0.00)));
props.get("clvpage").vw.setTop((int)(drawHeight * 0.22d));
// The height is the remainder below the top, so drawHeight 1000 gives top 220 and height 780.
props.get("clvpage").vw.setHeight((int)((drawHeight * 1.0d) - (drawHeight * 0.22d)));
}
}
