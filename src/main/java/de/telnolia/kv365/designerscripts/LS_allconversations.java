package de.telnolia.kv365.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_allconversations {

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
        // Position clvtheme: full width, from 22% of the height down to the bottom
	    Views.get("clvtheme").vw.setLeft((int)(0d*Width));
	    // Full width minus a zero left offset, so the list spans edge to edge.
	    Views.get("clvtheme").vw.setWidth((int)((1d)*Width - 0d*Width));
	    // The int cast truncates any fractional pixel.
	    Views.get("clvtheme").vw.setTop((int)(0.22d*Height));
	    // Height is the rest below the top, so the list ends at the bottom. For example, Height
	    // 500 gives top 110 and height 390.
	    Views.get("clvtheme").vw.setHeight((int)((1d)*Height-(0.22d*Height)));
        // **************************************************
	}
}
