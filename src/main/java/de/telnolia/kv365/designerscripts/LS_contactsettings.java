/*
 * Scales all views at rate 0.3, places clvcontacts at full width from 22% of the height down,
 * stretches pbackground over the whole area and insets ppopup by 5% of the width and height on
 * each side. bclose, lpopupheader, wvpopup, bcancel and baccept are measured from ppopup's width
 * and height rather than from its left or top. Each block reads sizes set before it, so the blocks
 * must keep their order.
 */
package de.telnolia.kv365.designerscripts;

import java.util.Map;

public class LS_contactsettings {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View drawer, anywheresoftware.b4a.keywords.LayoutValues lv, Map itemTemplates, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("clvcontacts").vw.setLeft((int)(0d + width*0));
views.get("clvcontacts").vw.setWidth((int)((0d + width *1) - (width*0)));
views.get("clvcontacts").vw.setTop((int)(0d + height *0.220));
views.get("clvcontacts").vw.setHeight((int)((0d + height *1) - (height*0.220)));


views.get("pbackground").vw.setLeft((int)(0d + 0));
views.get("pbackground").vw.setWidth((int)((0d + width *1) - (0)));
views.get("pbackground").vw.setTop((int)(0d + 0));
views.get("pbackground").vw.setHeight((int)((0d + height *1) - (0)));


views.get("ppopup").vw.setLeft((int)(0d + width*0.05));
// ppopup is sized from pbackground, so pbackground must be set first; e.g. 1080×1920 gives ppopup
// 972 wide and 1728 high.
views.get("ppopup").vw.setWidth((int)((0d + views.get("pbackground").vw.getWidth() - width*0.05) - (width*0.05)));
views.get("ppopup").vw.setTop((int)(0d + height *0.05));
views.get("ppopup").vw.setHeight((int)((0d + views.get("pbackground").vw.getHeight() - height*0.05) - (height*0.05)));

// The height has to be set before the left and width, which both read it.
views.get("bclose").vw.setTop((int)(0d + height *0.02));
views.get("bclose").vw.setHeight((int)((0d + height *0.06) - (height*0.02)));

// The button is square in the top-right corner: left is 972 - 38.4 - 76, truncated to 857, and the
// width works out to its height of 76 up to truncation. The right margin uses 0.02 of the height.
views.get("bclose").vw.setLeft((int)(0d + views.get("ppopup").vw.getWidth() - height*0.02 - views.get("bclose").vw.getHeight()));
views.get("bclose").vw.setWidth((int)((0d + views.get("ppopup").vw.getWidth() - height*0.02) - (views.get("ppopup").vw.getWidth()-height*0.02-views.get("bclose").vw.getHeight())));

views.get("lpopupheader").vw.setLeft((int)(0d + width*0.05));
// The header ends 0.01 of the width short of bclose's right edge; e.g. 857 + 76 - 10.8 - 54 gives
// width 868.
views.get("lpopupheader").vw.setWidth((int)((0d + views.get("bclose").vw.getLeft() + views.get("bclose").vw.getWidth()-(width*0.01)) - (width*0.05)));
views.get("lpopupheader").vw.setTop((int)(0d + height *0));
views.get("lpopupheader").vw.setHeight((int)((0d + height *0.08) - (height*0)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("lpopupheader").vw).setTextSize((float)20f);

views.get("wvpopup").vw.setLeft((int)(0d + width*0));
views.get("wvpopup").vw.setWidth((int)((0d + views.get("ppopup").vw.getWidth() *1) - (width*0)));
// wvpopup starts right under the header and ends 0.12 of the height above ppopup's bottom; e.g.
// top 153 and height 1728 - 230.4 - 153, truncated to 1344.
views.get("wvpopup").vw.setTop((int)(0d + views.get("lpopupheader").vw.getTop() + views.get("lpopupheader").vw.getHeight()));
views.get("wvpopup").vw.setHeight((int)((0d + views.get("ppopup").vw.getHeight() - height*0.12) - (views.get("lpopupheader").vw.getTop() + views.get("lpopupheader").vw.getHeight())));

views.get("bcancel").vw.setLeft((int)(0d + width*0.05));
// The two buttons split ppopup's width at its middle, leaving a 0.025-width gap on each side; e.g.
// bcancel gets left 54 and width 405, baccept left 513 and width 405.
views.get("bcancel").vw.setWidth((int)((0d + views.get("ppopup").vw.getWidth() *0.5-width*0.025) - (width*0.05)));
// Both buttons sit in a band from 0.1 to 0.02 of the height above ppopup's bottom; e.g. top 1536
// and height 153.
views.get("bcancel").vw.setTop((int)(0d + views.get("ppopup").vw.getHeight() - height *0.1));
views.get("bcancel").vw.setHeight((int)((0d + views.get("ppopup").vw.getHeight() - height *0.02) - (views.get("ppopup").vw.getHeight()-height *0.1)));

views.get("baccept").vw.setLeft((int)(0d + views.get("ppopup").vw.getWidth() *0.5+width*0.025));
views.get("baccept").vw.setWidth((int)((0d + views.get("ppopup").vw.getWidth() - width*0.05) - (views.get("ppopup").vw.getWidth() *0.5+width*0.025)));
views.get("baccept").vw.setTop((int)(0d + views.get("ppopup").vw.getHeight() - height *0.1));
views.get("baccept").vw.setHeight((int)((0d + views.get("ppopup").vw.getHeight() - height *0.02) - (views.get("ppopup").vw.getHeight()-height *0.1)));


}
}
