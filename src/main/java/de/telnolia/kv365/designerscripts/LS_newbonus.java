/*
 * Places and sizes the views of one screen layout as fractions of the parent width and height,
 * after a global scaling pass. Each named view gets its left, width, top and height in turn, and
 * labels also get a fixed text size. Several views are placed relative to views set earlier in the
 * method (lcustomer, ppreview, ivloggedinas, babbruch, bok), so the order of the statements
 * matters. Square icons take their width from the height they were just given.
 */
package de.telnolia.kv365.designerscripts;

public class LS_newbonus {
/**
 * Each name must be present in views: a missing key makes get return null, and reading vw from it
 * throws a NullPointerException.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel,
    anywheresoftware.b4a.keywords.LayoutValues LV, 
    java.util.Map DLDesigner, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// The scale rate is set and all views are scaled first. The explicit setLeft, setWidth, setTop and
// setHeight calls below then replace those geometry values for each view they touch.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		//Control bar background
		views.get("lcontrolbg").vw.setLeft((int)(0.000000d*width));
		// Each width or height is the far-edge fraction minus the near-edge fraction. With width
		// 1000, this bar spans the full 1000 pixels.
		views.get("lcontrolbg").vw.setWidth((int)((1.000000d)*width - ((0.000000d)*width)));
		views.get("lcontrolbg").vw.setTop((int)(0.000000d*height));
		views.get("lcontrolbg").vw.setHeight((int)((0.100000d)*height - ((0.000000d)*height)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lcontrolbg").vw).setTextSize((float)14d);
		
		//Control bar
		views.get("lcontrol").vw.setLeft((int)(0.050000d*width));
		// With width 1000 this gives left 50 and width 900, so the right edge is at 950, the
		// margin used by most rows.
		views.get("lcontrol").vw.setWidth((int)((0.950000d)*width - ((0.050000d)*width)));
		views.get("lcontrol").vw.setTop((int)(0.000000d*height));
		views.get("lcontrol").vw.setHeight((int)((0.100000d)*height - ((0.000000d)*height)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lcontrol").vw).setTextSize((float)18d);
		
		//Kunden Beschreibung
		views.get("lcustomer").vw.setLeft((int)(0.050000d*width));
		views.get("lcustomer").vw.setWidth((int)((0.950000d)*width - ((0.050000d)*width)));
		views.get("lcustomer").vw.setTop((int)(0.105000d*height));
		// With height 1000 this gives top 105 and height 85, so the bottom is at 190.
		views.get("lcustomer").vw.setHeight((int)((0.190000d)*height - ((0.105000d)*height)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lcustomer").vw).setTextSize((float)14d);
		
		//Detail Wert angemeldet als....
		views.get("ldetailperson").vw.setLeft((int)(0.230000d*width));
		views.get("ldetailperson").vw.setWidth((int)((0.950000d)*width - ((0.230000d)*width)));
		views.get("ldetailperson").vw.setTop((int)(0.105000d*height));
		views.get("ldetailperson").vw.setHeight((int)((0.190000d)*height - ((0.105000d)*height)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("ldetailperson").vw).setTextSize((float)18d);
		
		//logged in as icon
		views.get("ivloggedinas").vw.setTop((int)(views.get("lcustomer").vw.getTop()+((views.get("lcustomer").vw.getHeight()-(0.075000d*height))/2d)));
		// The expression reduces to 0.075*height, which is 75 pixels for height 1000.
		views.get("ivloggedinas").vw.setHeight((int)((views.get("lcustomer").vw.getTop()+((views.get("lcustomer").vw.getHeight()-(0.075000d*height))/2d)+(0.075000d*height))-(views.get("lcustomer").vw.getTop()+((views.get("lcustomer").vw.getHeight()-(0.075000d*height))/2d))));
		views.get("ivloggedinas").vw.setLeft((int)(0.050000d*width));
		// The width equals the height already set on the line above, which keeps the icon square;
		// that line has to run first.
		views.get("ivloggedinas").vw.setWidth((int)((0.050000d*width+views.get("ivloggedinas").vw.getHeight())-(0.050000d*width)));
		
		//Calendar icon
		views.get("ivcalendar").vw.setTop((int)((views.get("lcustomer").vw.getTop()+views.get("lcustomer").vw.getHeight())+(0.010000d*height)));
		// The bottom is lcustomer's bottom plus 0.075*height, so for height 1000 the height is 265
		// - 200 = 65.
		views.get("ivcalendar").vw.setHeight((int)(((views.get("lcustomer").vw.getTop()+views.get("lcustomer").vw.getHeight())+(0.075000d*height))-((views.get("lcustomer").vw.getTop()+views.get("lcustomer").vw.getHeight())+(0.010000d*height))));
		views.get("ivcalendar").vw.setLeft((int)(0.050000d*width));
		views.get("ivcalendar").vw.setWidth((int)((0.050000d*width+views.get("ivcalendar").vw.getHeight())-(0.050000d*width)));
		
		//Calendar label
		views.get("lblcalendar").vw.setLeft((int)(0.230000d*width));
		views.get("lblcalendar").vw.setWidth((int)((0.950000d)*width - ((0.230000d)*width)));
		// This label uses the same top and height as ivcalendar so the two sit on one row.
		views.get("lblcalendar").vw.setTop((int)((views.get("lcustomer").vw.getTop()+views.get("lcustomer").vw.getHeight())+(0.010000d*height)));
		views.get("lblcalendar").vw.setHeight((int)(((views.get("lcustomer").vw.getTop()+views.get("lcustomer").vw.getHeight())+(0.075000d*height))-((views.get("lcustomer").vw.getTop()+views.get("lcustomer").vw.getHeight())+(0.010000d*height))));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalendar").vw).setTextSize((float)15d);
		
		//Separator line, 1.5 scaled units high
		views.get("lseparator").vw.setLeft((int)(0.050000d*width));
		views.get("lseparator").vw.setWidth((int)((0.950000d)*width - ((0.050000d)*width)));
		views.get("lseparator").vw.setTop((int)(0.290000d*height));
		// The height does not depend on height; it is 1.5 times scale, for example 3 pixels at
		// scale 2.
		views.get("lseparator").vw.setHeight((int)((0.290000d*height+1.500000d*scale)-(0.290000d*height)));
		
		//Hsv Preview
		views.get("hsvpreview").vw.setLeft((int)(0.000000d*width));
		views.get("hsvpreview").vw.setWidth((int)((1.000000d)*width - ((0.000000d)*width)));
		views.get("hsvpreview").vw.setTop((int)(0.470000d*height));
		views.get("hsvpreview").vw.setHeight((int)((0.820000d)*height - ((0.470000d)*height)));
		
		//Document preview
		views.get("ppreview").vw.setLeft((int)(0.281250d*width));
		// Spans 0.28125 to 0.71875 of the width, centred horizontally. With width 1000: left 281,
		// width 437.5 truncated to 437.
		views.get("ppreview").vw.setWidth((int)((0.718750d)*width - ((0.281250d)*width)));
		views.get("ppreview").vw.setTop((int)(0.470000d*height));
		views.get("ppreview").vw.setHeight((int)((0.820000d)*height - ((0.470000d)*height)));
		
		//Document preview page 2
		views.get("ppreviewpage2").vw.setLeft((int)(0.530000d*width));
		views.get("ppreviewpage2").vw.setWidth((int)((0.950000d)*width - ((0.530000d)*width)));
		views.get("ppreviewpage2").vw.setTop((int)(0.470000d*height));
		views.get("ppreviewpage2").vw.setHeight((int)((0.820000d)*height - ((0.470000d)*height)));
		
		//Document icon
		views.get("ivdocument").vw.setTop((int)(views.get("ppreview").vw.getTop()));
		views.get("ivdocument").vw.setHeight((int)((views.get("ppreview").vw.getTop()+(0.070000d*height))-(views.get("ppreview").vw.getTop())));
		views.get("ivdocument").vw.setLeft((int)(0.050000d*width));
		views.get("ivdocument").vw.setWidth((int)((0.050000d*width+views.get("ivloggedinas").vw.getHeight())-(0.050000d*width)));
		
		//Massnahmegruppe
		views.get("lmassnahmegruppe").vw.setLeft((int)(0.050000d*width));
		views.get("lmassnahmegruppe").vw.setWidth((int)((0.950000d)*width - ((0.050000d)*width)));
		views.get("lmassnahmegruppe").vw.setTop((int)(0.300000d*height));
		views.get("lmassnahmegruppe").vw.setHeight((int)((0.340000d*height)-(0.300000d*height)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lmassnahmegruppe").vw).setTextSize((float)16d);
		
		//Massnahme
		views.get("lmassnahme").vw.setLeft((int)(0.050000d*width));
		views.get("lmassnahme").vw.setWidth((int)((0.950000d)*width - ((0.050000d)*width)));
		views.get("lmassnahme").vw.setTop((int)(0.340000d*height));
		views.get("lmassnahme").vw.setHeight((int)((0.450000d*height)-(0.340000d*height)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lmassnahme").vw).setTextSize((float)16d);
		
		//Cancel button
		views.get("babbruch").vw.setTop((int)((0.850000d*height+(0.005000d*width))));
		views.get("babbruch").vw.setHeight((int)(((0.940000d*height-(0.005000d*width)))-((0.850000d*height+(0.005000d*width)))));
		views.get("babbruch").vw.setLeft((int)(0.100000d*width));
		// The button is square, 80 by 80 at left 100 in the same example.
		views.get("babbruch").vw.setWidth((int)((0.100000d*width+views.get("babbruch").vw.getHeight())-(0.100000d*width)));
		
		//Cancel label
		views.get("lcancel").vw.setLeft((int)(0.050000d*width));
		// The label reaches 0.05*width past the right edge of babbruch. With the example, babbruch
		// ends at 180, so the label runs from 50 to 230, a width of 180.
		views.get("lcancel").vw.setWidth((int)((views.get("babbruch").vw.getLeft()+views.get("babbruch").vw.getWidth()+(0.050000d*width))-(0.050000d*width)));
		views.get("lcancel").vw.setTop((int)(0.940000d*height));
		views.get("lcancel").vw.setHeight((int)((0.985000d*height)-(0.940000d*height)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lcancel").vw).setTextSize((float)15d);
		
		//OK icon
		views.get("bok").vw.setTop((int)(0.850000d*height));
		views.get("bok").vw.setHeight((int)((0.940000d*height)-(0.850000d*height)));
		// The right edge is fixed at 0.9*width and the square grows leftwards. For 1000 by 1000:
		// height 90, left 810, width 90.
		views.get("bok").vw.setLeft((int)((0.900000d*width)-views.get("bok").vw.getHeight()));
		views.get("bok").vw.setWidth((int)((0.900000d*width)-((0.900000d*width)-views.get("bok").vw.getHeight())));
		
		//Ok label
		views.get("lsend").vw.setLeft((int)(views.get("bok").vw.getLeft()-(0.050000d*width)));
		views.get("lsend").vw.setWidth((int)((0.950000d*width)-(views.get("bok").vw.getLeft()-(0.050000d*width))));
		views.get("lsend").vw.setTop((int)(0.940000d*height));
		views.get("lsend").vw.setHeight((int)((0.985000d*height)-(0.940000d*height)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lsend").vw).setTextSize((float)15d);
		
}
}
