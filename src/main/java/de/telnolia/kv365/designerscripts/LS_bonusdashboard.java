/*
 * Scales all views, then gives clvpage, pregistration and ppaymentoverview one identical
 * rectangle: the full width, from 22% of the height down to the bottom.
 */
package de.telnolia.kv365.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_bonusdashboard
{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues keywordLayoutValues, Map tag, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
//Setting designer script


	{
	final double t = width;
	views.get("clvpage").vw.setLeft((int)(0.0 * t));
	}

	{
	final double t = width;
	views.get("clvpage").vw.setWidth((int)((1.0d * t) - (0.0 * t)));
	}

	{
	final double t = height;
	// With height 1000, the top is 220 and the height is 780.
	views.get("clvpage").vw.setTop((int)(0.22 * t));
	}

	{
	final double t = height;
	views.get("clvpage").vw.setHeight((int)((1.0d * t) - (0.22 * t)));
	}

	{
	final double t = width;
	views.get("pregistration").vw.setLeft((int)(0.0 * t));
	}

	{
	final double t = width;
	views.get("pregistration").vw.setWidth((int)((1.0d * t) - (0.0 * t)));
	}

	{
	final double t = height;
	// pregistration repeats clvpage's bounds exactly, so both cover the same area.
	views.get("pregistration").vw.setTop((int)(0.22 * t));
	}

	{
	final double t = height;
	views.get("pregistration").vw.setHeight((int)((1.0d * t) - (0.22 * t)));
	}

	{
	final double t = width;
	views.get("ppaymentoverview").vw.setLeft((int)(0.0 * t));
	}

	{
	final double t = width;
	views.get("ppaymentoverview").vw.setWidth((int)((1.0d * t) - (0.0 * t)));
	}

	{
	final double t = height;
	// ppaymentoverview also gets the same bounds, so all three views overlap the same area.
	views.get("ppaymentoverview").vw.setTop((int)(0.22 * t));
	}

	{
	final double t = height;
	views.get("ppaymentoverview").vw.setHeight((int)((1.0d * t) - (0.22 * t)));
	}

}
}
