/*
 * Positions every view on one screen by setting its left, width, top and height from the
 * container's width and height, and gives the labels fixed text sizes. The method first applies
 * the layout builder's scaling at rate 0.3 to all views. It then looks up each view by key in the
 * map and places them one after another. Some bounds are read back from views placed earlier, such
 * as sperson's height and ivperson's width, so the order of the steps matters.
 */
package de.telnolia.kv365.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_programsbertelsmann {
// Places and sizes the layout's views as fractions of the available width and height.
public static void LS_general(BA ba, android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues lv,
	final Map props, final Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,
	int width, int height, float scale) throws Exception {
 // Scaling runs before any explicit placement, so the setLeft, setWidth, setTop and setHeight
 // calls below are the last bounds written here.
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
 anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
 double temp = 0;
 int temp2 = 0;
 temp = 0.0;
 // temp2 is 0 because the fraction is 0, and it is reused as the left edge of several full-width
 // views below.
 temp2 = (int) (0d + width * temp);
 views.get("sperson").vw.setLeft(temp2);
 temp = 1.0;
 views.get("sperson").vw.setWidth((int) (0d + width * temp - temp2));
 temp = 0.22;
 // _top at 22% of height is reused for lperson, so both start at the same line; with height 2000
 // the top is 440 and the height is 600 - 440 = 160.
 int _top = (int) (0d + height * temp);
 views.get("sperson").vw.setTop(_top);
 temp = 0.30;
 views.get("sperson").vw.setHeight((int) (0d + height * temp - height * 0.22));
 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(
	views.get("sperson").vw)).setTextSize((float)(15));
 temp = 0.920;
 views.get("ivperson").vw.setLeft((int) (0d + width * temp));
 temp = 0.980;
 views.get("ivperson").vw.setWidth((int) (0d + width * temp - width * 0.920));
 // Centres ivperson in sperson's band, treating ivperson's width as its height; with sperson 160
 // tall and ivperson 60 wide, the top is 440 + (160 - 60) / 2 = 490, so both sizes must already be
 // set.
 views.get("ivperson").vw.setTop((int) (0d + height * 0.22 + (views.get("sperson").vw.getHeight() - views.get("ivperson").vw.getWidth()) /
	2d));
 // The expression is top + width - top, which reduces to ivperson's width, so the icon comes out
 // square: 60 wide gives 60 tall.
 views.get("ivperson").vw.setHeight((int) (0d + height * 0.22 + (views.get("sperson").vw.getHeight() -
	views.get("ivperson").vw.getWidth()) / 2d + views.get("ivperson").vw.getWidth() - (0d + height * 0.22 + (views.get("sperson").vw.getHeight() -
	views.get("ivperson").vw.getWidth()) / 2d)));
 // lperson takes the same left, width, top and height as sperson, so the two overlap exactly.
 views.get("lperson").vw.setLeft(temp2);
 views.get("lperson").vw.setWidth((int) (0d + width * 1.0 - temp2));
 views.get("lperson").vw.setTop(_top);
 views.get("lperson").vw.setHeight((int) (0d + height * 0.30 - height * 0.22));
 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(
	views.get("lperson").vw)).setTextSize((float)(15));
 views.get("hsvgroups").vw.setLeft(temp2);
 views.get("hsvgroups").vw.setWidth((int) (0d + width * 1.0 - temp2));
 // hsvgroups starts at 29.9%, so it overlaps the band that ends at 30% by 0.1% of the height.
 views.get("hsvgroups").vw.setTop((int) (0d + height * 0.299));
 views.get("hsvgroups").vw.setHeight((int) (0d + height * 0.400 - height * 0.299));
 views.get("lblauelinie").vw.setLeft(temp2);
 views.get("lblauelinie").vw.setWidth((int) (0d + width * 1.0 - temp2));
 // The line sits just above the 30% mark, and its height reduces to about scale, roughly one
 // scaled pixel after int truncation.
 views.get("lblauelinie").vw.setTop((int) (0d + height * 0.30 - scale * 1.0));
 views.get("lblauelinie").vw.setHeight((int) (0d + height * 0.30 - (0d + height * 0.30 - scale * 1.0)));
 views.get("btnreturnseiten").vw.setLeft(temp2);
 views.get("btnreturnseiten").vw.setWidth((int) (0d + width * 1.0 - temp2));
 views.get("btnreturnseiten").vw.setTop((int) (0d + height * 0.0));
 // btnreturnseiten covers the whole area, from the top edge to the full height.
 views.get("btnreturnseiten").vw.setHeight((int) (0d + height * 1.0 - height * 0.0));
 temp = 0.870;
 int _left = (int) (0d + width * temp);
 views.get("btnreturn").vw.setLeft(_left);
 temp = 0.950;
 views.get("btnreturn").vw.setWidth((int) (0d + width * temp - width * 0.870));
 temp = 0.040;
 _top = (int) (0d + height * temp);
 views.get("btnreturn").vw.setTop(_top);
 // The height reduces to btnreturn's width because the 4% terms cancel, so the button is square;
 // lreturntext takes the same height.
 views.get("btnreturn").vw.setHeight((int) (0d + views.get("btnreturn").vw.getWidth() + height * 0.040 - height * 0.040));
 temp = 0.600;
 views.get("lreturntext").vw.setLeft((int) (0d + width * temp));
 temp = 0.860;
 views.get("lreturntext").vw.setWidth((int) (0d + width * temp - width * 0.600));
 // _top still holds 4% of height from btnreturn, so the label's top lines up with the button.
 views.get("lreturntext").vw.setTop(_top);
 views.get("lreturntext").vw.setHeight((int) (0d + views.get("btnreturn").vw.getWidth() + height * 0.040 - height * 0.040));
 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(
	views.get("lreturntext").vw)).setTextSize((float)(15));
 temp = 0.020;
 views.get("clvmeasures").vw.setLeft((int) (0d + width * temp));
 views.get("clvmeasures").vw.setWidth((int) (0d + width * 0.980 - width * 0.020));
 temp = 0.440;
 _top = (int) (0d + height * temp);
 views.get("clvmeasures").vw.setTop(_top);
 temp = 0.990;
 views.get("clvmeasures").vw.setHeight((int) (0d + height * temp - height * 0.440));
 // _top is reassigned to 11% for linfoheader, and the following lseparator starts at linfoheader's
 // bottom at 22%.
 _top = (int) (0d + height * 0.110);
 temp = 0.050;
 views.get("linfoheader").vw.setLeft((int) (0d + width * temp));
 temp = 0.950;
 views.get("linfoheader").vw.setWidth((int) (0d + width * temp - width * 0.050));
 views.get("linfoheader").vw.setTop(_top);
 views.get("linfoheader").vw.setHeight((int) (0d + height * 0.220 - height * 0.110));
 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(
	views.get("linfoheader").vw)).setTextSize((float)(18));
 views.get("lseparator").vw.setLeft(((int) (0d + width * 0.050)));
 views.get("lseparator").vw.setWidth(((int) (0d + width * 0.950 - width * 0.050)));
 views.get("lseparator").vw.setTop(((int) (0d + height * 0.220)));
 views.get("lseparator").vw.setHeight(((int) (0d + height * 0.260 - height * 0.220)));
 temp = 0.850;
 _left = (int) (0d + width * temp);
 views.get("breturn").vw.setLeft(_left);
 temp = 0.950;
 views.get("breturn").vw.setWidth((int) (0d + width * temp - width * 0.850));
 temp = 0.035;
 _top = (int) (0d + height * temp);
 views.get("breturn").vw.setTop(_top);
 temp = 0.100;
 // breturn spans 3.5% to 10% of height; with height 2000 its top is 70 and its height is 200 - 70
 // = 130.
 views.get("breturn").vw.setHeight((int) (0d + height * temp - height * 0.035));
 views.get("wvinfo").vw.setLeft(((int) (0d + width * 0.050)));
 views.get("wvinfo").vw.setWidth(((int) (0d + width * 0.950 - width * 0.050)));
 temp = 0.250;
 // wvinfo runs from 25% to 92%, overlapping lseparator's band of 22% to 26% by 1% of the height.
 views.get("wvinfo").vw.setTop((int) (0d + height * temp));
 views.get("wvinfo").vw.setHeight((int) (0d + height * 0.920 - height * 0.250));
}
}
