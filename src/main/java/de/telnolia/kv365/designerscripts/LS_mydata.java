/*
 * After scaling every view by rate 0.3, the code stretches "clvmenu" across the full width from
 * 22% of Height to the bottom; with Height 1000 it gets top 220 and height 780.
 */
package de.telnolia.kv365.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_mydata {

/**
 * If props has no "clvmenu" entry, the first .vw access throws a NullPointerException.
 */
public static void LS_general(BA ba, View Parent, LayoutValues LV, Map CustomListData, 
        Map<String,LayoutBuilder.ViewWrapperAndAnchor> props, int Width, int Height, float Scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(props);
props.get("clvmenu").vw.setLeft((int)(0d + Width*0d));
int clv_width = (int)((0d + Width*1d) - (0d + Width*0d));
props.get("clvmenu").vw.setWidth(clv_width);
props.get("clvmenu").vw.setTop((int)(0d + Height*0.22d));
int clv_height = (int)((0d + Height*1d) - (0d + Height*0.22d));
props.get("clvmenu").vw.setHeight(clv_height);
}
}
