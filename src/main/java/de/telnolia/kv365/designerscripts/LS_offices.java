/*
 * Positions one screen's views as fractions of _width and _height, after the library has scaled
 * every view. Most views get fixed fractional rectangles. Several instead read back bounds just
 * assigned to another view, so the statements must run in this order. Each key must be present in
 * views, because every lookup is dereferenced at once.
 */
package de.telnolia.kv365.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_offices {
/**
 * Widths and heights are written as far edge minus near edge and truncated by the int cast, so the
 * 0.05 to 0.95 span at _width 1000 gives left 50 and width 900.
 */
public static void LS_general(BA ba, View rootView, anywheresoftware.b4a.keywords.LayoutValues lv, Map tags, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int _width, int _height, float _scale) throws Exception {
LayoutBuilder.setScaleRate(0.300);
// Scaling runs first, and the explicit bounds below then replace the position and size of each
// listed view.
LayoutBuilder.scaleAll(views);
views.get("sdistance").vw.setLeft((int)((0.05)*_width));
views.get("sdistance").vw.setWidth((int)((0.95)*_width - (0.05)*_width));
views.get("sdistance").vw.setTop((int)((0.29)*_height));
views.get("sdistance").vw.setHeight((int)((0.36)*_height - (0.29)*_height));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("sdistance").vw)).setTextSize(14);
// The icon is inset 0.01 of the height inside sdistance: at _height 2000, sdistance spans 580 to
// 720, so the icon gets top 600 and height 100.
views.get("ivarrowdistance").vw.setTop((int)((views.get("sdistance").vw.getTop()) + (0.01)*_height));
views.get("ivarrowdistance").vw.setHeight((int)((views.get("sdistance").vw.getTop()+views.get("sdistance").vw.getHeight()) - (0.01)*_height - ((views.get("sdistance").vw.getTop()) + (0.01)*_height)));
// Left is sdistance's right edge minus 0.05 of the width minus the icon's own height, so the width
// then equals that height and the icon is square (left 800, width 100 at _width 1000).
views.get("ivarrowdistance").vw.setLeft((int)((views.get("sdistance").vw.getLeft()+views.get("sdistance").vw.getWidth()) - (0.05)*_width - views.get("ivarrowdistance").vw.getHeight()));
views.get("ivarrowdistance").vw.setWidth((int)((views.get("sdistance").vw.getLeft()+views.get("sdistance").vw.getWidth()) - (0.05)*_width - (((views.get("sdistance").vw.getLeft()+views.get("sdistance").vw.getWidth()) - (0.05)*_width - views.get("ivarrowdistance").vw.getHeight()))));
views.get("ldistance").vw.setLeft((int)((0.05)*_width));
views.get("ldistance").vw.setWidth((int)((0.95)*_width - (0.05)*_width));
// ldistance reuses sdistance's height, shifted up so it ends exactly at sdistance's top (440 to
// 580).
views.get("ldistance").vw.setTop((int)((views.get("sdistance").vw.getTop()) - (0.07)*_height));
views.get("ldistance").vw.setHeight((int)((views.get("sdistance").vw.getTop()) - ((views.get("sdistance").vw.getTop()) - (0.07)*_height)));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("ldistance").vw)).setTextSize(14);
views.get("clvoffices").vw.setLeft((int)((0.05)*_width));
views.get("clvoffices").vw.setWidth((int)((0.95)*_width - (0.05)*_width));
views.get("clvoffices").vw.setTop((int)((0.39)*_height));
views.get("clvoffices").vw.setHeight((int)((0.99)*_height - (0.39)*_height));
views.get("phgoeffnungszeiten").vw.setLeft((int)((0.0)*_width));
views.get("phgoeffnungszeiten").vw.setWidth((int)((1)*_width - (0.0)*_width));
views.get("phgoeffnungszeiten").vw.setTop((int)((0.0)*_height));
views.get("phgoeffnungszeiten").vw.setHeight((int)((1)*_height - (0.0)*_height));
views.get("pforwvoeffnungszeiten").vw.setLeft((int)((views.get("phgoeffnungszeiten").vw.getLeft()) + (0.05)*_width));
views.get("pforwvoeffnungszeiten").vw.setWidth((int)((views.get("phgoeffnungszeiten").vw.getLeft()+views.get("phgoeffnungszeiten").vw.getWidth()) - (0.05)*_width - ((views.get("phgoeffnungszeiten").vw.getLeft()) + (0.05)*_width)));
views.get("pforwvoeffnungszeiten").vw.setTop((int)((views.get("phgoeffnungszeiten").vw.getTop()) + (0.3)*_height));
views.get("pforwvoeffnungszeiten").vw.setHeight((int)((views.get("phgoeffnungszeiten").vw.getTop()+views.get("phgoeffnungszeiten").vw.getHeight()) - (0.27)*_height - ((views.get("phgoeffnungszeiten").vw.getTop()) + (0.3)*_height)));
views.get("btnclosepopup").vw.setLeft((int)((0.8)*_width));
views.get("btnclosepopup").vw.setWidth((int)((0.88)*_width - (0.8)*_width));
views.get("btnclosepopup").vw.setTop((int)((0.02)*_height));
// The added and subtracted 0.02 of the height cancel, so the height equals the width and the
// button is square (80 by 80).
views.get("btnclosepopup").vw.setHeight((int)((views.get("btnclosepopup").vw.getWidth()) + (0.02)*_height - (0.02)*_height));
views.get("ivclosepopuppic").vw.setLeft((int)((0.8)*_width));
views.get("ivclosepopuppic").vw.setWidth((int)((0.88)*_width - (0.8)*_width));
views.get("ivclosepopuppic").vw.setTop((int)((0.02)*_height));
// The picture copies the button's rectangle and reads the button's width, so it must follow the
// button.
views.get("ivclosepopuppic").vw.setHeight((int)((views.get("btnclosepopup").vw.getWidth()) + (0.02)*_height - (0.02)*_height));
views.get("lblservicestelle").vw.setLeft((int)((0.01)*_width));
views.get("lblservicestelle").vw.setWidth((int)((0.79)*_width - (0.01)*_width));
views.get("lblservicestelle").vw.setTop((int)((0)*_height));
// The label ends 0.02 of the height below the button's bottom edge: 40 + 80 + 40 = 160.
views.get("lblservicestelle").vw.setHeight((int)((views.get("btnclosepopup").vw.getTop()+views.get("btnclosepopup").vw.getHeight()) + (0.02)*_height - (0)*_height));
// At 1000 by 2000, pforwvoeffnungszeiten is at left 50, width 900, top 600, height 860. This view
// therefore gets left 0, width 910, top 160 and height 860 - 20 - 160 = 680.
views.get("wvpopupoeffnung").vw.setLeft((int)((views.get("pforwvoeffnungszeiten").vw.getLeft()) - (0.05)*_width));
views.get("wvpopupoeffnung").vw.setWidth((int)((views.get("pforwvoeffnungszeiten").vw.getLeft()+views.get("pforwvoeffnungszeiten").vw.getWidth()) - (0.04)*_width - ((views.get("pforwvoeffnungszeiten").vw.getLeft()) - (0.05)*_width)));
views.get("wvpopupoeffnung").vw.setTop((int)((views.get("lblservicestelle").vw.getTop()) + views.get("lblservicestelle").vw.getHeight()));
views.get("wvpopupoeffnung").vw.setHeight((int)((views.get("pforwvoeffnungszeiten").vw.getHeight()) - (0.01)*_height - ((views.get("lblservicestelle").vw.getTop()) + views.get("lblservicestelle").vw.getHeight())));
views.get("lgpsinfo").vw.setLeft((int)((0.25)*_width));
views.get("lgpsinfo").vw.setWidth((int)((0.75)*_width - (0.25)*_width));
views.get("lgpsinfo").vw.setTop((int)((0.39)*_height));
views.get("lgpsinfo").vw.setHeight((int)((0.59)*_height - (0.39)*_height));
// ivsanduhr takes clvoffices' rectangle, and lgpsinfo sits centred in its upper part, so the three
// overlap.
views.get("ivsanduhr").vw.setLeft((int)((0.05)*_width));
views.get("ivsanduhr").vw.setWidth((int)((0.95)*_width - (0.05)*_width));
views.get("ivsanduhr").vw.setTop((int)((0.39)*_height));
views.get("ivsanduhr").vw.setHeight((int)((0.99)*_height - (0.39)*_height));
}
}
