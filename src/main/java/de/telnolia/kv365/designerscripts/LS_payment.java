/*
 * Lays out a payment screen after scaling all views. It places two full-width lists below 22% of
 * drawHeight, an info panel, a bank-account selector with an arrow icon, a send button, and a
 * panel with its own button and label. sbankacconuts and pnoacconuts are placed from pinfo's
 * bounds, ivspinnerarrow from sbankacconuts, baddacconut from pnoacconuts, and lnoacconutsinfo
 * from baddacconut. Those source views must therefore be set before they are read, and the
 * statement order has to be kept.
 */
package de.telnolia.kv365.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_payment
{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv, Map mobileParameters, Map<String, LayoutBuilder.ViewWrapperAndAnchor> props, int drawWidth, int drawHeight, float scale) throws Exception
{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(props);


// clvpage and clvpaymentdetails get identical bounds, from 22% of drawHeight to the bottom.
props.get("clvpage").vw.setLeft((int)(0d + drawWidth * 0.00));
props.get("clvpage").vw.setWidth((int)(0d + drawWidth - (drawWidth * 0.00)));
props.get("clvpage").vw.setTop((int)(drawHeight * 0.22d));
props.get("clvpage").vw.setHeight((int)((drawHeight * 1.0d) - (drawHeight * 0.22d)));
props.get("clvpaymentdetails").vw.setLeft((int)(0d + drawWidth * 0.00));
props.get("clvpaymentdetails").vw.setWidth((int)(0d + drawWidth - (drawWidth * 0.00)));
props.get("clvpaymentdetails").vw.setTop((int)(drawHeight * 0.22d));
props.get("clvpaymentdetails").vw.setHeight((int)((drawHeight * 1.0d) - (drawHeight * 0.22d)));
props.get("lmaininfo").vw.setLeft((int)(0d + drawWidth * 0.05d));
props.get("lmaininfo").vw.setWidth((int)(( (drawWidth * 0.95d)) - (drawWidth * 0.05d)));
props.get("lmaininfo").vw.setTop((int)(0d + drawHeight * 0.24d));
props.get("lmaininfo").vw.setHeight((int)((drawHeight * 0.38d) - (drawHeight * 0.24d)));
((LayoutBuilder.DesignerTextSizeMethod)(props.get("lmaininfo").vw)).setTextSize(16f);
// pinfo shares the lists' top and ends at 40% of drawHeight. Its bottom edge is the anchor for the
// views below.
props.get("pinfo").vw.setLeft((int)(0d + drawWidth * 0.00));
props.get("pinfo").vw.setWidth((int)(0d + drawWidth - (drawWidth * 0.00)));
props.get("pinfo").vw.setTop((int)(drawHeight * 0.22d));
props.get("pinfo").vw.setHeight((int)((drawHeight * 0.4d) - (drawHeight * 0.22d)));
props.get("sbankacconuts").vw.setLeft((int)(0d + drawWidth * 0.05d));
props.get("sbankacconuts").vw.setWidth((int)(( (drawWidth * 0.95d)) - (drawWidth * 0.05d)));
// The selector starts 5% of drawHeight below pinfo's bottom and is 8% tall. At drawHeight 1000
// that is top 450 and height about 80.
props.get("sbankacconuts").vw.setTop((int)(props.get("pinfo").vw.getTop() + props.get("pinfo").vw.getHeight() + drawHeight * 0.05d));
props.get("sbankacconuts").vw.setHeight((int)((props.get("pinfo").vw.getTop() + props.get("pinfo").vw.getHeight() + drawHeight * 0.05d + drawHeight * 0.08d) - (props.get("pinfo").vw.getTop() + props.get("pinfo").vw.getHeight() + drawHeight * 0.05d)));
props.get("ivspinnerarrow").vw.setTop((int)(props.get("sbankacconuts").vw.getTop() + 0d + (drawHeight * 0.02d)));
props.get("ivspinnerarrow").vw.setHeight((int)(( (props.get("sbankacconuts").vw.getTop() + props.get("sbankacconuts").vw.getHeight()) - (drawHeight * 0.02d)) - (props.get("sbankacconuts").vw.getTop() + 0d + (drawHeight * 0.02d))));
// The arrow's left uses the height set just above, making a square right-aligned 5% of drawWidth
// inside the selector. Top 470 and height 40 at drawHeight 1000 give left 860 at drawWidth 1000.
props.get("ivspinnerarrow").vw.setLeft((int)((props.get("sbankacconuts").vw.getLeft() + props.get("sbankacconuts").vw.getWidth() - props.get("ivspinnerarrow").vw.getHeight()) - (drawWidth * 0.05d)));
props.get("ivspinnerarrow").vw.setWidth((int)((props.get("sbankacconuts").vw.getLeft() + props.get("sbankacconuts").vw.getWidth() - (drawWidth * 0.05d)) - (props.get("sbankacconuts").vw.getLeft() + props.get("sbankacconuts").vw.getWidth() - props.get("ivspinnerarrow").vw.getHeight() - (drawWidth * 0.05d))));
// The button spans 10% to 90% of drawWidth and 90% to 98% of drawHeight.
props.get("bsend").vw.setLeft((int)(0d + drawWidth * 0.1d));
props.get("bsend").vw.setWidth((int)((drawWidth * 0.9d) - (drawWidth * 0.1d)));
props.get("bsend").vw.setTop((int)(0d + drawHeight * 0.9d));
props.get("bsend").vw.setHeight((int)((drawHeight * 0.98d) - (drawHeight * 0.9d)));
props.get("pnoacconuts").vw.setLeft((int)(0d + drawWidth * 0.00));
props.get("pnoacconuts").vw.setWidth((int)(0d + drawWidth - (drawWidth * 0.00)));
// pnoacconuts fills from pinfo's bottom to the screen bottom, so drawHeight 1000 gives top 400 and
// height 600.
props.get("pnoacconuts").vw.setTop((int)(props.get("pinfo").vw.getTop() + props.get("pinfo").vw.getHeight()));
props.get("pnoacconuts").vw.setHeight((int)((drawHeight * 1.0d) - (props.get("pinfo").vw.getTop() + props.get("pinfo").vw.getHeight())));
props.get("baddacconut").vw.setLeft((int)(0d + drawWidth * 0.05d));
props.get("baddacconut").vw.setWidth((int)(( (drawWidth * 0.95d)) - (drawWidth * 0.05d)));
// The top is measured from pnoacconuts' height, not from drawHeight, so the button sits 18% of
// drawHeight above the panel's height and ends 10% above it. A height of 600 gives top 420 and
// height 80.
props.get("baddacconut").vw.setTop((int)(props.get("pnoacconuts").vw.getHeight() - (drawHeight * 0.18d) ));
props.get("baddacconut").vw.setHeight((int)(((props.get("pnoacconuts").vw.getHeight()) - 0d) - 0d - (drawHeight * 0.1d) - (props.get("pnoacconuts").vw.getHeight() - (drawHeight * 0.18d))));
props.get("lnoacconutsinfo").vw.setLeft((int)(0d + drawWidth * 0.05d));
props.get("lnoacconutsinfo").vw.setWidth((int)(( (drawWidth * 0.95d)) - (drawWidth * 0.05d)));
// The label runs from 0 down to baddacconut's top, so it depends on baddacconut being placed
// first; a top of 420 gives height 420.
props.get("lnoacconutsinfo").vw.setTop((int)(0d + drawHeight * 0d));
props.get("lnoacconutsinfo").vw.setHeight((int)((props.get("baddacconut").vw.getTop()) - (drawHeight * 0d)));
((LayoutBuilder.DesignerTextSizeMethod)(props.get("lnoacconutsinfo").vw)).setTextSize(16f);
}
}
