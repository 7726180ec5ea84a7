/*
 * Lays out a second screen in the same way. After scaling at rate 0.3, each named view gets bounds
 * as truncated percentages of width and height. The contact list and buttons take their bounds
 * from views placed earlier, so the block order matters.
 */
package de.telnolia.kv365.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_egkpin extends Object{
public static void LS_general (BA ba, View rootView, LayoutValues LV, Map childrenDesigns, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		//panelWithLink 0%x,22%y,100%x,100%y,False,
		views.get("panelwithlink").vw.setLeft((int)((0d / 100 * width)));
		views.get("panelwithlink").vw.setWidth((int)((100d / 100 * width) - ((0d / 100 * width))));
		views.get("panelwithlink").vw.setTop((int)((22d / 100 * height)));
		views.get("panelwithlink").vw.setHeight((int)((100d / 100 * height) - ((22d / 100 * height))));
		//pShowContactForm 0%x,8%y,100%x,86%y,False,
		views.get("pshowcontactform").vw.setLeft((int)((0d / 100 * width)));
		views.get("pshowcontactform").vw.setWidth((int)((100d / 100 * width) - ((0d / 100 * width))));
		views.get("pshowcontactform").vw.setTop((int)((8d / 100 * height)));
		views.get("pshowcontactform").vw.setHeight((int)((86d / 100 * height) - ((8d / 100 * height))));
		//ClvContact 2%x,0%y,98%x,pShowContactFormH-2%y,False,
		views.get("clvcontact").vw.setLeft((int)((2d / 100 * width)));
		views.get("clvcontact").vw.setWidth((int)((98d / 100 * width) - ((2d / 100 * width))));
		views.get("clvcontact").vw.setTop((int)((0d / 100 * height)));
		// The list fills pShowContactForm's height less 2%y. At height 1920 that is (int)(1497 -
		// 38.4) = 1458, so pShowContactForm must be sized first.
		views.get("clvcontact").vw.setHeight((int)(views.get("pshowcontactform").vw.getHeight() - 2d / 100*height - 0d));
		//bSend 55%x,ClvContactB+3%y,90%x,ClvContactB+11%y,False,
		views.get("bsend").vw.setLeft((int)((55d / 100 * width)));
		views.get("bsend").vw.setWidth((int)((90d / 100 * width) - ((55d / 100 * width))));
		// Both buttons sit in a row 3%y to 11%y below the list's bottom. At height 1920, top =
		// (int)(0 + 1458 + 57.6) = 1515 and height = (int)153.6 = 153.
		views.get("bsend").vw.setTop((int)((views.get("clvcontact").vw.getTop() + views.get("clvcontact").vw.getHeight() + 3d / 100*height)));
		views.get("bsend").vw.setHeight((int)((views.get("clvcontact").vw.getTop() + views.get("clvcontact").vw.getHeight() + 11d / 100*height) - ((views.get("clvcontact").vw.getTop() + views.get("clvcontact").vw.getHeight() + 3d / 100*height))));
		//bCancel 10%x,ClvContactB+3%y,45%x,ClvContactB+11%y,False,
		views.get("bcancel").vw.setLeft((int)((10d / 100 * width)));
		views.get("bcancel").vw.setWidth((int)((45d / 100 * width) - ((10d / 100 * width))));
		views.get("bcancel").vw.setTop((int)((views.get("clvcontact").vw.getTop() + views.get("clvcontact").vw.getHeight() + 3d / 100*height)));
		views.get("bcancel").vw.setHeight((int)((views.get("clvcontact").vw.getTop() + views.get("clvcontact").vw.getHeight() + 11d / 100*height) - ((views.get("clvcontact").vw.getTop() + views.get("clvcontact").vw.getHeight() + 3d / 100*height))));
		//twithlink 0%x to 100%x, same top and height as panelWithLink
		views.get("twithlink").vw.setLeft((int)((0d / 100 * width)));
		views.get("twithlink").vw.setWidth((int)((100d / 100 * width) - ((0d / 100 * width))));
		// twithlink copies panelWithLink's top and height as they stand after its block, so the
		// two stay aligned only while this block follows panelWithLink.
		views.get("twithlink").vw.setTop((int)((views.get("panelwithlink").vw.getTop())));
		views.get("twithlink").vw.setHeight((int)((views.get("panelwithlink").vw.getTop() + views.get("panelwithlink").vw.getHeight()	- views.get("panelwithlink").vw.getTop())));
		//clvInfo 0%x,22%y,100%x,100%y,False,
		views.get("clvinfo").vw.setLeft((int)((0d / 100 * width)));
		views.get("clvinfo").vw.setWidth((int)((100d / 100 * width) - ((0d / 100 * width))));
		views.get("clvinfo").vw.setTop((int)((22d / 100 * height)));
		views.get("clvinfo").vw.setHeight((int)((100d / 100 * height) - ((22d / 100 * height))));

			}}
