/*
 * Lays out one screen's named views for the given width, height and scale. Every view is first
 * auto-scaled, then most views get explicit bounds from fractions of the screen size. Steps run in
 * order because later views read back bounds already set on earlier ones, such as ivversion from
 * lblauelinie, ivstart below lgelbelinie, and plogin and pcontact from blogin and bcalldirect.
 * Every key used must exist in designerViews, or the get(...).vw access throws a
 * NullPointerException.
 */
package de.telnolia.kv365.designerscripts;

public class LS_main{

public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues keysToValues, java.util.Map changedValues,java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> designerViews, int width, int height, float scale) throws Exception{
 // The rate is set before scaleAll so that scaling uses 0.3. The explicit bounds below then
 // overwrite the scaled bounds of each view they touch.
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(designerViews);
// Positions are fractions of the screen width (x) and height (y); scale is added as a vertical offset.
double w = width;
double h = height;
double x0 = w * 0.0;
int left0 = (int)x0;
double x100 = 1.0 * w;
int fullWidth = (int)(x100 - x0);
double y0 = h * 0.0;
int top0 = (int)y0;
double y17 = 0.17 * h;
// lblue spans the full width from the top edge down to 17% of the height.
designerViews.get("lblue").vw.setLeft(left0);
designerViews.get("lblue").vw.setWidth(fullWidth);
designerViews.get("lblue").vw.setTop(top0);
designerViews.get("lblue").vw.setHeight((int)(y17 - y0));
(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)designerViews.get("lblue").vw)).setTextSize((float)(16));
double x5 = 0.05 * w;
int marginLeft = (int)x5;
designerViews.get("ivlogo").vw.setLeft(marginLeft);
int innerWidth = (int)(0.95 * w - x5);
designerViews.get("ivlogo").vw.setWidth(innerWidth);
double y2 = h * 0.02;
int logoTop = (int)y2;
designerViews.get("ivlogo").vw.setTop(logoTop);
double logoWidth = designerViews.get("ivlogo").vw.getWidth();
// The y2 terms cancel, so the height is the logo's width times 0.2353846…. For example, with width
// 1000 the inner width is 900 and the height becomes (int)211.8 = 211.
designerViews.get("ivlogo").vw.setHeight((int)(y2 + logoWidth * 0.2353846153846154 - y2));
designerViews.get("lblauelinie").vw.setLeft(left0);
designerViews.get("lblauelinie").vw.setWidth(fullWidth);
double offset = (double)scale * 1.0;
// With height 2000 and scale 2, lblauelinie runs from 314 to 328 (height 14). lgelbelinie then
// runs from 328 to 342 (height 14).
double blueTop = 0.156 * h + offset;
designerViews.get("lblauelinie").vw.setTop((int)blueTop);
double yellowTop = 0.163 * h + offset;
designerViews.get("lblauelinie").vw.setHeight((int)(yellowTop - blueTop));
designerViews.get("lgelbelinie").vw.setLeft(left0);
designerViews.get("lgelbelinie").vw.setWidth(fullWidth);
designerViews.get("lgelbelinie").vw.setTop((int)yellowTop);
designerViews.get("lgelbelinie").vw.setHeight((int)(y17 + offset - yellowTop));
// ivversion's height is the top of lblauelinie. Its width equals that height and it ends at the
// right edge, so it is a square in the top-right corner.
designerViews.get("ivversion").vw.setTop(top0);
double blueLineTop = designerViews.get("lblauelinie").vw.getTop();
designerViews.get("ivversion").vw.setHeight((int)(blueLineTop - y0));
double versionHeight = designerViews.get("ivversion").vw.getHeight();
designerViews.get("ivversion").vw.setLeft((int)(x100 - versionHeight));
double versionHeightForWidth = designerViews.get("ivversion").vw.getHeight();
designerViews.get("ivversion").vw.setWidth((int)(x100 - (x100 - versionHeightForWidth)));
designerViews.get("ivstart").vw.setLeft(left0);
designerViews.get("ivstart").vw.setWidth(fullWidth);
designerViews.get("ivstart").vw.setTop(designerViews.get("lgelbelinie").vw.getTop()+designerViews.get("lgelbelinie").vw.getHeight());
double startTop = designerViews.get("ivstart").vw.getTop();
double startWidth = designerViews.get("ivstart").vw.getWidth();
double yellowLineBottom = designerViews.get("lgelbelinie").vw.getTop()+designerViews.get("lgelbelinie").vw.getHeight();
// startTop and yellowLineBottom are the same value, so the height is simply 0.74 of ivstart's
// width, for example 740 for width 1000.
designerViews.get("ivstart").vw.setHeight((int)(startTop + startWidth * 0.74 - yellowLineBottom));
// This panel covers the bottom 40% of the screen, from 0.6·h to the bottom edge.
designerViews.get("ploginandcontact").vw.setLeft(left0);
designerViews.get("ploginandcontact").vw.setWidth(fullWidth);
double y60 = 0.6 * h;
designerViews.get("ploginandcontact").vw.setTop((int)y60);
double y100 = 1.0 * h;
designerViews.get("ploginandcontact").vw.setHeight((int)(y100 - y60));
designerViews.get("blogin").vw.setLeft(marginLeft);
designerViews.get("blogin").vw.setWidth(innerWidth);
// With height 2000, blogin gets top 62 and height (int)(259.8 − 62) = 197.
double loginTop = 0.031 * h;
designerViews.get("blogin").vw.setTop((int)loginTop);
designerViews.get("blogin").vw.setHeight((int)(0.12990000000000002 * h - loginTop));
(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)designerViews.get("blogin").vw)).setTextSize((float)(18));
// Both subtraction expressions reduce to blogin's width and height, so plogin exactly overlays
// blogin.
designerViews.get("plogin").vw.setLeft(designerViews.get("blogin").vw.getLeft());
designerViews.get("plogin").vw.setWidth(designerViews.get("blogin").vw.getLeft()+designerViews.get("blogin").vw.getWidth()-designerViews.get("blogin").vw.getLeft());
designerViews.get("plogin").vw.setTop(designerViews.get("blogin").vw.getTop());
designerViews.get("plogin").vw.setHeight(designerViews.get("blogin").vw.getTop()+designerViews.get("blogin").vw.getHeight()-designerViews.get("blogin").vw.getTop());
// The icon is inset by y2 (2% of height) at top and bottom. With blogin at 62 and 197 tall and y2
// = 40, the icon gets top 102 and height 117.
designerViews.get("ivloginicon").vw.setTop((int)(designerViews.get("blogin").vw.getTop()+y2));
designerViews.get("ivloginicon").vw.setHeight((int)(designerViews.get("blogin").vw.getTop()+designerViews.get("blogin").vw.getHeight()-y2-(designerViews.get("blogin").vw.getTop()+y2)));
double x3 = 0.03 * w;
// The left edge is placed one icon height plus 3% of width in from blogin's right edge. The width
// expression then reduces to the icon's height, giving a square icon.
designerViews.get("ivloginicon").vw.setLeft((int)(designerViews.get("blogin").vw.getLeft()+designerViews.get("blogin").vw.getWidth()-designerViews.get("ivloginicon").vw.getHeight()-x3));
designerViews.get("ivloginicon").vw.setWidth((int)(designerViews.get("blogin").vw.getLeft()+designerViews.get("blogin").vw.getWidth()-x3-(designerViews.get("blogin").vw.getLeft()+designerViews.get("blogin").vw.getWidth()-designerViews.get("ivloginicon").vw.getHeight()-x3)));
double x12 = 0.12 * w;
designerViews.get("lhotline").vw.setLeft((int)x12);
designerViews.get("lhotline").vw.setWidth((int)(x100 - x12));
// The hotline label fills from blogin's bottom down to 0.23·h. With height 2000 that is 259 to
// 460, a height of 201.
designerViews.get("lhotline").vw.setTop(designerViews.get("blogin").vw.getTop()+designerViews.get("blogin").vw.getHeight());
double loginBottom = designerViews.get("blogin").vw.getTop()+designerViews.get("blogin").vw.getHeight();
designerViews.get("lhotline").vw.setHeight((int)(0.23 * h - loginBottom));
(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)designerViews.get("lhotline").vw)).setTextSize((float)(16));
designerViews.get("bcalldirect").vw.setLeft(marginLeft);
designerViews.get("bcalldirect").vw.setWidth(innerWidth);
// bcalldirect starts at 0.231·h, just below the hotline label's lower bound. With height 2000 it
// gets top 462 and height 197.
double callTop = 0.231 * h;
designerViews.get("bcalldirect").vw.setTop((int)callTop);
designerViews.get("bcalldirect").vw.setHeight((int)(0.3299 * h - callTop));
(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)designerViews.get("bcalldirect").vw)).setTextSize((float)(18));
designerViews.get("pcontact").vw.setLeft(designerViews.get("bcalldirect").vw.getLeft());
designerViews.get("pcontact").vw.setWidth(designerViews.get("bcalldirect").vw.getLeft()+designerViews.get("bcalldirect").vw.getWidth()-designerViews.get("bcalldirect").vw.getLeft());
designerViews.get("pcontact").vw.setTop(designerViews.get("bcalldirect").vw.getTop());
designerViews.get("pcontact").vw.setHeight(designerViews.get("bcalldirect").vw.getTop()+designerViews.get("bcalldirect").vw.getHeight()-designerViews.get("bcalldirect").vw.getTop());
// This follows the same square-icon rule as ivloginicon, but its right inset is 2% of width
// instead of 3%.
designerViews.get("ivcallicon").vw.setTop((int)(designerViews.get("bcalldirect").vw.getTop()+y2));
designerViews.get("ivcallicon").vw.setHeight((int)(designerViews.get("bcalldirect").vw.getTop()+designerViews.get("bcalldirect").vw.getHeight()-y2-(designerViews.get("bcalldirect").vw.getTop()+y2)));
double x2 = 0.02 * w;
designerViews.get("ivcallicon").vw.setLeft((int)(designerViews.get("bcalldirect").vw.getLeft()+designerViews.get("bcalldirect").vw.getWidth()-designerViews.get("ivcallicon").vw.getHeight()-x2));
designerViews.get("ivcallicon").vw.setWidth((int)(designerViews.get("bcalldirect").vw.getLeft()+designerViews.get("bcalldirect").vw.getWidth()-x2-(designerViews.get("bcalldirect").vw.getLeft()+designerViews.get("bcalldirect").vw.getWidth()-designerViews.get("ivcallicon").vw.getHeight()-x2)));
designerViews.get("bnewcustomer").vw.setLeft(designerViews.get("bcalldirect").vw.getLeft());
designerViews.get("bnewcustomer").vw.setWidth(designerViews.get("bcalldirect").vw.getLeft()+designerViews.get("bcalldirect").vw.getWidth()-designerViews.get("bcalldirect").vw.getLeft());
// The top is ploginandcontact's top plus pcontact's bottom. newCustomerTop and contactBottom
// compute the identical value, so the height is 0.05·h, for example 100 for height 2000.
designerViews.get("bnewcustomer").vw.setTop(designerViews.get("ploginandcontact").vw.getTop()+(designerViews.get("pcontact").vw.getTop()+designerViews.get("pcontact").vw.getHeight()));
double newCustomerTop = designerViews.get("ploginandcontact").vw.getTop()+(designerViews.get("pcontact").vw.getTop()+designerViews.get("pcontact").vw.getHeight());
double contactBottom = designerViews.get("ploginandcontact").vw.getTop()+(designerViews.get("pcontact").vw.getTop()+designerViews.get("pcontact").vw.getHeight());
designerViews.get("bnewcustomer").vw.setHeight((int)(newCustomerTop + h * 0.05 - contactBottom));
designerViews.get("pnews").vw.setLeft(left0);
designerViews.get("pnews").vw.setWidth(fullWidth);
// cvheader is read but not positioned in this method. pnews and pdigitalsupply therefore depend on
// whatever bounds cvheader already has, and both fill from its bottom to the screen bottom.
designerViews.get("pnews").vw.setTop(designerViews.get("cvheader").vw.getTop()+designerViews.get("cvheader").vw.getHeight());
double headerBottom = designerViews.get("cvheader").vw.getTop()+designerViews.get("cvheader").vw.getHeight();
designerViews.get("pnews").vw.setHeight((int)(y100 - headerBottom));
// clvnews fills pnews from its origin with pnews's full width and height.
designerViews.get("clvnews").vw.setLeft(left0);
double newsWidth = designerViews.get("pnews").vw.getWidth();
designerViews.get("clvnews").vw.setWidth((int)(newsWidth - x0));
designerViews.get("clvnews").vw.setTop(top0);
double newsHeight = designerViews.get("pnews").vw.getHeight();
designerViews.get("clvnews").vw.setHeight((int)(newsHeight - y0));
designerViews.get("pdigitalsupply").vw.setLeft(left0);
designerViews.get("pdigitalsupply").vw.setWidth(fullWidth);
designerViews.get("pdigitalsupply").vw.setTop(designerViews.get("cvheader").vw.getTop()+designerViews.get("cvheader").vw.getHeight());
double headerBottomForSupply = designerViews.get("cvheader").vw.getTop()+designerViews.get("cvheader").vw.getHeight();
designerViews.get("pdigitalsupply").vw.setHeight((int)(y100 - headerBottomForSupply));
designerViews.get("ivdigitalsupply").vw.setLeft(left0);
double supplyWidth = designerViews.get("pdigitalsupply").vw.getWidth();
designerViews.get("ivdigitalsupply").vw.setWidth((int)(supplyWidth - x0));
// ivdigitalsupply is collapsed to zero height, so clvdigitalsupply starts at 0 and takes the full
// height of pdigitalsupply.
designerViews.get("ivdigitalsupply").vw.setTop(0);
designerViews.get("ivdigitalsupply").vw.setHeight(0);
designerViews.get("clvdigitalsupply").vw.setLeft(left0);
double supplyWidthForList = designerViews.get("pdigitalsupply").vw.getWidth();
designerViews.get("clvdigitalsupply").vw.setWidth((int)(supplyWidthForList - x0));
designerViews.get("clvdigitalsupply").vw.setTop(designerViews.get("ivdigitalsupply").vw.getTop()+designerViews.get("ivdigitalsupply").vw.getHeight());
designerViews.get("clvdigitalsupply").vw.setHeight(designerViews.get("pdigitalsupply").vw.getHeight()-(designerViews.get("ivdigitalsupply").vw.getTop()+designerViews.get("ivdigitalsupply").vw.getHeight()));
// pwelcome covers the whole screen.
designerViews.get("pwelcome").vw.setLeft(0);
int welcomeWidth = (int)(x100 - 0.0);
designerViews.get("pwelcome").vw.setWidth(welcomeWidth);
designerViews.get("pwelcome").vw.setTop(0);
designerViews.get("pwelcome").vw.setHeight((int)(y100 - 0.0));
double x10 = 0.1 * w;
// The welcome logo spans 10%–90% of the width. It reuses logoTop and the same width-to-height
// factor as ivlogo.
designerViews.get("ivwelcomelogo").vw.setLeft((int)x10);
designerViews.get("ivwelcomelogo").vw.setWidth((int)(0.9 * w - x10));
designerViews.get("ivwelcomelogo").vw.setTop(logoTop);
double welcomeLogoWidth = designerViews.get("ivwelcomelogo").vw.getWidth();
designerViews.get("ivwelcomelogo").vw.setHeight((int)(y2 + welcomeLogoWidth * 0.2353846153846154 - y2));
// Only ivstorer's horizontal bounds are set. Its top and height keep the values left by scaleAll.
designerViews.get("ivstorer").vw.setLeft(0);
designerViews.get("ivstorer").vw.setWidth(welcomeWidth);
}
}
