/*
 * Lays out one screen by giving each named view in the map an absolute left, top, width and
 * height, computed from the supplied width and height. The first block stacks a column of input
 * rows under a header label, with a list view filling the lower part of the screen. Three
 * full-width panels then share one top edge placed below the given height and take their heights
 * from the rows they hold. A last block centres a popup with a close button, a header, a web view
 * and two buttons along its bottom. Many views are sized from views placed earlier, so the order
 * of statements matters.
 */
package de.telnolia.kv365.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

public class LS_membershipcertificate {
	/**
	 * All fractions below are taken from width and height, and every casted expression is
	 * truncated toward zero by (int). Each name looked up must be present in views: a missing key
	 * makes get return null and the .vw access throws a NullPointerException. Several views are
	 * placed twice, and only the last assignment stays.
	 */
	public static void LS_general(BA ba, View view, LayoutValues LV, java.util.Map Props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,
			int width, int height, float scale) throws Exception {
		// The scale rate is set before scaleAll so that the scaling step uses it. Every explicit
		// setLeft/setTop/setWidth/setHeight that follows then replaces the scaled geometry of the
		// views it touches.
		LayoutBuilder.setScaleRate(0.3);
		
		LayoutBuilder.scaleAll(views);

		// The list takes the full width and runs from 22% of the height down to the bottom edge,
		// e.g. height 1000 gives top 220 and height 780.
		views.get("clvmembershipcert").vw.setLeft((int)(0));
		views.get("clvmembershipcert").vw.setWidth((int)(width-0));
		views.get("clvmembershipcert").vw.setTop((int)(0.22*height));
		views.get("clvmembershipcert").vw.setHeight((int)(1*height-0.22*height));

		// Header label of the form column; its left (5%) and right (95%) edges are the margins
		// most rows below copy.
		views.get("lfirmainfotext").vw.setLeft((int)(0.05*width));
		views.get("lfirmainfotext").vw.setWidth((int)(0.95*width-0.05*width));
		views.get("lfirmainfotext").vw.setTop((int)(0*height));
		views.get("lfirmainfotext").vw.setHeight((int)(0.08*height-0*height));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("lfirmainfotext").vw).setTextSize((float)(14));
		// Each setHeight in this method is written as bottom minus top, which reduces to the plain
		// extent; here it is 0.07*height, so with height 1000 the field sits at top 80 with height
		// 70.
		views.get("etfirma").vw.setLeft((int)(views.get("lfirmainfotext").vw.getLeft()));
		views.get("etfirma").vw.setWidth((int)(views.get("lfirmainfotext").vw.getLeft()+views.get("lfirmainfotext").vw.getWidth()-views.get("lfirmainfotext").vw.getLeft()));
		views.get("etfirma").vw.setTop((int)(views.get("lfirmainfotext").vw.getTop()+views.get("lfirmainfotext").vw.getHeight()));
		views.get("etfirma").vw.setHeight((int)(views.get("lfirmainfotext").vw.getTop()+views.get("lfirmainfotext").vw.getHeight()+0.07*height-(views.get("lfirmainfotext").vw.getTop()+views.get("lfirmainfotext").vw.getHeight())));
		views.get("etzuhaende").vw.setLeft((int)(views.get("lfirmainfotext").vw.getLeft()));
		views.get("etzuhaende").vw.setWidth((int)(views.get("lfirmainfotext").vw.getLeft()+views.get("lfirmainfotext").vw.getWidth()-views.get("lfirmainfotext").vw.getLeft()));
		// Each row starts 2% of the height below the previous row's bottom and reuses etfirma's
		// height. With height 1000: etzuhaende at 170, etstreet and ethausnr at 260, etplz and
		// etcity at 350, etpobox at 440, etgueltigab at 530.
		views.get("etzuhaende").vw.setTop((int)(views.get("etfirma").vw.getTop()+views.get("etfirma").vw.getHeight()+0.02*height));
		views.get("etzuhaende").vw.setHeight((int)(views.get("etfirma").vw.getTop()+views.get("etfirma").vw.getHeight()+0.02*height+views.get("etfirma").vw.getHeight()-(views.get("etfirma").vw.getTop()+views.get("etfirma").vw.getHeight()+0.02*height)));
		views.get("etstreet").vw.setLeft((int)(views.get("lfirmainfotext").vw.getLeft()));
		// The street field ends at 60% of the width; with width 1000 it spans 50 to 600.
		views.get("etstreet").vw.setWidth((int)(0.6*width-views.get("lfirmainfotext").vw.getLeft()));
		views.get("etstreet").vw.setTop((int)(views.get("etzuhaende").vw.getTop()+views.get("etzuhaende").vw.getHeight()+0.02*height));
		views.get("etstreet").vw.setHeight((int)(views.get("etzuhaende").vw.getTop()+views.get("etzuhaende").vw.getHeight()+0.02*height+views.get("etfirma").vw.getHeight()-(views.get("etzuhaende").vw.getTop()+views.get("etzuhaende").vw.getHeight()+0.02*height)));
		// The house-number field starts 5% of the width after the street field and stretches to
		// the header's right edge, e.g. 650 to 950 with width 1000.
		views.get("ethausnr").vw.setLeft((int)(views.get("etstreet").vw.getLeft()+views.get("etstreet").vw.getWidth()+0.05*width));
		views.get("ethausnr").vw.setWidth((int)(views.get("lfirmainfotext").vw.getLeft()+views.get("lfirmainfotext").vw.getWidth()-(views.get("etstreet").vw.getLeft()+views.get("etstreet").vw.getWidth()+0.05*width)));
		views.get("ethausnr").vw.setTop((int)(views.get("etstreet").vw.getTop()));
		views.get("ethausnr").vw.setHeight((int)(views.get("etstreet").vw.getTop()+views.get("etstreet").vw.getHeight()-views.get("etstreet").vw.getTop()));
		views.get("etplz").vw.setLeft((int)(views.get("lfirmainfotext").vw.getLeft()));
		// The postcode and city pair uses the same pattern with a split at 30% of the width:
		// postcode 50 to 300, city 350 to 950 with width 1000.
		views.get("etplz").vw.setWidth((int)(0.3*width-views.get("lfirmainfotext").vw.getLeft()));
		views.get("etplz").vw.setTop((int)(views.get("ethausnr").vw.getTop()+views.get("ethausnr").vw.getHeight()+0.02*height));
		views.get("etplz").vw.setHeight((int)(views.get("ethausnr").vw.getTop()+views.get("ethausnr").vw.getHeight()+0.02*height+views.get("etfirma").vw.getHeight()-(views.get("ethausnr").vw.getTop()+views.get("ethausnr").vw.getHeight()+0.02*height)));
		views.get("etcity").vw.setLeft((int)(views.get("etplz").vw.getLeft()+views.get("etplz").vw.getWidth()+0.05*width));
		views.get("etcity").vw.setWidth((int)(views.get("lfirmainfotext").vw.getLeft()+views.get("lfirmainfotext").vw.getWidth()-(views.get("etplz").vw.getLeft()+views.get("etplz").vw.getWidth()+0.05*width)));
		views.get("etcity").vw.setTop((int)(views.get("etplz").vw.getTop()));
		views.get("etcity").vw.setHeight((int)(views.get("etplz").vw.getTop()+views.get("etplz").vw.getHeight()-views.get("etplz").vw.getTop()));
		views.get("etpobox").vw.setLeft((int)(views.get("lfirmainfotext").vw.getLeft()));
		views.get("etpobox").vw.setWidth((int)(views.get("lfirmainfotext").vw.getLeft()+views.get("lfirmainfotext").vw.getWidth()-views.get("lfirmainfotext").vw.getLeft()));
		views.get("etpobox").vw.setTop((int)(views.get("etcity").vw.getTop()+views.get("etcity").vw.getHeight()+0.02*height));
		views.get("etpobox").vw.setHeight((int)(views.get("etcity").vw.getTop()+views.get("etcity").vw.getHeight()+0.02*height+views.get("etfirma").vw.getHeight()-(views.get("etcity").vw.getTop()+views.get("etcity").vw.getHeight()+0.02*height)));
		views.get("etgueltigab").vw.setLeft((int)(views.get("lfirmainfotext").vw.getLeft()));
		views.get("etgueltigab").vw.setWidth((int)(views.get("lfirmainfotext").vw.getLeft()+views.get("lfirmainfotext").vw.getWidth()-views.get("lfirmainfotext").vw.getLeft()));
		views.get("etgueltigab").vw.setTop((int)(views.get("etpobox").vw.getTop()+views.get("etpobox").vw.getHeight()+0.02*height));
		views.get("etgueltigab").vw.setHeight((int)(views.get("etpobox").vw.getTop()+views.get("etpobox").vw.getHeight()+0.02*height+views.get("etfirma").vw.getHeight()-(views.get("etpobox").vw.getTop()+views.get("etpobox").vw.getHeight()+0.02*height)));
		// The end-date row sits directly under etgueltigab and copies its left, width and height.
		views.get("etenddate").vw.setLeft((int)(views.get("etgueltigab").vw.getLeft()));
		views.get("etenddate").vw.setWidth((int)(views.get("etgueltigab").vw.getLeft()+views.get("etgueltigab").vw.getWidth()-views.get("etgueltigab").vw.getLeft()));
		views.get("etenddate").vw.setTop((int)(views.get("etgueltigab").vw.getTop()+views.get("etgueltigab").vw.getHeight()+0.02*height));
		views.get("etenddate").vw.setHeight((int)(views.get("etgueltigab").vw.getTop()+views.get("etgueltigab").vw.getHeight()+0.02*height+views.get("etfirma").vw.getHeight()-(views.get("etgueltigab").vw.getTop()+views.get("etgueltigab").vw.getHeight()+0.02*height)));
		// lenddate overlays etenddate with the same top and height.
		views.get("lenddate").vw.setLeft((int)(views.get("etenddate").vw.getLeft()));
		views.get("lenddate").vw.setWidth((int)(views.get("etenddate").vw.getWidth()-views.get("etenddate").vw.getLeft()));
		views.get("lenddate").vw.setTop((int)(views.get("etenddate").vw.getTop()));
		views.get("lenddate").vw.setHeight((int)(views.get("etenddate").vw.getTop()+views.get("etenddate").vw.getHeight()-views.get("etenddate").vw.getTop()));
		// The icon is a square of 60% of the row height, centred vertically and inset from the
		// row's right edge by the same gap it has above and below. With etgueltigab at top 530,
		// height 70, left 50, width 900: side 42, gap (70-42)/2 = 14, top 544, left 50+900-14-42 =
		// 894.
		views.get("ivcalendar").vw.setHeight((int)(0.6*views.get("etgueltigab").vw.getHeight()));
		views.get("ivcalendar").vw.setWidth((int)(views.get("ivcalendar").vw.getHeight()));
		views.get("ivcalendar").vw.setTop((int)(views.get("etgueltigab").vw.getTop()+(views.get("etgueltigab").vw.getHeight()-views.get("ivcalendar").vw.getHeight())/2.0));
		views.get("ivcalendar").vw.setLeft((int)(views.get("etgueltigab").vw.getLeft()+views.get("etgueltigab").vw.getWidth()-(views.get("etgueltigab").vw.getHeight()-views.get("ivcalendar").vw.getHeight())/2.0-views.get("ivcalendar").vw.getWidth()));
		// ivenddate copies ivcalendar's rectangle at this point, so it keeps the position next to
		// etgueltigab. ivcalendar is moved again further down, and that later move does not change
		// ivenddate.
		views.get("ivenddate").vw.setLeft((int)(views.get("ivcalendar").vw.getLeft()));
		views.get("ivenddate").vw.setWidth((int)(views.get("ivcalendar").vw.getLeft()+views.get("ivcalendar").vw.getWidth()-views.get("ivcalendar").vw.getLeft()));
		views.get("ivenddate").vw.setTop((int)(views.get("ivcalendar").vw.getTop()));
		views.get("ivenddate").vw.setHeight((int)(views.get("ivcalendar").vw.getTop()+views.get("ivcalendar").vw.getHeight()-views.get("ivcalendar").vw.getTop()));
		// lcalendar covers the whole etgueltigab row.
		views.get("lcalendar").vw.setLeft((int)(views.get("lfirmainfotext").vw.getLeft()));
		views.get("lcalendar").vw.setWidth((int)(views.get("lfirmainfotext").vw.getLeft()+views.get("lfirmainfotext").vw.getWidth()-views.get("lfirmainfotext").vw.getLeft()));
		views.get("lcalendar").vw.setTop((int)(views.get("etgueltigab").vw.getTop()));
		views.get("lcalendar").vw.setHeight((int)(views.get("etgueltigab").vw.getTop()+views.get("etgueltigab").vw.getHeight()-views.get("etgueltigab").vw.getTop()));
		// Shared values for the three panels below. Each panel's top is 1.05 × height, past the
		// bottom edge of the given height. employerPanelBottom is only used as an additive term in
		// the panel heights.
		double employerTextMargin = width * 0.05d;
		double employerPanelBottom = 1.07 * height;
		double employerPanelTop = height * 1.05d;
		views.get("pemployer").vw.setLeft((int)(0));
		views.get("pemployer").vw.setWidth((int)(width-0));
		views.get("pemployer").vw.setTop((int)(employerPanelTop));
		// The height works out to 0.02*height plus the bottom of etgueltigab. With height 1000:
		// 1070 + (530+70) - 1050 = 620.
		views.get("pemployer").vw.setHeight((int)(employerPanelBottom + (views.get("etgueltigab").vw.getTop() + views.get("etgueltigab").vw.getHeight()) - employerPanelTop));
		views.get("etbenefitsgueltigab").vw.setLeft((int)(employerTextMargin));
		views.get("etbenefitsgueltigab").vw.setWidth((int)(0.95*width - employerTextMargin));
		// These coordinates are small fractions of the height, so they position the row near the
		// top of whatever holds it rather than below the panel top computed above.
		views.get("etbenefitsgueltigab").vw.setTop((int)(0.02*height));
		views.get("etbenefitsgueltigab").vw.setHeight((int)(0.10*height-0.02*height));
		// The icon size is taken from etgueltigab's height, not from the row it sits in. With
		// height 1000 that gives 0.6*70 = 42, while etbenefitsgueltigab is 80 tall, so the
		// vertical gap is (80-42)/2 = 19 and left = 50+900-19-42 = 889.
		views.get("ivbenefitsdate").vw.setHeight((int)(0.6*views.get("etgueltigab").vw.getHeight()));
		views.get("ivbenefitsdate").vw.setWidth((int)(views.get("ivbenefitsdate").vw.getHeight()));
		views.get("ivbenefitsdate").vw.setTop((int)(views.get("etbenefitsgueltigab").vw.getTop()+(views.get("etbenefitsgueltigab").vw.getHeight() - views.get("ivbenefitsdate").vw.getHeight())/2.0));
		views.get("ivbenefitsdate").vw.setLeft((int)(views.get("etbenefitsgueltigab").vw.getLeft() + views.get("etbenefitsgueltigab").vw.getWidth() - (views.get("etbenefitsgueltigab").vw.getHeight() - views.get("ivbenefitsdate").vw.getHeight())/2.0 - views.get("ivbenefitsdate").vw.getWidth()));
		// lbenfitscalender covers the whole etbenefitsgueltigab row.
		views.get("lbenfitscalender").vw.setLeft((int)(views.get("etbenefitsgueltigab").vw.getLeft()));
		views.get("lbenfitscalender").vw.setWidth((int)(views.get("etbenefitsgueltigab").vw.getLeft() + views.get("etbenefitsgueltigab").vw.getWidth() - views.get("etbenefitsgueltigab").vw.getLeft()));
		views.get("lbenfitscalender").vw.setTop((int)(views.get("etbenefitsgueltigab").vw.getTop()));
		views.get("lbenfitscalender").vw.setHeight((int)(views.get("etbenefitsgueltigab").vw.getTop() + views.get("etbenefitsgueltigab").vw.getHeight() - views.get("etbenefitsgueltigab").vw.getTop()));
		views.get("psocialbenefits").vw.setLeft((int)(0));
		views.get("psocialbenefits").vw.setWidth((int)(width - 0));
		views.get("psocialbenefits").vw.setTop((int)(employerPanelTop));
		// The height adds an extra 2% of the height below the row. With height 1000: 1070 +
		// (20+80) + 20 - 1050 = 140.
		views.get("psocialbenefits").vw.setHeight((int)(employerPanelBottom+(views.get("etbenefitsgueltigab").vw.getTop() + views.get("etbenefitsgueltigab").vw.getHeight()) + 0.02 * height-(employerPanelTop)));
		// This label starts the third group, using the same side margins and a height of 10% of
		// the height.
		views.get("lblstudiumstart").vw.setLeft((int)(employerTextMargin));
		views.get("lblstudiumstart").vw.setWidth((int)(0.95*width - employerTextMargin));
		views.get("lblstudiumstart").vw.setTop((int)(0*height));
		views.get("lblstudiumstart").vw.setHeight((int)(0.10*height-0*height));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("lblstudiumstart").vw).setTextSize((float)(14));

		// The date field sits directly under the label with a height of 7% of the height;
		// bstudiumstartdate then takes exactly the same rectangle.
		views.get("etstudiumstartdate").vw.setLeft((int)(views.get("lblstudiumstart").vw.getLeft()));
		views.get("etstudiumstartdate").vw.setWidth((int)(views.get("lblstudiumstart").vw.getLeft()+views.get("lblstudiumstart").vw.getWidth()-views.get("lblstudiumstart").vw.getLeft()));
		views.get("etstudiumstartdate").vw.setTop((int)(views.get("lblstudiumstart").vw.getTop()+views.get("lblstudiumstart").vw.getHeight()));
		views.get("etstudiumstartdate").vw.setHeight((int)(views.get("lblstudiumstart").vw.getTop()+views.get("lblstudiumstart").vw.getHeight()+0.07*height-(views.get("lblstudiumstart").vw.getTop()+views.get("lblstudiumstart").vw.getHeight())));
		views.get("bstudiumstartdate").vw.setLeft((int)(views.get("etstudiumstartdate").vw.getLeft()));
		views.get("bstudiumstartdate").vw.setWidth((int)(views.get("etstudiumstartdate").vw.getLeft()+views.get("etstudiumstartdate").vw.getWidth()-views.get("etstudiumstartdate").vw.getLeft()));
		views.get("bstudiumstartdate").vw.setTop((int)(views.get("etstudiumstartdate").vw.getTop()));
		views.get("bstudiumstartdate").vw.setHeight((int)(views.get("etstudiumstartdate").vw.getTop()+views.get("etstudiumstartdate").vw.getHeight()-views.get("etstudiumstartdate").vw.getTop()));
		// ivcalendar is moved here with the same centring formula as before, now against
		// etstudiumstartdate. With height 1000 that gives top 100+14 = 114 and left 894; this
		// placement replaces the earlier one.
		views.get("ivcalendar").vw.setHeight((int)(0.6*views.get("etstudiumstartdate").vw.getHeight()));
		views.get("ivcalendar").vw.setWidth((int)(views.get("ivcalendar").vw.getHeight()));
		views.get("ivcalendar").vw.setTop((int)(views.get("etstudiumstartdate").vw.getTop()+(views.get("etstudiumstartdate").vw.getHeight()-views.get("ivcalendar").vw.getHeight())/2.0));
		views.get("ivcalendar").vw.setLeft((int)(views.get("etstudiumstartdate").vw.getLeft()+views.get("etstudiumstartdate").vw.getWidth()-(views.get("etstudiumstartdate").vw.getHeight()-views.get("ivcalendar").vw.getHeight())/2.0-views.get("ivcalendar").vw.getWidth()));
		// Each row is stacked 2% of the height below the one above and takes the height of the row
		// above. With height 1000: etuniname at 190, etuniort at 280, both 70 tall.
		views.get("etuniname").vw.setLeft((int)(views.get("etstudiumstartdate").vw.getLeft()));
		views.get("etuniname").vw.setWidth((int)(views.get("etstudiumstartdate").vw.getLeft()+views.get("etstudiumstartdate").vw.getWidth()-views.get("etstudiumstartdate").vw.getLeft()));
		views.get("etuniname").vw.setTop((int)(views.get("etstudiumstartdate").vw.getTop()+views.get("etstudiumstartdate").vw.getHeight()+0.02*height));
		views.get("etuniname").vw.setHeight((int)(views.get("etstudiumstartdate").vw.getTop()+views.get("etstudiumstartdate").vw.getHeight()+0.02*height+views.get("etstudiumstartdate").vw.getHeight()-(views.get("etstudiumstartdate").vw.getTop()+views.get("etstudiumstartdate").vw.getHeight()+0.02*height)));
		views.get("etuniort").vw.setLeft((int)(views.get("etuniname").vw.getLeft()));
		views.get("etuniort").vw.setWidth((int)(views.get("etuniname").vw.getLeft()+views.get("etuniname").vw.getWidth()-views.get("etuniname").vw.getLeft()));
		views.get("etuniort").vw.setTop((int)(views.get("etuniname").vw.getTop()+views.get("etuniname").vw.getHeight()+0.02*height));
		views.get("etuniort").vw.setHeight((int)(views.get("etuniname").vw.getTop()+views.get("etuniname").vw.getHeight()+0.02*height+views.get("etuniname").vw.getHeight()-(views.get("etuniname").vw.getTop()+views.get("etuniname").vw.getHeight()+0.02*height)));
		views.get("puni").vw.setLeft((int)(0));
		views.get("puni").vw.setWidth((int)(width - 0));
		views.get("puni").vw.setTop((int)(employerPanelTop));
		// Same height rule as pemployer, based on the bottom of etuniort: 1070 + 350 - 1050 = 370
		// with height 1000.
		views.get("puni").vw.setHeight((int)(employerPanelBottom+(views.get("etuniort").vw.getTop() + views.get("etuniort").vw.getHeight())-(employerPanelTop)));

		// Popup block: the background covers the full area, and ppopup is inset by 5% on each
		// side, e.g. 50/50/900/900 for a 1000 × 1000 area.
		views.get("pbackground").vw.setLeft((int)(0));
		views.get("pbackground").vw.setWidth((int)(width-0));
		views.get("pbackground").vw.setTop((int)(0));
		views.get("pbackground").vw.setHeight((int)(height-0));
		views.get("ppopup").vw.setLeft((int)(0.05*width));
		views.get("ppopup").vw.setWidth((int)((views.get("pbackground").vw.getWidth())-0.05*width-0.05*width));
		views.get("ppopup").vw.setTop((int)(0.05*height));
		views.get("ppopup").vw.setHeight((int)((views.get("pbackground").vw.getHeight())-0.05*height-0.05*height));
		// The close button is a square whose side (4% of the height) is set first. Its left is
		// then computed from that height, so the order of these lines matters.
		views.get("bclose").vw.setTop((int)(0.02*height));
		views.get("bclose").vw.setHeight((int)(0.06*height-0.02*height));
		// Its right margin is 2% of the height, measured in ppopup's width. With ppopup 900 wide:
		// left 900-20-40 = 840, width 40.
		views.get("bclose").vw.setLeft((int)(views.get("ppopup").vw.getWidth()-0.02*height-views.get("bclose").vw.getHeight()));
		views.get("bclose").vw.setWidth((int)(views.get("ppopup").vw.getWidth()-0.02*height-(views.get("ppopup").vw.getWidth()-0.02*height-views.get("bclose").vw.getHeight())));
		// The header's right edge is placed 1% of the width left of the close button's right edge.
		// With the values above: width 880-10-50 = 820.
		views.get("lpopupheader").vw.setLeft((int)(0.05*width));
		views.get("lpopupheader").vw.setWidth((int)(views.get("bclose").vw.getLeft()+views.get("bclose").vw.getWidth()-0.01*width-0.05*width));
		views.get("lpopupheader").vw.setTop((int)(0*height));
		views.get("lpopupheader").vw.setHeight((int)(0.08*height-0*height));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("lpopupheader").vw).setTextSize((float)(20));
		// The web view spans the popup's full width, from under the header down to 12% of the
		// height above the popup's bottom. With height 1000: top 80, height 900-120-80 = 700.
		views.get("wvpopup").vw.setLeft((int)(0));
		views.get("wvpopup").vw.setWidth((int)((views.get("ppopup").vw.getWidth())-0));
		views.get("wvpopup").vw.setTop((int)(views.get("lpopupheader").vw.getTop()+views.get("lpopupheader").vw.getHeight()));
		views.get("wvpopup").vw.setHeight((int)((views.get("ppopup").vw.getHeight())-0.12*height-(views.get("lpopupheader").vw.getTop()+views.get("lpopupheader").vw.getHeight())));
		// The two bottom buttons split the popup width around a central gap of 5% of the width,
		// each keeping a 5% outer margin. They span from 10% to 2% of the height above the popup's
		// bottom: left button 50 to 425, top 800, height 80 with the 1000 example.
		views.get("bcancel").vw.setLeft((int)(0.05*width));
		views.get("bcancel").vw.setWidth((int)((views.get("ppopup").vw.getWidth())/2.0-0.025*width-0.05*width));
		views.get("bcancel").vw.setTop((int)((views.get("ppopup").vw.getHeight())-0.1*height));
		views.get("bcancel").vw.setHeight((int)((views.get("ppopup").vw.getHeight())-0.02*height-((views.get("ppopup").vw.getHeight())-0.1*height)));

		// The right button is the mirror image of the left one: it starts 2.5% of the width past
		// the popup's centre and ends 5% of the width before its right edge, e.g. 475 to 850.
		views.get("baccept").vw.setLeft((int)((views.get("ppopup").vw.getWidth())/2.0+0.025*width));
		views.get("baccept").vw.setWidth((int)((views.get("ppopup").vw.getWidth())-0.05*width-((views.get("ppopup").vw.getWidth())/2.0+0.025*width)));
		views.get("baccept").vw.setTop((int)((views.get("ppopup").vw.getHeight())-0.1*height));
		views.get("baccept").vw.setHeight((int)((views.get("ppopup").vw.getHeight())-0.02*height-((views.get("ppopup").vw.getHeight())-0.1*height)));

	}
}
