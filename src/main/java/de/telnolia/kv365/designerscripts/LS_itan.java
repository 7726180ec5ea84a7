/*
 * Positions the views of one screen from top to bottom. After a 0.3 scale rate and scaleAll are
 * applied to the view map, LS_general gives each named view pixel bounds from fractions of
 * currentWidth and currentHeight and sets text sizes on most of them. ltan and ltanpage take their
 * tops from the bottom of the view above them, bnewtan and breturn start at btan's bottom, and
 * many views copy ivlogo's or ltan's horizontal span, so the statements must keep their order.
 * Each looked-up name must be in the map, and each view given a text size must be a
 * DesignerTextSizeMethod, or the cast fails.
 */
package de.telnolia.kv365.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_itan {

/**
 * rootHeight is the map of views by name, and scale is an offset added to the stripe views' edges.
 * Every size is an edge difference truncated toward zero by the int cast.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPane, anywheresoftware.b4a.keywords.LayoutValues rootWidth, java.util.Map defaultWidth, java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> rootHeight, int currentWidth, int currentHeight, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate((double) (0.3));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(rootHeight);
rootHeight.get("lblue").vw.setLeft((int) (0d*currentWidth));
rootHeight.get("lblue").vw.setWidth((int) (1d*currentWidth-rootHeight.get("lblue").vw.getLeft()));
rootHeight.get("lblue").vw.setTop((int) (0d*currentHeight));
// Full-width band from the top down to 0.17 of the height; unlike the stripes below, its bottom
// edge has no scale term.
rootHeight.get("lblue").vw.setHeight((int) (0.17d*currentHeight-rootHeight.get("lblue").vw.getTop()));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(rootHeight.get("lblue").vw)).setTextSize((float) (15));
rootHeight.get("ivlogo").vw.setLeft((int) (0.05d*currentWidth));
rootHeight.get("ivlogo").vw.setWidth((int) (0.95d*currentWidth-0.05d*currentWidth));
// Spans 0.05 to 0.95 of the width, so at currentWidth 1000 it has left 50 and width 900. Every
// view that copies ivlogo's or ltan's span inherits these values.
rootHeight.get("ivlogo").vw.setTop((int) (0.02d*currentHeight));
// height follows the logo's aspect ratio
rootHeight.get("ivlogo").vw.setHeight((int) (0.02d*currentHeight+rootHeight.get("ivlogo").vw.getWidth()*0.2353846153846154-0.02d*currentHeight));
rootHeight.get("lslogan").vw.setLeft((int) (rootHeight.get("ivlogo").vw.getLeft()));
rootHeight.get("lslogan").vw.setWidth((int) (rootHeight.get("ivlogo").vw.getWidth()));
rootHeight.get("lslogan").vw.setTop((int) (0.09d*currentHeight));
rootHeight.get("lslogan").vw.setHeight((int) (0.15d*currentHeight-0.09d*currentHeight));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(rootHeight.get("lslogan").vw)).setTextSize((float) (15.5));
rootHeight.get("lblauelinie").vw.setLeft((int) (0d*currentWidth));
rootHeight.get("lblauelinie").vw.setWidth((int) (1d*currentWidth-rootHeight.get("lblauelinie").vw.getLeft()));
// Each stripe is shifted down by scale, but the scale terms cancel in the heights: with
// currentHeight 2000 each stripe is 14 pixels high.
rootHeight.get("lblauelinie").vw.setTop((int) (0.156d*currentHeight+scale*1d));
rootHeight.get("lblauelinie").vw.setHeight((int) (0.163d*currentHeight+scale*1d-(0.156d*currentHeight+scale*1d)));
rootHeight.get("lgelbelinie").vw.setLeft((int) (0d*currentWidth));
// The width subtracts lblauelinie's left, which was set to 0 above, so this stripe is also full
// width.
rootHeight.get("lgelbelinie").vw.setWidth((int) (1d*currentWidth-rootHeight.get("lblauelinie").vw.getLeft()));
rootHeight.get("lgelbelinie").vw.setTop((int) (0.163d*currentHeight+scale*1d));
rootHeight.get("lgelbelinie").vw.setHeight((int) (0.17d*currentHeight+scale*1d-(0.163d*currentHeight+scale*1d)));
rootHeight.get("ltan").vw.setLeft((int) (rootHeight.get("ivlogo").vw.getLeft()));
rootHeight.get("ltan").vw.setWidth((int) (rootHeight.get("ivlogo").vw.getWidth()));
// The top is the yellow stripe's bottom, read back after truncation, so this view starts flush
// under the stripes and ends at 0.3 of the height.
rootHeight.get("ltan").vw.setTop((int) (rootHeight.get("lgelbelinie").vw.getTop()+rootHeight.get("lgelbelinie").vw.getHeight()));
rootHeight.get("ltan").vw.setHeight((int) (0.3d*currentHeight-(rootHeight.get("lgelbelinie").vw.getTop()+rootHeight.get("lgelbelinie").vw.getHeight())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(rootHeight.get("ltan").vw)).setTextSize((float) (13));
rootHeight.get("ltanpage").vw.setLeft((int) (rootHeight.get("ltan").vw.getLeft()));
rootHeight.get("ltanpage").vw.setWidth((int) (rootHeight.get("ltan").vw.getWidth()));
// Chained the same way under ltan, this view ends at 0.39 of the height, where ettan begins.
rootHeight.get("ltanpage").vw.setTop((int) (rootHeight.get("ltan").vw.getTop()+rootHeight.get("ltan").vw.getHeight()));
rootHeight.get("ltanpage").vw.setHeight((int) (0.39d*currentHeight-(rootHeight.get("ltan").vw.getTop()+rootHeight.get("ltan").vw.getHeight())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(rootHeight.get("ltanpage").vw)).setTextSize((float) (13));
rootHeight.get("ettan").vw.setLeft((int) (rootHeight.get("ltan").vw.getLeft()));
rootHeight.get("ettan").vw.setWidth((int) (rootHeight.get("ltan").vw.getWidth()));
rootHeight.get("ettan").vw.setTop((int) (0.39d*currentHeight));
rootHeight.get("ettan").vw.setHeight((int) (0.49d*currentHeight-0.39d*currentHeight));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(rootHeight.get("ettan").vw)).setTextSize((float) (17));
rootHeight.get("lmessagefalseinput").vw.setLeft((int) (rootHeight.get("ltan").vw.getLeft()));
rootHeight.get("lmessagefalseinput").vw.setWidth((int) (rootHeight.get("ltan").vw.getWidth()));
rootHeight.get("lmessagefalseinput").vw.setTop((int) (0.49d*currentHeight));
rootHeight.get("lmessagefalseinput").vw.setHeight((int) (0.54d*currentHeight-0.49d*currentHeight));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(rootHeight.get("lmessagefalseinput").vw)).setTextSize((float) (13));
rootHeight.get("btan").vw.setLeft((int) (rootHeight.get("ltan").vw.getLeft()));
rootHeight.get("btan").vw.setWidth((int) (rootHeight.get("ltan").vw.getWidth()));
// Spans 0.54 to 0.64 of the height. ptan and ivtanconfirm derive their bounds from btan, and
// bnewtan and breturn start at its bottom.
rootHeight.get("btan").vw.setTop((int) (0.54d*currentHeight));
rootHeight.get("btan").vw.setHeight((int) (0.64d*currentHeight-0.54d*currentHeight));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(rootHeight.get("btan").vw)).setTextSize((float) (17));
rootHeight.get("ptan").vw.setLeft((int) (rootHeight.get("btan").vw.getLeft()));
// Left plus width minus left reduces to btan's width, so ptan covers btan exactly.
rootHeight.get("ptan").vw.setWidth((int) (rootHeight.get("btan").vw.getLeft()+rootHeight.get("btan").vw.getWidth()-rootHeight.get("btan").vw.getLeft()));
rootHeight.get("ptan").vw.setTop((int) (rootHeight.get("btan").vw.getTop()));
rootHeight.get("ptan").vw.setHeight((int) (rootHeight.get("btan").vw.getTop()+rootHeight.get("btan").vw.getHeight()-rootHeight.get("btan").vw.getTop()));
// confirm icon inset inside the right end of the button
rootHeight.get("ivtanconfirm").vw.setTop((int) (rootHeight.get("btan").vw.getTop()+0.02d*currentHeight));
// The height is btan's height less 0.04 of the screen height, which leaves a margin of 0.02 of the
// height above and below the icon.
rootHeight.get("ivtanconfirm").vw.setHeight((int) (rootHeight.get("btan").vw.getTop()+rootHeight.get("btan").vw.getHeight()-0.02d*currentHeight-(rootHeight.get("btan").vw.getTop()+0.02d*currentHeight)));
// Both left and width read the icon's height, so height must be set first, and the width reduces
// to that height, giving a square icon inset 0.03 of the width from btan's right edge. At 1000 by
// 2000, btan has left 50, width 900, top 1080 and height 200, so the icon is 120 high at top 1120
// and left 950 - 120 - 30 = 800.
rootHeight.get("ivtanconfirm").vw.setLeft((int) (rootHeight.get("btan").vw.getLeft()+rootHeight.get("btan").vw.getWidth()-rootHeight.get("ivtanconfirm").vw.getHeight()-0.03d*currentWidth));
rootHeight.get("ivtanconfirm").vw.setWidth((int) (rootHeight.get("btan").vw.getLeft()+rootHeight.get("btan").vw.getWidth()-0.03d*currentWidth-(rootHeight.get("btan").vw.getLeft()+rootHeight.get("btan").vw.getWidth()-rootHeight.get("ivtanconfirm").vw.getHeight()-0.03d*currentWidth)));
// bnewtan and breturn share one row from btan's bottom to 0.76 of the height, split at 0.45 of the
// width: breturn takes the left part, and bnewtan runs from there to the full width.
rootHeight.get("bnewtan").vw.setLeft((int) (0.45d*currentWidth));
rootHeight.get("bnewtan").vw.setWidth((int) (1d*currentWidth-0.45d*currentWidth));
rootHeight.get("bnewtan").vw.setTop((int) (rootHeight.get("btan").vw.getTop()+rootHeight.get("btan").vw.getHeight()));
rootHeight.get("bnewtan").vw.setHeight((int) (0.76d*currentHeight-(rootHeight.get("btan").vw.getTop()+rootHeight.get("btan").vw.getHeight())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(rootHeight.get("bnewtan").vw)).setTextSize((float) (14));
rootHeight.get("breturn").vw.setLeft((int) (0d*currentWidth));
rootHeight.get("breturn").vw.setWidth((int) (0.45d*currentWidth-rootHeight.get("breturn").vw.getLeft()));
rootHeight.get("breturn").vw.setTop((int) (rootHeight.get("btan").vw.getTop()+rootHeight.get("btan").vw.getHeight()));
rootHeight.get("breturn").vw.setHeight((int) (0.76d*currentHeight-(rootHeight.get("btan").vw.getTop()+rootHeight.get("btan").vw.getHeight())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(rootHeight.get("breturn").vw)).setTextSize((float) (14));
rootHeight.get("ltaninfo").vw.setLeft((int) (rootHeight.get("ivlogo").vw.getLeft()));
rootHeight.get("ltaninfo").vw.setWidth((int) (rootHeight.get("ivlogo").vw.getWidth()));
// ltaninfo and bkontakt take ivlogo's horizontal span and fill 0.76 to 0.91 and 0.91 to 0.97 of
// the height.
rootHeight.get("ltaninfo").vw.setTop((int) (0.76d*currentHeight));
rootHeight.get("ltaninfo").vw.setHeight((int) (0.91d*currentHeight-0.76d*currentHeight));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(rootHeight.get("ltaninfo").vw)).setTextSize((float) (13));
rootHeight.get("bkontakt").vw.setLeft((int) (rootHeight.get("ivlogo").vw.getLeft()));
rootHeight.get("bkontakt").vw.setWidth((int) (rootHeight.get("ivlogo").vw.getWidth()));
rootHeight.get("bkontakt").vw.setTop((int) (0.91d*currentHeight));
rootHeight.get("bkontakt").vw.setHeight((int) (0.97d*currentHeight-0.91d*currentHeight));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(rootHeight.get("bkontakt").vw)).setTextSize((float) (14));
}
}
