/*
 * Scales all views, then stretches clvbarmenia to the full width, from 27% of the height down to
 * the bottom.
 */
package de.telnolia.kv365.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_barmenia
{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues keywordLayoutValues, Map tag, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
//Setting designer script


	{
	final double t = width;
	views.get("clvbarmenia").vw.setLeft((int)(0.0 * t));
	}

	{
	final double t = width;
	views.get("clvbarmenia").vw.setWidth((int)((1.0d * t) - (0.0 * t)));
	}

	{
	final double t = height;
	// With height 1000, the top is 270 and the height is 730, so the bottom reaches 1000.
	views.get("clvbarmenia").vw.setTop((int)(0.27 * t));
	}

	{
	final double t = height;
	views.get("clvbarmenia").vw.setHeight((int)((1.0d * t) - (0.27 * t)));
	}

}
}
