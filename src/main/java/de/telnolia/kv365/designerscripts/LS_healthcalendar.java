/*
 * Splits the screen vertically into a header band from 0% to 22% of the height, a list from 22% to
 * 100% and a footer from 90% to 100%, all full width, after the same scaling pass.
 */
package de.telnolia.kv365.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_healthcalendar {

    public static void LS_general(BA ba, android.view.View _view, anywheresoftware.b4a.keywords.LayoutValues _values,
        java.util.Map _props, java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> _views,
        int _width, int _height, float _scale) throws Exception{

LayoutBuilder.setScaleRate(0.3);

LayoutBuilder.scaleAll(_views);

_views.get("cvheader").vw.setLeft((int)((0d / 100 * _width)));
_views.get("cvheader").vw.setWidth((int)((100d / 100 * _width) - (0d / 100 * _width)));
_views.get("cvheader").vw.setTop((int)((0d / 100 * _height)));
_views.get("cvheader").vw.setHeight((int)((22d / 100 * _height) - (0d / 100 * _height)));
_views.get("clvpage").vw.setLeft((int)((0d / 100 * _width)));
_views.get("clvpage").vw.setWidth((int)((100d / 100 * _width) - (0d / 100 * _width)));
_views.get("clvpage").vw.setTop((int)((22d / 100 * _height)));
_views.get("clvpage").vw.setHeight((int)((100d / 100 * _height) - (22d / 100 * _height)));
// A literal 0 gives the same left as 0% of the width; the footer overlaps the bottom tenth of the
// list, 450 to 500 of a 500 px height.
_views.get("cvfooter").vw.setLeft((int)((0)));
_views.get("cvfooter").vw.setWidth((int)((100d / 100 * _width) - (0)));
_views.get("cvfooter").vw.setTop((int)((90d / 100 * _height)));
_views.get("cvfooter").vw.setHeight((int)((100d / 100 * _height) - (90d / 100 * _height)));
}
}
