/*
 * Positions the views of one screen for a given pixel size. LS_general first sets a scale rate of
 * 0.3 and scales the views, then gives each named view its left, top, width and height. Most
 * bounds are percentages of width and height, truncated to int. Several views read the bounds
 * already written to earlier ones (lINFO, sPerson, sReason, bFotoUpload, bFotoSelfie, pINFO,
 * ivInfoClose, lInfoTitle), so the blocks must stay in this order. Some labels and a button get a
 * fixed text size after their bounds are set.
 */
package de.telnolia.kv365.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_egkfotoupload extends Object{
/**
 * width and height are the pixel sizes the percentages are taken from. Keys are lowercase view
 * names, and a name missing from views makes views.get return null, so the .vw access throws a
 * NullPointerException out of this method.
 */
public static void LS_general (BA ba, View rootView, LayoutValues LV, Map childrenDesigns, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
		// The rate and scaling come first, and every bound and text size below is written after
		// scaleAll returns.
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		//cvHeader 0%x,0%y,100%x,22%y,False,
		views.get("cvheader").vw.setLeft((int)((0d / 100 * width)));
		views.get("cvheader").vw.setWidth((int)((100d / 100 * width) - ((0d / 100 * width))));
		views.get("cvheader").vw.setTop((int)((0d / 100 * height)));
		// Height is written as bottom minus top: with height 1920, 22% gives (int)422.4 = 422.
		views.get("cvheader").vw.setHeight((int)((22d / 100 * height) - ((0d / 100 * height))));
		//clvMenue 0%x,22%y,100%x,100%y,False,
		views.get("clvmenue").vw.setLeft((int)((0d / 100 * width)));
		views.get("clvmenue").vw.setWidth((int)((100d / 100 * width) - ((0d / 100 * width))));
		views.get("clvmenue").vw.setTop((int)((22d / 100 * height)));
		// clvMenue starts at 22%y, where cvHeader ends, and spans 78%y: (int)(1920 - 422.4) = 1497
		// at height 1920.
		views.get("clvmenue").vw.setHeight((int)((100d / 100 * height) - ((22d / 100 * height))));
		//pINFOlbl 0%x,23%y,100%x,49%y,False,
		views.get("pinfolbl").vw.setLeft((int)((0d / 100 * width)));
		views.get("pinfolbl").vw.setWidth((int)((100d / 100 * width) - ((0d / 100 * width))));
		views.get("pinfolbl").vw.setTop((int)((23d / 100 * height)));
		views.get("pinfolbl").vw.setHeight((int)((49d / 100 * height) - ((23d / 100 * height))));
		//lINFO 5%x,0%y,85%x,26%y,False,
		views.get("linfo").vw.setLeft((int)((5d / 100 * width)));
		views.get("linfo").vw.setWidth((int)((85d / 100 * width) - ((5d / 100 * width))));
		views.get("linfo").vw.setTop((int)((0d / 100 * height)));
		views.get("linfo").vw.setHeight((int)((26d / 100 * height) - ((0d / 100 * height))));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("linfo").vw).setTextSize((float)(15));
		//bPhotoInfo right of lINFO up to 97%x, square, bottom 5%y above the bottom of lINFO
		views.get("bphotoinfo").vw.setLeft((int)((views.get("linfo").vw.getLeft() + views.get("linfo").vw.getWidth()) + 1d / 100*width));
		// Width runs from that point to 97%x: (int)(1047.6 - 928.8) = 118 at width 1080.
		views.get("bphotoinfo").vw.setWidth((int)((97d / 100 * width) - ((views.get("linfo").vw.getLeft() + views.get("linfo").vw.getWidth()) + 1d / 100*width)));
		// Height copies the width set on the line before, which makes the button square, so this
		// line must follow setWidth.
		views.get("bphotoinfo").vw.setHeight(views.get("bphotoinfo").vw.getWidth());
		// Top places the bottom 5%y above lINFO's bottom, using the height just set. At height
		// 1920: 0 + 499 - 96 - 118 = 285.
		views.get("bphotoinfo").vw.setTop((int)((views.get("linfo").vw.getTop() + views.get("linfo").vw.getHeight()) - 5d / 100*height - views.get("bphotoinfo").vw.getHeight()));
		//pPerson 0%x,47%y,100%x,59%y,False,
		views.get("pperson").vw.setLeft((int)((0d / 100 * width)));
		views.get("pperson").vw.setWidth((int)((100d / 100 * width) - ((0d / 100 * width))));
		views.get("pperson").vw.setTop((int)((47d / 100 * height)));
		views.get("pperson").vw.setHeight((int)((59d / 100 * height) - ((47d / 100 * height))));
		//lPerson 5%x,0%y,95%x,6%y,False,
		views.get("lperson").vw.setLeft((int)((5d / 100 * width)));
		views.get("lperson").vw.setWidth((int)((95d / 100 * width) - ((5d / 100 * width))));
		views.get("lperson").vw.setTop((int)((0d / 100 * height)));
		views.get("lperson").vw.setHeight((int)((6d / 100 * height) - ((0d / 100 * height))));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("lperson").vw).setTextSize((float)(14));
		//sPerson 0%x,0%y,100%x,8%y,False,
		views.get("sperson").vw.setLeft((int)((0d / 100 * width)));
		views.get("sperson").vw.setWidth((int)((100d / 100 * width) - ((0d / 100 * width))));
		views.get("sperson").vw.setTop((int)((0d / 100 * height)));
		// sPerson's height is read below to centre the arrow, so this block must stay before
		// ivArrowPerson.
		views.get("sperson").vw.setHeight((int)((8d / 100 * height) - ((0d / 100 * height))));
		//ivArrowPerson 89%x to 95%x, vertically centred in sPerson, height equal to its width
		views.get("ivarrowperson").vw.setLeft((int)((89d / 100 * width)));
		views.get("ivarrowperson").vw.setWidth((int)((95d / 100 * width) - ((89d / 100 * width))));
		// Top centres the arrow vertically in sPerson. At 1080 x 1920, sPerson is 153 tall and the
		// arrow is 64 wide, so top = (int)((153 - 64) / 2d) = (int)44.5 = 44.
		views.get("ivarrowperson").vw.setTop((int)((0 + (views.get("sperson").vw.getHeight()	- views.get("ivarrowperson").vw.getWidth()) / 2d)));
		// Bottom minus top equals the arrow's width, here (44.5 + 64) - 44.5 = 64, so the arrow is
		// square.
		views.get("ivarrowperson").vw.setHeight((int)((0 + (views.get("sperson").vw.getHeight()	- views.get("ivarrowperson").vw.getWidth()) / 2d + views.get("ivarrowperson").vw.getWidth()) - ((0 + (views.get("sperson").vw.getHeight()	- views.get("ivarrowperson").vw.getWidth()) / 2d))));
		//pReason 0%x,59%y,100%x,72%y,False,
		views.get("preason").vw.setLeft((int)((0d / 100 * width)));
		views.get("preason").vw.setWidth((int)((100d / 100 * width) - ((0d / 100 * width))));
		views.get("preason").vw.setTop((int)((59d / 100 * height)));
		views.get("preason").vw.setHeight((int)((72d / 100 * height) - ((59d / 100 * height))));
		//lReason 5%x,0%y,95%x,6%y,False,
		views.get("lreason").vw.setLeft((int)((5d / 100 * width)));
		views.get("lreason").vw.setWidth((int)((95d / 100 * width) - ((5d / 100 * width))));
		views.get("lreason").vw.setTop((int)((0d / 100 * height)));
		views.get("lreason").vw.setHeight((int)((6d / 100 * height) - ((0d / 100 * height))));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("lreason").vw).setTextSize((float)(14));
		//sReason 0%x,0%y,100%x,8%y,False,
		views.get("sreason").vw.setLeft((int)((0d / 100 * width)));
		views.get("sreason").vw.setWidth((int)((100d / 100 * width) - ((0d / 100 * width))));
		views.get("sreason").vw.setTop((int)((0d / 100 * height)));
		views.get("sreason").vw.setHeight((int)((8d / 100 * height) - ((0d / 100 * height))));
		//ivArrowReason 89%x to 95%x, vertically centred in sReason, height equal to its width
		views.get("ivarrowreason").vw.setLeft((int)((89d / 100 * width)));
		views.get("ivarrowreason").vw.setWidth((int)((95d / 100 * width) - ((89d / 100 * width))));
		// Same centring as ivArrowPerson, but measured against sReason, which must already be
		// sized.
		views.get("ivarrowreason").vw.setTop((int)((0 + (views.get("sreason").vw.getHeight()	- views.get("ivarrowreason").vw.getWidth()) / 2d)));
		views.get("ivarrowreason").vw.setHeight((int)((0 + (views.get("sreason").vw.getHeight()	- views.get("ivarrowreason").vw.getWidth()) / 2d + views.get("ivarrowreason").vw.getWidth()) - ((0 + (views.get("sreason").vw.getHeight()	- views.get("ivarrowreason").vw.getWidth()) / 2d))));
		//pcbFotoPrivacyNotice 0%x,48%y,95%x,70%y,False,
		views.get("pcbfotoprivacynotice").vw.setLeft((int)((0d / 100 * width)));
		views.get("pcbfotoprivacynotice").vw.setWidth((int)((95d / 100 * width) - ((0d / 100 * width))));
		views.get("pcbfotoprivacynotice").vw.setTop((int)((48d / 100 * height)));
		views.get("pcbfotoprivacynotice").vw.setHeight((int)((70d / 100 * height) - ((48d / 100 * height))));
		//cbFotoPrivacyNotice 5%x,0%y,95%x,pcbFotoPrivacyNoticeH,False,
		views.get("cbfotoprivacynotice").vw.setLeft((int)((5d / 100 * width)));
		views.get("cbfotoprivacynotice").vw.setWidth((int)((95d / 100 * width) - ((5d / 100 * width))));
		views.get("cbfotoprivacynotice").vw.setTop((int)((0d / 100 * height)));
		// Height copies the already-set height of pcbFotoPrivacyNotice, 22%y, so this must follow
		// its block.
		views.get("cbfotoprivacynotice").vw.setHeight((int)((views.get("pcbfotoprivacynotice").vw.getHeight()) - 0d));
		//pBFotoUpload 0%x,70%y,100%x,85%y,False,
		views.get("pbfotoupload").vw.setLeft((int)((0d / 100 * width)));
		views.get("pbfotoupload").vw.setWidth((int)((100d / 100 * width) - ((0d / 100 * width))));
		views.get("pbfotoupload").vw.setTop((int)((70d / 100 * height)));
		views.get("pbfotoupload").vw.setHeight((int)((85d / 100 * height) - ((70d / 100 * height))));
		//bFotoUpload 0%x,0%y,100%x,10%y,False,
		views.get("bfotoupload").vw.setLeft((int)((0d / 100 * width)));
		views.get("bfotoupload").vw.setWidth((int)((100d / 100 * width) - ((0d / 100 * width))));
		views.get("bfotoupload").vw.setTop((int)((0d / 100 * height)));
		views.get("bfotoupload").vw.setHeight((int)((10d / 100 * height) - ((0d / 100 * height))));
		//ivFotoUpload inset 2%y inside bFotoUpload, left 83%x, width equal to its height
		views.get("ivfotoupload").vw.setTop((int)((views.get("bfotoupload").vw.getTop() + 2d / 100*height)));
		// It ends 2%y above the button's bottom: (int)(192 - 38.4 - 38.4) = 115 at height 1920.
		views.get("ivfotoupload").vw.setHeight((int)((views.get("bfotoupload").vw.getTop() + views.get("bfotoupload").vw.getHeight()) - 2d / 100*height  - (views.get("bfotoupload").vw.getTop() + 2d / 100*height)));
		views.get("ivfotoupload").vw.setLeft((int)((83d / 100 * width)));
		// Width is set to the height just computed, which makes the image about as wide as it is
		// tall; the round trip through 83%x in double can lose one pixel to truncation.
		views.get("ivfotoupload").vw.setWidth((int)(((83d / 100 * width) + views.get("ivfotoupload").vw.getHeight()) - ((83d / 100 * width))));
		//pBFotoSelfie 0%x,82%y,100%x,102%y,False,
		views.get("pbfotoselfie").vw.setLeft((int)((0d / 100 * width)));
		views.get("pbfotoselfie").vw.setWidth((int)((100d / 100 * width) - ((0d / 100 * width))));
		views.get("pbfotoselfie").vw.setTop((int)((82d / 100 * height)));
		// The top is at 82%y and the bottom at 102%y, so the height is 20%y, which is 384 at
		// height 1920.
		views.get("pbfotoselfie").vw.setHeight((int)((102d / 100 * height) - ((82d / 100 * height))));
		//bFotoSelfie 0%x,0%y,100%x,10%y,False,
		views.get("bfotoselfie").vw.setLeft((int)((0d / 100 * width)));
		views.get("bfotoselfie").vw.setWidth((int)((100d / 100 * width) - ((0d / 100 * width))));
		views.get("bfotoselfie").vw.setTop((int)((0d / 100 * height)));
		views.get("bfotoselfie").vw.setHeight((int)((10d / 100 * height) - ((0d / 100 * height))));
		//ivFotoSelfie inset 2%y inside bFotoSelfie, left 83%x, width equal to its height
		views.get("ivfotoselfie").vw.setTop((int)((views.get("bfotoselfie").vw.getTop() + 2d / 100*height)));
		// Same 2%y inset as ivFotoUpload, taken from bFotoSelfie's bounds set just above.
		views.get("ivfotoselfie").vw.setHeight((int)((views.get("bfotoselfie").vw.getTop() + views.get("bfotoselfie").vw.getHeight()) - 2d / 100*height  - (views.get("bfotoselfie").vw.getTop() + 2d / 100*height)));
		views.get("ivfotoselfie").vw.setLeft((int)((83d / 100 * width)));
		views.get("ivfotoselfie").vw.setWidth((int)(((83d / 100 * width) + views.get("ivfotoselfie").vw.getHeight()) - ((83d / 100 * width))));
		//pINFO 0%x,0%y,100%x,100%y,False,
		views.get("pinfo").vw.setLeft((int)((0d / 100 * width)));
		views.get("pinfo").vw.setWidth((int)((100d / 100 * width) - ((0d / 100 * width))));
		views.get("pinfo").vw.setTop((int)((0d / 100 * height)));
		views.get("pinfo").vw.setHeight((int)((100d / 100 * height) - ((0d / 100 * height))));
		//ivInfoClose 10%x wide, ending 10%x before the right edge of pINFO, top 5%y, height equal to its width
		views.get("ivinfoclose").vw.setLeft((int)((views.get("pinfo").vw.getLeft() + views.get("pinfo").vw.getWidth()) - 10d / 100*width  - 10d / 100*width));
		// Width is the gap between that left and one 10%x step in from the right edge: 972 - 864 =
		// 108.
		views.get("ivinfoclose").vw.setWidth((int)((views.get("pinfo").vw.getLeft() + views.get("pinfo").vw.getWidth()) - 10d / 100*width - ((views.get("pinfo").vw.getLeft() + views.get("pinfo").vw.getWidth()) - 10d / 100*width  - 10d / 100*width)));
		views.get("ivinfoclose").vw.setTop((int)((5d / 100 * height)));
		// Height copies the width, which keeps the image square: (108 + 96) - 96 = 108.
		views.get("ivinfoclose").vw.setHeight((int)((views.get("ivinfoclose").vw.getWidth() + 5d / 100 * height) - ((5d / 100 * height))));
		//bInfoClose from 0%x up to ivInfoClose, same top and height as ivInfoClose
		views.get("binfoclose").vw.setLeft((int)((0d / 100 * width)));
		// The button runs from 0 to ivInfoClose's left edge (864 at width 1080) and shares its top
		// and height, so it must follow ivInfoClose.
		views.get("binfoclose").vw.setWidth((int)((views.get("ivinfoclose").vw.getLeft()) - ((0d / 100 * width))));
		views.get("binfoclose").vw.setTop((int)((views.get("ivinfoclose").vw.getTop())));
		views.get("binfoclose").vw.setHeight((int)((views.get("ivinfoclose").vw.getTop() + views.get("ivinfoclose").vw.getHeight()) - ((views.get("ivinfoclose").vw.getTop()))));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("binfoclose").vw).setTextSize((float)(14));
		//lPhotoInfoBackground 5%x to 95%x, starting 2%y below ivInfoClose
		views.get("lphotoinfobackground").vw.setLeft((int)((5d / 100 * width)));
		views.get("lphotoinfobackground").vw.setWidth((int)((95d / 100 * width) - ((5d / 100 * width))));
		// Top is 2%y below ivInfoClose's bottom: (int)(96 + 108 + 38.4) = 242 at 1080 x 1920.
		views.get("lphotoinfobackground").vw.setTop((int)((views.get("ivinfoclose").vw.getTop() + views.get("ivinfoclose").vw.getHeight()) + 2d / 100*height));
		// Height is pINFO's height minus twice that top offset, (int)(1920 - 242.4 - 242.4) =
		// 1435, which leaves the same gap below as above.
		views.get("lphotoinfobackground").vw.setHeight((int)((views.get("pinfo").vw.getHeight()	- ((views.get("ivinfoclose").vw.getTop() + views.get("ivinfoclose").vw.getHeight()) + 2d / 100*height)) - ((views.get("ivinfoclose").vw.getTop() + views.get("ivinfoclose").vw.getHeight()) + 2d / 100*height)));
		//lInfoTitle 10%x to 90%x, from the top of lPhotoInfoBackground to 17%y below ivInfoClose
		views.get("linfotitle").vw.setLeft((int)((10d / 100 * width)));
		views.get("linfotitle").vw.setWidth((int)((90d / 100 * width) - ((10d / 100 * width))));
		views.get("linfotitle").vw.setTop((int)((views.get("lphotoinfobackground").vw.getTop())));
		// The title starts at the background's top and ends 17%y below ivInfoClose's bottom:
		// (int)(204 + 326.4 - 242) = 288.
		views.get("linfotitle").vw.setHeight((int)(((views.get("ivinfoclose").vw.getTop() + views.get("ivinfoclose").vw.getHeight()) + 17d / 100*height) - views.get("lphotoinfobackground").vw.getTop()));
		//lPhotoInfo 10%x to 90%x, below lInfoTitle
		views.get("lphotoinfo").vw.setLeft((int)((10d / 100 * width)));
		views.get("lphotoinfo").vw.setWidth((int)((90d / 100 * width) - ((10d / 100 * width))));
		// lPhotoInfo starts at lInfoTitle's bottom, 242 + 288 = 530, so the title must be placed
		// first.
		views.get("lphotoinfo").vw.setTop((int)((views.get("linfotitle").vw.getTop() + views.get("linfotitle").vw.getHeight())));
		// Height is (int)(1920 - 242.4 - 530) = 1147, so the bottom lands at 1677, level with the
		// bottom of lPhotoInfoBackground.
		views.get("lphotoinfo").vw.setHeight((int)(views.get("pinfo").vw.getHeight()	- ((views.get("ivinfoclose").vw.getTop() + views.get("ivinfoclose").vw.getHeight()) + 2d / 100*height) - (views.get("linfotitle").vw.getTop() + views.get("linfotitle").vw.getHeight())));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("lphotoinfo").vw).setTextSize((float)(16));

			}}
