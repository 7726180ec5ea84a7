package de.telnolia.kv365.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_address {

    public static void LS_general(BA ba, 
                           View rootPanel, 
                           LayoutValues LV, 
                           Map DesignerProps, 
                           Map<String, LayoutBuilder.ViewWrapperAndAnchor> Views,
                           int Width, int Height, float Scale) throws Exception {
        // Initialize scaling rate for all elements
        LayoutBuilder.setScaleRate(0.3d);
  		// Apply the defined scale rate to all elements on this layout
        LayoutBuilder.scaleAll(Views);
        
        // **************************************************
        // Position clvaddresschange: full width, from 22% of the height down to the bottom
	    Views.get("clvaddresschange").vw.setLeft((int)(0d*Width));
	    // Full width minus a zero left offset, so the list spans edge to edge.
	    Views.get("clvaddresschange").vw.setWidth((int)((1d)*Width - 0d*Width));
	    // The int cast truncates, so fractional pixels are dropped.
	    Views.get("clvaddresschange").vw.setTop((int)(0.22d*Height));
	    // Height is what remains below the top edge, so the list reaches exactly the bottom. For
	    // example, Height 1000 gives top 220 and height 780.
	    Views.get("clvaddresschange").vw.setHeight((int)((1d)*Height-(0.22d*Height)));
        // **************************************************
	}
}
