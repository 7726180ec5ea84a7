/*
 * Positions the views of one screen layout for the given pixel width and height. After an overall
 * scaling pass, each named view gets its left, width, top and height as fractions of those two
 * numbers, cast to int. Some views are placed from bounds that earlier statements set on other
 * views, so the order of the statements matters: etbic is placed from etiban and pnewaccount, and
 * each calendar icon is placed from its label.
 */
package de.telnolia.kv365.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_bankaccountsnotseparated
{

/**
 * Looks up each view by its lowercase key; if a key has no entry, get returns null and the .vw
 * access throws a NullPointerException. The text-size calls cast the view to
 * DesignerTextSizeMethod, so a view of another type would throw a ClassCastException. The
 * parameters ba, rootPanel, keywordLayoutValues, tag and scale are not read.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues keywordLayoutValues, Map tag, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// Every view in the map is scaled before the explicit settings below run, so for each property set
// later, the later value is the one that stays.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
//Setting designer script


	{
	final double t = width;
	views.get("clvbank").vw.setLeft((int)(0.0 * t));
	}

	{
	final double t = width;
	views.get("clvbank").vw.setWidth((int)((1.0d * t) - (0.0 * t)));
	}

	{
	final double t = height;
	// clvbank runs from 22% of the height to the bottom: with height 1000 its top is 220 and its
	// height is 780.
	views.get("clvbank").vw.setTop((int)(0.22 * t));
	}

	{
	final double t = height;
	views.get("clvbank").vw.setHeight((int)((1.0d * t) - (0.22 * t)));
	}

	{
	final double t = width;
	// laccountstext keeps a 5% margin on each side: with width 1000, left is 50 and width is 900.
	views.get("laccountstext").vw.setLeft((int)(0.05 * t));
	}

	{
	final double t = width;
	views.get("laccountstext").vw.setWidth((int)((0.95d * t) - (0.05 * t)));
	}

	{
	final double t = height;
	views.get("laccountstext").vw.setTop((int)(0.22 * t));
	}

	{
	final double t = height;
	// The (int) cast drops the fraction, so each band here can come out up to one pixel short;
	// with height 1000 this label is 60 pixels tall.
	views.get("laccountstext").vw.setHeight((int)(0.28 * t - (0.22 * t)));
	}

	((LayoutBuilder.DesignerTextSizeMethod)views.get("laccountstext").vw).setTextSize((float)15.0);
	{
	final double t = width;
	views.get("clvaccounts").vw.setLeft((int)(0.0 * t));
	}

	{
	final double t = width;
	views.get("clvaccounts").vw.setWidth((int)((1.0d * t) - (0.0 * t)));
	}

	{
	final double t = height;
	// clvaccounts starts at 28%, where laccountstext ends, and stops at 55%, where pnewaccount
	// begins.
	views.get("clvaccounts").vw.setTop((int)(0.28 * t));
	}

	{
	final double t = height;
	views.get("clvaccounts").vw.setHeight((int)(0.55 * t - (0.28 * t)));
	}

	{
	final double t = width;
	views.get("pnewaccount").vw.setLeft((int)(0.0 * t));
	}

	{
	final double t = width;
	views.get("pnewaccount").vw.setWidth((int)((1.0d * t) - (0.0 * t)));
	}

	{
	final double t = height;
	views.get("pnewaccount").vw.setTop((int)(0.55 * t));
	}

	{
	final double t = height;
	views.get("pnewaccount").vw.setHeight((int)((1.0d * t) - (0.55 * t)));
	}

	{
	final double t = width;
	views.get("lseparatorline").vw.setLeft((int)(0.0 * t));
	}

	{
	final double t = width;
	views.get("lseparatorline").vw.setWidth((int)((1.0d * t) - (0.0 * t)));
	}

	   // The separator's top is the constant 0, and its height is 1% of the height (10 pixels at
	   // height 1000). The views that follow are stacked downward from there, still in fractions
	   // of the whole height.
	   views.get("lseparatorline").vw.setTop((int)(0d));

	{
	final double t = height;
	views.get("lseparatorline").vw.setHeight((int)(0.01 * t - 0.0));
	}

	{
	final double t = width;
	views.get("lnewaccounttext").vw.setLeft((int)(0.05 * t));
	}

	{
	final double t = width;
	views.get("lnewaccounttext").vw.setWidth((int)((0.95d * t) - (0.05 * t)));
	}

	{
	final double t = height;
	views.get("lnewaccounttext").vw.setTop((int)(0.01 * t));
	}

	{
	final double t = height;
	views.get("lnewaccounttext").vw.setHeight((int)(0.06 * t - (0.01 * t)));
	}

	((LayoutBuilder.DesignerTextSizeMethod)views.get("lnewaccounttext").vw).setTextSize((float)15.0);
	{
	final double t = width;
	views.get("etiban").vw.setLeft((int)(0.05 * t));
	}

	{
	final double t = width;
	// With width 1000, etiban has left 50 and width 600, so its right edge is at 650; etbic below
	// depends on this edge.
	views.get("etiban").vw.setWidth((int)(0.65 * t - (0.05 * t)));
	}

	{
	final double t = height;
	views.get("etiban").vw.setTop((int)(0.06 * t));
	}

	{
	final double t = height;
	views.get("etiban").vw.setHeight((int)(0.11 * t - (0.06 * t)));
	}

	((LayoutBuilder.DesignerTextSizeMethod)views.get("etiban").vw).setTextSize((float)15.0);
	{
	// etbic starts 5% of the width to the right of etiban's right edge: 650 + 50 = 700 when the
	// width is 1000.
	final double t = views.get("etiban").vw.getLeft() + views.get("etiban").vw.getWidth();
	views.get("etbic").vw.setLeft((int)(t + (0.05 * width)));
	}

	{
	// etbic's width is pnewaccount's right edge minus the 5% margin, minus etbic's own left: 1000
	// - 50 - 700 = 250. It therefore ends at 950, matching the 5% margin on the right.
	final double t = views.get("pnewaccount").vw.getLeft() + views.get("pnewaccount").vw.getWidth();
	final double t1 = views.get("etiban").vw.getLeft() + views.get("etiban").vw.getWidth();
	views.get("etbic").vw.setWidth((int)(t - (0.05 * width) - (t1 + (0.05 * width))));
	}

	   // Copying etiban's top, and a height that reduces to etiban's height, puts both fields on
	   // one row of equal height.
	   views.get("etbic").vw.setTop(views.get("etiban").vw.getTop());

	   views.get("etbic").vw.setHeight(views.get("etiban").vw.getTop() + views.get("etiban").vw.getHeight() - views.get("etiban").vw.getTop());

	((LayoutBuilder.DesignerTextSizeMethod)views.get("etbic").vw).setTextSize((float)15.0);
	{
	final double t = width;
	views.get("cchvalidnow").vw.setLeft((int)(0.05 * t));
	}

	{
	final double t = width;
	views.get("cchvalidnow").vw.setWidth((int)((0.95d * t) - (0.05 * t)));
	}

	{
	final double t = height;
	views.get("cchvalidnow").vw.setTop((int)(0.12 * t));
	}

	{
	final double t = height;
	views.get("cchvalidnow").vw.setHeight((int)(0.18 * t - (0.12 * t)));
	}

	{
	final double t = width;
	views.get("lvalidfrom").vw.setLeft((int)(0.05 * t));
	}

	{
	final double t = width;
	views.get("lvalidfrom").vw.setWidth((int)(0.5 * t - (0.05 * t)));
	}

	{
	final double t = height;
	views.get("lvalidfrom").vw.setTop((int)(0.18 * t));
	}

	{
	final double t = height;
	views.get("lvalidfrom").vw.setHeight((int)(0.23 * t - (0.18 * t)));
	}

	((LayoutBuilder.DesignerTextSizeMethod)views.get("lvalidfrom").vw).setTextSize((float)15.0);
	{
	final double t = views.get("lvalidfrom").vw.getHeight();
	// The icon is 60% as tall as its label: a 50-pixel label gives a 30-pixel icon.
	views.get("ivvalidfromcalender").vw.setHeight((int)(0.6 * t));
	}

	{
	// Centres the icon vertically in the label: top 180, gap 50 - 30 = 20, so the icon's top is
	// 190. This needs the icon height set just above.
	final double t = views.get("lvalidfrom").vw.getTop();
	final double t1 = views.get("lvalidfrom").vw.getHeight() - views.get("ivvalidfromcalender").vw.getHeight();
	views.get("ivvalidfromcalender").vw.setTop((int)(t + (t1/2)));}

	   // The width copies the height, which makes the icon square; the left calculation below
	   // reads this width.
	   views.get("ivvalidfromcalender").vw.setWidth(views.get("ivvalidfromcalender").vw.getHeight());

	{
	// The icon is inset from the label's right edge by the same half-gap as from the top. With the
	// label spanning 50 to 500, left = 500 - 10 - 30 = 460.
	final double t = views.get("lvalidfrom").vw.getLeft() + views.get("lvalidfrom").vw.getWidth();
	final double t1 = views.get("lvalidfrom").vw.getHeight() - views.get("ivvalidfromcalender").vw.getHeight();
	final double t2 = views.get("ivvalidfromcalender").vw.getWidth();
	views.get("ivvalidfromcalender").vw.setLeft((int)(t - (t1/2) - t2));}

	{
	final double t = width;
	views.get("cchsepa").vw.setLeft((int)(0.05 * t));
	}

	{
	final double t = width;
	views.get("cchsepa").vw.setWidth((int)((0.95d * t) - (0.05 * t)));
	}

	{
	final double t = height;
	// cchsepa, lsepafrom and ivsepafromcalender repeat the same checkbox, label and icon pattern
	// one band lower, between 24% and 35% of the height.
	views.get("cchsepa").vw.setTop((int)(0.24 * t));
	}

	{
	final double t = height;
	views.get("cchsepa").vw.setHeight((int)(0.3 * t - (0.24 * t)));
	}

	{
	final double t = width;
	views.get("lsepafrom").vw.setLeft((int)(0.05 * t));
	}

	{
	final double t = width;
	views.get("lsepafrom").vw.setWidth((int)(0.5 * t - (0.05 * t)));
	}

	{
	final double t = height;
	views.get("lsepafrom").vw.setTop((int)(0.3 * t));
	}

	{
	final double t = height;
	views.get("lsepafrom").vw.setHeight((int)(0.35 * t - (0.3 * t)));
	}

	((LayoutBuilder.DesignerTextSizeMethod)views.get("lsepafrom").vw).setTextSize((float)15.0);
	{
	final double t = views.get("lsepafrom").vw.getHeight();
	// As above, the icon is 60% of the label's height, then centred, squared and placed against
	// the label's right edge, in that order.
	views.get("ivsepafromcalender").vw.setHeight((int)(0.6 * t));
	}

	{
	final double t = views.get("lsepafrom").vw.getTop();
	final double t1 = views.get("lsepafrom").vw.getHeight() - views.get("ivsepafromcalender").vw.getHeight();
	views.get("ivsepafromcalender").vw.setTop((int)(t + (t1/2)));}

	   views.get("ivsepafromcalender").vw.setWidth(views.get("ivsepafromcalender").vw.getHeight());

	{
	final double t = views.get("lsepafrom").vw.getLeft() + views.get("lsepafrom").vw.getWidth();
	final double t1 = views.get("lsepafrom").vw.getHeight() - views.get("ivsepafromcalender").vw.getHeight();
	final double t2 = views.get("ivsepafromcalender").vw.getWidth();
	views.get("ivsepafromcalender").vw.setLeft((int)(t - (t1/2) - t2));}

	{
	final double t = width;
	// baddaccount uses wider 10% side margins and the band from 36% to 44% of the height, and it
	// gets text size 16 instead of the 15 used by the other labels and fields.
	views.get("baddaccount").vw.setLeft((int)(0.1 * t));
	}

	{
	final double t = width;
	views.get("baddaccount").vw.setWidth((int)(0.9 * t - (0.1 * t)));
	}

	{
	final double t = height;
	views.get("baddaccount").vw.setTop((int)(0.36 * t));
	}

	{
	final double t = height;
	views.get("baddaccount").vw.setHeight((int)(0.44 * t - (0.36 * t)));
	}

	((LayoutBuilder.DesignerTextSizeMethod)views.get("baddaccount").vw).setTextSize((float)16.0);
}
}
