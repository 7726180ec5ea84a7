/*
 * Lays out the news screen: a list from 23% of the height down, a full-screen backdrop, a panel at
 * 5–95% of the width by 10–90% of the height, a close button, two square icon views, a title and a
 * content view. After auto-scaling at rate 0.3, most bounds come from the screen size. A few read
 * bounds set just before them, so that order must be kept.
 */
package de.telnolia.kv365.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_news {
    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues _values,
           java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _views,
           int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3d);
         anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(_views);

_views.get("clvpage").vw.setLeft((int)(0+width*(0.0)));
_views.get("clvpage").vw.setWidth((int)((100d / 100 * width) - ((0 / 100.0 * width))));
_views.get("clvpage").vw.setTop((int)(((23d / 100) * height)));
_views.get("clvpage").vw.setHeight((int)((100d / 100 * height) - ((23d / 100) * height)));
_views.get("pbackgrundinfo").vw.setLeft((int)(0));
_views.get("pbackgrundinfo").vw.setWidth((int)(100d / 100 * width));
_views.get("pbackgrundinfo").vw.setTop((int)(((0d / 100) * height)));
_views.get("pbackgrundinfo").vw.setHeight((int)((100d / 100 * height) - ((0d / 100) * height)));
_views.get("pinfo").vw.setLeft((int)(((5d / 100) * width)));
_views.get("pinfo").vw.setWidth((int)((95d / 100 * width) - ((5d / 100) * width)));
_views.get("pinfo").vw.setTop((int)(((10d / 100) * height)));
_views.get("pinfo").vw.setHeight((int)((90d / 100 * height) - ((10d / 100) * height)));
// The button is placed from pinfo's width, not the screen edge. Width 1000 gives a pinfo width of
// 900, a left of 800 and a width of 880 - 800 = 80.
_views.get("bclose").vw.setLeft((int)( _views.get("pinfo").vw.getWidth()-((10d / 100) * width)));
_views.get("bclose").vw.setWidth((int)(_views.get("pinfo").vw.getWidth()-((2d / 100) * width)-( _views.get("pinfo").vw.getWidth()-((10d / 100) * width))));
// The top is 2% of the width, not the height, and the height equals the width set above, so the
// button is square: 20 and 80 at width 1000.
_views.get("bclose").vw.setTop((int)(((2d / 100) * width)));
_views.get("bclose").vw.setHeight((int)(_views.get("bclose").vw.getWidth()+((2d / 100) * width)-((2d / 100) * width)));
_views.get("ivappicon").vw.setTop((int)(((5d / 100) * height)));
_views.get("ivappicon").vw.setHeight((int)((15d / 100 * height) - ((5d / 100) * height)));
_views.get("ivappicon").vw.setLeft((int)(((5d / 100) * width)));
// The width equals the height just set, so the icon is square; wvappicon repeats the same bounds.
_views.get("ivappicon").vw.setWidth((int)(_views.get("ivappicon").vw.getHeight()+((5d / 100) * width)-((5d / 100) * width)));
_views.get("wvappicon").vw.setTop((int)(((5d / 100) * height)));
_views.get("wvappicon").vw.setHeight((int)((15d / 100 * height) - ((5d / 100) * height)));
_views.get("wvappicon").vw.setLeft((int)(((5d / 100) * width)));
_views.get("wvappicon").vw.setWidth((int)(_views.get("wvappicon").vw.getHeight()+((5d / 100) * width)-((5d / 100) * width)));
_views.get("linfotitle").vw.setTop((int)(((0d / 100) * height)));
_views.get("linfotitle").vw.setHeight((int)((20d / 100 * height) - ((0d / 100) * height)));
// The left is the icon's right edge plus its left margin again. With a 1000 x 1000 screen: 50 +
// 100 + 50 = 200, and a width of 900 - 50 - 200 = 650.
_views.get("linfotitle").vw.setLeft((int)(_views.get("ivappicon").vw.getLeft()+_views.get("ivappicon").vw.getWidth()+_views.get("ivappicon").vw.getLeft()));
_views.get("linfotitle").vw.setWidth((int)(_views.get("pinfo").vw.getWidth()-_views.get("ivappicon").vw.getLeft()-(_views.get("ivappicon").vw.getLeft()+_views.get("ivappicon").vw.getWidth()+_views.get("ivappicon").vw.getLeft())));
_views.get("wvinfo").vw.setLeft((int)(0));
_views.get("wvinfo").vw.setWidth((int)(100d / 100 * width));
_views.get("wvinfo").vw.setTop((int)(((22d / 100) * height)));
_views.get("wvinfo").vw.setHeight((int)((100d / 100 * height) - ((22d / 100) * height)));
return;}
}
