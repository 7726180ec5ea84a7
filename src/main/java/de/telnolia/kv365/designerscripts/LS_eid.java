/*
 * Positions and sizes a fixed set of named Android views for one screen, computing each frame from
 * fractions of the given width and height. LS_general first runs a scaling pass over every wrapper
 * in views. It then sets the left, width, top and height of each named view in a fixed order. Many
 * views are placed against the bottom edge (top plus height) of a view set earlier in the same
 * method, so the order of the blocks is part of the layout: moving a block above the view it reads
 * makes it use that view's earlier frame. The result is a header band across the top 12% of the
 * height, several full-area panels beneath it, and stacked labels, text fields and buttons.
 */
package de.telnolia.kv365.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

/**
 * Holds only the static layout routine and keeps no fields, so each call recomputes every frame
 * from width, height and the view positions at that moment.
 */
public class LS_eid {

	/**
	 * Every value is computed in double arithmetic and then cast to int, which truncates toward
	 * zero, so each top and height can lose up to a pixel and chained views can sit slightly
	 * higher than the exact fractions. A name missing from views makes get return null, and the
	 * following .vw access throws a NullPointerException; views already placed by then keep their
	 * new frames.
	 */
	public static void LS_general(BA ba, View rootPane, LayoutValues lv, java.util.Map userScales, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {

		// The rate is set before scaleAll runs, so that pass uses 0.3.
		LayoutBuilder.setScaleRate(0.3d);
		// The explicit frames below replace position and size for each view they name, while
		// cvheader and ivlogo2, which are only read here, keep the frame they have after this
		// pass.
		LayoutBuilder.scaleAll(views);

		// The header band is full width and covers the top 12% of the height, e.g. height 1920
		// gives (int)230.4 = 230 px.
		views.get("pheader").vw.setLeft((int)(0d*width-0d));
		views.get("pheader").vw.setWidth((int)(1d*width-0d));
		views.get("pheader").vw.setTop((int)(0d*height-0d));
		views.get("pheader").vw.setHeight((int)(0.12d*height-0d));

		// clvmenu and each panel set below (infopanel, sessionpanel, processpanel, registerpanel,
		// passwordpanel, mobilechangepanel) get this same frame, so they occupy one area beneath
		// the header.
		views.get("clvmenu").vw.setLeft((int)(0d*width-0d));
		views.get("clvmenu").vw.setWidth((int)(1d*width-0d));
		views.get("clvmenu").vw.setTop((int)(0.12d*height-0d));
		// Height is the bottom fraction minus the top fraction: with height 1920, 1920 - 230.4 =
		// 1689.6 truncates to 1689, so top plus height reaches 1919, one pixel short of the
		// bottom.
		views.get("clvmenu").vw.setHeight((int)(1d*height-0.12d*height));

		views.get("infopanel").vw.setLeft((int)(0d*width-0d));
		views.get("infopanel").vw.setWidth((int)(1d*width-0d));
		views.get("infopanel").vw.setTop((int)(0.12d*height-0d));
		views.get("infopanel").vw.setHeight((int)(1d*height-0.12d*height));

		views.get("sessionpanel").vw.setLeft((int)(0d*width-0d));
		views.get("sessionpanel").vw.setWidth((int)(1d*width-0d));
		views.get("sessionpanel").vw.setTop((int)(0.12d*height-0d));
		views.get("sessionpanel").vw.setHeight((int)(1d*height-0.12d*height));

		views.get("processpanel").vw.setLeft((int)(0d*width-0d));
		views.get("processpanel").vw.setWidth((int)(1d*width-0d));
		views.get("processpanel").vw.setTop((int)(0.12d*height-0d));
		views.get("processpanel").vw.setHeight((int)(1d*height-0.12d*height));

		// lprocess spans 5% to 95% of the width and 35% to 45% of the height; at 1080 x 1920 that
		// gives left 54, width 972, top 672 and height 192.
		views.get("lprocess").vw.setLeft((int)(0.05d*width-0d));
		views.get("lprocess").vw.setWidth((int)(0.95d*width-0.05d*width));
		views.get("lprocess").vw.setTop((int)(0.35d*height-0d));
		views.get("lprocess").vw.setHeight((int)(0.45d*height-0.35d*height));

		// The view is centred horizontally between 40% and 60% of the width (216 px at width 1080)
		// and starts 4% of the height below the bottom edge of ivlogo2.
		views.get("iv_eid_symbol_large").vw.setLeft((int)(0.4d*width-0d));
		views.get("iv_eid_symbol_large").vw.setWidth((int)(0.6d*width-0.4d*width));
		views.get("iv_eid_symbol_large").vw.setTop((int)(views.get("ivlogo2").vw.getTop()+views.get("ivlogo2").vw.getHeight()+0.04d*height));
		// The expression adds and then subtracts the same top, leaving the view's width, so the
		// height follows the width set just above and the image is square.
		views.get("iv_eid_symbol_large").vw.setHeight((int)(views.get("ivlogo2").vw.getTop()+views.get("ivlogo2").vw.getHeight()+0.04d*height+views.get("iv_eid_symbol_large").vw.getWidth()-(views.get("ivlogo2").vw.getTop()+views.get("ivlogo2").vw.getHeight()+0.04d*height)));

		views.get("linfotext1").vw.setLeft((int)(0.05d*width-0d));
		views.get("linfotext1").vw.setWidth((int)(0.95d*width-0.05d*width));
		// Top is measured from cvheader's height alone, not its top plus height, so this lands
		// just below cvheader only when cvheader's top is 0.
		views.get("linfotext1").vw.setTop((int)(views.get("cvheader").vw.getHeight()+0.01d*height));
		// The height is whatever remains down to 17% of the height: with cvheader 100 px tall and
		// height 1920, top is (int)119.2 = 119 and height (int)(326.4 - 119.2) = 207.
		views.get("linfotext1").vw.setHeight((int)(0.17d*height-(views.get("cvheader").vw.getHeight()+0.01d*height)));

		views.get("iveidsymbol").vw.setLeft((int)(0.05d*width-0d));
		views.get("iveidsymbol").vw.setWidth((int)(0.15d*width-0.05d*width));
		// iveidsymbol hangs 1% of the height below linfotext1's bottom edge, which is why
		// linfotext1 must be placed first; its width is 10% of the screen width.
		views.get("iveidsymbol").vw.setTop((int)(views.get("linfotext1").vw.getTop()+views.get("linfotext1").vw.getHeight()+0.01d*height));
		// The sum cancels down to 0.1 * width, the same as the width above, so the symbol is
		// square and scales with screen width rather than height.
		views.get("iveidsymbol").vw.setHeight((int)(views.get("linfotext1").vw.getTop()+views.get("linfotext1").vw.getHeight()+0.01d*height+0.1d*width-(views.get("linfotext1").vw.getTop()+views.get("linfotext1").vw.getHeight()+0.01d*height)));

		views.get("linfotext2").vw.setLeft((int)(0.05d*width-0d));
		views.get("linfotext2").vw.setWidth((int)(0.95d*width-0.05d*width));
		views.get("linfotext2").vw.setTop((int)(views.get("iveidsymbol").vw.getTop()+views.get("iveidsymbol").vw.getHeight()+0.01d*height));
		// The bottom edge is fixed at half the height, so if the views above extend past 50% the
		// computed height becomes zero or negative.
		views.get("linfotext2").vw.setHeight((int)(0.5d*height-(views.get("iveidsymbol").vw.getTop()+views.get("iveidsymbol").vw.getHeight()+0.01d*height)));

		// ivinfoicon spans 15% to 85% of the width, 756 px at width 1080.
		views.get("ivinfoicon").vw.setLeft((int)(0.15d*width-0d));
		views.get("ivinfoicon").vw.setWidth((int)(0.85d*width-0.15d*width));
		// The top is 2% of the height below linfotext1's bottom edge, read after linfotext1 has
		// been placed above.
		views.get("ivinfoicon").vw.setTop((int)(views.get("linfotext1").vw.getTop()+views.get("linfotext1").vw.getHeight()+0.02d*height));
		views.get("ivinfoicon").vw.setHeight((int)(views.get("lconnectcard").vw.getTop()-0.1d*height-(views.get("linfotext1").vw.getTop()+views.get("linfotext1").vw.getHeight()+0.02d*height)));
		// The height is set to the width, so the final frame is square, e.g. 756 x 756 at width
		// 1080.
		views.get("ivinfoicon").vw.setHeight(views.get("ivinfoicon").vw.getWidth());

		views.get("lconnectcard").vw.setLeft((int)(0.05d*width-0d));
		views.get("lconnectcard").vw.setWidth((int)(0.95d*width-0.05d*width));
		// lconnectcard is placed after ivinfoicon's square height is known, 1% of the height below
		// it, and stretches down to 85% of the height.
		views.get("lconnectcard").vw.setTop((int)(views.get("ivinfoicon").vw.getTop()+views.get("ivinfoicon").vw.getHeight()+0.01d*height));
		views.get("lconnectcard").vw.setHeight((int)(0.85d*height-(views.get("ivinfoicon").vw.getTop()+views.get("ivinfoicon").vw.getHeight()+0.01d*height)));

		views.get("btan").vw.setLeft((int)(0.05d*width-0d));
		views.get("btan").vw.setWidth((int)(0.95d*width-0.05d*width));
		// btan takes lconnectcard's top and so covers its upper part.
		views.get("btan").vw.setTop((int)(views.get("lconnectcard").vw.getTop()-0d));
		// The top cancels out, leaving 8% of the height, about 153 px at height 1920.
		views.get("btan").vw.setHeight((int)(views.get("lconnectcard").vw.getTop()+0.08d*height-views.get("lconnectcard").vw.getTop()));

		views.get("lenter").vw.setLeft((int)(0.05d*width-0d));
		views.get("lenter").vw.setWidth((int)(0.95d*width-0.05d*width));
		// lenter is stacked 5% of the height below iv_eid_symbol_large and is 5% tall, the 10%
		// offset minus the 5% offset.
		views.get("lenter").vw.setTop((int)(views.get("iv_eid_symbol_large").vw.getTop()+views.get("iv_eid_symbol_large").vw.getHeight()+0.05d*height));
		views.get("lenter").vw.setHeight((int)(views.get("iv_eid_symbol_large").vw.getTop()+views.get("iv_eid_symbol_large").vw.getHeight()+0.1d*height-(views.get("iv_eid_symbol_large").vw.getTop()+views.get("iv_eid_symbol_large").vw.getHeight()+0.05d*height)));

		views.get("lenterpin").vw.setLeft((int)(0.05d*width-0d));
		views.get("lenterpin").vw.setWidth((int)(0.95d*width-0.05d*width));
		// lenterpin follows with a 2% gap and is 8% tall; the three entry fields below all hang
		// from its bottom edge.
		views.get("lenterpin").vw.setTop((int)(views.get("lenter").vw.getTop()+views.get("lenter").vw.getHeight()+0.02d*height));
		views.get("lenterpin").vw.setHeight((int)(views.get("lenter").vw.getTop()+views.get("lenter").vw.getHeight()+0.1d*height-(views.get("lenter").vw.getTop()+views.get("lenter").vw.getHeight()+0.02d*height)));

		// etpin, etcan and etpuk receive identical frames between 20% and 80% of the width, so
		// they occupy one slot and overlap on screen.
		views.get("etpin").vw.setLeft((int)(0.2d*width-0d));
		views.get("etpin").vw.setWidth((int)(0.8d*width-0.2d*width));
		views.get("etpin").vw.setTop((int)(views.get("lenterpin").vw.getTop()+views.get("lenterpin").vw.getHeight()+0.02d*height));
		views.get("etpin").vw.setHeight((int)(views.get("lenterpin").vw.getTop()+views.get("lenterpin").vw.getHeight()+0.1d*height-(views.get("lenterpin").vw.getTop()+views.get("lenterpin").vw.getHeight()+0.02d*height)));

		views.get("etcan").vw.setLeft((int)(0.2d*width-0d));
		views.get("etcan").vw.setWidth((int)(0.8d*width-0.2d*width));
		views.get("etcan").vw.setTop((int)(views.get("lenterpin").vw.getTop()+views.get("lenterpin").vw.getHeight()+0.02d*height));
		views.get("etcan").vw.setHeight((int)(views.get("lenterpin").vw.getTop()+views.get("lenterpin").vw.getHeight()+0.1d*height-(views.get("lenterpin").vw.getTop()+views.get("lenterpin").vw.getHeight()+0.02d*height)));

		views.get("etpuk").vw.setLeft((int)(0.2d*width-0d));
		views.get("etpuk").vw.setWidth((int)(0.8d*width-0.2d*width));
		views.get("etpuk").vw.setTop((int)(views.get("lenterpin").vw.getTop()+views.get("lenterpin").vw.getHeight()+0.02d*height));
		views.get("etpuk").vw.setHeight((int)(views.get("lenterpin").vw.getTop()+views.get("lenterpin").vw.getHeight()+0.1d*height-(views.get("lenterpin").vw.getTop()+views.get("lenterpin").vw.getHeight()+0.02d*height)));

		// lretry sits flush under etpin with no gap and is 7% tall; it reads only etpin, whose
		// frame matches etcan and etpuk.
		views.get("lretry").vw.setLeft((int)(0.2d*width-0d));
		views.get("lretry").vw.setWidth((int)(0.8d*width-0.2d*width));
		views.get("lretry").vw.setTop((int)(views.get("etpin").vw.getTop()+views.get("etpin").vw.getHeight()-0d));
		views.get("lretry").vw.setHeight((int)(views.get("etpin").vw.getTop()+views.get("etpin").vw.getHeight()+0.07d*height-(views.get("etpin").vw.getTop()+views.get("etpin").vw.getHeight())));

		// bok and bcancel share one row 10% below lretry, each 8% tall; bok covers 52% to 95% of
		// the width and bcancel 5% to 48%, leaving a 4% gap, and at width 1080 both come out 464
		// px wide.
		views.get("bok").vw.setLeft((int)(0.52d*width-0d));
		views.get("bok").vw.setWidth((int)(0.95d*width-0.52d*width));
		views.get("bok").vw.setTop((int)(views.get("lretry").vw.getTop()+views.get("lretry").vw.getHeight()+0.1d*height));
		views.get("bok").vw.setHeight((int)(views.get("lretry").vw.getTop()+views.get("lretry").vw.getHeight()+0.18d*height-(views.get("lretry").vw.getTop()+views.get("lretry").vw.getHeight()+0.1d*height)));

		// bcancel's edges are computed from fractions, not read back from bok, so the two blocks
		// can swap order without changing either frame.
		views.get("bcancel").vw.setLeft((int)(0.05d*width-0d));
		views.get("bcancel").vw.setWidth((int)(0.48d*width-0.05d*width));
		views.get("bcancel").vw.setTop((int)(views.get("lretry").vw.getTop()+views.get("lretry").vw.getHeight()+0.1d*height));
		views.get("bcancel").vw.setHeight((int)(views.get("lretry").vw.getTop()+views.get("lretry").vw.getHeight()+0.18d*height-(views.get("lretry").vw.getTop()+views.get("lretry").vw.getHeight()+0.1d*height)));

		views.get("registerpanel").vw.setLeft((int)(0d*width-0d));
		views.get("registerpanel").vw.setWidth((int)(1d*width-0d));
		views.get("registerpanel").vw.setTop((int)(0.12d*height-0d));
		views.get("registerpanel").vw.setHeight((int)(1d*height-0.12d*height));

		views.get("passwordpanel").vw.setLeft((int)(0d*width-0d));
		views.get("passwordpanel").vw.setWidth((int)(1d*width-0d));
		views.get("passwordpanel").vw.setTop((int)(0.12d*height-0d));
		views.get("passwordpanel").vw.setHeight((int)(1d*height-0.12d*height));

		// The password form is anchored to cvheader's full bottom edge (top plus height); the info
		// label runs from the 2% to the 8% offset, so it is 6% of the height tall.
		views.get("lpasswordinfotext").vw.setLeft((int)(0.05d*width-0d));
		views.get("lpasswordinfotext").vw.setWidth((int)(0.95d*width-0.05d*width));
		views.get("lpasswordinfotext").vw.setTop((int)(views.get("cvheader").vw.getTop()+views.get("cvheader").vw.getHeight()+0.02d*height));
		views.get("lpasswordinfotext").vw.setHeight((int)(views.get("cvheader").vw.getTop()+views.get("cvheader").vw.getHeight()+0.08d*height-(views.get("cvheader").vw.getTop()+views.get("cvheader").vw.getHeight()+0.02d*height)));

		// The first field starts 11% below cvheader's bottom, leaving 3% after the label, and is
		// 8% tall; each field after it repeats a 3% gap and an 8% height.
		views.get("etkvnrpassword").vw.setLeft((int)(0.05d*width-0d));
		views.get("etkvnrpassword").vw.setWidth((int)(0.95d*width-0.05d*width));
		views.get("etkvnrpassword").vw.setTop((int)(views.get("cvheader").vw.getTop()+views.get("cvheader").vw.getHeight()+0.11d*height));
		views.get("etkvnrpassword").vw.setHeight((int)(views.get("cvheader").vw.getTop()+views.get("cvheader").vw.getHeight()+0.19d*height-(views.get("cvheader").vw.getTop()+views.get("cvheader").vw.getHeight()+0.11d*height)));

		views.get("etnewpassword").vw.setLeft((int)(0.05d*width-0d));
		views.get("etnewpassword").vw.setWidth((int)(0.95d*width-0.05d*width));
		views.get("etnewpassword").vw.setTop((int)(views.get("etkvnrpassword").vw.getTop()+views.get("etkvnrpassword").vw.getHeight()+0.03d*height));
		views.get("etnewpassword").vw.setHeight((int)(views.get("etkvnrpassword").vw.getTop()+views.get("etkvnrpassword").vw.getHeight()+0.11d*height-(views.get("etkvnrpassword").vw.getTop()+views.get("etkvnrpassword").vw.getHeight()+0.03d*height)));

		views.get("etnewpasswordrepeat").vw.setLeft((int)(0.05d*width-0d));
		views.get("etnewpasswordrepeat").vw.setWidth((int)(0.95d*width-0.05d*width));
		views.get("etnewpasswordrepeat").vw.setTop((int)(views.get("etnewpassword").vw.getTop()+views.get("etnewpassword").vw.getHeight()+0.03d*height));
		views.get("etnewpasswordrepeat").vw.setHeight((int)(views.get("etnewpassword").vw.getTop()+views.get("etnewpassword").vw.getHeight()+0.11d*height-(views.get("etnewpassword").vw.getTop()+views.get("etnewpassword").vw.getHeight()+0.03d*height)));

		// The send button uses a wider 8% gap, so with exact values the form ends 57% of the
		// height below cvheader's bottom edge: fields at 11–19%, 22–30% and 33–41%, then the
		// button at 49–57%.
		views.get("bsendpassword").vw.setLeft((int)(0.05d*width-0d));
		views.get("bsendpassword").vw.setWidth((int)(0.95d*width-0.05d*width));
		views.get("bsendpassword").vw.setTop((int)(views.get("etnewpasswordrepeat").vw.getTop()+views.get("etnewpasswordrepeat").vw.getHeight()+0.08d*height));
		views.get("bsendpassword").vw.setHeight((int)(views.get("etnewpasswordrepeat").vw.getTop()+views.get("etnewpasswordrepeat").vw.getHeight()+0.16d*height-(views.get("etnewpasswordrepeat").vw.getTop()+views.get("etnewpasswordrepeat").vw.getHeight()+0.08d*height)));

		// The register form reuses the password form's label and first-field offsets, then chains
		// four more fields and bsend, each 3% below the previous view and 8% tall.
		views.get("lregisterinfotext").vw.setLeft((int)(0.05d*width-0d));
		views.get("lregisterinfotext").vw.setWidth((int)(0.95d*width-0.05d*width));
		views.get("lregisterinfotext").vw.setTop((int)(views.get("cvheader").vw.getTop()+views.get("cvheader").vw.getHeight()+0.02d*height));
		views.get("lregisterinfotext").vw.setHeight((int)(views.get("cvheader").vw.getTop()+views.get("cvheader").vw.getHeight()+0.08d*height-(views.get("cvheader").vw.getTop()+views.get("cvheader").vw.getHeight()+0.02d*height)));

		views.get("etinsurancenumber").vw.setLeft((int)(0.05d*width-0d));
		views.get("etinsurancenumber").vw.setWidth((int)(0.95d*width-0.05d*width));
		views.get("etinsurancenumber").vw.setTop((int)(views.get("cvheader").vw.getTop()+views.get("cvheader").vw.getHeight()+0.11d*height));
		views.get("etinsurancenumber").vw.setHeight((int)(views.get("cvheader").vw.getTop()+views.get("cvheader").vw.getHeight()+0.19d*height-(views.get("cvheader").vw.getTop()+views.get("cvheader").vw.getHeight()+0.11d*height)));

		views.get("etmobile").vw.setLeft((int)(0.05d*width-0d));
		views.get("etmobile").vw.setWidth((int)(0.95d*width-0.05d*width));
		views.get("etmobile").vw.setTop((int)(views.get("etinsurancenumber").vw.getTop()+views.get("etinsurancenumber").vw.getHeight()+0.03d*height));
		views.get("etmobile").vw.setHeight((int)(views.get("etinsurancenumber").vw.getTop()+views.get("etinsurancenumber").vw.getHeight()+0.11d*height-(views.get("etinsurancenumber").vw.getTop()+views.get("etinsurancenumber").vw.getHeight()+0.03d*height)));

		views.get("etmobilerepeat").vw.setLeft((int)(0.05d*width-0d));
		views.get("etmobilerepeat").vw.setWidth((int)(0.95d*width-0.05d*width));
		views.get("etmobilerepeat").vw.setTop((int)(views.get("etmobile").vw.getTop()+views.get("etmobile").vw.getHeight()+0.03d*height));
		views.get("etmobilerepeat").vw.setHeight((int)(views.get("etmobile").vw.getTop()+views.get("etmobile").vw.getHeight()+0.11d*height-(views.get("etmobile").vw.getTop()+views.get("etmobile").vw.getHeight()+0.03d*height)));

		views.get("etpassword").vw.setLeft((int)(0.05d*width-0d));
		views.get("etpassword").vw.setWidth((int)(0.95d*width-0.05d*width));
		views.get("etpassword").vw.setTop((int)(views.get("etmobilerepeat").vw.getTop()+views.get("etmobilerepeat").vw.getHeight()+0.03d*height));
		views.get("etpassword").vw.setHeight((int)(views.get("etmobilerepeat").vw.getTop()+views.get("etmobilerepeat").vw.getHeight()+0.11d*height-(views.get("etmobilerepeat").vw.getTop()+views.get("etmobilerepeat").vw.getHeight()+0.03d*height)));

		views.get("etpasswordrepeat").vw.setLeft((int)(0.05d*width-0d));
		views.get("etpasswordrepeat").vw.setWidth((int)(0.95d*width-0.05d*width));
		views.get("etpasswordrepeat").vw.setTop((int)(views.get("etpassword").vw.getTop()+views.get("etpassword").vw.getHeight()+0.03d*height));
		views.get("etpasswordrepeat").vw.setHeight((int)(views.get("etpassword").vw.getTop()+views.get("etpassword").vw.getHeight()+0.11d*height-(views.get("etpassword").vw.getTop()+views.get("etpassword").vw.getHeight()+0.03d*height)));

		// bsend keeps the 3% gap rather than the 8% used by bsendpassword, so with exact values
		// the register stack ends 74% of the height below cvheader's bottom edge.
		views.get("bsend").vw.setLeft((int)(0.05d*width-0d));
		views.get("bsend").vw.setWidth((int)(0.95d*width-0.05d*width));
		views.get("bsend").vw.setTop((int)(views.get("etpasswordrepeat").vw.getTop()+views.get("etpasswordrepeat").vw.getHeight()+0.03d*height));
		views.get("bsend").vw.setHeight((int)(views.get("etpasswordrepeat").vw.getTop()+views.get("etpasswordrepeat").vw.getHeight()+0.11d*height-(views.get("etpasswordrepeat").vw.getTop()+views.get("etpasswordrepeat").vw.getHeight()+0.03d*height)));

		// The label uses the same 2% to 8% offsets below cvheader as the other two forms.
		views.get("lmobilechangeinfotext").vw.setLeft((int)(0.05d*width-0d));
		views.get("lmobilechangeinfotext").vw.setWidth((int)(0.95d*width-0.05d*width));
		views.get("lmobilechangeinfotext").vw.setTop((int)(views.get("cvheader").vw.getTop()+views.get("cvheader").vw.getHeight()+0.02d*height));
		views.get("lmobilechangeinfotext").vw.setHeight((int)(views.get("cvheader").vw.getTop()+views.get("cvheader").vw.getHeight()+0.08d*height-(views.get("cvheader").vw.getTop()+views.get("cvheader").vw.getHeight()+0.02d*height)));

		// mobilechangepanel is placed after the label; neither reads the other's frame, so this
		// order has no effect on either.
		views.get("mobilechangepanel").vw.setLeft((int)(0d*width-0d));
		views.get("mobilechangepanel").vw.setWidth((int)(1d*width-0d));
		views.get("mobilechangepanel").vw.setTop((int)(0.12d*height-0d));
		views.get("mobilechangepanel").vw.setHeight((int)(1d*height-0.12d*height));

		// The first mobile field copies the 11% to 19% offsets below cvheader used by
		// etkvnrpassword and etinsurancenumber.
		views.get("etmobilechange").vw.setLeft((int)(0.05d*width-0d));
		views.get("etmobilechange").vw.setWidth((int)(0.95d*width-0.05d*width));
		views.get("etmobilechange").vw.setTop((int)(views.get("cvheader").vw.getTop()+views.get("cvheader").vw.getHeight()+0.11d*height));
		views.get("etmobilechange").vw.setHeight((int)(views.get("cvheader").vw.getTop()+views.get("cvheader").vw.getHeight()+0.19d*height-(views.get("cvheader").vw.getTop()+views.get("cvheader").vw.getHeight()+0.11d*height)));

		// The repeat field follows with the usual 3% gap and 8% height, so it runs from 22% to 30%
		// below cvheader's bottom edge.
		views.get("etmobilechangerepeat").vw.setLeft((int)(0.05d*width-0d));
		views.get("etmobilechangerepeat").vw.setWidth((int)(0.95d*width-0.05d*width));
		views.get("etmobilechangerepeat").vw.setTop((int)(views.get("etmobilechange").vw.getTop()+views.get("etmobilechange").vw.getHeight()+0.03d*height));
		views.get("etmobilechangerepeat").vw.setHeight((int)(views.get("etmobilechange").vw.getTop()+views.get("etmobilechange").vw.getHeight()+0.11d*height-(views.get("etmobilechange").vw.getTop()+views.get("etmobilechange").vw.getHeight()+0.03d*height)));

		views.get("bmobilechangesend").vw.setLeft((int)(0.05d*width-0d));
		views.get("bmobilechangesend").vw.setWidth((int)(0.95d*width-0.05d*width));
		// bmobilechangesend leaves a larger 13% gap below the repeat field and is 8% tall, so with
		// exact values the form ends 30 + 13 + 8 = 51% of the height below cvheader's bottom edge.
		views.get("bmobilechangesend").vw.setTop((int)(views.get("etmobilechangerepeat").vw.getTop()+views.get("etmobilechangerepeat").vw.getHeight()+0.13d*height));
		views.get("bmobilechangesend").vw.setHeight((int)(views.get("etmobilechangerepeat").vw.getTop()+views.get("etmobilechangerepeat").vw.getHeight()+0.21d*height-(views.get("etmobilechangerepeat").vw.getTop()+views.get("etmobilechangerepeat").vw.getHeight()+0.13d*height)));

	}}
