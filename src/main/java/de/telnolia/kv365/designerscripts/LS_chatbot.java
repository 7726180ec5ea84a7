/*
 * Lays out the chat screen after scaling all views at rate 0.3. A message list fills 0.22h to
 * 0.9h, a footer takes the last tenth, and a history button lies within the list's range from 0.7h
 * to 0.79h. The input field, separator and send button use footer-sized heights (0.1h) with
 * padding equal to scale. The separator and send icon are placed from values read back from views
 * already set, so etnewmessage and bsendmessage must be positioned first.
 */
package de.telnolia.kv365.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_chatbot {
 public static void LS_general(BA ba, View parent, LayoutValues LV, Map userDefinedValues, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int w, int h, float scale) throws Exception{
                  LayoutBuilder.setScaleRate(0.3);
                  LayoutBuilder.scaleAll(views);
double width = w;
double listLeft = width * 0.0;
int listLeftPx = (int) listLeft;
views.get("clvmessagethemegroup").
vw.setLeft(listLeftPx);
double fullWidth = width * 1.0;
int listWidth = (int) (fullWidth - listLeft);
views.get("clvmessagethemegroup").
vw.setWidth(listWidth);
double height = h;
double listTop = height * 0.22;
views.get("clvmessagethemegroup").
vw.setTop((int) listTop);
// footerTop is both the list's bottom and pfooter's top, so list and footer meet with no gap. At h
// = 2000 the list runs from 440 to 1800.
double footerTop = height * 0.9;
views.get("clvmessagethemegroup").
vw.setHeight((int) (footerTop - listTop));
double historyLeft = width * 0.1;
views.get("btnsendchathistory").
vw.setLeft((int) historyLeft);
views.get("btnsendchathistory").
vw.setWidth((int) (0.9 * width - historyLeft));
double historyTop = 0.7 * height;
views.get("btnsendchathistory").
vw.setTop((int) historyTop);
views.get("btnsendchathistory").
vw.setHeight((int) (0.79 * height - historyTop));
views.get("pfooter").
vw.setLeft(listLeftPx);
views.get("pfooter").
vw.setWidth(listWidth);
views.get("pfooter").
vw.setTop((int) footerTop);
views.get("pfooter").
vw.setHeight((int) (height * 1.0 - footerTop));
// padding inside the footer is derived from the scale factor
double scaleValue = scale;
double padding = scaleValue * 1.0;
int paddingPx = (int) padding;
views.get("etnewmessage").
vw.setLeft(paddingPx);
double sendLeft = width * 0.8;
views.get("etnewmessage").
vw.setWidth((int) (sendLeft - padding));
views.get("etnewmessage").
vw.setTop(paddingPx);
double footerHeight = height * 0.1;
// With scale 2 and h = 2000 the padding is 2. The field then has left 2, top 2, height 200 - 4 =
// 196 and width 800 - 2 = 798, ending at the send button's left edge at 0.8w.
int inputHeight = (int) (footerHeight - padding - padding);
views.get("etnewmessage").
vw.setHeight(inputHeight);
double halfScale = 0.5 * scaleValue;
// The separator is centered on the field's right edge and is about scale wide: in that example,
// left 799 and width 801 - 799 = 2. It runs the full footer height from 0.
views.get("lseparator1").
vw.setLeft((int) (views.get("etnewmessage").vw.getLeft() + views.get("etnewmessage").vw.getWidth() - halfScale));
views.get("lseparator1").
vw.setWidth((int) (views.get("etnewmessage").vw.getLeft() + views.get("etnewmessage").vw.getWidth() + halfScale -
                           (views.get("etnewmessage").vw.getLeft() + views.get("etnewmessage").vw.getWidth() - halfScale)));
double separatorTop = height * 0.0;
views.get("lseparator1").
vw.setTop((int) separatorTop);
views.get("lseparator1").
vw.setHeight((int) (footerHeight - separatorTop));
views.get("bsendmessage").
vw.setLeft((int) sendLeft);
// bsendmessage spans 0.8w to w minus the padding, which is 198 wide at w = 1000. It has the same
// top and height as the field.
views.get("bsendmessage").
vw.setWidth((int) (fullWidth - padding - sendLeft));
views.get("bsendmessage").
vw.setTop(paddingPx);
views.get("bsendmessage").
vw.setHeight(inputHeight);
// The icon is inset 0.02h inside the button, giving top 42 and height 196 - 80 = 116. Its left,
// 800 + 99 - 58 = 841, and its width of 116 both use that height, so the height must be set first.
double iconPadding = height * 0.02;
views.get("ivsendmessage").
vw.setTop((int) (views.get("bsendmessage").vw.getTop() + iconPadding));
views.get("ivsendmessage").
vw.setHeight((int) (views.get("bsendmessage").vw.getTop() + views.get("bsendmessage").vw.getHeight() - iconPadding -
                           (views.get("bsendmessage").vw.getTop() + iconPadding)));
// the icon is square and centered horizontally on the send button
views.get("ivsendmessage").
vw.setLeft((int) (views.get("bsendmessage").vw.getLeft() + views.get("bsendmessage").vw.getWidth() / 2.0 - views.get("ivsendmessage").vw.getHeight() / 2.0));
views.get("ivsendmessage").
vw.setWidth((int) (views.get("bsendmessage").vw.getLeft() + views.get("bsendmessage").vw.getWidth() / 2.0 + views.get("ivsendmessage").vw.getHeight() / 2.0 -
                           (views.get("bsendmessage").vw.getLeft() + views.get("bsendmessage").vw.getWidth() / 2.0 - views.get("ivsendmessage").vw.getHeight() / 2.0)));
}
}
