/*
 * Lays out a header screen by giving each named view an absolute left, top, width and height
 * computed from the parent's pixel width and height, after a global scaling pass. Most values are
 * percentages of _width or _height. Others come from views placed earlier, such as tbmenu,
 * pheader, blogout, lheading, lblauelinie and btnreturn, so those views must be set before the
 * lines that read them. Several views are made square by copying their height into their width.
 * Each lookup is dereferenced directly, so every name used here must be present in _views.
 */
package de.telnolia.kv365.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

/**
 * Holds only the static layout routine and keeps no state between calls.
 */
public class LS_header {

    /**
     * _width and _height are the parent size in pixels; the worked numbers below assume 1000 by
     * 500.
     */
    public static void LS_general(BA ba, android.view.View _view, anywheresoftware.b4a.keywords.LayoutValues _values,
        java.util.Map _props, java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> _views,
        int _width, int _height, float _scale) throws Exception{

// The scale rate is set before scaleAll so that the scaling pass uses it; the explicit bounds set
// afterwards replace the scaled values for every property they touch.
LayoutBuilder.setScaleRate(0.3);

LayoutBuilder.scaleAll(_views);

// Fills the whole parent: 0% to 100% gives left 0, width 1000, top 0, height 500.
_views.get("pgesture").vw.setLeft((int)((0d / 100 * _width)));
_views.get("pgesture").vw.setWidth((int)((100d / 100 * _width) - (0d / 100 * _width)));
_views.get("pgesture").vw.setTop((int)((0d / 100 * _height)));
_views.get("pgesture").vw.setHeight((int)((100d / 100 * _height) - (0d / 100 * _height)));
_views.get("pheader").vw.setLeft((int)((0d / 100 * _width)));
_views.get("pheader").vw.setWidth((int)((100d / 100 * _width) - (0d / 100 * _width)));
_views.get("pheader").vw.setTop((int)((0d / 100 * _height)));
// The header band ends at 22% of the height, 110 px; clvusermenu and lseparator later start at
// this edge.
_views.get("pheader").vw.setHeight((int)((22d / 100 * _height) - (0d / 100 * _height)));
_views.get("lconnectiontstate").vw.setLeft((int)((2d / 100 * _width)));
_views.get("lconnectiontstate").vw.setWidth((int)((98d / 100 * _width) - (2d / 100 * _width)));
_views.get("lconnectiontstate").vw.setTop((int)((1d / 100 * _height)));
_views.get("lconnectiontstate").vw.setHeight((int)((5d / 100 * _height) - (1d / 100 * _height)));
_views.get("tbmenu").vw.setTop((int)((3d / 100 * _height)));
_views.get("tbmenu").vw.setHeight((int)((8d / 100 * _height) - (3d / 100 * _height)));
_views.get("tbmenu").vw.setLeft((int)((5d / 100 * _width)));
// Width equals the height just set, which makes a square: top 15, height 40 - 15 = 25, left 50,
// width 25.
_views.get("tbmenu").vw.setWidth((int)(((5d / 100 * _width) + _views.get("tbmenu").vw.getHeight()) - (5d / 100 * _width)));
_views.get("busermenu").vw.setTop((_views.get("tbmenu").vw).getTop());
// Height is tbmenu's height minus its top, 25 - 15 = 10, not its bottom edge.
_views.get("busermenu").vw.setHeight((_views.get("tbmenu").vw).getHeight() - (_views.get("tbmenu").vw).getTop());
// Right-aligns a square inset by tbmenu's left margin, using the height set just above: 0 + 1000 -
// 10 - 50 = 940.
_views.get("busermenu").vw.setLeft((_views.get("pheader").vw).getLeft() + (_views.get("pheader").vw).getWidth() - (_views.get("busermenu").vw).getHeight() - (_views.get("tbmenu").vw).getLeft());
// Width reduces to the height, 1000 - 50 - 940 = 10, so the right edge sits at 950.
_views.get("busermenu").vw.setWidth((_views.get("pheader").vw).getLeft() + (_views.get("pheader").vw).getWidth() - (_views.get("tbmenu").vw).getLeft() - ((_views.get("pheader").vw).getLeft() + (_views.get("pheader").vw).getWidth() - (_views.get("busermenu").vw).getHeight() - (_views.get("tbmenu").vw).getLeft()));
// Uses the same formulas as busermenu, so badd gets the same rectangle: left 940, top 15, 10 by
// 10.
_views.get("badd").vw.setTop((_views.get("tbmenu").vw).getTop());
_views.get("badd").vw.setHeight((_views.get("tbmenu").vw).getHeight() - (_views.get("tbmenu").vw).getTop());
_views.get("badd").vw.setLeft((_views.get("pheader").vw).getLeft() + (_views.get("pheader").vw).getWidth() - (_views.get("badd").vw).getHeight() - (_views.get("tbmenu").vw).getLeft());
_views.get("badd").vw.setWidth((_views.get("pheader").vw).getLeft() + (_views.get("pheader").vw).getWidth() - (_views.get("tbmenu").vw).getLeft() - ((_views.get("pheader").vw).getLeft() + (_views.get("pheader").vw).getWidth() - (_views.get("badd").vw).getHeight() - (_views.get("tbmenu").vw).getLeft()));
_views.get("ivlogobkk").vw.setTop((_views.get("tbmenu").vw).getTop());
// Top plus height minus top leaves tbmenu's height, 25.
_views.get("ivlogobkk").vw.setHeight((_views.get("tbmenu").vw).getTop() + (_views.get("tbmenu").vw).getHeight() - (_views.get("tbmenu").vw).getTop());
_views.get("ivlogobkk").vw.setLeft((int)((_views.get("tbmenu").vw).getLeft() + (_views.get("tbmenu").vw).getWidth() + (2d / 100 * _width)));
// Starts 2% of the width right of tbmenu (50 + 25 + 20 = 95), and its width is its height times
// the fixed factor: 25 × 3.128 truncated to 78.
_views.get("ivlogobkk").vw.setWidth((int)((_views.get("tbmenu").vw).getLeft() + (_views.get("tbmenu").vw).getWidth() + (2d / 100 * _width) + _views.get("ivlogobkk").vw.getHeight() * 3.128440366972477 - ((_views.get("tbmenu").vw).getLeft() + (_views.get("tbmenu").vw).getWidth() + (2d / 100 * _width))));
_views.get("bsearchinheader").vw.setTop((int)((_views.get("tbmenu").vw).getTop() + (1d / 100 * _height)));
// Moved down by 1% of the height, 15 + 5 = 20, while keeping tbmenu's height of 25.
_views.get("bsearchinheader").vw.setHeight((int)((_views.get("tbmenu").vw).getTop() + (_views.get("tbmenu").vw).getHeight() + (1d / 100 * _height) - ((_views.get("tbmenu").vw).getTop() + (1d / 100 * _height))));
_views.get("bsearchinheader").vw.setLeft((int)((_views.get("ivlogobkk").vw).getLeft() + (_views.get("ivlogobkk").vw).getWidth() + (30d / 100 * _width)));
// Placed 30% of the width past ivlogobkk's right edge, 95 + 78 + 300 = 473, with a width equal to
// tbmenu's height, 25.
_views.get("bsearchinheader").vw.setWidth((int)((_views.get("ivlogobkk").vw).getLeft() + (_views.get("ivlogobkk").vw).getWidth() + (30d / 100 * _width) + (_views.get("tbmenu").vw).getHeight() - ((_views.get("ivlogobkk").vw).getLeft() + (_views.get("ivlogobkk").vw).getWidth() + (30d / 100 * _width))));
_views.get("blogout").vw.setTop((int)((2d / 100 * _height)));
_views.get("blogout").vw.setHeight((int)((9d / 100 * _height) - (2d / 100 * _height)));
// Makes a square at the header's right with a 1% margin: height 45 - 10 = 35, left 1000 - 35 - 10
// = 955.
_views.get("blogout").vw.setLeft((int)((_views.get("pheader").vw).getLeft() + (_views.get("pheader").vw).getWidth() - (_views.get("blogout").vw).getHeight() - (1d / 100 * _width)));
_views.get("blogout").vw.setWidth((int)((_views.get("pheader").vw).getLeft() + (_views.get("pheader").vw).getWidth() - (1d / 100 * _width) - ((_views.get("pheader").vw).getLeft() + (_views.get("pheader").vw).getWidth() - (_views.get("blogout").vw).getHeight() - (1d / 100 * _width))));
_views.get("luser").vw.setTop((int)((0d / 100 * _height)));
_views.get("luser").vw.setHeight((int)((11d / 100 * _height) - (0d / 100 * _height)));
_views.get("luser").vw.setLeft((int)((_views.get("tbmenu").vw).getLeft() + (_views.get("tbmenu").vw).getWidth() + (1d / 100 * _width)));
// Spans from 1% right of tbmenu (85) to 3% left of blogout: 955 - 30 - 85 = 840. blogout must
// already be placed.
_views.get("luser").vw.setWidth((int)((_views.get("blogout").vw).getLeft()- (3d / 100 * _width) - ((_views.get("tbmenu").vw).getLeft() + (_views.get("tbmenu").vw).getWidth() + (1d / 100 * _width))));
_views.get("ivbackarrow").vw.setTop((int)((14.7d / 100 * _height)));
// The int casts truncate toward zero: top 73.5 becomes 73, and height 91 - 73.5 = 17.5 becomes 17.
_views.get("ivbackarrow").vw.setHeight((int)((18.2d / 100 * _height) - (14.7d / 100 * _height)));
_views.get("ivbackarrow").vw.setLeft((int)((5d / 100 * _width)));
_views.get("ivbackarrow").vw.setWidth((int)(((5d / 100 * _width) + _views.get("ivbackarrow").vw.getHeight()) - (5d / 100 * _width)));
_views.get("bforbackarrow").vw.setLeft((int)((0d / 100 * _width)));
_views.get("bforbackarrow").vw.setWidth((int)((20d / 100 * _width) - (0d / 100 * _width)));
_views.get("bforbackarrow").vw.setTop((int)((13d / 100 * _height)));
_views.get("bforbackarrow").vw.setHeight((int)((22d / 100 * _height) - (13d / 100 * _height)));
_views.get("ivlogo").vw.setTop((int)((10d / 100 * _height)));
_views.get("ivlogo").vw.setHeight((int)((19d / 100 * _height) - (10d / 100 * _height)));
_views.get("ivlogo").vw.setLeft((int)((5d / 100 * _width)));
// A height of 45 times the fixed factor gives a width of 191.
_views.get("ivlogo").vw.setWidth((int)(((5d / 100 * _width) + (_views.get("ivlogo").vw.getHeight() * 4.248366013071895)) - (5d / 100 * _width)));
_views.get("lheading").vw.setTop((int)((13.5d / 100 * _height)));
_views.get("lheading").vw.setHeight((int)((19.5d / 100 * _height) - (13.5d / 100 * _height)));
_views.get("lheading").vw.setLeft((int)((15d / 100 * _width)));
_views.get("lheading").vw.setWidth((int)((95d / 100 * _width) - (15d / 100 * _width)));
// The cast throws ClassCastException unless the view implements DesignerTextSizeMethod; the text
// size is then set directly to 22.
anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod designerTextViewMethods0 = (anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) _views.get("lheading").vw;
designerTextViewMethods0.setTextSize((float)(22));
_views.get("binfo").vw.setTop((int)((13.5d / 100 * _height)));
_views.get("binfo").vw.setHeight((int)((19.5d / 100 * _height) - (13.5d / 100 * _height)));
_views.get("binfo").vw.setLeft((int)((97d / 100 * _width) - (_views.get("binfo").vw).getHeight()));
// Pins the right edge at 97% of the width: height 30, left 970 - 30 = 940, width 30.
_views.get("binfo").vw.setWidth((int)((97d / 100 * _width) - ((97d / 100 * _width) - (_views.get("binfo").vw).getHeight())));
_views.get("binfopoints").vw.setTop((int)((13d / 100 * _height)));
_views.get("binfopoints").vw.setHeight((int)((19d / 100 * _height) - (13d / 100 * _height)));
// Matches blogout's right edge, 955 + 35 = 990; with a height of 95 - 65 = 30, the left edge is
// 960.
_views.get("binfopoints").vw.setLeft((int)((_views.get("blogout").vw).getLeft() + (_views.get("blogout").vw).getWidth() - (_views.get("binfopoints").vw).getHeight()));
_views.get("binfopoints").vw.setWidth((int)((_views.get("blogout").vw).getLeft() + (_views.get("blogout").vw).getWidth() - ((_views.get("blogout").vw).getLeft() + (_views.get("blogout").vw).getWidth() - (_views.get("binfopoints").vw).getHeight())));
_views.get("bsettings").vw.setTop((int)((12d / 100 * _height)));
_views.get("bsettings").vw.setHeight((int)((17d / 100 * _height) - (12d / 100 * _height)));
_views.get("bsettings").vw.setLeft((int)((_views.get("blogout").vw).getLeft()));
// Shares blogout's left edge, 955, and is as wide as its own height, 85 - 60 = 25.
_views.get("bsettings").vw.setWidth((int)((_views.get("blogout").vw).getLeft() + (_views.get("bsettings").vw).getHeight() - (_views.get("blogout").vw).getLeft()));
// Only top and height follow lheading; lyear's left and width stay as the scaling pass left them.
_views.get("lyear").vw.setTop((int)((_views.get("lheading").vw).getTop()));
_views.get("lyear").vw.setHeight((int)((_views.get("lheading").vw).getTop() + (_views.get("lheading").vw).getHeight() - (_views.get("lheading").vw).getTop()));
_views.get("lblauelinie").vw.setLeft((int)((0d / 100 * _width)));
_views.get("lblauelinie").vw.setWidth((int)((100d / 100 * _width) - (0d / 100 * _width)));
_views.get("lblauelinie").vw.setTop((int)((20d / 100 * _height)));
_views.get("lblauelinie").vw.setHeight((int)((21d / 100 * _height) - (20d / 100 * _height)));
_views.get("lgelbelinie").vw.setLeft((int)((0d / 100 * _width)));
_views.get("lgelbelinie").vw.setWidth((int)((100d / 100 * _width) - (0d / 100 * _width)));
// Starts at the blue line's bottom, 100 + 5 = 105, and its height runs to 22% of the height, 110 -
// 105 = 5, giving the same bottom as pheader.
_views.get("lgelbelinie").vw.setTop((_views.get("lblauelinie").vw).getTop() + (_views.get("lblauelinie").vw).getHeight());
_views.get("lgelbelinie").vw.setHeight((int)((22d / 100 * _height) - ((_views.get("lblauelinie").vw).getTop() + (_views.get("lblauelinie").vw).getHeight())));
_views.get("ivversion").vw.setTop((int)((0d / 100 * _height)));
// Height is the blue line's top, 100, and the next lines make the view a square at the right edge
// with left 900.
_views.get("ivversion").vw.setHeight((int)((_views.get("lblauelinie").vw).getTop() - (0d / 100 * _height)));
_views.get("ivversion").vw.setLeft((int)((100d / 100 * _width) - (_views.get("ivversion").vw).getHeight()));
_views.get("ivversion").vw.setWidth((int)((100d / 100 * _width) - ((100d / 100 * _width) - (_views.get("ivversion").vw).getHeight())));
_views.get("clvusermenu").vw.setLeft((int)((0d / 100 * _width)));
_views.get("clvusermenu").vw.setWidth((int)((100d / 100 * _width) - (0d / 100 * _width)));
// pheader's top is 0, so its height, 110, is also its bottom; the list fills the remaining 390 px.
_views.get("clvusermenu").vw.setTop((_views.get("pheader").vw).getHeight());
_views.get("clvusermenu").vw.setHeight((int)((100d / 100 * _height) - (_views.get("pheader").vw).getHeight()));
_views.get("linfoheader").vw.setLeft((int)((5d / 100 * _width)));
_views.get("linfoheader").vw.setWidth((int)((95d / 100 * _width) - (5d / 100 * _width)));
_views.get("linfoheader").vw.setTop((int)((11d / 100 * _height)));
_views.get("linfoheader").vw.setHeight((int)((22d / 100 * _height) - (11d / 100 * _height)));
anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod designerTextViewMethods1 = (anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) _views.get("linfoheader").vw;
designerTextViewMethods1.setTextSize((float)(18));
_views.get("wvinfo").vw.setLeft((int)((5d / 100 * _width)));
_views.get("wvinfo").vw.setWidth((int)((95d / 100 * _width) - (5d / 100 * _width)));
_views.get("wvinfo").vw.setTop((int)((25d / 100 * _height)));
_views.get("wvinfo").vw.setHeight((int)((92d / 100 * _height) - (25d / 100 * _height)));
_views.get("btnreturnseiten").vw.setLeft((int)((0d / 100 * _width)));
_views.get("btnreturnseiten").vw.setWidth((int)((100d / 100 * _width) - (0d / 100 * _width)));
_views.get("btnreturnseiten").vw.setTop((int)((0d / 100 * _height)));
_views.get("btnreturnseiten").vw.setHeight((int)((100d / 100 * _height) - (0d / 100 * _height)));
_views.get("btnreturn").vw.setLeft((int)((87d / 100 * _width)));
_views.get("btnreturn").vw.setWidth((int)((95d / 100 * _width) - (87d / 100 * _width)));
_views.get("btnreturn").vw.setTop((int)((4d / 100 * _height)));
// Adding and then removing 4% of the height leaves a height equal to the width, 80, which makes a
// square at left 870.
_views.get("btnreturn").vw.setHeight((int)((4d / 100 * _height) + (_views.get("btnreturn").vw).getWidth() - (4d / 100 * _height)));
_views.get("linfo").vw.setLeft((int)((87d / 100 * _width)));
_views.get("linfo").vw.setWidth((int)((95d / 100 * _width) - (87d / 100 * _width)));
_views.get("linfo").vw.setTop((int)((0d / 100 * _height)));
// Runs from the top to btnreturn's bottom, 20 + 80 = 100, over the same columns as btnreturn.
_views.get("linfo").vw.setHeight((int)((4d / 100 * _height) + (_views.get("btnreturn").vw).getWidth() - (0d / 100 * _height)));
anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod designerTextViewMethods2 = (anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) _views.get("linfo").vw;
designerTextViewMethods2.setTextSize((float)(17));
_views.get("lreturntext").vw.setLeft((int)((60d / 100 * _width)));
_views.get("lreturntext").vw.setWidth((int)((86d / 100 * _width) - (60d / 100 * _width)));
_views.get("lreturntext").vw.setTop((int)((4d / 100 * _height)));
// Sits left of btnreturn, from 600 to 860, with btnreturn's top and height.
_views.get("lreturntext").vw.setHeight((int)((4d / 100 * _height) + (_views.get("btnreturn").vw).getWidth() - (4d / 100 * _height)));
anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod designerTextViewMethods3 = (anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) _views.get("lreturntext").vw;
designerTextViewMethods3.setTextSize((float)(15));
_views.get("lseparator").vw.setLeft((int)((5d / 100 * _width)));
_views.get("lseparator").vw.setWidth((int)((95d / 100 * _width) - (5d / 100 * _width)));
_views.get("lseparator").vw.setTop((int)((22d / 100 * _height)));
// Spans 22% to 26% of the height, 110 to 130, starting at pheader's bottom edge.
_views.get("lseparator").vw.setHeight((int)((26d / 100 * _height) - (22d / 100 * _height)));
}
}
