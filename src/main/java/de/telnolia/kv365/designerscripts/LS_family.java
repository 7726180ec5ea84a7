/*
 * Lays out the views of a family screen from the available width and height, mostly as fractions
 * of each. A header band holds a title label, a square avatar, name and card-number labels side by
 * side, a square button, and an address label below them. The list and the pcustomer panel both
 * start at 22% of the height. Most views take their bounds from views placed earlier, so the
 * statements must run in this order.
 */
package de.telnolia.kv365.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_family {

	/**
	 * Each name looked up in props must be present, or get returns null and the call throws. The
	 * parameters ba, rootPane, lv, userClassDesignerMap and scale are not read here.
	 */
	public static void LS_general(BA ba, View rootPane, LayoutValues lv, Map userClassDesignerMap , final Map<String, LayoutBuilder.ViewWrapperAndAnchor> props,  
			final int width, final int height, final float scale) throws Exception {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(props);
		
		// Top of both the list and the pcustomer panel. With height 1000 it is 220; the int cast
		// truncates any fraction.
		int panelTopHeight = (int) (0.22*height);
		
		//Listview mit Familienmitgliedern
		props.get("clvfamilymembers").vw.setLeft((int) (width * 0));
		props.get("clvfamilymembers").vw.setWidth((int) (width * 1 - width * 0));
		props.get("clvfamilymembers").vw.setTop((int) (panelTopHeight));
		// The height is 78% of the full height, so the list's bottom meets the bottom edge: 220 +
		// 780 = 1000.
		props.get("clvfamilymembers").vw.setHeight((int) (height * 1 - height * 0.22));
		
		//versicherter Hauptmitgliedsname
		props.get("lheadperson").vw.setLeft((int) (width * 0.05));
		// Width is given as right edge minus left edge, so the label spans from 5% to 80% of the
		// width.
		props.get("lheadperson").vw.setWidth((int) (width * 0.8 - width * 0.05));
		props.get("lheadperson").vw.setTop((int) (height * 0.015));
		props.get("lheadperson").vw.setHeight((int) (height * 0.055 - height * 0.015));
		((LayoutBuilder.DesignerTextSizeMethod)props.get("lheadperson").vw).setTextSize(16);
		
		//Avatar "main" User
		props.get("ivavatarmainuser").vw.setLeft((int) (width * 0.05));
		props.get("ivavatarmainuser").vw.setWidth((int) (width * 0.17- width * 0.05));		
		props.get("ivavatarmainuser").vw.setTop((int) (props.get("lheadperson").vw.getTop() + props.get("lheadperson").vw.getHeight() + height * 0.03));
		// The top terms cancel, so the height equals the width set just above and the avatar is
		// square. Its width must therefore be set first.
		props.get("ivavatarmainuser").vw.setHeight((int) (props.get("lheadperson").vw.getTop() + props.get("lheadperson").vw.getHeight() + height * 0.03 + props.get("ivavatarmainuser").vw.getWidth() - (props.get("lheadperson").vw.getTop() + props.get("lheadperson").vw.getHeight() + height * 0.03)));
		
		//Name "main" User marked
		props.get("lmainuser").vw.setLeft((int) (props.get("ivavatarmainuser").vw.getLeft() + props.get("ivavatarmainuser").vw.getWidth() + width * 0.01));
		// Fills from the avatar's right edge plus a 1% gap up to 65% of the width.
		props.get("lmainuser").vw.setWidth((int) (width * 0.65 - (props.get("ivavatarmainuser").vw.getLeft() + props.get("ivavatarmainuser").vw.getWidth() + width * 0.01)));
		props.get("lmainuser").vw.setTop((int) (props.get("lheadperson").vw.getTop() + props.get("lheadperson").vw.getHeight()));
		props.get("lmainuser").vw.setHeight((int) (props.get("lheadperson").vw.getTop() + props.get("lheadperson").vw.getHeight() + height * 0.07 - (props.get("lheadperson").vw.getTop() + props.get("lheadperson").vw.getHeight())));
		((LayoutBuilder.DesignerTextSizeMethod)props.get("lmainuser").vw).setTextSize(17);
		
		//Kartennummer Label
		props.get("lmainkvnr").vw.setLeft((int) (props.get("lmainuser").vw.getLeft() + props.get("lmainuser").vw.getWidth() + width * 0.01));
		// Takes the rest of the row up to 95% of the width and shares lmainuser's top and height.
		props.get("lmainkvnr").vw.setWidth((int) (width * 0.95 - (props.get("lmainuser").vw.getLeft() + props.get("lmainuser").vw.getWidth() + width * 0.01)));
		props.get("lmainkvnr").vw.setTop((int) (props.get("lmainuser").vw.getTop()));
		props.get("lmainkvnr").vw.setHeight((int) ((props.get("lmainuser").vw.getTop() + props.get("lmainuser").vw.getHeight()) - props.get("lmainuser").vw.getTop()));
		((LayoutBuilder.DesignerTextSizeMethod)props.get("lmainkvnr").vw).setTextSize(17);
		
		//Adressänderungs-Button
		props.get("baddresschange").vw.setTop((int) ((props.get("lmainuser").vw.getTop() + props.get("lmainuser").vw.getHeight())));
		props.get("baddresschange").vw.setHeight((int) ((props.get("lmainuser").vw.getTop() + props.get("lmainuser").vw.getHeight() + height * 0.07 - (props.get("lmainuser").vw.getTop() + props.get("lmainuser").vw.getHeight()))));
		// The height is set before left and width because both read it. The button is a square
		// whose right edge sits at 95% of the width; with height 1000 it is 70 px wide.
		props.get("baddresschange").vw.setLeft((int) (width * 0.95 - props.get("baddresschange").vw.getHeight()));
		props.get("baddresschange").vw.setWidth((int) (width * 0.95 - (width * 0.95 - props.get("baddresschange").vw.getHeight())));
		
		//Adress-Label
		props.get("laddressmain").vw.setLeft((int) (props.get("lmainuser").vw.getLeft()));
		// Starts at lmainuser's left and ends 1% of the width short of the button's right edge.
		props.get("laddressmain").vw.setWidth((int) ((props.get("baddresschange").vw.getLeft() + props.get("baddresschange").vw.getWidth()) - width * 0.01 - props.get("lmainuser").vw.getLeft()));
		props.get("laddressmain").vw.setTop((int) ((props.get("lmainuser").vw.getTop() + props.get("lmainuser").vw.getHeight())));
		props.get("laddressmain").vw.setHeight((int) ((props.get("lmainuser").vw.getTop() + props.get("lmainuser").vw.getHeight() + height * 0.1 - (props.get("lmainuser").vw.getTop() + props.get("lmainuser").vw.getHeight()))));
		((LayoutBuilder.DesignerTextSizeMethod)props.get("laddressmain").vw).setTextSize(16);
		
		//Container "Verschiebung Listview"
		props.get("pcustomer").vw.setLeft(0);
		props.get("pcustomer").vw.setWidth((int) (width * 1 - width * 0));
		props.get("pcustomer").vw.setTop((int) (panelTopHeight));
		// The -0.22 and +0.23 terms net to the address label's bottom plus 1% of the height. With
		// height 1000 the title runs 15–55, lmainuser 55–125 and the address label 125–225, so the
		// panel is 235 high.
		props.get("pcustomer").vw.setHeight((int) (props.get("laddressmain").vw.getTop() + props.get("laddressmain").vw.getHeight() + height * 0.23 - height * 0.22));

	}
}
