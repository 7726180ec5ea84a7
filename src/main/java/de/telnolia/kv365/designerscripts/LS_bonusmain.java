/*
 * Lays out the bonus screen for a parent of size w by h. Every view is first scaled at rate 0.3 by
 * LayoutBuilder.scaleAll. Each view named here is then given an absolute left, top, width and
 * height computed as fractions of w and h. A two-column, two-row grid of labels shares three
 * lines: the left margin at 5% of w, the middle at 50% and the right edge at 95%. Each coordinate
 * is truncated to int on its own, so adjacent edges can land a pixel apart.
 */
package de.telnolia.kv365.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_bonusmain {
 public static void LS_general(BA ba, View parent, LayoutValues LV, Map userDefinedValues, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int w, int h, float scale) throws Exception{
                  LayoutBuilder.setScaleRate(0.3);
                  // The four label text sizes below are assigned after this call, so 16 is the
                  // last text size this method gives them.
                  LayoutBuilder.scaleAll(views);
                 ((LayoutBuilder.DesignerTextSizeMethod) views.get("lmainperson").vw).setTextSize(16.0F);
                 ((LayoutBuilder.DesignerTextSizeMethod) views.get("lmainresult").vw).setTextSize(16.0F);
                 ((LayoutBuilder.DesignerTextSizeMethod) views.get("lfamily").vw).setTextSize(16.0F);
                 ((LayoutBuilder.DesignerTextSizeMethod) views.get("lfamilyresult").vw).setTextSize(16.0F);
double width = w;
double height = h;
views.get("pbonus").
vw.setLeft(0);
double fullWidth = width * 1.0;
views.get("pbonus").
vw.setWidth((int) (fullWidth - 0.0));
// With h = 2000, pbonus spans 480 to 700, a height of 220. bonusBottom is reused as clvmenu's top,
// so the menu starts where this panel ends.
double bonusTop = height * 0.24;
views.get("pbonus").
vw.setTop((int) bonusTop);
double bonusBottom = height * 0.35;
views.get("pbonus").
vw.setHeight((int) (bonusBottom - bonusTop));
double leftMargin = 0.05 * width;
int marginLeft = (int) leftMargin;
views.get("lmainperson").
vw.setLeft(marginLeft);
double middle = width * 0.5;
// The left column runs from the 5% margin to the middle: with w = 1000 that is left 50 and width
// 450. The right column (lmainresult, lfamilyresult) runs from 500 to 950, also 450 wide.
int leftColumnWidth = (int) (middle - leftMargin);
views.get("lmainperson").
vw.setWidth(leftColumnWidth);
double firstRowTop = height * 0.0;
int firstRowTopPx = (int) firstRowTop;
views.get("lmainperson").
vw.setTop(firstRowTopPx);
// Row one spans 0 to 0.055h and row two spans 0.055h to 0.11h. At h = 2000 both rows are 110 tall,
// and lfamily's top reuses the truncated firstRowBottom.
double firstRowBottom = height * 0.055;
int firstRowHeight = (int) (firstRowBottom - firstRowTop);
views.get("lmainperson").
vw.setHeight(firstRowHeight);
int middleLeft = (int) middle;
views.get("lmainresult").
vw.setLeft(middleLeft);
double rightEdge = 0.95 * width;
int rightColumnWidth = (int) (rightEdge - middle);
views.get("lmainresult").
vw.setWidth(rightColumnWidth);
views.get("lmainresult").
vw.setTop(firstRowTopPx);
views.get("lmainresult").
vw.setHeight(firstRowHeight);
views.get("lfamily").
vw.setLeft(marginLeft);
views.get("lfamily").
vw.setWidth(leftColumnWidth);
int secondRowTop = (int) firstRowBottom;
views.get("lfamily").
vw.setTop(secondRowTop);
double secondRowBottom = height * 0.11;
int secondRowHeight = (int) (secondRowBottom - firstRowBottom);
views.get("lfamily").
vw.setHeight(secondRowHeight);
views.get("lfamilyresult").
vw.setLeft(middleLeft);
views.get("lfamilyresult").
vw.setWidth(rightColumnWidth);
views.get("lfamilyresult").
vw.setTop(secondRowTop);
views.get("lfamilyresult").
vw.setHeight(secondRowHeight);
double menuLeftPos = width * 0.0;
int menuLeft = (int) menuLeftPos;
views.get("clvmenu").
vw.setLeft(menuLeft);
int menuWidth = (int) (fullWidth - menuLeftPos);
views.get("clvmenu").
vw.setWidth(menuWidth);
views.get("clvmenu").
vw.setTop((int) bonusBottom);
double fullHeight = height * 1.0;
views.get("clvmenu").
vw.setHeight((int) (fullHeight - bonusBottom));
views.get("linfoheader").
vw.setLeft(marginLeft);
// The header, separator and web view share the content width between the 5% and 95% lines, which
// is 900 at w = 1000.
int contentWidth = (int) (rightEdge - leftMargin);
views.get("linfoheader").
vw.setWidth(contentWidth);
views.get("linfoheader").
vw.setTop((int) secondRowBottom);
// linfoheader fills 0.11h to 0.22h. lseparator follows from 0.22h to 0.26h and wvinfo runs from
// 0.25h to 0.92h, so those last two overlap by 0.01h.
double headerBottom = 0.22 * height;
views.get("linfoheader").
vw.setHeight((int) (headerBottom - secondRowBottom));
((LayoutBuilder.DesignerTextSizeMethod) views.get("linfoheader").vw).setTextSize(22.0F);
views.get("lseparator").
vw.setLeft(marginLeft);
views.get("lseparator").
vw.setWidth(contentWidth);
views.get("lseparator").
vw.setTop((int) headerBottom);
views.get("lseparator").
vw.setHeight((int) (0.26 * height - headerBottom));
views.get("wvinfo").
vw.setLeft(marginLeft);
views.get("wvinfo").
vw.setWidth(contentWidth);
double infoTop = height * 0.25;
views.get("wvinfo").
vw.setTop((int) infoTop);
views.get("wvinfo").
vw.setHeight((int) (0.92 * height - infoTop));
// btnreturn sits from 0.87w to the 95% line, which is 80 wide at w = 1000. Its top is 0.04h, which
// is 80 at h = 2000.
double returnLeft = width * 0.87;
views.get("btnreturn").
vw.setLeft((int) returnLeft);
views.get("btnreturn").
vw.setWidth((int) (rightEdge - returnLeft));
double returnTopPos = height * 0.04;
int returnTop = (int) returnTopPos;
views.get("btnreturn").
vw.setTop(returnTop);
// the return button is square: its height follows its width
double returnWidth = views.get("btnreturn").vw.getWidth();
views.get("btnreturn").
vw.setHeight((int) (returnWidth + returnTopPos - returnTopPos));
double returnTextLeft = 0.6 * width;
views.get("lreturntext").
vw.setLeft((int) returnTextLeft);
views.get("lreturntext").
vw.setWidth((int) (0.86 * width - returnTextLeft));
views.get("lreturntext").
vw.setTop(returnTop);
// lreturntext reads btnreturn's width back for its own height, so it depends on btnreturn being
// sized first. It spans 0.6w to 0.86w, ending just left of the button at 0.87w.
double returnButtonWidth = views.get("btnreturn").vw.getWidth();
views.get("lreturntext").
vw.setHeight((int) (returnButtonWidth + returnTopPos - returnTopPos));
((LayoutBuilder.DesignerTextSizeMethod) views.get("lreturntext").vw).setTextSize(15.0F);
// btnreturnseiten gets left 0, width w, top 0 and height h, so it covers the whole w by h area. It
// is the last view placed here.
views.get("btnreturnseiten").
vw.setLeft(menuLeft);
views.get("btnreturnseiten").
vw.setWidth(menuWidth);
views.get("btnreturnseiten").
vw.setTop(firstRowTopPx);
views.get("btnreturnseiten").
vw.setHeight((int) (fullHeight - firstRowTop));
}
}
