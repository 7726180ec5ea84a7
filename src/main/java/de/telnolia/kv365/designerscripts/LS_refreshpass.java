/*
 * Lays out a second screen the same way: it scales all views, then places each one by fractions of
 * the width and height. Two image heights and widths come from fixed ratios, taken either from the
 * view's own width or from another view's height. clvpage's top is read from lgelbelinie's bottom,
 * so the views it depends on must be placed first.
 */
package de.telnolia.kv365.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_refreshpass {
// Places and sizes the layout's views as fractions of the available width and height.
public static void LS_general(BA ba, android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues lv,
	final Map props, final Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,
	int width, int height, float scale) throws Exception {
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
 anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
 double temp = 0;
 int temp2 = 0;
 temp = 0.0;
 temp2 = (int) (0d + width * temp);
 views.get("lblue").vw.setLeft(temp2);
 temp = 1.0;
 views.get("lblue").vw.setWidth((int) (0d + width * temp - temp2));
 temp = 0.0;
 int _top = (int) (0d + height * temp);
 views.get("lblue").vw.setTop(_top);
 temp = 0.170;
 // The height subtracts _top, which is 0 here, so lblue fills the top 17% of the height.
 views.get("lblue").vw.setHeight((int) (0d + height * temp - _top));
 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(
	views.get("lblue").vw)).setTextSize((float)(16));
 temp = 0.050;
 temp2 = (int) (0d + width * temp);
 views.get("ivlogo").vw.setLeft(temp2);
 temp = 0.950;
 views.get("ivlogo").vw.setWidth((int) (0d + width * temp - width * 0.050));
 temp = 0.020;
 _top = (int) (0d + height * temp);
 views.get("ivlogo").vw.setTop(_top);
 // The height follows the width through a fixed ratio, and the 2% terms cancel; with width 1000
 // the logo is 900 wide and about 211 tall.
 views.get("ivlogo").vw.setHeight((int) (0d + views.get("ivlogo").vw.getWidth() * 0.2353846153846154 + height * 0.020 - height * 0.020));
 views.get("ivlogoname").vw.setTop(((int) (0d + height * 0.020)));
 temp = 0.100;
 views.get("ivlogoname").vw.setHeight(((int) (0d + height * temp - height * 0.020)));
 temp = 0.600;
 temp2 = (int) (0d + width * temp);
 views.get("ivlogoname").vw.setLeft(temp2);
 // The width is ivlogo's height, set just above, times a fixed ratio, and the 60% terms cancel; a
 // 211-tall logo gives about 896.
 views.get("ivlogoname").vw.setWidth((int) (0d + views.get("ivlogo").vw.getHeight() * 4.248366013071895 + width * 0.600 - width *
	0.600));
 views.get("lslogan").vw.setLeft(((int) (0d + width * 0.050)));
 views.get("lslogan").vw.setWidth(((int) (0d + width * 0.950 - width * 0.050)));
 temp = 0.090;
 views.get("lslogan").vw.setTop((int) (0d + height * temp));
 views.get("lslogan").vw.setHeight((int) (0d + height * 0.150 - height * 0.090));
 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(
	views.get("lslogan").vw)).setTextSize((float)(16.500));
 views.get("lblauelinie").vw.setLeft(((int) (0d + width * 0.0)));
 views.get("lblauelinie").vw.setWidth(((int) (0d + width * 1.0 - width * 0.0)));
 temp = 0.156;
 // Both lines are shifted down by one scale unit, so the blue line spans 15.6% to 16.3% and the
 // yellow one 16.3% to 17%, stacked end to end; each height reduces to 0.7% of the height, which
 // is 14 for height 2000.
 views.get("lblauelinie").vw.setTop((int) (0d + height * temp + scale * 1.0));
 views.get("lblauelinie").vw.setHeight((int) (0d + height * 0.163 + scale * 1.0 - (0d + height * 0.156 + scale * 1.0)));
 views.get("lgelbelinie").vw.setLeft(((int) (0d + width * 0.0)));
 views.get("lgelbelinie").vw.setWidth(((int) (0d + width * 1.0 - width * 0.0)));
 views.get("lgelbelinie").vw.setTop((int) (0d + height * 0.163 + scale * 1.0));
 views.get("lgelbelinie").vw.setHeight((int) (0d + height * 0.17 + scale * 1.0 - (0d + height * 0.163 + scale * 1.0)));
 views.get("clvpage").vw.setLeft(((int) (0d + width * 0.0)));
 views.get("clvpage").vw.setWidth(((int) (0d + width * 1.0 - width * 0.0)));
 // clvpage begins at the yellow line's bottom, read back from that view, and ends at 86% of the
 // height.
 views.get("clvpage").vw.setTop(views.get("lgelbelinie").vw.getTop() + views.get("lgelbelinie").vw.getHeight());
 views.get("clvpage").vw.setHeight((int) (0d + height * 0.860 - (views.get("lgelbelinie").vw.getTop() + views.get("lgelbelinie").vw.getHeight())));
 views.get("bsend").vw.setLeft(((int) (0d + width * 0.050)));
 views.get("bsend").vw.setWidth(((int) (0d + width * 0.950 - width * 0.050)));
 temp = 0.880;
 // bsend spans 88% to 96%, leaving a 2% gap below clvpage's bottom.
 views.get("bsend").vw.setTop((int) (0d + height * temp));
 views.get("bsend").vw.setHeight((int) (0d + height * 0.960 - height * 0.880));
 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(
	views.get("bsend").vw)).setTextSize((float)(18));
}
}
