/*
 * Lays out one screen by giving named views absolute pixel bounds. LS_general applies a 0.3 scale
 * rate and scaleAll to the whole view map, then looks up each view by name and sets its left,
 * width, top and height as fractions of currentWidth and currentHeight. Several views copy or
 * derive their bounds from views placed earlier, so the order of the statements is a dependency
 * order. Every name looked up must be in the map: get would otherwise return null and the .vw
 * access would throw.
 */
package de.telnolia.kv365.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_htmlinfo {

/**
 * rootHeight is the map of views keyed by lowercase name, and scale is an offset added to the
 * header's bottom edge and to both stripe views. Each size is computed as right minus left or
 * bottom minus top, then truncated toward zero by the int cast.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPane, anywheresoftware.b4a.keywords.LayoutValues rootWidth, java.util.Map defaultWidth, java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> rootHeight, int currentWidth, int currentHeight, float scale) throws Exception{
// The rate is set before scaleAll runs, and every explicit bound assigned afterwards overrides
// whatever scaleAll did to that view.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate((double) (0.3));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(rootHeight);
rootHeight.get("pheader").vw.setLeft((int) (0d*currentWidth));
// Width is the right edge minus the left edge already set, so left has to be assigned first; the
// header spans the full width.
rootHeight.get("pheader").vw.setWidth((int) (1d*currentWidth-rootHeight.get("pheader").vw.getLeft()));
rootHeight.get("pheader").vw.setTop((int) (0d*currentHeight));
// The bottom sits at 0.17 of the height plus scale. With currentHeight 1920 and scale 3 that is
// 326.4 + 3 = 329.4, which truncates to a height of 329 because top is 0.
rootHeight.get("pheader").vw.setHeight((int) (0.17d*currentHeight+scale*1d-rootHeight.get("pheader").vw.getTop()));
rootHeight.get("ivlogo").vw.setLeft((int) (0.05d*currentWidth));
// Spans 0.05 to 0.95 of the width: at currentWidth 1080 that gives left 54 and width 1026 - 54 =
// 972, and the height below is derived from that width.
rootHeight.get("ivlogo").vw.setWidth((int) (0.95d*currentWidth-0.05d*currentWidth));
rootHeight.get("ivlogo").vw.setTop((int) (0.02d*currentHeight));
// height follows the logo's aspect ratio
rootHeight.get("ivlogo").vw.setHeight((int) (0.02d*currentHeight+rootHeight.get("ivlogo").vw.getWidth()*0.2353846153846154-0.02d*currentHeight));
// Reuses the logo's top, so ivlogo must be positioned before this view.
rootHeight.get("ivlogoname").vw.setTop((int) (rootHeight.get("ivlogo").vw.getTop()));
rootHeight.get("ivlogoname").vw.setHeight((int) (0.1d*currentHeight-0.02d*currentHeight));
// The width below reads ivlogo's height, which is final only after the logo's height is set. With
// a 972-pixel logo width that height is 228, and this width becomes about 968.
rootHeight.get("ivlogoname").vw.setLeft((int) (0.6d*currentWidth));
// width derived from the logo's height
rootHeight.get("ivlogoname").vw.setWidth((int) (rootHeight.get("ivlogo").vw.getHeight()*4.248366013071895+0.6d*currentWidth-0.6d*currentWidth));
// Copies the logo's horizontal span, so the two stay aligned at any screen width.
rootHeight.get("lslogan").vw.setLeft((int) (rootHeight.get("ivlogo").vw.getLeft()));
rootHeight.get("lslogan").vw.setWidth((int) (rootHeight.get("ivlogo").vw.getWidth()));
rootHeight.get("lslogan").vw.setTop((int) (0.09d*currentHeight));
rootHeight.get("lslogan").vw.setHeight((int) (0.15d*currentHeight-0.09d*currentHeight));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(rootHeight.get("lslogan").vw)).setTextSize((float) (16.5));
rootHeight.get("lblauelinie").vw.setLeft((int) (rootHeight.get("pheader").vw.getLeft()));
rootHeight.get("lblauelinie").vw.setWidth((int) (rootHeight.get("pheader").vw.getWidth()));
// The two stripes stack directly, 0.156 to 0.163 and 0.163 to 0.17 of the height, and end at the
// header's bottom edge. With currentHeight 1920 and scale 3 this one gets top 302 and height 13,
// because the scale terms cancel in the difference.
rootHeight.get("lblauelinie").vw.setTop((int) (0.156d*currentHeight+scale*1d));
rootHeight.get("lblauelinie").vw.setHeight((int) (0.163d*currentHeight+scale*1d-(0.156d*currentHeight+scale*1d)));
rootHeight.get("lgelbelinie").vw.setLeft((int) (rootHeight.get("pheader").vw.getLeft()));
rootHeight.get("lgelbelinie").vw.setWidth((int) (rootHeight.get("pheader").vw.getWidth()));
// Starts at 0.163 of the height plus scale, which is 315 in the same example, where the blue
// stripe's truncated bottom of 302 + 13 also lands.
rootHeight.get("lgelbelinie").vw.setTop((int) (0.163d*currentHeight+scale*1d));
rootHeight.get("lgelbelinie").vw.setHeight((int) (0.17d*currentHeight+scale*1d-(0.163d*currentHeight+scale*1d)));
// Fills from 0.22 of the height to the bottom and takes the header's horizontal span.
rootHeight.get("wvinfotext").vw.setLeft((int) (rootHeight.get("pheader").vw.getLeft()));
rootHeight.get("wvinfotext").vw.setWidth((int) (rootHeight.get("pheader").vw.getWidth()));
rootHeight.get("wvinfotext").vw.setTop((int) (0.22d*currentHeight));
rootHeight.get("wvinfotext").vw.setHeight((int) (1d*currentHeight-0.22d*currentHeight));
rootHeight.get("lheadernologin").vw.setLeft((int) (0));
rootHeight.get("lheadernologin").vw.setWidth((int) (1d*currentWidth-rootHeight.get("lheadernologin").vw.getLeft()));
rootHeight.get("lheadernologin").vw.setTop((int) (0));
rootHeight.get("lheadernologin").vw.setHeight((int) (0.115d*currentHeight-rootHeight.get("lheadernologin").vw.getTop()));
// Sits at 0.88 to 0.96 of the width and 0.03 to 0.08 of the height, inside the 0.115-high band set
// just above.
rootHeight.get("breturn").vw.setLeft((int) (0.88d*currentWidth));
rootHeight.get("breturn").vw.setWidth((int) (0.96d*currentWidth-0.88d*currentWidth));
rootHeight.get("breturn").vw.setTop((int) (0.03d*currentHeight));
rootHeight.get("breturn").vw.setHeight((int) (0.08d*currentHeight-0.03d*currentHeight));
rootHeight.get("lhtml").vw.setTop((int) (0.135d*currentHeight));
rootHeight.get("lhtml").vw.setHeight((int) (0.195d*currentHeight-0.135d*currentHeight));
rootHeight.get("lhtml").vw.setLeft((int) (0.05d*currentWidth));
rootHeight.get("lhtml").vw.setWidth((int) (0.95d*currentWidth-0.05d*currentWidth));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(rootHeight.get("lhtml").vw)).setTextSize((float) (24));
rootHeight.get("chconsent").vw.setLeft((int) (0.05d*currentWidth));
rootHeight.get("chconsent").vw.setWidth((int) (0.95d*currentWidth-0.05d*currentWidth));
// Band from 0.75 to 0.85 of the height, directly above the footer, which starts at 0.85.
rootHeight.get("chconsent").vw.setTop((int) (0.75d*currentHeight));
rootHeight.get("chconsent").vw.setHeight((int) (0.85d*currentHeight-0.75d*currentHeight));
rootHeight.get("pfooter").vw.setLeft((int) (rootHeight.get("pheader").vw.getLeft()));
rootHeight.get("pfooter").vw.setWidth((int) (rootHeight.get("pheader").vw.getWidth()));
rootHeight.get("pfooter").vw.setTop((int) (0.85d*currentHeight));
rootHeight.get("pfooter").vw.setHeight((int) (1d*currentHeight-0.85d*currentHeight));
// pnext and ivnext below take their bounds from this button, so it must be set first.
rootHeight.get("bnext").vw.setLeft((int) (0.05d*currentWidth));
rootHeight.get("bnext").vw.setWidth((int) (0.95d*currentWidth-0.05d*currentWidth));
rootHeight.get("bnext").vw.setTop((int) (0.01d*currentHeight));
rootHeight.get("bnext").vw.setHeight((int) (0.11d*currentHeight-0.01d*currentHeight));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(rootHeight.get("bnext").vw)).setTextSize((float) (18));
rootHeight.get("pnext").vw.setLeft((int) (rootHeight.get("bnext").vw.getLeft()));
// Left plus width minus left reduces to bnext's width, so pnext covers the button's bounds
// exactly.
rootHeight.get("pnext").vw.setWidth((int) (rootHeight.get("bnext").vw.getLeft()+rootHeight.get("bnext").vw.getWidth()-rootHeight.get("bnext").vw.getLeft()));
rootHeight.get("pnext").vw.setTop((int) (rootHeight.get("bnext").vw.getTop()));
rootHeight.get("pnext").vw.setHeight((int) (rootHeight.get("bnext").vw.getTop()+rootHeight.get("bnext").vw.getHeight()-rootHeight.get("bnext").vw.getTop()));
// icon vertically centered on the button
rootHeight.get("ivnext").vw.setTop((int) (rootHeight.get("bnext").vw.getTop()+(rootHeight.get("bnext").vw.getHeight()-0.07d*currentHeight)/2d));
// The top terms cancel, leaving a height of 0.07 of currentHeight. With currentHeight 2000 and a
// 200-high button at top 20, the 140-pixel icon gets top 20 + (200 - 140) / 2 = 50.
rootHeight.get("ivnext").vw.setHeight((int) (rootHeight.get("bnext").vw.getTop()+(rootHeight.get("bnext").vw.getHeight()-0.07d*currentHeight)/2d+0.07d*currentHeight-(rootHeight.get("bnext").vw.getTop()+(rootHeight.get("bnext").vw.getHeight()-0.07d*currentHeight)/2d)));
rootHeight.get("ivnext").vw.setLeft((int) (0.8d*currentWidth));
// The two 0.8-width terms cancel, so the width equals the icon's own height and the icon is
// square; its height therefore has to be set first.
rootHeight.get("ivnext").vw.setWidth((int) (rootHeight.get("ivnext").vw.getHeight()+0.8d*currentWidth-0.8d*currentWidth));
}
}
