/*
 * Stacks a heading label, an account list and an add button down the screen, each centred
 * horizontally, and fixes the text size of the label and button after the generic scaling.
 */
package de.telnolia.kv365.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_bankaccountoverview{

public static void LS_general (BA ba, View view, LayoutValues lv, Map props, 
                        Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// Positions and sizes are given as fractions of the available width and height.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("laccountstext").vw.setLeft((int)(5d / 100 * width));
views.get("laccountstext").vw.setWidth((int)(95d / 100 * width - (5d / 100 * width)));
views.get("laccountstext").vw.setTop((int)(22d / 100 * height));
views.get("laccountstext").vw.setHeight((int)(28d / 100 * height - (22d / 100 * height)));
( (LayoutBuilder.DesignerTextSizeMethod) views.get("laccountstext").vw).setTextSize((float)(14));
views.get("clvaccounts").vw.setLeft((int)(1d / 100 * width));
views.get("clvaccounts").vw.setWidth((int)(99d / 100 * width - (1d / 100 * width)));
// The list starts exactly where the heading ends at 28% and fills to 88%, leaving a 2% gap above
// the button; with height 1000 it is 600 tall at top 280.
views.get("clvaccounts").vw.setTop((int)(28d / 100 * height));
views.get("clvaccounts").vw.setHeight((int)(88d / 100 * height - (28d / 100 * height)));
views.get("baddaccount").vw.setLeft((int)(10d / 100 * width));
views.get("baddaccount").vw.setWidth((int)(90d / 100 * width - (10d / 100 * width)));
views.get("baddaccount").vw.setTop((int)(90d / 100 * height));
views.get("baddaccount").vw.setHeight((int)(98d / 100 * height - (90d / 100 * height)));
( (LayoutBuilder.DesignerTextSizeMethod) views.get("baddaccount").vw).setTextSize((float)(15));
}
}
