/*
 * Lays out the registration screen by setting each named view's bounds as fractions of the screen
 * width and height, after auto-scaling all views at rate 0.3. Most fields share one column from 5%
 * to 95% of the width, stacked in 10% height bands. The icons, the inset button and the copy of
 * the send button are placed from the bounds just given to the view they sit on, so that view must
 * be positioned first. The list at the bottom starts right under the second divider line and takes
 * the remaining height.
 */
package de.telnolia.kv365.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_newregister {
    /**
     * Each view is fetched by name from _views, so a name missing from the map makes get return
     * null and the call throw. Every result is cast to int, so fractional pixels are truncated
     * rather than rounded.
     */
    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues _values,
           java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _views,
           int width, int height, float scale) throws Exception{
// The rate is set before scaleAll so that the scaling uses it.
LayoutBuilder.setScaleRate(0.3d);
         anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(_views);

// The top band spans the full width, from the top edge down to 17% of the height; height 1000
// gives 170 px.
_views.get("lblue").vw.setLeft((int)(0+width*(0.0)));
_views.get("lblue").vw.setWidth((int)((100d / 100 * width) - ((0 / 100.0 * width))));
_views.get("lblue").vw.setTop((int)(((0.0d / 100.0d) * height)));
_views.get("lblue").vw.setHeight((int)((17d / 100 * height) - ((0 / 100.0 * height))));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblue").vw).setTextSize((int)(16));
_views.get("ivlogo").vw.setLeft((int)(((5d / 100) * width)));
_views.get("ivlogo").vw.setWidth((int)((95d / 100 * width) - ((5d / 100) * width)));
_views.get("ivlogo").vw.setTop((int)(((2d / 100) * height)));
// The height follows the width set just above by a fixed ratio; the added and subtracted 2%
// cancel. Width 1000 gives a width of 950 - 50 = 900 and a height of about 900 * 0.2354 = 211.
_views.get("ivlogo").vw.setHeight((int)(((_views.get("ivlogo").vw.getWidth()*0.2353846153846154)+((2d / 100) * height) - ((2d / 100) * height))));
_views.get("ivlogoname").vw.setTop((int)(((2d / 100) * height)));
_views.get("ivlogoname").vw.setHeight((int)((10d / 100 * height) - ((2d / 100) * height)));
_views.get("ivlogoname").vw.setLeft((int)((60d / 100) * width));
// Width runs from the 60% left edge to the 95% right margin used by the other views, so the name
// image stays on screen.
_views.get("ivlogoname").vw.setWidth((int)((95d / 100 * width) - ((60d / 100) * width)));
// The band runs from 9% to 15% of the height; the text size is the only fractional one here.
_views.get("lslogan").vw.setLeft((int)(((5d / 100) * width)));
_views.get("lslogan").vw.setWidth((int)((95d / 100 * width) - ((5d / 100) * width)));
_views.get("lslogan").vw.setTop((int)(((9d / 100) * height)));
_views.get("lslogan").vw.setHeight((int)((15d / 100 * height) - ((9d / 100) * height)));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("lslogan").vw).setTextSize((float)(16.5f));
_views.get("lblauelinie").vw.setLeft((int)(0+width*(0.0)));
_views.get("lblauelinie").vw.setWidth((int)((100d / 100 * width) - ((0 / 100.0 * width))));
 // the divider lines are shifted down by the layout scale
_views.get("lblauelinie").vw.setTop((int)((0.156d * height)+ ((double)(scale)*1.0)));
// The scale term is on both edges and cancels, leaving 0.7% of the height, 7 px at height 1000.
_views.get("lblauelinie").vw.setHeight((int)(((0.163d * height)+ ((double)(scale)*1.0))-((0.156d * height)+ ((double)(scale)*1.0))));
_views.get("lgelbelinie").vw.setLeft((int)(0+width*(0.0)));
_views.get("lgelbelinie").vw.setWidth((int)((100d / 100 * width) - ((0 / 100.0 * width))));
// This line starts at the blue line's lower edge, 0.163 of the height plus scale, so the two lines
// stack.
_views.get("lgelbelinie").vw.setTop((int)((0.163d * height)+ ((double)(scale)*1.0)));
_views.get("lgelbelinie").vw.setHeight((int)((0.17d * height)+ ((double)(scale)*1.0)-((0.163d * height)+ ((double)(scale)*1.0))));
// Fields use 10% bands with 2% gaps: 21–31, 33–43, 45–55 and 57–67 percent of the height.
_views.get("etfirstname").vw.setLeft((int)(((5d / 100) * width)));
_views.get("etfirstname").vw.setWidth((int)((95d / 100 * width) - ((5d / 100) * width)));
_views.get("etfirstname").vw.setTop((int)(((21d / 100) * height)));
_views.get("etfirstname").vw.setHeight((int)((31d / 100 * height) - ((21d / 100) * height)));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("etfirstname").vw).setTextSize((int)(16));
_views.get("etlastname").vw.setLeft((int)(((5d / 100) * width)));
_views.get("etlastname").vw.setWidth((int)((95d / 100 * width) - ((5d / 100) * width)));
_views.get("etlastname").vw.setTop((int)(((33d / 100) * height)));
_views.get("etlastname").vw.setHeight((int)((43d / 100 * height) - ((33d / 100) * height)));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("etlastname").vw).setTextSize((int)(16));
_views.get("etbirthdate").vw.setLeft((int)(((5d / 100) * width)));
_views.get("etbirthdate").vw.setWidth((int)((95d / 100 * width) - ((5d / 100) * width)));
_views.get("etbirthdate").vw.setTop((int)(((45d / 100) * height)));
_views.get("etbirthdate").vw.setHeight((int)((55d / 100 * height) - ((45d / 100) * height)));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("etbirthdate").vw).setTextSize((int)(16));
// This field gets exactly the same rectangle as etlastname, so the two overlap.
_views.get("etemail").vw.setLeft((int)(((5d / 100) * width)));
_views.get("etemail").vw.setWidth((int)((95d / 100 * width) - ((5d / 100) * width)));
_views.get("etemail").vw.setTop((int)(((33d / 100) * height)));
_views.get("etemail").vw.setHeight((int)((43d / 100 * height) - ((33d / 100) * height)));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("etemail").vw).setTextSize((int)(16));
// The button sits inside etbirthdate, inset 0.5% of the screen on each side. Width 1000 with the
// field at left 50 and width 900 gives left 55 and width (950 - 5) - 55 = 890.
_views.get("bbirthdate").vw.setLeft((int)(_views.get("etbirthdate").vw.getLeft()+(0.005d * width)));
_views.get("bbirthdate").vw.setWidth((int)((_views.get("etbirthdate").vw.getLeft()+_views.get("etbirthdate").vw.getWidth())-(0.005d * width)-(_views.get("etbirthdate").vw.getLeft()+(0.005d * width))));
_views.get("bbirthdate").vw.setTop((int)(_views.get("etbirthdate").vw.getTop()+(0.005d * height)));
_views.get("bbirthdate").vw.setHeight((int)((_views.get("etbirthdate").vw.getTop()+_views.get("etbirthdate").vw.getHeight())-(0.005d * height)-(_views.get("etbirthdate").vw.getTop()+(0.005d * height))));
// The top and height come first because the left and width below read getHeight. Height 1000 with
// the field at top 450 and height 100 gives top 470 and height 100 - 40 = 60.
_views.get("ivcalendar").vw.setTop((int)(_views.get("etbirthdate").vw.getTop()+((2d / 100) * height)));
_views.get("ivcalendar").vw.setHeight((int)((_views.get("etbirthdate").vw.getTop()+_views.get("etbirthdate").vw.getHeight())-((2d / 100) * height)-(_views.get("etbirthdate").vw.getTop()+((2d / 100) * height))));
// The left is the field's right edge minus a 3% margin minus the icon's own height, so the icon is
// square. Right edge 950 at width 1000 gives 950 - 30 - 60 = 860, and a width of 60.
_views.get("ivcalendar").vw.setLeft((int)((_views.get("etbirthdate").vw.getLeft()+_views.get("etbirthdate").vw.getWidth())-((3d / 100) * width)-_views.get("ivcalendar").vw.getHeight()));
_views.get("ivcalendar").vw.setWidth((int)((_views.get("etbirthdate").vw.getLeft()+_views.get("etbirthdate").vw.getWidth())-((3d / 100) * width)-((_views.get("etbirthdate").vw.getLeft()+_views.get("etbirthdate").vw.getWidth())-((3d / 100) * width)-_views.get("ivcalendar").vw.getHeight())));
_views.get("etinsurancenr").vw.setLeft((int)(((5d / 100) * width)));
_views.get("etinsurancenr").vw.setWidth((int)((95d / 100 * width) - ((5d / 100) * width)));
_views.get("etinsurancenr").vw.setTop((int)(((57d / 100) * height)));
_views.get("etinsurancenr").vw.setHeight((int)((67d / 100 * height) - ((57d / 100) * height)));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("etinsurancenr").vw).setTextSize((int)(16));
// The same square icon scheme as ivcalendar, anchored to the right end of etinsurancenr.
_views.get("ivinfo").vw.setTop((int)(_views.get("etinsurancenr").vw.getTop()+((2d / 100) * height)));
_views.get("ivinfo").vw.setHeight((int)((_views.get("etinsurancenr").vw.getTop()+_views.get("etinsurancenr").vw.getHeight())-((2d / 100) * height)-(_views.get("etinsurancenr").vw.getTop()+((2d / 100) * height))));
_views.get("ivinfo").vw.setLeft((int)((_views.get("etinsurancenr").vw.getLeft()+_views.get("etinsurancenr").vw.getWidth())-((3d / 100) * width)-_views.get("ivinfo").vw.getHeight()));
_views.get("ivinfo").vw.setWidth((int)((_views.get("etinsurancenr").vw.getLeft()+_views.get("etinsurancenr").vw.getWidth())-((3d / 100) * width)-((_views.get("etinsurancenr").vw.getLeft()+_views.get("etinsurancenr").vw.getWidth())-((3d / 100) * width)-_views.get("ivinfo").vw.getHeight())));
// This label covers 22% to 69% of the height and overlaps every field band from etfirstname
// through etinsurancenr.
_views.get("lnophoneinfo").vw.setLeft((int)(((5d / 100) * width)));
_views.get("lnophoneinfo").vw.setWidth((int)((95d / 100 * width) - ((5d / 100) * width)));
_views.get("lnophoneinfo").vw.setTop((int)(((22d / 100) * height)));
_views.get("lnophoneinfo").vw.setHeight((int)((69d / 100 * height) - ((22d / 100) * height)));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("lnophoneinfo").vw).setTextSize((int)(16));
_views.get("etphone").vw.setLeft((int)(((5d / 100) * width)));
_views.get("etphone").vw.setWidth((int)((95d / 100 * width) - ((5d / 100) * width)));
_views.get("etphone").vw.setTop((int)(((69d / 100) * height)));
_views.get("etphone").vw.setHeight((int)((79d / 100 * height) - ((69d / 100) * height)));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("etphone").vw).setTextSize((int)(16));
// This field uses the same rectangle as etphone.
_views.get("etphone2").vw.setLeft((int)(((5d / 100) * width)));
_views.get("etphone2").vw.setWidth((int)((95d / 100 * width) - ((5d / 100) * width)));
_views.get("etphone2").vw.setTop((int)(((69d / 100) * height)));
_views.get("etphone2").vw.setHeight((int)((79d / 100 * height) - ((69d / 100) * height)));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("etphone2").vw).setTextSize((int)(16));
// The button band runs from 83% to 93% of the height.
_views.get("bsend").vw.setLeft((int)(((5d / 100) * width)));
_views.get("bsend").vw.setWidth((int)((95d / 100 * width) - ((5d / 100) * width)));
_views.get("bsend").vw.setTop((int)(((83d / 100) * height)));
_views.get("bsend").vw.setHeight((int)((93d / 100 * height) - ((83d / 100) * height)));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("bsend").vw).setTextSize((int)(18));
// These bounds copy bsend exactly; left + width - left reduces to bsend's width.
_views.get("psend").vw.setLeft((int)(_views.get("bsend").vw.getLeft()));
_views.get("psend").vw.setWidth((int)( (_views.get("bsend").vw.getLeft()+_views.get("bsend").vw.getWidth()) -_views.get("bsend").vw.getLeft()));
_views.get("psend").vw.setTop((int)(_views.get("bsend").vw.getTop()));
_views.get("psend").vw.setHeight((int)( (_views.get("bsend").vw.getTop()+_views.get("bsend").vw.getHeight()) -_views.get("bsend").vw.getTop()));
// A square icon at the button's right end, inset 2% of the height vertically and 3% of the width
// from the right; the height must be set before the left reads it.
_views.get("ivsend").vw.setTop((int)(_views.get("bsend").vw.getTop()+((2d / 100) * height)));
_views.get("ivsend").vw.setHeight((int)( ((_views.get("bsend").vw.getTop()+_views.get("bsend").vw.getHeight()) -((2d / 100) * height))-(_views.get("bsend").vw.getTop()+((2d / 100) * height))));
_views.get("ivsend").vw.setLeft((int)((_views.get("bsend").vw.getLeft()+_views.get("bsend").vw.getWidth()-_views.get("ivsend").vw.getHeight())-((3d / 100) * width)));
_views.get("ivsend").vw.setWidth((int)((_views.get("bsend").vw.getLeft()+_views.get("bsend").vw.getWidth())-((3d / 100) * width)-((_views.get("bsend").vw.getLeft()+_views.get("bsend").vw.getWidth()-_views.get("ivsend").vw.getHeight())-((3d / 100) * width))));
// This panel fills the whole screen.
_views.get("panelinfotext").vw.setTop((int)(0));
_views.get("panelinfotext").vw.setHeight((int)((100d / 100 * height) - ((0 / 100.0 * height))));
_views.get("panelinfotext").vw.setLeft((int)(0));
_views.get("panelinfotext").vw.setWidth((int)((100d / 100 * width) - ((0 / 100.0 * width))));
// The list is inset 16% of the height at the top and bottom and 7% of the width at the sides. A
// 1000 x 1000 screen gives top 160, height 680, left 70 and width 860.
_views.get("clvinfotext").vw.setTop((int)(_views.get("panelinfotext").vw.getTop()+((16d / 100) * height)));
_views.get("clvinfotext").vw.setHeight((int)( (_views.get("panelinfotext").vw.getTop()+_views.get("panelinfotext").vw.getHeight()) -((16d / 100) * height)-(_views.get("panelinfotext").vw.getTop()+((16d / 100) * height))));
_views.get("clvinfotext").vw.setLeft((int)(_views.get("panelinfotext").vw.getLeft()+((7d / 100) * width)));
_views.get("clvinfotext").vw.setWidth((int)( (_views.get("panelinfotext").vw.getLeft()+_views.get("panelinfotext").vw.getWidth()) -((7d / 100) * width)-(_views.get("panelinfotext").vw.getLeft()+((7d / 100) * width))));
_views.get("clvnewregisterdata").vw.setLeft((int)(0));
_views.get("clvnewregisterdata").vw.setWidth((int)(100d / 100 * width));
// The top reads lgelbelinie's bounds, so it must follow that line's placement; the list then fills
// the height left below it.
_views.get("clvnewregisterdata").vw.setTop((int)(_views.get("lgelbelinie").vw.getTop()+_views.get("lgelbelinie").vw.getHeight()));
_views.get("clvnewregisterdata").vw.setHeight((int)(100d / 100 * height - ((_views.get("lgelbelinie").vw.getTop()+_views.get("lgelbelinie").vw.getHeight()))));
return;}
}
