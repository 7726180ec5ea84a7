/*
 * Positions and sizes a fixed set of named views as fractions of the default width and height, top
 * to bottom: a 17% header band with a logo and slogan, two thin stripes, an input label and field,
 * a message line, a main button with an overlaid panel and a square icon, a two-button row, an
 * info text and a bottom button. Each view looks itself up in vwmap, so every key must be present
 * or .vw throws NullPointerException. Some views derive their bounds from views set earlier, so
 * the order of the blocks matters. Each text size call casts to DesignerTextSizeMethod and throws
 * ClassCastException if the view does not implement it.
 */
package de.telnolia.kv365.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_tan {
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _customlistviews, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vwmap, int __DefaultWidth, int __DefaultHeight, float __DefaultScale) throws Exception{
// scaleAll runs first, so every bounds setter below overwrites the left, top, width and height it
// produced for these views.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(vwmap);
// The header band spans the full width and the top 17% of the height; with H = 1000 it is 170 px
// tall.
vwmap.get("lblue").vw.setLeft((int)((__DefaultWidth)*(0.0/100)));
vwmap.get("lblue").vw.setWidth((int)((__DefaultWidth)*(100/100.0) - ((__DefaultWidth)*(0.0/100))));
vwmap.get("lblue").vw.setTop((int)((__DefaultHeight)*(0.0/100)));
vwmap.get("lblue").vw.setHeight((int)((__DefaultHeight)*(17.0/100) - ((__DefaultHeight)*(0.0/100))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vwmap.get("lblue").vw).setTextSize(15f);
vwmap.get("ivlogo").vw.setLeft((int)((__DefaultWidth)*(5.0/100)));
vwmap.get("ivlogo").vw.setWidth((int)((__DefaultWidth)*(95.0/100) - ((__DefaultWidth)*(5.0/100))));
vwmap.get("ivlogo").vw.setTop((int)((__DefaultHeight)*(2.0/100)));
// The added and subtracted 2% of H cancel, so the height is about 23.54% of the width just set;
// with W = 1000 the width is 950 - 50 = 900 and the height is (int) 211.8 = 211.
vwmap.get("ivlogo").vw.setHeight((int)((__DefaultHeight)*(2.0/100) + (vwmap.get("ivlogo").vw.getWidth())*(23.53846153846154/100) - ((__DefaultHeight)*(2.0/100))));
vwmap.get("lslogan").vw.setLeft((int)((__DefaultWidth)*(5.0/100)));
vwmap.get("lslogan").vw.setWidth((int)((__DefaultWidth)*(95.0/100) - ((__DefaultWidth)*(5.0/100))));
vwmap.get("lslogan").vw.setTop((int)((__DefaultHeight)*(9.0/100)));
vwmap.get("lslogan").vw.setHeight((int)((__DefaultHeight)*(15.0/100) - ((__DefaultHeight)*(9.0/100))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vwmap.get("lslogan").vw).setTextSize(15.5f);
vwmap.get("lblauelinie").vw.setLeft((int)((__DefaultWidth)*(0.0/100)));
vwmap.get("lblauelinie").vw.setWidth((int)((__DefaultWidth)*(100/100.0) - ((__DefaultWidth)*(0.0/100))));
// Both stripes are offset by __DefaultScale and are about 0.7% of H tall, because the scale term
// cancels in each height; the blue one ends where the yellow one starts, at 16.3% of H plus the
// scale.
vwmap.get("lblauelinie").vw.setTop((int)((__DefaultHeight)*(15.6/100) + (__DefaultScale)*(1.0)));
vwmap.get("lblauelinie").vw.setHeight((int)((__DefaultHeight)*(16.3/100) + (__DefaultScale)*(1.0) - ((__DefaultHeight)*(15.6/100) + (__DefaultScale)*(1.0))));
vwmap.get("lgelbelinie").vw.setLeft((int)((__DefaultWidth)*(0.0/100)));
vwmap.get("lgelbelinie").vw.setWidth((int)((__DefaultWidth)*(100/100.0) - ((__DefaultWidth)*(0.0/100))));
vwmap.get("lgelbelinie").vw.setTop((int)((__DefaultHeight)*(16.3/100) + (__DefaultScale)*(1.0)));
vwmap.get("lgelbelinie").vw.setHeight((int)((__DefaultHeight)*(17.0/100) + (__DefaultScale)*(1.0) - ((__DefaultHeight)*(16.3/100) + (__DefaultScale)*(1.0))));
vwmap.get("ltan").vw.setLeft((int)((__DefaultWidth)*(5.0/100)));
vwmap.get("ltan").vw.setWidth((int)((__DefaultWidth)*(95.0/100) - ((__DefaultWidth)*(5.0/100))));
// Reads the yellow stripe's bounds already set above, so this view starts right under it and ends
// at 39% of H; with H = 1000 and a scale of 1 the stripe has top 164 and height 7, giving top 171
// and height 390 - 171 = 219.
vwmap.get("ltan").vw.setTop(vwmap.get("lgelbelinie").vw.getTop() + vwmap.get("lgelbelinie").vw.getHeight());
vwmap.get("ltan").vw.setHeight((int)((__DefaultHeight)*(39.0/100) - (vwmap.get("lgelbelinie").vw.getTop() + vwmap.get("lgelbelinie").vw.getHeight())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vwmap.get("ltan").vw).setTextSize(13f);
vwmap.get("ettan").vw.setLeft((int)((__DefaultWidth)*(5.0/100)));
vwmap.get("ettan").vw.setWidth((int)((__DefaultWidth)*(95.0/100) - ((__DefaultWidth)*(5.0/100))));
vwmap.get("ettan").vw.setTop((int)((__DefaultHeight)*(39.0/100)));
vwmap.get("ettan").vw.setHeight((int)((__DefaultHeight)*(49.0/100) - ((__DefaultHeight)*(39.0/100))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vwmap.get("ettan").vw).setTextSize(17f);
vwmap.get("lmessagefalseinput").vw.setLeft((int)((__DefaultWidth)*(5.0/100)));
vwmap.get("lmessagefalseinput").vw.setWidth((int)((__DefaultWidth)*(95.0/100) - ((__DefaultWidth)*(5.0/100))));
vwmap.get("lmessagefalseinput").vw.setTop((int)((__DefaultHeight)*(49.0/100)));
vwmap.get("lmessagefalseinput").vw.setHeight((int)((__DefaultHeight)*(54.0/100) - ((__DefaultHeight)*(49.0/100))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vwmap.get("lmessagefalseinput").vw).setTextSize(13f);
vwmap.get("btan").vw.setLeft((int)((__DefaultWidth)*(5.0/100)));
vwmap.get("btan").vw.setWidth((int)((__DefaultWidth)*(95.0/100) - ((__DefaultWidth)*(5.0/100))));
vwmap.get("btan").vw.setTop((int)((__DefaultHeight)*(54.0/100)));
vwmap.get("btan").vw.setHeight((int)((__DefaultHeight)*(64.0/100) - ((__DefaultHeight)*(54.0/100))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vwmap.get("btan").vw).setTextSize(17f);
// Copies btan's bounds exactly, since left + width - left is just the width, so this block must
// stay after btan's.
vwmap.get("ptan").vw.setLeft(vwmap.get("btan").vw.getLeft());
vwmap.get("ptan").vw.setWidth(vwmap.get("btan").vw.getLeft()+ vwmap.get("btan").vw.getWidth() - vwmap.get("btan").vw.getLeft());
vwmap.get("ptan").vw.setTop(vwmap.get("btan").vw.getTop());
vwmap.get("ptan").vw.setHeight(vwmap.get("btan").vw.getTop()+ vwmap.get("btan").vw.getHeight() - vwmap.get("btan").vw.getTop());
// Inset 2% of H from btan's top and bottom, so the height is btan's height minus 4% of H; it must
// be set before the left and width, which read it.
vwmap.get("ivtanconfirm").vw.setTop((int)(vwmap.get("btan").vw.getTop() + (__DefaultHeight)*(2.0/100)));
vwmap.get("ivtanconfirm").vw.setHeight((int)(vwmap.get("btan").vw.getTop() + vwmap.get("btan").vw.getHeight() - (__DefaultHeight)*(2.0/100) - (vwmap.get("btan").vw.getTop() + (__DefaultHeight)*(2.0/100))));
// The left edge puts the view one own-height plus 3% of W short of btan's right edge, and the
// width works out to that same height, making a square; with W = H = 1000, btan spans 50 to 950
// and is 100 tall, so the icon is 60 × 60 at left 860.
vwmap.get("ivtanconfirm").vw.setLeft((int)(vwmap.get("btan").vw.getLeft() + vwmap.get("btan").vw.getWidth() - vwmap.get("ivtanconfirm").vw.getHeight() - (__DefaultWidth)*(3.0/100)));
vwmap.get("ivtanconfirm").vw.setWidth((int)(vwmap.get("btan").vw.getLeft() + vwmap.get("btan").vw.getWidth() - (__DefaultWidth)*(3.0/100) - (vwmap.get("btan").vw.getLeft() + vwmap.get("btan").vw.getWidth() - vwmap.get("ivtanconfirm").vw.getHeight() - (__DefaultWidth)*(3.0/100))));
vwmap.get("bnewtan").vw.setLeft((int)((__DefaultWidth)*(45.0/100)));
vwmap.get("bnewtan").vw.setWidth((int)((__DefaultWidth)*(100/100.0) - ((__DefaultWidth)*(45.0/100))));
// Both buttons start at btan's bottom and end at 76% of H, splitting the width at 45%: breturn
// takes 0 to 45% and bnewtan 45% to 100%; with H = 1000 each is 760 - 640 = 120 tall.
vwmap.get("bnewtan").vw.setTop(vwmap.get("btan").vw.getTop() + vwmap.get("btan").vw.getHeight());
vwmap.get("bnewtan").vw.setHeight((int)((__DefaultHeight)*(76.0/100) - (vwmap.get("btan").vw.getTop() + vwmap.get("btan").vw.getHeight())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vwmap.get("bnewtan").vw).setTextSize(14f);
vwmap.get("breturn").vw.setLeft((int)((__DefaultWidth)*(0.0/100)));
vwmap.get("breturn").vw.setWidth((int)((__DefaultWidth)*(45.0/100) - ((__DefaultWidth)*(0.0/100))));
vwmap.get("breturn").vw.setTop(vwmap.get("btan").vw.getTop() + vwmap.get("btan").vw.getHeight());
vwmap.get("breturn").vw.setHeight((int)((__DefaultHeight)*(76.0/100) - (vwmap.get("btan").vw.getTop() + vwmap.get("btan").vw.getHeight())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vwmap.get("breturn").vw).setTextSize(14f);
// Info text fills 76% to 91% of H and the last button fills 91% to 97%, leaving the bottom 3%
// empty.
vwmap.get("ltaninfo").vw.setLeft((int)((__DefaultWidth)*(5.0/100)));
vwmap.get("ltaninfo").vw.setWidth((int)((__DefaultWidth)*(95.0/100) - ((__DefaultWidth)*(5.0/100))));
vwmap.get("ltaninfo").vw.setTop((int)((__DefaultHeight)*(76.0/100)));
vwmap.get("ltaninfo").vw.setHeight((int)((__DefaultHeight)*(91.0/100) - ((__DefaultHeight)*(76.0/100))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vwmap.get("ltaninfo").vw).setTextSize(13f);
vwmap.get("bkontakt").vw.setLeft((int)((__DefaultWidth)*(5.0/100)));
vwmap.get("bkontakt").vw.setWidth((int)((__DefaultWidth)*(95.0/100) - ((__DefaultWidth)*(5.0/100))));
vwmap.get("bkontakt").vw.setTop((int)((__DefaultHeight)*(91.0/100)));
vwmap.get("bkontakt").vw.setHeight((int)((__DefaultHeight)*(97.0/100) - ((__DefaultHeight)*(91.0/100))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vwmap.get("bkontakt").vw).setTextSize(14f);
}
}
