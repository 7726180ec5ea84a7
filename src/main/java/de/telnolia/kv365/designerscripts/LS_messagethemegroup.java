/*
 * Lays out one screen's views by setting each view's left, top, width and height from fractions of
 * the parent's Width and Height, with small insets measured in Scale units. Every view in props is
 * first scaled by a fixed rate of 0.3. A list, a header, an empty-state label and a 10%-high
 * bottom strip are then placed. The strip holds an input field, two buttons with centred icons,
 * thin separators and an overlay. A panel with subject and text fields and a photo badge follows.
 * Several views read bounds already set on other views, so the statements must run in this order.
 */
package de.telnolia.kv365.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_messagethemegroup {

/**
 * Each key read here must be present in props, because the chained .vw access on a missing entry
 * throws a NullPointerException and no check is made.
 */
public static void LS_general(BA ba, View Parent, LayoutValues LV, Map CustomListData, 
        Map<String,LayoutBuilder.ViewWrapperAndAnchor> props, int Width, int Height, float Scale) throws Exception{
// The rate is set before scaleAll so that it is in effect when every view in props is scaled.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(props);
// The list fills the full width from 20% to 90% of Height; with Height 1000 it gets top 200 and
// height 700.
props.get("clvmessagethemegroup").vw.setLeft((int)(0d + Width*0d));
int clv_width = (int)((0d + Width*1d) - (0d + Width*0d));
props.get("clvmessagethemegroup").vw.setWidth(clv_width);
props.get("clvmessagethemegroup").vw.setTop((int)(0d + Height*0.2d));
int clv_height = (int)((0d + Height*0.9d) - (0d + Height*0.2d));
props.get("clvmessagethemegroup").vw.setHeight(clv_height);
props.get("cvheader").vw.setLeft((int)(0d + Width*0d));
int clv2_Width = (int)((0d + Width*1d) - 0d);
props.get("cvheader").vw.setWidth(clv2_Width);
props.get("cvheader").vw.setTop((int)(0d + Height*0d));
int clv2_height = (int)((0d + Height*0.25d) - 0d);
props.get("cvheader").vw.setHeight(clv2_height);
// The label covers 25% to 79% of Height, just below the header, and gets text size 20.
props.get("lzeromessages").vw.setLeft((int)(0d + Width*0d));
int lll_Width = (int)((0d + Width*1d) - (0d + Width*0d));
props.get("lzeromessages").vw.setWidth(lll_Width);
props.get("lzeromessages").vw.setTop((int)(0d + Height*0.25d));
int lll_height = (int)((0d + Height*0.79d) - (0d + Height*0.25d));
props.get("lzeromessages").vw.setHeight(lll_height);
((LayoutBuilder.DesignerTextSizeMethod)props.get("lzeromessages").vw).setTextSize(20f);
// The footer takes the last 10% of Height; with Height 1000 it gets top 900 and height 100.
props.get("pfooter").vw.setLeft((int)(0d + Width*0d));
int Panel_Width = (int)((0d + Width*1d) - (0d + Width*0d));
props.get("pfooter").vw.setWidth(Panel_Width);
props.get("pfooter").vw.setTop((int)(0d + Height*0.9d));
int Panel_height = (int)((0d + Height*1d) - (0d + Height*0.9d));
props.get("pfooter").vw.setHeight(Panel_height);
// The input is inset one Scale unit from the left and top and ends at 60% of Width; with Width 800
// and Scale 2 it gets left 2 and width 478.
props.get("etnewmessage").vw.setLeft((int)(0d + Scale*1d));
int EditText_Width = (int)((0d + Width*0.6d) - (0d + Scale*1d));
props.get("etnewmessage").vw.setWidth(EditText_Width);
props.get("etnewmessage").vw.setTop((int)(0d + Scale*1d));
// the bottom edge sits one Scale unit above 10% of the height
int EditText_height = (int)((0d + Height*0.1d - Scale*1d) - (0d + Scale*1d));
props.get("etnewmessage").vw.setHeight(EditText_height);
// The expression reduces to a width of one Scale unit centred on the input's right edge, so it
// must follow the input's sizing; with a right edge of 480 and Scale 2 it gives left 479 and width
// 2.
props.get("lseparator1").vw.setLeft((int)((props.get("etnewmessage").vw.getLeft()+props.get("etnewmessage").vw.getWidth()) - (Scale*0.5d)));
int target_width = (int)((props.get("etnewmessage").vw.getLeft()+props.get("etnewmessage").vw.getWidth() + (Scale*0.5d)) - (props.get("etnewmessage").vw.getLeft()+props.get("etnewmessage").vw.getWidth() - (Scale*0.5d)));
props.get("lseparator1").vw.setWidth(target_width);
props.get("lseparator1").vw.setTop((int)(0d + Height*0d));
int Lebale_height = (int)((0d + Height*0.1d) - (0d + Height*0d));
props.get("lseparator1").vw.setHeight(Lebale_height);
// The attachment button spans 60% to 80% of Width and reuses the input's top inset and height,
// which keeps the row aligned.
props.get("baddattachment").vw.setLeft((int)(0d + Width*0.6d));
int Button_Width = (int)((0d + Width*0.8d) - (0d + Width*0.6d));
props.get("baddattachment").vw.setWidth(Button_Width);
props.get("baddattachment").vw.setTop((int)(0d + Scale*1d));
props.get("baddattachment").vw.setHeight(EditText_height);
// This view spans 70% to 80% of Width and runs from 4% of Height down to one Scale unit above 10%.
props.get("plnrattachment").vw.setLeft((int)(0d + Width*0.7d));
int clv2_Width1 = (int)((0d + Width*0.8d) - (0d + Width*0.7d));
props.get("plnrattachment").vw.setWidth(clv2_Width1);
props.get("plnrattachment").vw.setTop((int)(0d + Height*0.04d));
int clv2_height1 = (int)((0d + Height*0.1d - Scale*1d) - (0d + Height*0.04d));
props.get("plnrattachment").vw.setHeight(clv2_height1);
((LayoutBuilder.DesignerTextSizeMethod)props.get("lnrattachement").vw).setTextSize(20f);
// The icon is inset by 2% of Height above and below inside the button, and its width is set equal
// to its height, making it a square centred on the button. Its left reads the height, so the
// height must be set first. With Height 1000, button height 96, left 480 and width 160, the icon
// is 56 high, left 532 and 56 wide.
props.get("ivattachment").vw.setTop((int)(props.get("baddattachment").vw.getTop() + (0d + Height*0.02d)));
target_width = (int)((props.get("baddattachment").vw.getTop() + props.get("baddattachment").vw.getHeight() - (0d + Height*0.02d)) - (props.get("baddattachment").vw.getTop() + (0d + Height*0.02d)));
props.get("ivattachment").vw.setHeight(target_width);
props.get("ivattachment").vw.setLeft((int)((props.get("baddattachment").vw.getLeft() + (props.get("baddattachment").vw.getWidth()/2d)) - (props.get("ivattachment").vw.getHeight()/2d)));
target_width = (int)((props.get("baddattachment").vw.getLeft() + (props.get("baddattachment").vw.getWidth()/2d) + (props.get("ivattachment").vw.getHeight()/2d)) - (props.get("baddattachment").vw.getLeft() + (props.get("baddattachment").vw.getWidth()/2d) - (props.get("ivattachment").vw.getHeight()/2d)));
props.get("ivattachment").vw.setWidth(target_width);
// This gives the same one-Scale-wide divider as before, now centred on the attachment button's
// right edge and spanning 0% to 10% of Height.
props.get("lseparator2").vw.setLeft((int)((props.get("baddattachment").vw.getLeft()+props.get("baddattachment").vw.getWidth()) - (Scale*0.5d)));
target_width = (int)((props.get("baddattachment").vw.getLeft()+props.get("baddattachment").vw.getWidth() + (Scale*0.5d)) - (props.get("baddattachment").vw.getLeft()+props.get("baddattachment").vw.getWidth() - (Scale*0.5d)));
props.get("lseparator2").vw.setWidth(target_width);
props.get("lseparator2").vw.setTop((int)(0d + Height*0d));
props.get("lseparator2").vw.setHeight(Lebale_height);
// The send button runs from 80% of Width to one Scale unit short of the right edge.
props.get("bsendmessage").vw.setLeft((int)(0d + Width*0.8d));
props.get("bsendmessage").vw.setWidth((int)((0d + Width*1d - Scale*1d) - (0d + Width*0.8d)));
props.get("bsendmessage").vw.setTop((int)(0d + Scale*1d));
props.get("bsendmessage").vw.setHeight(EditText_height);
// The icon is centred in the send button as a square, using the same 2%-of-Height inset as the
// attachment icon.
props.get("ivsendmessage").vw.setTop((int)(props.get("bsendmessage").vw.getTop() + (0d + Height*0.02d)));
target_width = (int)((props.get("bsendmessage").vw.getTop() + props.get("bsendmessage").vw.getHeight() - (0d + Height*0.02d)) - (props.get("bsendmessage").vw.getTop() + (0d + Height*0.02d)));
props.get("ivsendmessage").vw.setHeight(target_width);
props.get("ivsendmessage").vw.setLeft((int)((props.get("bsendmessage").vw.getLeft() + (props.get("bsendmessage").vw.getWidth()/2d)) - (props.get("ivsendmessage").vw.getHeight()/2d)));
target_width = (int)((props.get("bsendmessage").vw.getLeft() + (props.get("bsendmessage").vw.getWidth()/2d) + (props.get("ivsendmessage").vw.getHeight()/2d)) - (props.get("bsendmessage").vw.getLeft() + (props.get("bsendmessage").vw.getWidth()/2d) - (props.get("ivsendmessage").vw.getHeight()/2d)));
props.get("ivsendmessage").vw.setWidth(target_width);
// This view copies the attachment button's vertical bounds and stretches from the input's left
// edge to the send button's right edge, covering the whole row.
props.get("sattachment").vw.setTop(props.get("baddattachment").vw.getTop());
props.get("sattachment").vw.setHeight((int)(props.get("baddattachment").vw.getTop()+props.get("baddattachment").vw.getHeight()) - props.get("baddattachment").vw.getTop());
props.get("sattachment").vw.setLeft(props.get("etnewmessage").vw.getLeft());
props.get("sattachment").vw.setWidth((int)(props.get("bsendmessage").vw.getLeft()+props.get("bsendmessage").vw.getWidth()) - props.get("etnewmessage").vw.getLeft());
// Both panels start at 22% of Height; this one reaches the bottom, while the next one stops at
// 89%.
props.get("pattachmentdetails").vw.setLeft((int)(0d + Width*0d));
int Panel_Width1 = (int)((0d + Width*1d) - (0d + Width*0d));
props.get("pattachmentdetails").vw.setWidth(Panel_Width1);
props.get("pattachmentdetails").vw.setTop((int)(0d + Height*0.22d));
int Panel_height1 = (int)((0d + Height*1d) - (0d + Height*0.22d));
props.get("pattachmentdetails").vw.setHeight(Panel_height1);
props.get("pnewmessage").vw.setLeft((int)(0d + Width*0d));
int Panel_Width2 = (int)((0d + Width*1d) - (0d + Width*0d));
props.get("pnewmessage").vw.setWidth(Panel_Width2);
props.get("pnewmessage").vw.setTop((int)(0d + Height*0.22d));
int Panel_height2 = (int)((0d + Height*0.89d) - (0d + Height*0.22d));
props.get("pnewmessage").vw.setHeight(Panel_height2);
// The subject field spans 5% to 95% of Width and 5% to 15% of Height.
props.get("etsubject").vw.setLeft((int)(0d + Width*0.05d));
int EditText_Width1 = (int)((0d + Width*0.95d) - (0d + Width*0.05d));
props.get("etsubject").vw.setWidth(EditText_Width1);
props.get("etsubject").vw.setTop((int)(0d + Height*0.05d));
int EditText_height1 = (int)((0d + Height*0.15d) - (0d + Height*0.05d));
props.get("etsubject").vw.setHeight(EditText_height1);
props.get("ettext").vw.setLeft((int)(0d + Width*0.05d));
int EditText_Width2 = (int)((0d + Width*0.95d) - (0d + Width*0.05d));
props.get("ettext").vw.setWidth(EditText_Width2);
props.get("ettext").vw.setTop((int)(0d + Height*0.2d));
int EditText_height2 = (int)((0d + Height*0.65d) - (0d + Height*0.2d));
props.get("ettext").vw.setHeight(EditText_height2);
// The badge is 7% of Height tall. Its left edge sits 1% of Width plus 0.777… of its height inside
// the text field's right edge, while its right edge uses 1% of Height. With Height 1000, Width 800
// and a text right edge of 760, it gets height 70, left 697 and width 52.
props.get("ivfotoattachement").vw.setTop((int)(0d + Height*0.57d));
int ImageView_height = (int)((0d + Height*0.64d) - (0d + Height*0.57d));
props.get("ivfotoattachement").vw.setHeight(ImageView_height);
props.get("ivfotoattachement").vw.setLeft((int)((props.get("ettext").vw.getLeft() + props.get("ettext").vw.getWidth()) - (0d + Width*0.01d) - (props.get("ivfotoattachement").vw.getHeight()*0.7777777777777778d)));
target_width = (int)((props.get("ettext").vw.getLeft() + props.get("ettext").vw.getWidth() - (0d + Height*0.01d)) - (props.get("ettext").vw.getLeft() + props.get("ettext").vw.getWidth() - (0d + Width*0.01d) - (props.get("ivfotoattachement").vw.getHeight()*0.7777777777777778d)));
props.get("ivfotoattachement").vw.setWidth(target_width);
// The counter label sits 6% to 1% of Width left of the badge and shares its top and height; with
// Width 800 and badge left 697, it gets left 649 and width 40.
props.get("lnrfotoattachement").vw.setLeft((int)(props.get("ivfotoattachement").vw.getLeft() - (0d + Width*0.06d)));
props.get("lnrfotoattachement").vw.setWidth((int)((props.get("ivfotoattachement").vw.getLeft() - (0d + Width*0.01d)) - (props.get("ivfotoattachement").vw.getLeft() - (0d + Width*0.06d))));
props.get("lnrfotoattachement").vw.setTop(props.get("ivfotoattachement").vw.getTop());
props.get("lnrfotoattachement").vw.setHeight((int)(props.get("ivfotoattachement").vw.getTop()+props.get("ivfotoattachement").vw.getHeight()) - props.get("ivfotoattachement").vw.getTop());
((LayoutBuilder.DesignerTextSizeMethod)props.get("lnrfotoattachement").vw).setTextSize(20f);
}
}
