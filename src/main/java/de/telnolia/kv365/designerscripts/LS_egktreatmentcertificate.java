/*
 * Lays out a form as a vertical chain: after scaling every view, each row's top is read from the
 * bottom of the view set just before it. Only the first text block and the bottom button use fixed
 * fractions of width. Because of this, the statements must run top to bottom, and resizing
 * ltreatmenttext moves every row below it. Arrow icons are centred on their spinners and sized
 * from their own width.
 */
package de.telnolia.kv365.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_egktreatmentcertificate{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int Value, int width, float Value1) throws Exception{
LayoutBuilder.setScaleRate(0.300);
// Runs after the rate is set so that 0.3 applies, and before the explicit bounds below so those
// are what remain.
LayoutBuilder.scaleAll(props);
props.get("ltreatmenttext").vw.setLeft((int)(Value*0.05));
props.get("ltreatmenttext").vw.setWidth((int)(Value*0.95-(Value*0.05)));
props.get("ltreatmenttext").vw.setTop((int)(width*0.22));
// With width 2000 this block is top 440, height 1000 - 440 = 560, and its bottom at 1000 anchors
// the whole chain.
props.get("ltreatmenttext").vw.setHeight((int)(width*0.50-(width*0.22)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)props.get("ltreatmenttext").vw).setTextSize(15.00F);
props.get("lperson").vw.setLeft((int)(Value*0.05));
props.get("lperson").vw.setWidth((int)(Value*0.95-(Value*0.05)));
props.get("lperson").vw.setTop((int)(props.get("ltreatmenttext").vw.getTop()+props.get("ltreatmenttext").vw.getHeight()));
// The bottom terms cancel, so the height is 0.07 * width: 140 for width 2000, giving lperson 1000
// to 1140.
props.get("lperson").vw.setHeight((int)((props.get("ltreatmenttext").vw.getTop()+props.get("ltreatmenttext").vw.getHeight())+0.07*width-(props.get("ltreatmenttext").vw.getTop()+props.get("ltreatmenttext").vw.getHeight())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)props.get("lperson").vw).setTextSize(14.00F);
props.get("sperson").vw.setLeft((int)(Value*0.0));
props.get("sperson").vw.setWidth((int)(Value*1.0-(Value*0.0)));
// Starts at lperson's bottom (1140 in the example); the next line's height likewise reduces to
// 0.08 * width, which is 160.
props.get("sperson").vw.setTop((int)(props.get("lperson").vw.getTop()+props.get("lperson").vw.getHeight()));
props.get("sperson").vw.setHeight((int)((props.get("lperson").vw.getTop()+props.get("lperson").vw.getHeight())+0.08*width-(props.get("lperson").vw.getTop()+props.get("lperson").vw.getHeight())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)props.get("sperson").vw).setTextSize(14.00F);
// Arrow icon is centred vertically on the spinner, using its width as its size
props.get("ivarrowperson").vw.setLeft((int)(Value*0.89));
props.get("ivarrowperson").vw.setWidth((int)(Value*0.95-(Value*0.89)));
// With Value 1000 the arrow is 60 wide, so its top is 1140 + (160 - 60) / 2 = 1190.
props.get("ivarrowperson").vw.setTop((int)(props.get("sperson").vw.getTop()+(props.get("sperson").vw.getHeight()-props.get("ivarrowperson").vw.getWidth())/(double)2));
// The expression reduces to the arrow's width, so the icon is square.
props.get("ivarrowperson").vw.setHeight((int)(props.get("sperson").vw.getTop()+(props.get("sperson").vw.getHeight()-props.get("ivarrowperson").vw.getWidth())/(double)2+props.get("ivarrowperson").vw.getWidth()-(props.get("sperson").vw.getTop()+(props.get("sperson").vw.getHeight()-props.get("ivarrowperson").vw.getWidth())/(double)2)));
props.get("lreason").vw.setLeft((int)(Value*0.05));
props.get("lreason").vw.setWidth((int)(Value*0.95-(Value*0.05)));
// Adds a gap of 0.02 * width below sperson: 1300 + 40 = 1340 for width 2000.
props.get("lreason").vw.setTop((int)(props.get("sperson").vw.getTop()+props.get("sperson").vw.getHeight()+0.02*width));
// The height is 0.08 - 0.02 = 0.06 of width, 120 in the example, so the label still ends 0.08 *
// width below sperson.
props.get("lreason").vw.setHeight((int)((props.get("sperson").vw.getTop()+props.get("sperson").vw.getHeight())+0.08*width-((props.get("sperson").vw.getTop()+props.get("sperson").vw.getHeight())+0.02*width)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)props.get("lreason").vw).setTextSize(14.00F);
props.get("sreason").vw.setLeft((int)(Value*0.0));
props.get("sreason").vw.setWidth((int)(Value*1.0-(Value*0.0)));
// Starts at lreason's bottom, 1460 in the example, and is 160 high.
props.get("sreason").vw.setTop((int)(props.get("lreason").vw.getTop()+props.get("lreason").vw.getHeight()));
props.get("sreason").vw.setHeight((int)((props.get("lreason").vw.getTop()+props.get("lreason").vw.getHeight())+0.08*width-(props.get("lreason").vw.getTop()+props.get("lreason").vw.getHeight())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)props.get("sreason").vw).setTextSize(14.00F);
props.get("ivarrowreason").vw.setLeft((int)(Value*0.89));
props.get("ivarrowreason").vw.setWidth((int)(Value*0.95-(Value*0.89)));
// 1460 + (160 - 60) / 2 = 1510 in the example; this needs sreason and the arrow's width set first.
props.get("ivarrowreason").vw.setTop((int)(props.get("sreason").vw.getTop()+(props.get("sreason").vw.getHeight()-props.get("ivarrowreason").vw.getWidth())/(double)2));
props.get("ivarrowreason").vw.setHeight((int)(props.get("sreason").vw.getTop()+(props.get("sreason").vw.getHeight()-props.get("ivarrowreason").vw.getWidth())/(double)2+props.get("ivarrowreason").vw.getWidth()-(props.get("sreason").vw.getTop()+(props.get("sreason").vw.getHeight()-props.get("ivarrowreason").vw.getWidth())/(double)2)));
props.get("bgettreatmentcertificate").vw.setLeft((int)(Value*0.1));
props.get("bgettreatmentcertificate").vw.setWidth((int)(Value*0.9-(Value*0.1)));
// The button does not follow the chain; it stays at 90% of width, 1800 for width 2000.
props.get("bgettreatmentcertificate").vw.setTop((int)(width*0.9));
props.get("bgettreatmentcertificate").vw.setHeight((int)(width*0.98-(width*0.9)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)props.get("bgettreatmentcertificate").vw).setTextSize(15.00F);
return;
}
}
