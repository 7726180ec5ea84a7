/*
 * Positions the member-selection screen after scaling all views at rate 0.3. A title label and two
 * selectors share one row from 0.25h to 0.33h between the 5% and 95% lines. Each selector has a
 * square arrow icon at its right end, and a list sits below from 0.22h down. Later placements read
 * earlier ones back through getTop, getLeft, getWidth and getHeight, so the order of the calls
 * matters.
 */
package de.telnolia.kv365.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_bonusmaintui {
 public static void LS_general(BA ba, View parent, LayoutValues LV, Map userDefinedValues, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int w, int h, float scale) throws Exception{
                  LayoutBuilder.setScaleRate(0.3);
                  LayoutBuilder.scaleAll(views);
double width = w;
double leftMargin = 0.05 * width;
int marginLeft = (int) leftMargin;
views.get("lmembertitle").
vw.setLeft(marginLeft);
int contentWidth = (int) (0.95 * width - leftMargin);
views.get("lmembertitle").
vw.setWidth(contentWidth);
double height = h;
double rowTop = 0.25 * height;
int rowTopPx = (int) rowTop;
views.get("lmembertitle").
vw.setTop(rowTopPx);
// At w = 1000 and h = 2000 the shared row has left 50, width 900, top 500 and height 160.
// lmembertitle, smember and speriod all get this same rectangle.
int rowHeight = (int) (0.33 * height - rowTop);
views.get("lmembertitle").
vw.setHeight(rowHeight);
views.get("smember").
vw.setLeft(marginLeft);
views.get("smember").
vw.setWidth(contentWidth);
views.get("smember").
vw.setTop(rowTopPx);
views.get("smember").
vw.setHeight(rowHeight);
// The arrow is inset 0.02h at top and bottom, giving top 540 and height 160 - 80 = 80 in the
// example. Its height must be set before the left and width lines below, which read it back.
double arrowPadding = 0.02 * height;
views.get("ivarrow").
vw.setTop((int) (views.get("smember").vw.getTop() + arrowPadding));
views.get("ivarrow").
vw.setHeight((int) (views.get("smember").vw.getTop() + views.get("smember").vw.getHeight() - arrowPadding -
                           (views.get("smember").vw.getTop() + arrowPadding)));
// the arrow is square and sits at the right end of smember
views.get("ivarrow").
vw.setLeft((int) (views.get("smember").vw.getLeft() + views.get("smember").vw.getWidth() - views.get("ivarrow").vw.getHeight() - leftMargin));
// The width is the gap from that left edge to smember's right edge minus leftMargin, which equals
// the height. In the example that gives left 820, width 80 and a right edge at 900.
views.get("ivarrow").
vw.setWidth((int) (views.get("smember").vw.getLeft() + views.get("smember").vw.getWidth() - leftMargin -
                           (views.get("smember").vw.getLeft() + views.get("smember").vw.getWidth() - views.get("ivarrow").vw.getHeight() - leftMargin)));
views.get("speriod").
vw.setLeft(marginLeft);
views.get("speriod").
vw.setWidth(contentWidth);
views.get("speriod").
vw.setTop(rowTopPx);
views.get("speriod").
vw.setHeight(rowHeight);
// ivarrowperiod takes its geometry from smember and ivarrow, not from speriod. Because speriod has
// the same rectangle as smember, the two arrows coincide, and ivarrow must be placed first.
views.get("ivarrowperiod").
vw.setTop((int) (views.get("smember").vw.getTop() + arrowPadding));
views.get("ivarrowperiod").
vw.setHeight((int) (views.get("smember").vw.getTop() + views.get("smember").vw.getHeight() - arrowPadding -
                           (views.get("smember").vw.getTop() + arrowPadding)));
views.get("ivarrowperiod").
vw.setLeft((int) (views.get("smember").vw.getLeft() + views.get("smember").vw.getWidth() - views.get("ivarrow").vw.getHeight() - leftMargin));
views.get("ivarrowperiod").
vw.setWidth((int) (views.get("smember").vw.getLeft() + views.get("smember").vw.getWidth() - leftMargin -
                           (views.get("smember").vw.getLeft() + views.get("smember").vw.getWidth() - views.get("ivarrow").vw.getHeight() - leftMargin)));
double menuLeft = 0.0 * width;
views.get("clvbonusmenu").
vw.setLeft((int) menuLeft);
views.get("clvbonusmenu").
vw.setWidth((int) (width * 1.0 - menuLeft));
// The list spans the full width from 0.22h to the bottom, which is 440 to 2000 at h = 2000. It
// starts above the 0.25h row.
double menuTop = 0.22 * height;
views.get("clvbonusmenu").
vw.setTop((int) menuTop);
views.get("clvbonusmenu").
vw.setHeight((int) (height * 1.0 - menuTop));
}
}
