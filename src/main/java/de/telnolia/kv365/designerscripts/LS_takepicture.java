/*
 * Lays out a camera screen after scaling every view at a 0.3 rate. A header line sits at the top,
 * followed by a 3:4 preview area that psilhouette overlays. Several buttons are placed relative to
 * the preview or to each other, and an info area with its header, separator and continue button is
 * positioned as fractions of the screen. Many lines read bounds that earlier lines set, such as
 * the preview's bottom or btakepicture's height, so the statement order carries the layout and
 * must not be shuffled.
 */
package de.telnolia.kv365.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_takepicture {
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("ltext").vw.setLeft((int)((width * 0.05d)));
views.get("ltext").vw.setWidth((int)(((width * 0.95d) - (width * 0.05d))));
views.get("ltext").vw.setTop((int)((height * 0.0d)));
// The top is 0, so the height is 0.09 of the screen: 180 for height 2000.
views.get("ltext").vw.setHeight((int)(((height * 0.09d) - views.get("ltext").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("ltext").vw).setTextSize(18f);
views.get("ppreview").vw.setLeft((int)((width * 0.05d)));
views.get("ppreview").vw.setWidth((int)(((width * 0.95d) - (width * 0.05d))));
views.get("ppreview").vw.setTop((int)(((height * 0.09d))));
// The expression reduces to width times 4/3, making the preview portrait 3:4 regardless of screen
// height. With width 1000 the preview is 900 wide and 1200 tall, spanning 180 to 1380 vertically.
views.get("ppreview").vw.setHeight((int)((((height * 0.09d)) + ((views.get("ppreview").vw.getWidth() * 1.3333333333333333d)) - ((height * 0.09d)))));


views.get("psilhouette").vw.setLeft(views.get("ppreview").vw.getLeft());
views.get("psilhouette").vw.setWidth((views.get("ppreview").vw.getLeft() + views.get("ppreview").vw.getWidth()) - views.get("ppreview").vw.getLeft());
views.get("psilhouette").vw.setTop(views.get("ppreview").vw.getTop());
views.get("psilhouette").vw.setHeight((views.get("ppreview").vw.getTop() + views.get("ppreview").vw.getHeight()) - views.get("ppreview").vw.getTop());
// btakepicture is centred vertically at 0.41 to 0.59 of the height. Its left is computed from its
// own height, so it forms a square whose right edge is at 0.95 of the width: with 1000 by 2000,
// 360 square at left 590.
views.get("btakepicture").vw.setTop((int)((height * 0.41d)));
views.get("btakepicture").vw.setHeight((int)(((height * 0.59d) - (height * 0.41d))));
views.get("btakepicture").vw.setLeft((int)((width * 0.95d) - views.get("btakepicture").vw.getHeight()));
views.get("btakepicture").vw.setWidth((int)((width * 0.95d) - ((width * 0.95d) - views.get("btakepicture").vw.getHeight())));
views.get("tbflash").vw.setTop((int)((height * 0.92d)));
views.get("tbflash").vw.setHeight((int)(((height * 0.97d) - (height * 0.92d))));
// tbflash uses the same square pattern with its right edge at 0.9 of the width: 100 square at left
// 800 for 1000 by 2000.
views.get("tbflash").vw.setLeft((int)((width * 0.9d) - views.get("tbflash").vw.getHeight()));
views.get("tbflash").vw.setWidth((int)((width * 0.9d) - ((width * 0.9d) - views.get("tbflash").vw.getHeight())));
// bfotoinfo is a square of side 0.06 of the height, tucked 0.03 of the width inside the preview's
// bottom-left corner. With the example preview bottom at 1380, its top is 1380 - 120 - 30 = 1230
// and its left is 80.
views.get("bfotoinfo").vw.setTop((int)(((views.get("ppreview").vw.getTop() + views.get("ppreview").vw.getHeight()) - (height * 0.06d) - (width * 0.03d))));
views.get("bfotoinfo").vw.setHeight((int)(((views.get("ppreview").vw.getTop() + views.get("ppreview").vw.getHeight()) - (width * 0.03d) - ((views.get("ppreview").vw.getTop() + views.get("ppreview").vw.getHeight()) - (height * 0.06d) - (width * 0.03d)))));
views.get("bfotoinfo").vw.setLeft((int)((views.get("ppreview").vw.getLeft() + (width * 0.03d))));
views.get("bfotoinfo").vw.setWidth((int)((views.get("ppreview").vw.getLeft() + (width * 0.03d) + views.get("bfotoinfo").vw.getHeight()) - ((views.get("ppreview").vw.getLeft()) + (width * 0.03d))));
// tbcamerachange is 0.06 of the height tall, ending 0.01 of the height above the preview's bottom.
// Its width is 3.5 times that height: 120 tall and 420 wide in the example.
views.get("tbcamerachange").vw.setTop((int)(((views.get("ppreview").vw.getTop() + views.get("ppreview").vw.getHeight()) - (height * 0.07d))));
views.get("tbcamerachange").vw.setHeight((int)(((views.get("ppreview").vw.getTop() + views.get("ppreview").vw.getHeight()) - (height * 0.01d) - ((views.get("ppreview").vw.getTop() + views.get("ppreview").vw.getHeight()) - (height * 0.07d)))));
views.get("tbcamerachange").vw.setLeft((int)((views.get("ppreview").vw.getLeft() + (height * 0.01d))));
views.get("tbcamerachange").vw.setWidth((int)((views.get("ppreview").vw.getLeft() + (height * 0.01d) + (views.get("tbcamerachange").vw.getHeight() * 3.5d)) - ((views.get("ppreview").vw.getLeft()) + (height * 0.01d))));
// bdaten anchors to the preview's top-left corner with a height of 0.18 of the screen and a width
// of half the screen: 360 by 500.
views.get("bdaten").vw.setTop((int)(((views.get("ppreview").vw.getTop()))));
views.get("bdaten").vw.setHeight((int)((((views.get("ppreview").vw.getTop()) + (height * 0.18d)) - ((views.get("ppreview").vw.getTop())))));
views.get("bdaten").vw.setLeft((int)((views.get("ppreview").vw.getLeft())));
views.get("bdaten").vw.setWidth((int)((((views.get("ppreview").vw.getLeft())) + (width * 0.5d) - ((views.get("ppreview").vw.getLeft())))));
views.get("wvfotoinfo").vw.setLeft((int)((width * 0.05d)));
views.get("wvfotoinfo").vw.setWidth((int)(((width * 0.95d) - (width * 0.05d))));
views.get("wvfotoinfo").vw.setTop((int)((height * 0.25d)));
views.get("wvfotoinfo").vw.setHeight((int)(((height * 0.92d) - (height * 0.25d))));
views.get("bcontinue").vw.setLeft((int)((width * 0.6d)));
views.get("bcontinue").vw.setWidth((int)(((width * 0.95d) - (width * 0.6d))));
views.get("bcontinue").vw.setTop((int)((height * 0.92d)));
views.get("bcontinue").vw.setHeight((int)(((height * 1d) - (height * 0.92d))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("bcontinue").vw).setTextSize(20f);
views.get("lfotoinfoheader").vw.setLeft((int)((width * 0.05d)));
views.get("lfotoinfoheader").vw.setWidth((int)(((width * 0.95d) - (width * 0.05d))));
views.get("lfotoinfoheader").vw.setTop((int)((height * 0.11d)));
views.get("lfotoinfoheader").vw.setHeight((int)(((height * 0.22d) - (height * 0.11d))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lfotoinfoheader").vw).setTextSize(22f);
views.get("lseparator").vw.setLeft((int)((width * 0.05d)));
views.get("lseparator").vw.setWidth((int)(((width * 0.95d) - (width * 0.05d))));
views.get("lseparator").vw.setTop((int)(((height * 0.22d))));
views.get("lseparator").vw.setHeight((int)(((height * 0.26d) - ((height * 0.22d)))));
views.get("btnreturn").vw.setLeft((int)((width * 0.87d)));
views.get("btnreturn").vw.setWidth((int)(((width * 0.95d) - (width * 0.87d))));
views.get("btnreturn").vw.setTop((int)((height * 0.04d)));
// The height equals the width just computed, so btnreturn is a square: 80 by 80 for width 1000.
views.get("btnreturn").vw.setHeight((int)(((height * 0.04d) + views.get("btnreturn").vw.getWidth()) - ((height * 0.04d))));
views.get("lreturntext").vw.setLeft((int)((width * 0.6d)));
views.get("lreturntext").vw.setWidth((int)(((width * 0.86d) - (width * 0.6d))));
views.get("lreturntext").vw.setTop((int)((height * 0.04d)));
// lreturntext borrows btnreturn's width as its height so both sit in the same row. It must
// therefore follow the btnreturn lines, and it ends just left of the button at 0.86 of the width.
views.get("lreturntext").vw.setHeight((int)(((height * 0.04d) + views.get("btnreturn").vw.getWidth()) - ((height * 0.04d))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lreturntext").vw).setTextSize(15f);
// btnreturnseiten spans the full width and runs from ltext's top, which is 0, down to the screen's
// bottom, so it covers the whole screen.
views.get("btnreturnseiten").vw.setLeft((int)((width * 0.0d)));
views.get("btnreturnseiten").vw.setWidth((int)((width * 1d) - views.get("btnreturnseiten").vw.getLeft()));
views.get("btnreturnseiten").vw.setTop((int)((views.get("ltext").vw.getTop())));
views.get("btnreturnseiten").vw.setHeight((int)(((height * 1d) - views.get("ltext").vw.getTop())));
// The top centres bswitchcamera vertically on btakepicture using its current height from the
// scaled layout. With an own height of 200, the top is 820 + (360 - 200) / 2 = 900. The height
// expression reduces to that same height, so only truncation changes it.
views.get("bswitchcamera").vw.setTop((int)((views.get("btakepicture").vw.getTop() + ((views.get("btakepicture").vw.getHeight() - views.get("bswitchcamera").vw.getHeight()) / 2.0d))));
views.get("bswitchcamera").vw.setHeight((int)((views.get("btakepicture").vw.getTop() + ((views.get("btakepicture").vw.getHeight() - views.get("bswitchcamera").vw.getHeight()) / 2.0d) + views.get("bswitchcamera").vw.getHeight() - (views.get("btakepicture").vw.getTop() + ((views.get("btakepicture").vw.getHeight() - views.get("bswitchcamera").vw.getHeight()) / 2.0d)))));
views.get("bswitchcamera").vw.setLeft((int)((width * 0.1d)));
// The width is set to the height, so bswitchcamera is a square whose left edge is 0.1 of the
// width.
views.get("bswitchcamera").vw.setWidth((int)(((width * 0.1d) + views.get("bswitchcamera").vw.getHeight()) - (width * 0.1d)));
}
}
