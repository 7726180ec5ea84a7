/*
 * Lays out a fixed set of keyed views as fractions of the width w and height h, stacking them
 * mostly from top to bottom, and sets text sizes on some of them. Every view is first scaled as a
 * group, then each view's left, width, top and height are set in turn. Several views read back
 * geometry that earlier statements set: ltan sits below lgelbelinie, ptan copies btan,
 * ivtanconfirm sits inside btan, and breturn sits below btan. For that reason the order of the
 * statements matters.
 */
package de.telnolia.kv365.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_regtan {

 public static void LS_general(BA ba, View activity, LayoutValues lv, Map designerProperties, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int w, int h, float scale) throws Exception {
// Scaling runs before any placement, so every explicit setLeft, setWidth, setTop and setHeight
// below overrides the scaled value.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
{
final double perc=0.0 ;
final int left=(int)((w*perc)); 
views.get("lblue").vw.setLeft( left);
}
{
final double perc=1.0 ;
// Width is w minus a left of zero, so lblue spans the full width, for example 1080 when w=1080.
views.get("lblue").vw.setWidth((int)(w*perc - (int)((w*0.0))));
}
{
final double perc=0.0 ;
views.get("lblue").vw.setTop( (int)(h*perc));
}
{
final double perc=0.17 ;
// Height is 17% of h, for example (int)326.4=326 when h=1920.
views.get("lblue").vw.setHeight((int)(h*perc - (int)(h*0.0))); }
((LayoutBuilder.DesignerTextSizeMethod)views.get("lblue").vw).setTextSize((float) (15));
{
final double perc=0.05 ;
final int left=(int)((w*perc)); 
views.get("ivlogo").vw.setLeft( left);
}
{
final double lperc=0.05 ;
final double rperc=0.95 ;
views.get("ivlogo").vw.setWidth((int)(w*rperc - w*lperc)); 
}
{
final double perc=0.02 ;
final int top=(int)((h*perc)); 
views.get("ivlogo").vw.setTop( top);
}
{
// The top terms cancel, so the height is width*ratio and keeps the logo's proportions. It reads
// getWidth, so setWidth must run first: with w=1080 the width is 972, which gives a height of
// (int)228.8=228.
final double ratio=0.2353846153846154 ;
final double top=h*0.02 ;
views.get("ivlogo").vw.setHeight((int)(top + views.get("ivlogo").vw.getWidth()*ratio - top));
}
{
final double perc=0.05 ;
final int left=(int)((w*perc)); 
views.get("lslogan").vw.setLeft( left);
}
{
final double lperc=0.05 ;
final double rperc=0.95 ;
views.get("lslogan").vw.setWidth((int)(w*rperc - w*lperc)); 
}
{
final double perc=0.09 ;
final int top=(int)((h*perc)); 
views.get("lslogan").vw.setTop( top);
}
{
final double perc=0.15 ;
// This spans 9% to 15% of h, for example (int)(288-172.8)=115 when h=1920.
views.get("lslogan").vw.setHeight((int)(h*perc - h*0.09)); }
((LayoutBuilder.DesignerTextSizeMethod)views.get("lslogan").vw).setTextSize((float) (15.5));
{
final double perc=0.0 ;
final int left=(int)((w*perc)); 
views.get("lblauelinie").vw.setLeft( left);
}
{
final double lperc=0.0 ;
final double rperc=1.0 ;
views.get("lblauelinie").vw.setWidth((int)(w*rperc - (int)((w*lperc)))); 
}
{
final double perc=0.156 ;
// The top is pushed down by scale*1.0 beyond 15.6% of h.
final int top=(int)(h*perc + scale*1.0); 
views.get("lblauelinie").vw.setTop( top);
}
{
final double perc=0.163 ;
// The scale offset cancels, so the line is 0.7% of h tall, for example (int)13.44=13 when h=1920.
final double top=h*0.156 + scale*1.0 ;
final double bottom=h*perc + scale*1.0 ;
views.get("lblauelinie").vw.setHeight((int)(bottom - top)); }
{
final double perc=0.0 ;
final int left=(int)((w*perc)); 
views.get("lgelbelinie").vw.setLeft( left);
}
{
final double lperc=0.0 ;
final double rperc=1.0 ;
views.get("lgelbelinie").vw.setWidth((int)(w*rperc - (int)((w*lperc)))); 
}
{
// The yellow line starts where the blue line ends, at 16.3% of h plus the same scale offset.
views.get("lgelbelinie").vw.setTop( (int)(h*0.163 + scale*1.0));
}
{
final double perc=0.17 ;
final double top=h*0.163 + scale*1.0 ;
views.get("lgelbelinie").vw.setHeight((int)(h*perc +scale*1.0 - top)); }
{
final double perc=0.05 ;
final int left=(int)((w*perc)); 
views.get("ltan").vw.setLeft( left);
}
{
final double lperc=0.05 ;
final double rperc=0.95 ;
views.get("ltan").vw.setWidth((int)(w*rperc - w*lperc)); 
}
{
// ltan starts at lgelbelinie's bottom as read from the view, so lgelbelinie must be placed before
// this.
views.get("ltan").vw.setTop( views.get("lgelbelinie").vw.getTop() + views.get("lgelbelinie").vw.getHeight());
}
{
final double perc=0.39 ;
views.get("ltan").vw.setHeight((int)(h*perc - (views.get("lgelbelinie").vw.getTop() + views.get("lgelbelinie").vw.getHeight()))); }
((LayoutBuilder.DesignerTextSizeMethod)views.get("ltan").vw).setTextSize((float) (13));
{
// For h=1920 the top is (int)777.6=777 and the height is (int)134.4=134.
final double perc=0.405 ;
final int top=(int)((h*perc)); 
views.get("ivregtan").vw.setTop( top);
}
{
final double perc=0.475 ;
views.get("ivregtan").vw.setHeight((int)(h*perc - h*0.405));
}
{
final double perc=0.95 ;
// The left is 95% of w minus the height, so the height must be set first; with w=1080 this gives
// (int)(1026-134)=892.
final int left=(int)(w*perc - views.get("ivregtan").vw.getHeight()); 
views.get("ivregtan").vw.setLeft(left);
}
{
final double perc=0.95 ;
// The w*perc terms cancel, so the width equals the height and ivregtan is a square whose right
// edge sits at 95% of w.
final int width=(int)(w*perc - (w*perc - views.get("ivregtan").vw.getHeight())); 
views.get("ivregtan").vw.setWidth(width);
}
{
final double perc=0.05 ;
final int left=(int)((w*perc)); 
views.get("ettan").vw.setLeft( left);
}
{
final double perc=0.02 ;
final double gapright=w*perc; 
// ettan runs from 5% of w up to a gap of 2% of w before ivregtan, for example
// (int)(892-21.6-54)=816.
final int width=(int)(views.get("ivregtan").vw.getLeft() - gapright - w*0.05); 
views.get("ettan").vw.setWidth(width);
}
{
final double perc=0.39 ;
final int top=(int)((h*perc)); 
views.get("ettan").vw.setTop( top);
}
{
final double perc=0.49 ;
views.get("ettan").vw.setHeight((int)(h*perc - h*0.39));
}
((LayoutBuilder.DesignerTextSizeMethod)views.get("ettan").vw).setTextSize((float) (17));
{
final double perc=0.05 ;
final int left=(int)((w*perc)); 
views.get("lmessagefalseinput").vw.setLeft( left);
}
{
final double lperc=0.05 ;
final double rperc=0.95 ;
views.get("lmessagefalseinput").vw.setWidth((int)(w*rperc - w*lperc)); 
}
{
final double perc=0.49 ;
final int top=(int)((h*perc)); 
views.get("lmessagefalseinput").vw.setTop( top);
}
{
final double perc=0.54 ;
views.get("lmessagefalseinput").vw.setHeight((int)(h*perc - h*0.49));
}
((LayoutBuilder.DesignerTextSizeMethod)views.get("lmessagefalseinput").vw).setTextSize((float) (13));
{
final double perc=0.05 ;
final int left=(int)((w*perc)); 
views.get("btan").vw.setLeft( left);
}
{
final double lperc=0.05 ;
final double rperc=0.95 ;
views.get("btan").vw.setWidth((int)(w*rperc - w*lperc)); 
}
{
final double perc=0.54 ;
final int top=(int)((h*perc)); 
views.get("btan").vw.setTop( top);
}
{
final double perc=0.64 ;
views.get("btan").vw.setHeight((int)(h*perc - h*0.54));
}
((LayoutBuilder.DesignerTextSizeMethod)views.get("btan").vw).setTextSize((float) (17));
{
// ptan takes btan's exact left, top, width and height; each target-minus-anchor pair reduces to
// btan's own width or height.
final double widthProvider = views.get("btan").vw.getLeft(); 
views.get("ptan").vw.setLeft((int)(widthProvider));
}
{
final double WidthTargetPoint = (int)views.get("btan").vw.getLeft()+(int)views.get("btan").vw.getWidth() 
,leftAnchor =(int) views.get("btan").vw.getLeft()
; 
views.get("ptan").vw.setWidth((int) (WidthTargetPoint -  leftAnchor));
}
{
final double heightProvider = views.get("btan").vw.getTop(); 
views.get("ptan").vw.setTop((int)(heightProvider));
}
{
final double heightTargetPoint = (int)views.get("btan").vw.getTop()+(int)views.get("btan").vw.getHeight() 
,topAnchor =(int) views.get("btan").vw.getTop()
; 
views.get("ptan").vw.setHeight((int) (heightTargetPoint -  topAnchor));
}
{
final double perc=0.02 ;
double anchor = (double)(views.get("btan").vw.getTop());
final double dist= (h)*perc;
// ivtanconfirm is inset 2% of h from btan's top and bottom. With btan at top 1036 and height 192
// when h=1920, the top is (int)1074.4=1074 and the height is (int)(1189.6-1074.4)=115.
views.get("ivtanconfirm").vw.setTop((int) (anchor+dist));
}
{
final double topPerc=0.02 ;
final double bottomPerc=0.02 ;
final double top=(int)views.get("btan").vw.getTop()+ (double)(h)*topPerc; 
final double bottom=(int)views.get("btan").vw.getTop()+(int)views.get("btan").vw.getHeight() - (h )*bottomPerc; 
views.get("ivtanconfirm").vw.setHeight((int)(bottom-top));
}
{
final double lperc=0.03 ;
// This places a box whose side equals its height against btan's right edge, inset 3% of w. With
// btan's right edge at 1026, the left is (int)(1026-115-32.4)=878.
final int left=(int)((views.get("btan").vw.getLeft()+views.get("btan").vw.getWidth() - views.get("ivtanconfirm").vw.getHeight()) - (double)(w)*lperc ); 
views.get("ivtanconfirm").vw.setLeft(left);
}
{
final double lperc=0.03 ;
final double rperc=0.03 ;
final double right=views.get("btan").vw.getLeft()+views.get("btan").vw.getWidth() - (double)(w)*rperc; 
final double left=(views.get("btan").vw.getLeft()+views.get("btan").vw.getWidth() - views.get("ivtanconfirm").vw.getHeight()) - (double)(w)*lperc; 
// right-left reduces to the height, so the width becomes 115 and the icon is square.
views.get("ivtanconfirm").vw.setWidth((int)(right-left));
}
{
final double perc=0.0 ;
final int left=(int)((w*perc)); 
views.get("breturn").vw.setLeft( left);
}
{
final double perc=0.45 ;
views.get("breturn").vw.setWidth((int)(w*perc - w*0.0));
}
{
// breturn starts at btan's bottom and spans 45% of w from the left edge.
views.get("breturn").vw.setTop( views.get("btan").vw.getTop() + views.get("btan").vw.getHeight());
}
{
final double perc=0.76 ;
// The height reaches down to 76% of h, measured from btan's computed bottom.
views.get("breturn").vw.setHeight((int)(h*perc - (views.get("btan").vw.getTop() + views.get("btan").vw.getHeight())));
}
((LayoutBuilder.DesignerTextSizeMethod)views.get("breturn").vw).setTextSize((float) (14));
{
final double perc=0.05 ;
final int left=(int)((w*perc)); 
views.get("ltaninfo").vw.setLeft( left);
}
{
final double lperc=0.05 ;
final double rperc=0.95 ;
views.get("ltaninfo").vw.setWidth((int)(w*rperc - w*lperc)); 
}
{
final double perc=0.76 ;
final int top=(int)((h*perc)); 
// ltaninfo fills 76% to 91% of h, directly below breturn's bottom edge.
views.get("ltaninfo").vw.setTop( top);
}
{
final double perc=0.91 ;
views.get("ltaninfo").vw.setHeight((int)(h*perc - h*0.76));
}
((LayoutBuilder.DesignerTextSizeMethod)views.get("ltaninfo").vw).setTextSize((float) (13));
{
final double perc=0.05 ;
final int left=(int)((w*perc)); 
views.get("bkontakt").vw.setLeft( left);
}
{
final double lperc=0.05 ;
final double rperc=0.95 ;
views.get("bkontakt").vw.setWidth((int)(w*rperc - w*lperc)); 
}
{
// bkontakt is placed last, between 91% and 97% of h, which leaves a 3% margin at the bottom.
final double perc=0.91 ;
final int top=(int)((h*perc)); 
views.get("bkontakt").vw.setTop( top);
}
{
final double perc=0.97 ;
views.get("bkontakt").vw.setHeight((int)(h*perc - h*0.91));
}
((LayoutBuilder.DesignerTextSizeMethod)views.get("bkontakt").vw).setTextSize((float) (14));
}
}
