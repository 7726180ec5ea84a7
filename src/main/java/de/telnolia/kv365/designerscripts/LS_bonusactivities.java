/*
 * Lays out a view with a tab bar, using fractions of the given width and height after an overall
 * scaling pass. clvpage, ptabs and pinfo all start at 22% of the height. The two buttons split the
 * width in half, and each label sits under its button. Each label's top and height, and clvinfo's
 * height, are read from bounds set earlier, so the statements must stay in this order.
 */
package de.telnolia.kv365.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_bonusactivities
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
	views.get("clvpage").vw.setTop((int)(0.22 * t));
	}

	{
	final double t = height;
	views.get("clvpage").vw.setHeight((int)((1.0d * t) - (0.22 * t)));
	}

	{
	final double t = width;
	views.get("ptabs").vw.setLeft((int)(0.0 * t));
	}

	{
	final double t = width;
	views.get("ptabs").vw.setWidth((int)((1.0d * t) - (0.0 * t)));
	}

	{
	final double t = height;
	views.get("ptabs").vw.setTop((int)(0.22 * t));
	}

	{
	final double t = height;
	// With height 1000, ptabs spans 220 to 320, giving a height of 100; the labels below are sized
	// against this height.
	views.get("ptabs").vw.setHeight((int)(0.32 * t - (0.22 * t)));
	}

	{
	final double t = width;
	views.get("ball").vw.setLeft((int)(0.0 * t));
	}

	{
	final double t = width;
	views.get("ball").vw.setWidth((int)(0.5 * t - (0.0 * t)));
	}

	{
	final double t = height;
	views.get("ball").vw.setTop((int)(0.0 * t));
	}

	{
	final double t = height;
	// ball covers the left half and 9.5% of the height from a top of 0, which is 95 pixels at
	// height 1000.
	views.get("ball").vw.setHeight((int)(0.095 * t - (0.0 * t)));
	}

	{
	final double t = width;
	views.get("lall").vw.setLeft((int)(0.0 * t));
	}

	{
	final double t = width;
	views.get("lall").vw.setWidth((int)(0.5 * t - (0.0 * t)));
	}

	   // lall starts at ball's bottom edge, so ball's top and height must already be set. At
	   // height 1000 the top is 95 and the remaining height is 100 - 95 = 5.
	   views.get("lall").vw.setTop(views.get("ball").vw.getTop() + views.get("ball").vw.getHeight());

	   // The label fills the rest of the tab bar below the button's bottom edge.
	   views.get("lall").vw.setHeight(views.get("ptabs").vw.getHeight() - (views.get("ball").vw.getTop() + views.get("ball").vw.getHeight()));

	{
	final double t = width;
	views.get("bstate").vw.setLeft((int)(0.5 * t));
	}

	{
	final double t = width;
	// bstate mirrors ball on the right half, from 50% to 100% of the width.
	views.get("bstate").vw.setWidth((int)((1.0d * t) - (0.5 * t)));
	}

	{
	final double t = height;
	views.get("bstate").vw.setTop((int)(0.0 * t));
	}

	{
	final double t = height;
	views.get("bstate").vw.setHeight((int)(0.095 * t - (0.0 * t)));
	}

	{
	final double t = width;
	views.get("lstate").vw.setLeft((int)(0.5 * t));
	}

	{
	final double t = width;
	views.get("lstate").vw.setWidth((int)((1.0d * t) - (0.5 * t)));
	}

	   views.get("lstate").vw.setTop(views.get("bstate").vw.getTop() + views.get("bstate").vw.getHeight());

	   // As with lall, the label fills the rest of the tab bar below its button.
	   views.get("lstate").vw.setHeight(views.get("ptabs").vw.getHeight() - (views.get("bstate").vw.getTop() + views.get("bstate").vw.getHeight()));

	{
	final double t = width;
	views.get("pinfo").vw.setLeft((int)(0.0 * t));
	}

	{
	final double t = width;
	views.get("pinfo").vw.setWidth((int)((1.0d * t) - (0.0 * t)));
	}

	{
	final double t = height;
	views.get("pinfo").vw.setTop((int)(0.22 * t));
	}

	{
	final double t = height;
	// pinfo occupies the same rectangle as clvpage: full width, from 22% of the height to the
	// bottom.
	views.get("pinfo").vw.setHeight((int)((1.0d * t) - (0.22 * t)));
	}

	{
	final double t = width;
	views.get("clvinfo").vw.setLeft((int)(0.0 * t));
	}

	{
	final double t = width;
	views.get("clvinfo").vw.setWidth((int)((1.0d * t) - (0.0 * t)));
	}

	{
	final double t = height;
	views.get("clvinfo").vw.setTop((int)(0.0 * t));
	}

	{
	// clvinfo takes pinfo's height as set above; the 0.0 * height term subtracts nothing, so
	// clvinfo is exactly as tall as pinfo.
	final double t = views.get("pinfo").vw.getHeight();
	views.get("clvinfo").vw.setHeight((int)(t - (0.0 * height)));
	}

}
}
