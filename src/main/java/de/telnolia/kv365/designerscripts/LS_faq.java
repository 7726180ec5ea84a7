/*
 * Positions each named view of the screen as fractions of the given width and height, after first
 * scaling all views at a fixed rate. LS_general makes one static pass: it sets the scale rate,
 * lets LayoutBuilder scale the whole map, then overwrites left, width, top and height of each
 * named view and sets text sizes on the labels and the two bottom buttons. Each size is the
 * difference of two fractional edges, truncated to int by the cast.
 */
package de.telnolia.kv365.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_faq {
	public static void LS_general(BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map parser,java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
			int width, int height, float scale) throws Exception {
// The rate is set before scaleAll so that call runs with it; every explicit bound set below comes
// later and replaces whatever geometry scaleAll gave these views.
LayoutBuilder.setScaleRate(0.300);
      LayoutBuilder.scaleAll(views);
		// Each name must be a key in views, because a missing name makes get return null and the
		// .vw access throw NullPointerException. This first view spans the full width and height
		// from the origin.
		views.get("pfragen").vw.setLeft((int)(0));
views.get("pfragen").vw.setWidth((int)((1.000 * width) - (0)));
views.get("pfragen").vw.setTop((int)(0));
views.get("pfragen").vw.setHeight((int) ((1.000 * height) - (0)));

// The top sits at 3% of height and the height is 5%, so with height 2000 the top is 60 and the
// height 100.
views.get("bnoinfo").vw.setTop((int)((0.030 * height)));
views.get("bnoinfo").vw.setHeight((int)((0.080 * height) - ((0.030 * height))));
views.get("bnoinfo").vw.setLeft((int)((0.200 * width)));
// The 0.2*width terms cancel, so the width equals the view's own height just set, up to double
// rounding before the int cast; with height 2000 both come out as 100, making the view square.
views.get("bnoinfo").vw.setWidth((int)(((0.200 * width) + views.get("bnoinfo").vw.getHeight()) - (0.200 * width)));
// Labels lfrage1 to lfrage6 share left 5% and width 70% of width. Each label after the first
// starts 0.005 above the previous one's bottom (0.32 versus 0.315, and so on), so neighbouring
// rows overlap slightly. With width 1001, left is (int)50.05=50 and width is (int)700.7=700.
views.get("lfrage1").vw.setLeft((int)((0.050 * width)));
views.get("lfrage1").vw.setWidth((int)((0.750 * width) - (0.050 * width)));
views.get("lfrage1").vw.setTop((int)((0.220 * height)));
// The cast needs the view to implement DesignerTextSizeMethod, or it throws ClassCastException;
// size 15 is set after scaleAll, so it is the value this method leaves on the label.
views.get("lfrage1").vw.setHeight((int)((0.320 * height) - (0.220 * height)));((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lfrage1").vw)).setTextSize((float)(15.0));
views.get("lfrage2").vw.setLeft((int)((0.050 * width)));
views.get("lfrage2").vw.setWidth((int)((0.750 * width) - (0.050 * width)));
views.get("lfrage2").vw.setTop((int)((0.315 * height)));
views.get("lfrage2").vw.setHeight((int)((0.420 * height) - (0.315 * height)));((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lfrage2").vw)).setTextSize((float)(15.0));
views.get("lfrage3").vw.setLeft((int)((0.050 * width)));
views.get("lfrage3").vw.setWidth((int)((0.750 * width) - (0.050 * width)));
views.get("lfrage3").vw.setTop((int)((0.415 * height)));
views.get("lfrage3").vw.setHeight((int)((0.520 * height) - (0.415 * height)));((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lfrage3").vw)).setTextSize((float)(15.0));
views.get("lfrage4").vw.setLeft((int)((0.050 * width)));
views.get("lfrage4").vw.setWidth((int)((0.750 * width) - (0.050 * width)));
views.get("lfrage4").vw.setTop((int)((0.515 * height)));
views.get("lfrage4").vw.setHeight((int)((0.620 * height) - (0.515 * height)));((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lfrage4").vw)).setTextSize((float)(15.0));
views.get("lfrage5").vw.setLeft((int)((0.050 * width)));
views.get("lfrage5").vw.setWidth((int)((0.750 * width) - (0.050 * width)));
views.get("lfrage5").vw.setTop((int)((0.615 * height)));
views.get("lfrage5").vw.setHeight((int)((0.720 * height) - (0.615 * height)));((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lfrage5").vw)).setTextSize((float)(15.0));
views.get("lfrage6").vw.setLeft((int)((0.050 * width)));
views.get("lfrage6").vw.setWidth((int)((0.750 * width) - (0.050 * width)));
views.get("lfrage6").vw.setTop((int)((0.715 * height)));
views.get("lfrage6").vw.setHeight((int)((0.820 * height) - (0.715 * height)));((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lfrage6").vw)).setTextSize((float)(15.0));
// The icons sit at 88% to 95% of width with 4.5% height, inside their row's band; for row 1 the
// band 0.245 to 0.290 lies within lfrage1's 0.22 to 0.32. With height 2000 that gives top 490 and
// height 90.
views.get("ivfrage1").vw.setLeft((int)((0.880 * width)));
views.get("ivfrage1").vw.setWidth((int)((0.950 * width) - (0.880 * width)));
views.get("ivfrage1").vw.setTop((int)((0.245 * height)));
views.get("ivfrage1").vw.setHeight((int)((0.290 * height) - (0.245 * height)));
// bfrage1 takes exactly lfrage1's vertical band but the full width, so it spans the same area as
// that row's label and icon; rows 2 to 6 pair bfrageN with lfrageN and ivfrageN the same way.
views.get("bfrage1").vw.setLeft((int)((0.000 * width)));
views.get("bfrage1").vw.setWidth((int)((1.000 * width) - (0.000 * width)));
views.get("bfrage1").vw.setTop((int)((0.220 * height)));
views.get("bfrage1").vw.setHeight((int)((0.320 * height) - (0.220 * height)));
// Each following icon's top is 0.1 lower than the one before (0.245, 0.345, 0.445 and on), while
// its height stays 4.5%.
views.get("ivfrage2").vw.setLeft((int)((0.880 * width)));
views.get("ivfrage2").vw.setWidth((int)((0.950 * width) - (0.880 * width)));
views.get("ivfrage2").vw.setTop((int)((0.345 * height)));
views.get("ivfrage2").vw.setHeight((int)((0.390 * height) - (0.345 * height)));
views.get("bfrage2").vw.setLeft((int)((0.000 * width)));
views.get("bfrage2").vw.setWidth((int)((1.000 * width) - (0.000 * width)));
views.get("bfrage2").vw.setTop((int)((0.315 * height)));
views.get("bfrage2").vw.setHeight((int)((0.420 * height) - (0.315 * height)));
views.get("ivfrage3").vw.setLeft((int)((0.880 * width)));
views.get("ivfrage3").vw.setWidth((int)((0.950 * width) - (0.880 * width)));
views.get("ivfrage3").vw.setTop((int)((0.445 * height)));
views.get("ivfrage3").vw.setHeight((int)((0.490 * height) - (0.445 * height)));
views.get("bfrage3").vw.setLeft((int)((0.000 * width)));
views.get("bfrage3").vw.setWidth((int)((1.000 * width) - (0.000 * width)));
views.get("bfrage3").vw.setTop((int)((0.415 * height)));
views.get("bfrage3").vw.setHeight((int)((0.520 * height) - (0.415 * height)));
views.get("ivfrage4").vw.setLeft((int)((0.880 * width)));
views.get("ivfrage4").vw.setWidth((int)((0.950 * width) - (0.880 * width)));
views.get("ivfrage4").vw.setTop((int)((0.545 * height)));
views.get("ivfrage4").vw.setHeight((int)((0.590 * height) - (0.545 * height)));
views.get("bfrage4").vw.setLeft((int)((0.000 * width)));
views.get("bfrage4").vw.setWidth((int)((1.000 * width) - (0.000 * width)));
views.get("bfrage4").vw.setTop((int)((0.515 * height)));
views.get("bfrage4").vw.setHeight((int)((0.620 * height) - (0.515 * height)));
views.get("ivfrage5").vw.setLeft((int)((0.880 * width)));
views.get("ivfrage5").vw.setWidth((int)((0.950 * width) - (0.880 * width)));
views.get("ivfrage5").vw.setTop((int)((0.645 * height)));
views.get("ivfrage5").vw.setHeight((int)((0.690 * height) - (0.645 * height)));
views.get("bfrage5").vw.setLeft((int)((0.000 * width)));
views.get("bfrage5").vw.setWidth((int)((1.000 * width) - (0.000 * width)));
views.get("bfrage5").vw.setTop((int)((0.615 * height)));
views.get("bfrage5").vw.setHeight((int)((0.720 * height) - (0.615 * height)));
views.get("ivfrage6").vw.setLeft((int)((0.880 * width)));
views.get("ivfrage6").vw.setWidth((int)((0.950 * width) - (0.880 * width)));
views.get("ivfrage6").vw.setTop((int)((0.745 * height)));
views.get("ivfrage6").vw.setHeight((int)((0.790 * height) - (0.745 * height)));
views.get("bfrage6").vw.setLeft((int)((0.000 * width)));
views.get("bfrage6").vw.setWidth((int)((1.000 * width) - (0.000 * width)));
views.get("bfrage6").vw.setTop((int)((0.715 * height)));
views.get("bfrage6").vw.setHeight((int)((0.820 * height) - (0.715 * height)));
// pseite1 gets the same full-screen bounds as the first view.
views.get("pseite1").vw.setLeft((int)((0.000 * width)));
views.get("pseite1").vw.setWidth((int)((1.000 * width) - (0.000 * width)));
views.get("pseite1").vw.setTop((int)((0.000 * height)));
views.get("pseite1").vw.setHeight((int)((1.000 * height) - (0.000 * height)));
// The title strip covers the top 10% with text size 20, and lblueline is the 1% strip directly
// beneath it, from 0.10 to 0.11.
views.get("lhilfe1titel").vw.setLeft((int)((0.000 * width)));
views.get("lhilfe1titel").vw.setWidth((int)((1.000 * width) - (0.000 * width)));
views.get("lhilfe1titel").vw.setTop((int)((0.000 * height)));
views.get("lhilfe1titel").vw.setHeight((int)((0.100 * height) - (0.000 * height)));((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lhilfe1titel").vw)).setTextSize((float)(20.0));
views.get("lblueline").vw.setLeft((int)((0.000 * width)));
views.get("lblueline").vw.setWidth((int)((1.000 * width) - (0.000 * width)));
views.get("lblueline").vw.setTop((int)((0.100 * height)));
views.get("lblueline").vw.setHeight((int)((0.110 * height) - (0.100 * height)));
// The area runs from 12% to 82% of height; with height 2000 the top is 240 and the height 1400.
views.get("pscroll").vw.setLeft((int)((0.000 * width)));
views.get("pscroll").vw.setWidth((int)((1.000 * width) - (0.000 * width)));
views.get("pscroll").vw.setTop((int)((0.120 * height)));
views.get("pscroll").vw.setHeight((int) ((0.820 * height) - (0.120 * height)));
// bback and bnext split the band from 91.5% to 99.5% of height, with bback at 1% to 49.5% and
// bnext at 50.5% to 99% of width, leaving a 1% gap. With width 1000 both are 485 wide, at left 10
// and left 505.
views.get("bback").vw.setLeft((int)((0.010 * width)));
views.get("bback").vw.setWidth((int)((0.495 * width) - (0.010 * width)));
views.get("bback").vw.setTop((int)((0.915 * height)));
views.get("bback").vw.setHeight((int)((0.995 * height) - (0.915 * height)));((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("bback").vw)).setTextSize((float)(16.0));
views.get("bnext").vw.setLeft((int)((0.505 * width)));
views.get("bnext").vw.setWidth((int)((0.990 * width) - (0.505 * width)));
views.get("bnext").vw.setTop((int)((0.915 * height)));
views.get("bnext").vw.setHeight((int)((0.995 * height) - (0.915 * height)));((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("bnext").vw)).setTextSize((float)(16.0));
// ivnext and ivback fill the band from 82% to 90%, between the bottom of pscroll and the top of
// the buttons at 91.5%, at the right and left 15% of width.
views.get("ivnext").vw.setLeft((int)((0.850 * width)));
views.get("ivnext").vw.setWidth((int)((1.000 * width) - (0.850 * width)));
views.get("ivnext").vw.setTop((int)((0.820 * height)));
views.get("ivnext").vw.setHeight((int)((0.900 * height) - (0.820 * height)));
views.get("ivback").vw.setLeft((int)((0.000 * width)));
views.get("ivback").vw.setWidth((int)((0.150 * width) - (0.000 * width)));
views.get("ivback").vw.setTop((int)((0.820 * height)));
views.get("ivback").vw.setHeight((int)((0.900 * height) - (0.820 * height)));
// lprogress1 and lprogress2 get identical bounds, 15% to 85% of width and 85% to 87% of height, so
// they occupy the same rectangle.
views.get("lprogress1").vw.setLeft((int) ((0.150 * width)));
views.get("lprogress1").vw.setWidth((int) ((0.850 * width) - ((0.150 * width))));
views.get("lprogress1").vw.setTop((int)((0.850 * height)));
views.get("lprogress1").vw.setHeight((int)((0.870 * height) - (0.850 * height)));
views.get("lprogress2").vw.setLeft((int) ((0.150 * width)));
views.get("lprogress2").vw.setWidth((int) ((0.850 * width) - ((0.150 * width))));
views.get("lprogress2").vw.setTop((int)((0.850 * height)));
views.get("lprogress2").vw.setHeight((int)((0.870 * height) - (0.850 * height)));
	}


}
