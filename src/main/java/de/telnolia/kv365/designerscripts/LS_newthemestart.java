/*
 * Positions the views of one screen as fractions of the available width and height, after the
 * layout library has scaled every view. The method runs top to bottom as one chain. A few anchor
 * views (sthemes, clvmessage, psubject, ptext, baddattachment) get absolute fractions, and the
 * rest are placed by reading back the bounds already set on those anchors, so a statement that
 * reads a view must stay after the statements that size it. Every name looked up must exist in the
 * views map, or get returns null and the call throws.
 */
package de.telnolia.kv365.designerscripts;

public class LS_newthemestart {

	/**
	 * The worked numbers below use width=1000 and height=2000, and each (int) cast truncates
	 * toward zero.
	 */
	public static void LS_general(anywheresoftware.b4a.BA ba, 
			android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv, 
			java.util.Map props,
			java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, 
			int width, int height, float scale) throws Exception{
		
	
	
		// The rate is set before scaleAll so the scaling pass uses it; the explicit bounds set
		// afterwards overwrite the scaled bounds of every view they touch.
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		
		
		//Bereich Themen
		views.get("sthemes").vw.setLeft((int)(width*.05d));
		// Width is the span between the 5% and 95% marks, giving left 50 and width 900, with top
		// 500 and height 160.
		views.get("sthemes").vw.setWidth((int)(width*.95d - width*.05d));
		views.get("sthemes").vw.setTop((int)(height*.25d));
		views.get("sthemes").vw.setHeight((int)(height*.33d - height*.25d));
		
		//Pfeil neben Themen
		views.get("ivspinnerarrow").vw.setHeight((int)(height*.06d));
		
		//Pfeil vertikal mittig
		views.get("ivspinnerarrow").vw.setTop((int)(views.get("sthemes").vw.getTop()+(views.get("sthemes").vw.getHeight()-views.get("ivspinnerarrow").vw.getHeight())/2d));
		// Height is recomputed as the arrow's bottom minus its top: top 520 and bottom 640 give
		// back 120. The left and width set next place the arrow 5% of the width in from the
		// spinner's right edge as a 120x120 square.
		views.get("ivspinnerarrow").vw.setHeight((int) ((views.get("sthemes").vw.getTop()+views.get("sthemes").vw.getHeight()-(views.get("sthemes").vw.getHeight()-views.get("ivspinnerarrow").vw.getHeight())/2d)-(views.get("sthemes").vw.getTop()+(views.get("sthemes").vw.getHeight()-views.get("ivspinnerarrow").vw.getHeight())/2d)));
		//Pfeil horizontal rechts
		views.get("ivspinnerarrow").vw.setLeft((int) ((views.get("sthemes").vw.getLeft()+views.get("sthemes").vw.getWidth())- (width*.05d)-(views.get("ivspinnerarrow").vw.getHeight())));
		
		//Pfeil Breite mit Pufferzone
		views.get("ivspinnerarrow").vw.setWidth((int) (((views.get("sthemes").vw.getLeft()+views.get("sthemes").vw.getWidth())- (width*.05d))- ((views.get("sthemes").vw.getLeft()+views.get("sthemes").vw.getWidth())- (width*.05d)-(views.get("ivspinnerarrow").vw.getHeight()))));
		

		// The message list uses the same 5% to 95% band and runs from 22% of the height to the
		// bottom, giving top 440 and height 1560.
		views.get("clvmessage").vw.setLeft((int) (width*.05d));
		
		views.get("clvmessage").vw.setWidth((int) (width*.95d - width*.05d));
		views.get("clvmessage").vw.setTop((int) (height*.22d));
		views.get("clvmessage").vw.setHeight((int) (height*1d - height*.22d));
		
		
		
		// psubject copies clvmessage's horizontal band: the right edge minus the left edge gives
		// back the width of 900.
		views.get("psubject").vw.setLeft((int) (views.get("clvmessage").vw.getLeft()
				));
	
		views.get("psubject").vw.setWidth((int) (views.get("clvmessage").vw.getLeft()
				+ views.get("clvmessage").vw.getWidth()) - (views.get("clvmessage").vw.getLeft()));

		
		// The subject panel lies between 3% and 16% of the height, giving top 60 and height 260.
		views.get("psubject").vw.setTop((int) (height*.03d));
		views.get("psubject").vw.setHeight((int) (height*.16d - height*.03d));
		
		views.get("etsubject").vw.setLeft((int) (0));
		// etsubject spans psubject's full width (900) from a left of 0, takes psubject's top (60)
		// and is 10% of the height tall (200).
		views.get("etsubject").vw.setWidth((int) (views.get("psubject").vw.getWidth()) - views.get("etsubject").vw.getLeft());
		
		views.get("etsubject").vw.setTop((int) (views.get("psubject").vw.getTop()));
		views.get("etsubject").vw.setHeight((int) (height*.13d - height*.03d));
		
		
		// ptext takes clvmessage's band and covers the top third of the height, giving top 0 and
		// height 660.
		views.get("ptext").vw.setLeft((int) (views.get("clvmessage").vw.getLeft()
				));
		views.get("ptext").vw.setWidth((int) (views.get("clvmessage").vw.getLeft()
				+ views.get("clvmessage").vw.getWidth()) - (views.get("clvmessage").vw.getLeft()));
		
		views.get("ptext").vw.setTop((int) (0));
		views.get("ptext").vw.setHeight((int) (height*.33d));
		
		views.get("ettext").vw.setLeft((int) (0));
		views.get("ettext").vw.setWidth((int) (views.get("ptext").vw.getWidth()) - views.get("ettext").vw.getLeft());
		// Reads psubject's top (60), so psubject must already be placed; the height is 30% of the
		// height, giving 600.
		views.get("ettext").vw.setTop((int) (views.get("psubject").vw.getTop()));
		views.get("ettext").vw.setHeight((int) (height*.33d - height*.03d));
		
		
		// The attachment button anchors the bottom bar, with top 40, height 160 and left 50.
		views.get("baddattachment").vw.setTop(((int)(height*.02d)));
		views.get("baddattachment").vw.setHeight((int) (height*.10d - height*.02d));
		views.get("baddattachment").vw.setLeft(((int)(width*.05d)));
		// The +5% and -5% cancel, so the width equals the height just set and the button is square
		// (160x160). setHeight must come first.
		views.get("baddattachment").vw.setWidth((int) (views.get("baddattachment").vw.getHeight()+(width*.05d) -(width*.05d)));
		
		views.get("ivattachment").vw.setTop(((int)(views.get("baddattachment").vw.getTop()+(height*.01d))));
		views.get("ivattachment").vw.setHeight((int) ((views.get("baddattachment").vw.getTop()+views.get("baddattachment").vw.getHeight()-(height*.01d))-(views.get("baddattachment").vw.getTop()+(height*.01d))));
		// Centres a square icon in the button. Insets of 1% of the height give top 60 and height
		// 120, and the left is the button centre 130 minus half of 120, which is 70.
		views.get("ivattachment").vw.setLeft(((int)((views.get("baddattachment").vw.getLeft()+(views.get("baddattachment").vw.getWidth()/2d)-views.get("ivattachment").vw.getHeight()/2d))));
		views.get("ivattachment").vw.setWidth((int) ((views.get("baddattachment").vw.getLeft()+(views.get("baddattachment").vw.getWidth()/2d)+views.get("ivattachment").vw.getHeight()/2d)-(views.get("baddattachment").vw.getLeft()+(views.get("baddattachment").vw.getWidth()/2d)-views.get("ivattachment").vw.getHeight()/2d)));
		
		// The counter covers the right half of the button: the right edge 210 minus half the width
		// 80 gives left 130 and width 80.
		views.get("lnrattachement").vw.setLeft(((int)((views.get("baddattachment").vw.getLeft()+views.get("baddattachment").vw.getWidth())-(views.get("baddattachment").vw.getWidth()/2d))));
		views.get("lnrattachement").vw.setWidth((int) (((views.get("baddattachment").vw.getLeft()+views.get("baddattachment").vw.getWidth())-(views.get("baddattachment").vw.getLeft()+views.get("baddattachment").vw.getWidth())+views.get("baddattachment").vw.getWidth()/2d)));
	
		
		// The counter also covers a band 5% of the height tall at the button's bottom (top 100,
		// height 100). The text-size cast below needs the view to implement
		// DesignerTextSizeMethod.
		views.get("lnrattachement").vw.setTop(((int)((views.get("baddattachment").vw.getTop()+views.get("baddattachment").vw.getHeight())-(height*.05d))));
		views.get("lnrattachement").vw.setHeight((int) ((views.get("baddattachment").vw.getTop()+views.get("baddattachment").vw.getHeight())- ((views.get("baddattachment").vw.getTop()+views.get("baddattachment").vw.getHeight())-(height*.05d))));

		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lnrattachement").vw).setTextSize(20f);
		

		// The send button starts 2% of the width to the right of the attachment button
		// (210+20=230) and shares its top and height (40, 160).
		views.get("bsendmessage").vw.setLeft(((int) ((views.get("baddattachment").vw.getLeft()+views.get("baddattachment").vw.getWidth())+(width*.02d))));
		views.get("bsendmessage").vw.setWidth((int) (((views.get("clvmessage").vw.getLeft() + views.get("clvmessage").vw.getWidth()) - (views.get("clvmessage").vw.getLeft())-(views.get("baddattachment").vw.getLeft())) - (views.get("baddattachment").vw.getLeft()+views.get("baddattachment").vw.getWidth())-(width*.02d)));
		views.get("bsendmessage").vw.setTop((int) (views.get("baddattachment").vw.getTop()));
		views.get("bsendmessage").vw.setHeight((int) ((views.get("baddattachment").vw.getTop()+views.get("baddattachment").vw.getHeight())-(views.get("baddattachment").vw.getTop())));
		
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("bsendmessage").vw).setTextSize(20f);
		
		// The icon is inset 1% of the height vertically (top 60, height 120) and ends 5% of the
		// width before the send button's right edge, so it is square.
		views.get("ivsendmessage").vw.setTop((int) (views.get("bsendmessage").vw.getTop()+(height*.01d)));
		views.get("ivsendmessage").vw.setHeight((int)((views.get("bsendmessage").vw.getTop()+views.get("bsendmessage").vw.getHeight()-(height*.01d))-(views.get("bsendmessage").vw.getTop()+(height*.01d))));
		views.get("ivsendmessage").vw.setLeft((int) ((views.get("bsendmessage").vw.getLeft()+views.get("bsendmessage").vw.getWidth())-(width*.05d)-views.get("ivsendmessage").vw.getHeight()));
		views.get("ivsendmessage").vw.setWidth((int) (((views.get("bsendmessage").vw.getLeft()+views.get("bsendmessage").vw.getWidth())-(width*.05d))-((views.get("bsendmessage").vw.getLeft()+views.get("bsendmessage").vw.getWidth())-(width*.05d)-views.get("ivsendmessage").vw.getHeight())));
		
		// lline fills the gap between the attachment button's right edge and the send button's
		// left edge: left 210, width 20, with the button's top and height.
		views.get("lline").vw.setLeft((int) ((views.get("baddattachment").vw.getLeft()+views.get("baddattachment").vw.getWidth())));
		views.get("lline").vw.setWidth((int) ((views.get("bsendmessage").vw.getLeft()-(views.get("baddattachment").vw.getLeft()+views.get("baddattachment").vw.getWidth()))));
		views.get("lline").vw.setTop(((int)(views.get("baddattachment").vw.getTop())));
		views.get("lline").vw.setHeight((int) ((views.get("baddattachment").vw.getTop()+views.get("baddattachment").vw.getHeight())-views.get("baddattachment").vw.getTop()));

		// sattachment spans from the attachment button's left edge to the send button's right
		// edge, at the same height.
		views.get("sattachment").vw.setTop(((int)(views.get("baddattachment").vw.getTop())));
		views.get("sattachment").vw.setHeight((int) ((views.get("baddattachment").vw.getTop()+views.get("baddattachment").vw.getHeight())-views.get("baddattachment").vw.getTop()));
		views.get("sattachment").vw.setLeft(((int)(views.get("baddattachment").vw.getLeft())));
		views.get("sattachment").vw.setWidth((int) ((views.get("bsendmessage").vw.getLeft()+views.get("bsendmessage").vw.getWidth())-views.get("baddattachment").vw.getLeft()));
		
		
		
		
		// psend shares clvmessage's horizontal band.
		views.get("psend").vw.setLeft((int) (views.get("clvmessage").vw.getLeft()
				));
		views.get("psend").vw.setWidth((int) (views.get("clvmessage").vw.getLeft()
				+ views.get("clvmessage").vw.getWidth()) - (views.get("clvmessage").vw.getLeft()));
		
		// Starts at ptext's bottom edge (0+660=660), so ptext must be sized before this line.
		views.get("psend").vw.setTop((int) (views.get("ptext").vw.getTop()+views.get("ptext").vw.getHeight()));
		// The ptext bottom cancels out, leaving the send button's height plus 4% of the height:
		// 160+80=240.
		views.get("psend").vw.setHeight((int) (((((views.get("ptext").vw.getTop()+views.get("ptext").vw.getHeight())+(views.get("bsendmessage").vw.getHeight())+(height*.04d))-(views.get("ptext").vw.getTop()+views.get("ptext").vw.getHeight())))));
		
		
	}
}
