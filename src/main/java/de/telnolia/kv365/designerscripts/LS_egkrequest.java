/*
 * Lays out one screen in a fixed order. First it scales every view in props, then places an info
 * text and a list below it, two label-and-spinner rows each with an arrow icon, and a send button.
 * Value scales horizontal bounds and width scales vertical ones. Some views read the bounds
 * already set on other views, so a statement must stay after the ones it reads.
 */
package de.telnolia.kv365.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_egkrequest{

/**
 * Every key read below must be present in props; a missing key makes get return null and the .vw
 * access throw a NullPointerException.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int Value, int width, float Value1) throws Exception{
// The rate is set before scaleAll so that the scaling pass uses 0.3.
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(props);
// Left at 5% and width 0.95 - 0.05 = 90% of Value; with Value 1000 that is left 50, width 900, and
// the int cast truncates any fraction.
props.get("linfotext").vw.setLeft((int)(Value*0.05));
props.get("linfotext").vw.setWidth((int)(Value*0.95-(Value*0.05)));
props.get("linfotext").vw.setTop((int)(width*0.22));
props.get("linfotext").vw.setHeight((int)(width*0.45-(width*0.22)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)props.get("linfotext").vw).setTextSize(15.00F);
props.get("clvegkrequest").vw.setLeft(0);
props.get("clvegkrequest").vw.setWidth((int)(Value*1.0-0.0));
// The list starts at linfotext's bottom, so linfotext's top and height must already be set. With
// width 2000, linfotext is top 440, height 460, so the list gets top 900.
props.get("clvegkrequest").vw.setTop((int)(props.get("linfotext").vw.getTop()+props.get("linfotext").vw.getHeight()));
// The height runs from that bottom to the full width value; with width 2000 it is 2000 - 900 =
// 1100.
props.get("clvegkrequest").vw.setHeight((int)(width*1.0-(props.get("linfotext").vw.getTop()+props.get("linfotext").vw.getHeight())));
props.get("lperson").vw.setLeft((int)(Value*0.05));
props.get("lperson").vw.setWidth((int)(Value*0.95-(Value*0.05)));
props.get("lperson").vw.setTop((int)(width*0.22));
props.get("lperson").vw.setHeight((int)(width*0.28-(width*0.22)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)props.get("lperson").vw).setTextSize(14.00F);
props.get("sperson").vw.setLeft((int)(Value*0.0));
props.get("sperson").vw.setWidth((int)(Value*1.0-(Value*0.0)));
props.get("sperson").vw.setTop((int)(width*0.28));
props.get("sperson").vw.setHeight((int)(width*0.36-(width*0.28)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)props.get("sperson").vw).setTextSize(14.00F);
// Arrow icon is centred vertically on the spinner row, using its width as its size
props.get("ivarrowperson").vw.setLeft((int)(Value*0.89));
props.get("ivarrowperson").vw.setWidth((int)(Value*0.95-(Value*0.89)));
// This reads sperson's height and the arrow's own width, so both must be set first. With Value
// 1000 and width 2000, the arrow is 60 wide, the spinner is 160 high from 560, and the top is 560
// + (160 - 60) / 2 = 610.
props.get("ivarrowperson").vw.setTop((int)(width*0.28+(props.get("sperson").vw.getHeight()-props.get("ivarrowperson").vw.getWidth())/(double)2));
// The top terms cancel, leaving the arrow's width (60 in the example) as its height, so the icon
// is square.
props.get("ivarrowperson").vw.setHeight((int)(width*0.28+(props.get("sperson").vw.getHeight()-props.get("ivarrowperson").vw.getWidth())/(double)2+props.get("ivarrowperson").vw.getWidth()-(width*0.28+(props.get("sperson").vw.getHeight()-props.get("ivarrowperson").vw.getWidth())/(double)2)));
props.get("lreason").vw.setLeft((int)(Value*0.05));
props.get("lreason").vw.setWidth((int)(Value*0.95-(Value*0.05)));
props.get("lreason").vw.setTop((int)(width*0.35));
props.get("lreason").vw.setHeight((int)(width*0.41-(width*0.35)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)props.get("lreason").vw).setTextSize(14.00F);
props.get("sreason").vw.setLeft((int)(Value*0.0));
props.get("sreason").vw.setWidth((int)(Value*1.0-(Value*0.0)));
props.get("sreason").vw.setTop((int)(width*0.41));
props.get("sreason").vw.setHeight((int)(width*0.49-(width*0.41)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)props.get("sreason").vw).setTextSize(14.00F);
props.get("ivarrowreason").vw.setLeft((int)(Value*0.89));
props.get("ivarrowreason").vw.setWidth((int)(Value*0.95-(Value*0.89)));
// Same centring for the reason row, reading sreason, so the lines above must run first. With width
// 2000, sreason is 820 to 980 and the top is 820 + (160 - 60) / 2 = 870.
props.get("ivarrowreason").vw.setTop((int)(width*0.41+(props.get("sreason").vw.getHeight()-props.get("ivarrowreason").vw.getWidth())/(double)2));
props.get("ivarrowreason").vw.setHeight((int)(width*0.41+(props.get("sreason").vw.getHeight()-props.get("ivarrowreason").vw.getWidth())/(double)2+props.get("ivarrowreason").vw.getWidth()-(width*0.41+(props.get("sreason").vw.getHeight()-props.get("ivarrowreason").vw.getWidth())/(double)2)));
props.get("bsend").vw.setLeft((int)(Value*0.1));
props.get("bsend").vw.setWidth((int)(Value*0.9-(Value*0.1)));
// The button spans 90% to 98% of width; with width 2000 that is top 1800, height 160.
props.get("bsend").vw.setTop((int)(width*0.9));
props.get("bsend").vw.setHeight((int)(width*0.98-(width*0.9)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)props.get("bsend").vw).setTextSize(15.00F);
return;
}
}
