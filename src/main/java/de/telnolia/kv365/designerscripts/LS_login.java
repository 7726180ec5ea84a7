/*
 * Positions and sizes the views of a login screen and of a second full-screen panel, given the
 * root's pixel width and height. One static method first applies the library's global scaling to
 * every view in the map. It then overwrites each named view's left, width, top and height with
 * fixed fractions of width and height, and sets text sizes on some views. Several views are placed
 * relative to others already positioned in the same call, so block order matters: a view's anchor
 * must be laid out before the view that reads it. Every key looked up must be present in the map,
 * since a missing key makes get return null and the call fails with a NullPointerException.
 */
package de.telnolia.kv365.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds no state; all work happens in the single static method.
 */
public class LS_login {

	/**
	 * Reads width and height as pixel sizes and scale as an offset added only to the y coordinates
	 * of the two divider lines; rootPanel, lv and props are passed in but not read here. Each
	 * coordinate is computed as percent / 100d * size and truncated by an int cast, so with width
	 * 1000 and height 2000 a 5% to 95% horizontal span gives left 50 and width 900.
	 */
	public static void LS_general (BA ba, View rootPanel, LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
		
		// Scaling runs before any explicit placement, so the setLeft, setWidth, setTop, setHeight
		// and setTextSize calls below are applied last for the views they touch.
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		
		
		// Format the blue header line
		
		{
			// Full-width band from the top edge to 17% of height; its width is the truncated right
			// edge minus the left already set, so with width 1000 and height 2000 it spans 0 to
			// 1000 and 0 to 340. Each setTextSize cast needs the wrapped view to implement
			// DesignerTextSizeMethod, or a ClassCastException ends the layout.
			views.get("lblue").vw.setLeft((int)(0 / 100d * width));
			views.get("lblue").vw.setWidth((int)((100 - 0) / 100d * width) - views.get("lblue").vw.getLeft());
			views.get("lblue").vw.setTop((int)(0 / 100d * height));
			views.get("lblue").vw.setHeight((int)(17 / 100d * height) - views.get("lblue").vw.getTop());
			((LayoutBuilder.DesignerTextSizeMethod)views.get("lblue").vw).setTextSize((float)(16));
		};
		
		// Format the logo image, slogan, blue & yellow line
		
		// Logo
		{
			// Width & position
			
			views.get("ivlogo").vw.setLeft((int)(5 / 100d * width));
			// Spans 5% to 95% of width. The height set below is this width times a fixed factor,
			// because the added and subtracted 2% of height cancel, so the width must be set
			// first.
			views.get("ivlogo").vw.setWidth((int)(95 / 100d * width - 5 / 100d * width));
			views.get("ivlogo").vw.setTop((int)(2 / 100d * height));
			// Height follows the logo's aspect ratio
			views.get("ivlogo").vw.setHeight((int)(views.get("ivlogo").vw.getWidth() * 0.2353846153846154
								+ 2 / 100d * height - 2 / 100d * height));
		}
		
		// Slogan
		{				
			views.get("lslogan").vw.setLeft((int)(5 / 100d * width)); 
			views.get("lslogan").vw.setWidth((int)(95 / 100d * width - 5 / 100d * width)); 
			
			// Position
			
			views.get("lslogan").vw.setTop((int)(9 / 100d * height));
			// Slogan occupies 9% to 15% of height, giving top 180 and height 120 for height 2000.
			views.get("lslogan").vw.setHeight((int)(15 / 100d * height
					- 9 / 100d * height));
			((LayoutBuilder.DesignerTextSizeMethod)views.get("lslogan").vw).setTextSize((float)(16.5));  
		}

		// Blue line
		{
			
			// Width & height (vertically offset by the scale factor)
			
			views.get("lblauelinie").vw.setLeft((int)(0 / 100d * width)); 
			views.get("lblauelinie").vw.setWidth((int)((100 - 0) / 100d * width));
			// The scale term shifts the line down without changing its height, since it cancels in
			// the difference. With height 2000 and scale 2 the top is 314 and the height about
			// 0.7% of height, roughly 14 pixels after truncation.
			views.get("lblauelinie").vw.setTop((int)(0.156 * height + scale));
			views.get("lblauelinie").vw.setHeight((int)((0.163 * height + scale)
					- (0.156 * height + scale)));
		}
		
		{ 
			views.get("lgelbelinie").vw.setLeft((int)(0 / 100d * width));
			views.get("lgelbelinie").vw.setWidth((int)((100 - 0) / 100d * width));
			// Starts at the blue line's computed bottom and ends at 17% of height plus scale, so
			// the two lines stack in their double coordinates. With height 2000 and scale 2 it
			// runs from 328 to 342.
			views.get("lgelbelinie").vw.setTop((int)(0.163 * height + scale));
			views.get("lgelbelinie").vw.setHeight((int)(17 / 100d * height + scale
					- (0.163 * height + scale)));
		}
		
		// KV365 Icon auf dem Oberlauf positionieren
		{
			// Makes a square in the top-right corner: its height is the blue line's top, which
			// must already be set, its left is width minus that height, and its width reduces to
			// the height. With width 1000 and a blue-line top of 314 it gets left 686 and a size
			// of 314 by 314.
			views.get("ivversion").vw.setTop((int)(0 / 100d * height));
			views.get("ivversion").vw.setHeight((int)(views.get("lblauelinie").vw.getTop()
					- 0 / 100d * height));

			views.get("ivversion").vw.setLeft((int)(100 / 100d * width) - views.get("ivversion").vw.getHeight());	
			views.get("ivversion").vw.setWidth((int)(100 / 100d * width
					- (100 / 100d * width - views.get("ivversion").vw.getHeight())));	
		}
		
		// KV-Nummer
		{				
			// Position
			
			views.get("etkvnr").vw.setLeft((int)(5 / 100d * width)); 
			views.get("etkvnr").vw.setWidth((int)(95 / 100d * width - 5 / 100d * width));
			
			views.get("etkvnr").vw.setTop((int)(20 / 100d * height));
			views.get("etkvnr").vw.setHeight((int)(30 / 100d * height
					- 20 / 100d * height));
			((LayoutBuilder.DesignerTextSizeMethod)views.get("etkvnr").vw).setTextSize((float)(18));  
		}
		
		// Passwort
		{				
			// Position
			
			views.get("etpassword").vw.setLeft((int)(5 / 100d * width)); 
			views.get("etpassword").vw.setWidth((int)(95 / 100d * width - 5 / 100d * width));
			
			// Password field spans 34% to 44% of height, which is top 680 and height 200 for
			// height 2000; the notice block below reads these values.
			views.get("etpassword").vw.setTop((int)(34 / 100d * height));
			views.get("etpassword").vw.setHeight((int)(44 / 100d * height
					- 34 / 100d * height));
			((LayoutBuilder.DesignerTextSizeMethod)views.get("etpassword").vw).setTextSize((float)(18));  
		}
		
		// ccbloginnotice
		{				
			// Position
			
			views.get("ccbloginnotice").vw.setLeft(views.get("etpassword").vw.getLeft()); 
			// Copies the password field's left and width, since left minus left leaves just its
			// width.
			views.get("ccbloginnotice").vw.setWidth(views.get("etpassword").vw.getLeft() - views.get("etpassword").vw.getLeft()
					+ views.get("etpassword").vw.getWidth());
	
			// Starts at the password field's bottom edge and is 9% of height tall, because the
			// repeated bottom term cancels; in the example it runs from 880 to about 1060.
			views.get("ccbloginnotice").vw.setTop(views.get("etpassword").vw.getTop()
					+ views.get("etpassword").vw.getHeight());
			views.get("ccbloginnotice").vw.setHeight((int)(views.get("etpassword").vw.getTop()
					+ views.get("etpassword").vw.getHeight() + 9 / 100d * height
					- (views.get("etpassword").vw.getTop() + views.get("etpassword").vw.getHeight())));
			
		}
		
	// Checkbox
		{
			// position 
			views.get("cbacceptpolicy").vw.setLeft((int)((( 27d ) / 100d) * width));
			// Checkbox is a square: its width is 27% to 33.5% of width, and the height below
			// equals that width because the 53% terms cancel. With width 1000 it is about 65 by 65
			// at left 270.
			views.get("cbacceptpolicy").vw.setWidth((int)((( 33.5d) / 100d) * width - (( 27d ) / 100d) * width));
			views.get("cbacceptpolicy").vw.setTop((int)(53 / 100d * height));
			views.get("cbacceptpolicy").vw.setHeight((int)(53 / 100d * height + views.get("cbacceptpolicy").vw.getWidth() - 53 / 100d * height));
		};
	
		// lacceptpolicy
		{
			// The left set here is replaced after the height by a centered left: half the screen
			// width minus half the view's width, where the halving uses integer division. For
			// width 1000 and a view width of 900 that gives 50.
			views.get("lacceptpolicy").vw.setLeft((int)(5 / 100d * width));
			views.get("lacceptpolicy").vw.setWidth((int)(95 / 100d * width - 5 / 100d * width));
			views.get("lacceptpolicy").vw.setTop((int)(53 / 100d * height));
			views.get("lacceptpolicy").vw.setHeight((int)(57 / 100d * height
					- 53 / 100d * height));
			// Center horizontally
			views.get("lacceptpolicy").vw.setLeft((int)(50 / 100d * width - views.get("lacceptpolicy").vw.getWidth() / 2));	
			
			((LayoutBuilder.DesignerTextSizeMethod)views.get("lacceptpolicy").vw).setTextSize((float)(16));
		}
	
		// Buttons auf der Seite positionieren und formatieren
		// Position & Width
		{
			views.get("bprivacypolicy").vw.setLeft((int)(5 / 100d * width)); 
			views.get("bprivacypolicy").vw.setWidth((int)(95 / 100d * width - 5 / 100d * width));
			
			views.get("bprivacypolicy").vw.setTop((int)(58 / 100d * height));
			views.get("bprivacypolicy").vw.setHeight((int)(65 / 100d * height
					- 58 / 100d * height));
			((LayoutBuilder.DesignerTextSizeMethod)views.get("bprivacypolicy").vw).setTextSize((float)(16));  
		}
			
		{				
			// Position
			
			views.get("bloginpass").vw.setLeft((int)(5 / 100d * width)); 
			views.get("bloginpass").vw.setWidth((int)(95 / 100d * width - 5 / 100d * width));
			// Login button spans 67% to 77% of height. With width 1000 and height 2000 it has left
			// 50, width 900, top 1340 and height 200, the bounds that ploginpass, btnimgpanel,
			// ivloginicon and tvaccessibility derive from.
			views.get("bloginpass").vw.setTop((int)(67 / 100d * height));
			views.get("bloginpass").vw.setHeight((int)(77 / 100d * height
					- 67 / 100d * height));
			((LayoutBuilder.DesignerTextSizeMethod)views.get("bloginpass").vw).setTextSize((float)(18));  
		}
				
		{
			// Position
			
			views.get("ploginpass").vw.setLeft(views.get("bloginpass").vw.getLeft()); 
			// Takes exactly the login button's bounds; each width and height expression reduces to
			// the button's own width or height.
			views.get("ploginpass").vw.setWidth(views.get("bloginpass").vw.getLeft()
					+ views.get("bloginpass").vw.getWidth() - views.get("bloginpass").vw.getLeft());	
			
			views.get("ploginpass").vw.setTop(
					(int)(views.get("bloginpass").vw.getTop()));	
			views.get("ploginpass").vw.setHeight((int)views.get("bloginpass").vw.getTop() + views.get("bloginpass").vw.getHeight() 
								- views.get("bloginpass").vw.getTop());
		}
		
		// Buttonbild Position und Größe im Button
		{
			
			// Position
			
			// Btn panel
			
			views.get("btnimgpanel").vw.setTop((int)(views.get("bloginpass").vw.getTop() + (2d / 100d) * height)); 
			// Inset by 2% of height from the button's top and bottom, so its height is the button
			// height minus 4% of height: 200 - 80 = 120 in the example.
			views.get("btnimgpanel").vw.setHeight((int)(views.get("bloginpass").vw.getTop() + views.get("bloginpass").vw.getHeight() - (2d / 100d) * height - (views.get("bloginpass").vw.getTop() + (2d / 100d) * height)));	
			// Left is the button's right edge minus this panel's height minus 3% of width, which
			// needs the height set just above: 950 - 120 - 30 = 800. The width below reduces to
			// the height, giving a 120 by 120 square near the button's right end.
			views.get("btnimgpanel").vw.setLeft((int)(views.get("bloginpass").vw.getLeft() + views.get("bloginpass").vw.getWidth() - views.get("btnimgpanel").vw.getHeight()- (3d / 100d) * width)); 
			views.get("btnimgpanel").vw.setWidth( (int)(views.get("bloginpass").vw.getLeft() + views.get("bloginpass").vw.getWidth() - (3d / 100d) * width 
													- (views.get("bloginpass").vw.getLeft() + views.get("bloginpass").vw.getWidth() - views.get("btnimgpanel").vw.getHeight() - (3d / 100d) * width)));
			
			// IV loginicon
			views.get("ivloginicon").vw.setTop((int)(views.get("bloginpass").vw.getTop() + (2d / 100d) * height));	
			// Uses the same formulas as btnimgpanel, so the icon and the panel get identical
			// bounds.
			views.get("ivloginicon").vw.setHeight((int)((views.get("bloginpass").vw.getTop() + views.get("bloginpass").vw.getHeight()) 
													- (2d / 100d) * height - (views.get("bloginpass").vw.getTop() + (2d / 100d) * height)));
			views.get("ivloginicon").vw.setLeft((int)(views.get("bloginpass").vw.getLeft() + views.get("bloginpass").vw.getWidth() 
														- views.get("ivloginicon").vw.getHeight()- (3d / 100d) * width)); 
			views.get("ivloginicon").vw.setWidth( (int)(views.get("bloginpass").vw.getLeft() + views.get("bloginpass").vw.getWidth() - (3d / 100d) * width 
													- (views.get("bloginpass").vw.getLeft() + views.get("bloginpass").vw.getWidth() 
													- views.get("ivloginicon").vw.getHeight() - (3d / 100d) * width)));	
		}
		
		// Label zwischen Login-Hinweis und Login-Button
		{
			// Matches the login number field horizontally, because left plus width minus left
			// leaves its width.
			views.get("tvaccessibility").vw.setLeft(views.get("etkvnr").vw.getLeft()); 
			views.get("tvaccessibility").vw.setWidth(views.get("etkvnr").vw.getLeft() 
					+ views.get("etkvnr").vw.getWidth() - views.get("etkvnr").vw.getLeft());	
			// Fills the vertical gap from the notice's bottom to ploginpass's top, so both must be
			// placed first. With the example numbers it runs from 1060 to 1340, a height of 280.
			views.get("tvaccessibility").vw.setTop(views.get("ccbloginnotice").vw.getTop() + 
					views.get("ccbloginnotice").vw.getHeight());
			views.get("tvaccessibility").vw.setHeight((int)views.get("ploginpass").vw.getTop() 
					- (views.get("ccbloginnotice").vw.getTop() +
					views.get("ccbloginnotice").vw.getHeight()));	
			((LayoutBuilder.DesignerTextSizeMethod)views.get("tvaccessibility").vw).setTextSize((float)(14));  
		}
		
		{
			// Follows the same 5% to 95% width rule as the other full-width buttons, at 78% to 87%
			// of height.
			views.get("bpasswordforgot").vw.setLeft((int)(5 / 100d * width)); 
			views.get("bpasswordforgot").vw.setWidth((int)(95 / 100d * width - 5 / 100d * width)); 
			views.get("bpasswordforgot").vw.setTop((int)(78 / 100d * height));
			views.get("bpasswordforgot").vw.setHeight((int)(87 / 100d * height
					- 78 / 100d * height));
			((LayoutBuilder.DesignerTextSizeMethod)views.get("bpasswordforgot").vw).setTextSize((float)(14));
		}
	
		{
			views.get("laccessibility").vw.setLeft((int)(5 / 100d * width)); 
			views.get("laccessibility").vw.setWidth((int)(95 / 100d * width - 5 / 100d * width)); 
			views.get("laccessibility").vw.setTop((int)(83.5 / 100d * height));
			views.get("laccessibility").vw.setHeight((int)(87.5 / 100d * height
					- 83.5 / 100d * height));
			((LayoutBuilder.DesignerTextSizeMethod)views.get("laccessibility").vw).setTextSize((float)(14));  
		}
		
		{
			views.get("bnewregister").vw.setLeft((int)(5 / 100d * width)); 
			views.get("bnewregister").vw.setWidth((int)(95 / 100d * width - 5 / 100d * width));
			// Spans 87.5% to 92% of height, which is top 1750 and height 90 for height 2000.
			views.get("bnewregister").vw.setTop((int)(87.5 / 100d * height)); 
			views.get("bnewregister").vw.setHeight((int)(92 / 100d * height
					- 87.5 / 100d * height));
			((LayoutBuilder.DesignerTextSizeMethod)views.get("bnewregister").vw).setTextSize((float)(15)); 
		}
		
		{
			// Occupies the 5% of width directly left of the new-registration button and copies its
			// top and height. With that button at left 50 and width 1000, this gives left 0 and
			// width 50.
			views.get("iv_eid").vw.setLeft((int)(views.get("bnewregister").vw.getLeft() - ((5 / 100d) * width)));	
			views.get("iv_eid").vw.setWidth((int)(views.get("bnewregister").vw.getLeft() - (views.get("bnewregister").vw.getLeft()
					- ((5 / 100d) * width))));
			views.get("iv_eid").vw.setTop(views.get("bnewregister").vw.getTop()); 
			views.get("iv_eid").vw.setHeight(views.get("bnewregister").vw.getTop() + views.get("bnewregister").vw.getHeight()
					- views.get("bnewregister").vw.getTop());
		}
		
		{ 
			views.get("bnewcustomer").vw.setLeft((int)(5 / 100d * width)); 
			views.get("bnewcustomer").vw.setWidth((int)(95 / 100d * width - 5 / 100d * width)); 
			// Bottom strip of the screen, from 92% of height down to the bottom edge.
			views.get("bnewcustomer").vw.setTop((int)(92 / 100d * height)); 												
			views.get("bnewcustomer").vw.setHeight((int)(100 / 100d * height
					- 92 / 100d * height));	
			((LayoutBuilder.DesignerTextSizeMethod)views.get("bnewcustomer").vw).setTextSize((float)(15)); 
		}		
				
		{ 
			// Covers the whole root area, 0 to width by 0 to height; the views after it use the
			// same full-screen percentages.
			views.get("eidpanel").vw.setLeft((int)(0 / 100d * width));
			views.get("eidpanel").vw.setWidth((int)(100d / 100d * width) - views.get("eidpanel").vw.getLeft());
			views.get("eidpanel").vw.setTop((int)(0 / 100d * height));
			views.get("eidpanel").vw.setHeight((int)(100 / 100d * height) - views.get("eidpanel").vw.getTop());	
		}
		
		{ 
			// Arrow is a square sized at 3% of height: top 60 and height 60 for height 2000, left
			// at 5% of width, and a width that reduces to its height, so 60 by 60 at left 50.
			views.get("ivbackarrow").vw.setTop((int)(3 / 100d * height));
			views.get("ivbackarrow").vw.setHeight((int)(6 / 100d * height
					- 3 / 100d * height));
			views.get("ivbackarrow").vw.setLeft((int)(5 / 100d * width));
			views.get("ivbackarrow").vw.setWidth((int)((5d / 100d) * width + views.get("ivbackarrow").vw.getHeight()
					- (5d / 100d) * width));	
		}
		
		{ 
			// Fixed at the origin, 20% of width by 8% of height. In the example that is 200 by
			// 160, which encloses the arrow's 50 to 110 by 60 to 120.
			views.get("bforbackarrow").vw.setLeft(0);
			views.get("bforbackarrow").vw.setWidth((int)((20d / 100d) * width - ((0 / 100d) * width)));
			views.get("bforbackarrow").vw.setTop(0);
			views.get("bforbackarrow").vw.setHeight((int)((8d / 100d) * height - ((0 / 100d) * height))); 	
		}
		
		{ 
			// Spans 20% to 90% of width and the top 15% of height.
			views.get("iv_logo_eid").vw.setLeft((int)((20d / 100d) * width));
			views.get("iv_logo_eid").vw.setWidth((int)((90d / 100d) * width - (20d / 100d) * width)); 
			views.get("iv_logo_eid").vw.setTop((int)(0 / 100d * height)); 
			views.get("iv_logo_eid").vw.setHeight((int)(15 / 100d * height
					- 0 / 100d * height));	
		}
		
		{ 
			views.get("lchoose").vw.setLeft((int)(5 / 100d * width));
			views.get("lchoose").vw.setWidth((int)(95 / 100d * width - 5 / 100d * width)); 
			views.get("lchoose").vw.setTop((int)(15 / 100d * height));
			views.get("lchoose").vw.setHeight((int)(25 / 100d * height
					- 15 / 100d * height));	
		}
		
		{ 
			views.get("bregisterpostalway").vw.setLeft((int)(5 / 100d * width));
			views.get("bregisterpostalway").vw.setWidth((int)(95 / 100d * width - 5 / 100d * width)); 
			views.get("bregisterpostalway").vw.setTop((int)(30 / 100d * height));
			views.get("bregisterpostalway").vw.setHeight((int)(38 / 100d * height
					- 30 / 100d * height));
		}
		
		{ 
			// Spans 43% to 51% of height, which is top 860 and height 160 for height 2000; the
			// symbol and label below are derived from it.
			views.get("beid").vw.setLeft((int)(5 / 100d * width));
			views.get("beid").vw.setWidth((int)(95 / 100d * width - 5 / 100d * width));
			views.get("beid").vw.setTop((int)(43 / 100d * height)); 	
			views.get("beid").vw.setHeight((int)(51 / 100d * height
					- 43 / 100d * height));
		}				
						
		{ 
			// Inset by 1% of height above and below inside beid, and by 2% of width from its left,
			// with a width equal to its own height. With beid at left 50, top 860 and height 160
			// it becomes 120 by 120 at left 70, top 880.
			views.get("iv_eidsymbol").vw.setTop((int)(views.get("beid").vw.getTop() + (1 / 100d) * height));	
			views.get("iv_eidsymbol").vw.setHeight((int)(views.get("beid").vw.getTop() + views.get("beid").vw.getHeight()
					- ((1 / 100d) * height) - (views.get("beid").vw.getTop() + ((1 / 100d) * height))));
			views.get("iv_eidsymbol").vw.setLeft((int)(views.get("beid").vw.getLeft() + (2 / 100d) * width)); 
			views.get("iv_eidsymbol").vw.setWidth((int)(views.get("beid").vw.getLeft() + (2 / 100d) * width + 
					views.get("iv_eidsymbol").vw.getHeight() - 
							(views.get("beid").vw.getLeft() + (2 / 100d) * width)));	
		}				
							
		{ 
			// Starts 5% of width right of the symbol's right edge and ends at 90% of width, so the
			// symbol must be placed first. In the example its left is 70 + 120 + 50 = 240 and its
			// width 660.
			views.get("l_eid").vw.setLeft((int)(views.get("iv_eidsymbol").vw.getLeft() + 
					views.get("iv_eidsymbol").vw.getWidth() + ((5 / 100d) * width)));
			views.get("l_eid").vw.setWidth((int)(90 / 100d * width - (views.get("iv_eidsymbol").vw.getLeft() 
					+ views.get("iv_eidsymbol").vw.getWidth() + ((5 / 100d) * width))));
			views.get("l_eid").vw.setTop((int)(52 / 100d * height)); 	
			views.get("l_eid").vw.setHeight((int)(60 / 100d * height - 52 / 100d * height));	
		}
		
		{ 
			views.get("linfonfc").vw.setLeft((int)(5 / 100d * width));
			views.get("linfonfc").vw.setWidth((int)(95 / 100d * width - 5 / 100d * width)); 
			views.get("linfonfc").vw.setTop((int)(59 / 100d * height)); 
			views.get("linfonfc").vw.setHeight((int)(75 / 100d * height
					- 59 / 100d * height));	
		}
		
		{ 
			// Square icon: its height is set to its width, 7% of width, because the 76% terms
			// cancel, giving 70 by 70 at top 1520 for width 1000 and height 2000.
			views.get("ivinfonfc").vw.setLeft((int)((7 / 100d) * width));
			views.get("ivinfonfc").vw.setWidth((int)((14 / 100d) * width - (7 / 100d) * width)); 
			views.get("ivinfonfc").vw.setTop((int)(76 / 100d * height)); 
			
			views.get("ivinfonfc").vw.setHeight((int)((7 / 100d) * width + 76 / 100d * height
					- 76 / 100d * height));	
		}
		
		{ 
			// Starts at 16% of width, just right of the icon's 14% edge, and covers 70% to 95% of
			// height.
			views.get("linfoausweisapp").vw.setLeft((int)((16 / 100d) * width));
			views.get("linfoausweisapp").vw.setWidth((int)(95 / 100d * width - (16 / 100d) * width)); 
			views.get("linfoausweisapp").vw.setTop((int)(70 / 100d * height)); 
			views.get("linfoausweisapp").vw.setHeight((int)(95 / 100d * height
					- 70 / 100d * height));		
		}

	}
}
