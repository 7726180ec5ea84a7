/*
 * Lays out a screen whose menu list and info panel both fill the full width from 22% of the height
 * down to the bottom. Two labels sit at 1–6% of the height, each taking roughly half of another
 * panel's width, and each carries a square icon at its right end. Most bounds are fixed fractions
 * of width and height. The icons are derived from their label's finished bounds, and the info text
 * from the panel's height, so those views must be placed after the views they read.
 */
package de.telnolia.kv365.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_auchildsick{

public static void LS_general (BA ba, View view, LayoutValues lv, Map props, 
                        Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// Positions and sizes are given as fractions of the available width and height.
LayoutBuilder.setScaleRate(0.3);
// Runs before any explicit placement, so the setters below replace whatever position and size it
// gives the views they touch.
LayoutBuilder.scaleAll(views);
views.get("clvmenu").vw.setLeft((int)(0d));
views.get("clvmenu").vw.setWidth((int)((100d / 100 * width) - (0d)));
views.get("clvmenu").vw.setTop((int)(22d / 100 * height));
views.get("clvmenu").vw.setHeight((int)((100d / 100 * height) - (22d / 100 * height)));
views.get("pprocessdata").vw.setLeft((int)(0d / 100 * width));
views.get("pprocessdata").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
views.get("lfrom").vw.setLeft((int)(5d / 100 * width));
// Half the panel width minus a 2% gap and the 5% left margin; with width 1000 this is 500 - 20 -
// 50 = 430, and the int cast truncates any fraction.
views.get("lfrom").vw.setWidth((int)((views.get("pprocessdata").vw.getWidth() / 2d) - 2d / 100 * width - (5d / 100 * width)));
views.get("lfrom").vw.setTop((int)(1d / 100 * height));
views.get("lfrom").vw.setHeight((int)(6d / 100 * height - (1d / 100 * height)));
( (LayoutBuilder.DesignerTextSizeMethod) views.get("lfrom").vw).setTextSize((float)(15));
// The icon is square at 60% of the label height. With height 1000 the label is 50 tall, so the
// icon is 30 by 30, centred at top 10 + (50 - 30) / 2 = 20 and inset from the label's right edge
// by that same 10: left 50 + 430 - 10 - 30 = 440.
views.get("ivcalfrom").vw.setHeight((int)(views.get("lfrom").vw.getHeight() * 0.6));
views.get("ivcalfrom").vw.setWidth((int)(views.get("ivcalfrom").vw.getHeight()));
views.get("ivcalfrom").vw.setTop((int)(views.get("lfrom").vw.getTop() + (views.get("lfrom").vw.getHeight() - views.get("ivcalfrom").vw.getHeight()) / 2d));
views.get("ivcalfrom").vw.setLeft((int)(views.get("lfrom").vw.getLeft() + views.get("lfrom").vw.getWidth() - (views.get("lfrom").vw.getHeight() - views.get("ivcalfrom").vw.getHeight()) / 2d - views.get("ivcalfrom").vw.getWidth()));
// Mirrors the first label across the panel centre: with width 1000 it starts at 520 and is 1000 -
// 50 - 520 = 430 wide.
views.get("luntil").vw.setLeft((int)(views.get("pprocessdata").vw.getWidth() / 2d + 2d / 100 * width));
views.get("luntil").vw.setWidth((int)(views.get("pprocessdata").vw.getWidth() - 5d / 100 * width - (views.get("pprocessdata").vw.getWidth() / 2d + 2d / 100 * width)));
views.get("luntil").vw.setTop((int)(1d / 100 * height));
views.get("luntil").vw.setHeight((int)(6d / 100 * height - (1d / 100 * height)));
( (LayoutBuilder.DesignerTextSizeMethod) views.get("luntil").vw).setTextSize((float)(15));
views.get("ivcaluntil").vw.setHeight((int)(views.get("luntil").vw.getHeight() * 0.6));
views.get("ivcaluntil").vw.setWidth((int)(views.get("ivcaluntil").vw.getHeight()));
views.get("ivcaluntil").vw.setTop((int)(views.get("luntil").vw.getTop() + (views.get("luntil").vw.getHeight() - views.get("ivcaluntil").vw.getHeight()) / 2d));
views.get("ivcaluntil").vw.setLeft((int)(views.get("luntil").vw.getLeft() + views.get("luntil").vw.getWidth() - (views.get("luntil").vw.getHeight() - views.get("ivcaluntil").vw.getHeight()) / 2d - views.get("ivcaluntil").vw.getWidth()));
views.get("paubeleginfo").vw.setLeft((int)(0d));
views.get("paubeleginfo").vw.setWidth((int)(100d / 100 * width));
views.get("paubeleginfo").vw.setTop((int)(22d / 100 * height));
views.get("paubeleginfo").vw.setHeight((int)(100d / 100 * height - (22d / 100 * height)));
views.get("wvinfotext").vw.setLeft((int)(5d / 100 * width));
views.get("wvinfotext").vw.setWidth((int)(90d / 100 * width - (5d / 100 * width)));
views.get("wvinfotext").vw.setTop((int)(0d));
// Leaves 10% of the panel height free below the text; with height 1000 the panel is 780 tall and
// the text 702.
views.get("wvinfotext").vw.setHeight((int)(views.get("paubeleginfo").vw.getHeight() - views.get("paubeleginfo").vw.getHeight() * 0.1 - (0d)));
views.get("bweiter").vw.setLeft((int)(10d / 100 * width));
views.get("bweiter").vw.setWidth((int)(90d / 100 * width - (10d / 100 * width)));
views.get("bweiter").vw.setTop((int)(90d / 100 * height));
views.get("bweiter").vw.setHeight((int)(98d / 100 * height - (90d / 100 * height)));
}
}
