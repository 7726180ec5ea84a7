/*
 * Positions and sizes every view of a password-reset form as fractions of drawWidth and
 * drawHeight, after all views in props have been scaled through LayoutBuilder. Each view is
 * fetched from props by key, so a missing key makes get return null and the call throws. Most
 * views are placed from the drawable size alone. bbirthdate, ivcalendar, psend and ivsend are
 * derived from bounds set earlier in the method, so those earlier statements must run first.
 */
package de.telnolia.kv365.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_passwordforgot
{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv, Map mobileParameters, Map<String, LayoutBuilder.ViewWrapperAndAnchor> props, int drawWidth, int drawHeight, float scale) throws Exception
{
// The scale rate is set before scaleAll runs, and the explicit bounds below then overwrite each
// listed view's position and size.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(props);


// lblue is a full-width band from the top down to 17% of drawHeight, so drawHeight 1000 gives
// height 170.
props.get("lblue").vw.setLeft((int)(0d + drawWidth * 0.00));
props.get("lblue").vw.setWidth((int)(0d + drawWidth - (drawWidth * 0.00)));
props.get("lblue").vw.setTop((int)(0d + drawHeight * 0));
props.get("lblue").vw.setHeight((int)((drawHeight * 0.17d) - (drawHeight * 0)));
props.get("ivlogo").vw.setLeft((int)(0d + drawWidth * 0.05d));
props.get("ivlogo").vw.setWidth((int)(( (drawWidth * 0.95d)) - (drawWidth * 0.05d)));
props.get("ivlogo").vw.setTop((int)(0d + drawHeight * 0.02d));
// The height is the width just set times a fixed ratio, and the 0.02 terms cancel. With drawWidth
// 1000 the width is 900, so the height is 211.
props.get("ivlogo").vw.setHeight((int)((drawHeight * 0.02d + (props.get("ivlogo").vw.getWidth() * 0.2353846153846154d)) - (drawHeight * 0.02d)));
props.get("ivlogoname").vw.setTop((int)(drawHeight * 0.02d));
props.get("ivlogoname").vw.setHeight((int)((drawHeight * 0.10d) - (drawHeight * 0.02d)));
props.get("ivlogoname").vw.setLeft((int)(0d + drawWidth * 0.60d));
// The width comes from ivlogo's height, not this view's own, so ivlogo must already be sized. An
// ivlogo height of 211 gives about 896, starting at 60% of drawWidth.
props.get("ivlogoname").vw.setWidth((int)((drawWidth * 0.60d +(props.get("ivlogo").vw.getHeight() * 4.248366013071895d)) - (drawWidth * 0.60d)));
props.get("lslogan").vw.setLeft((int)(0d + drawWidth * 0.05d));
props.get("lslogan").vw.setWidth((int)(( (drawWidth * 0.95d)) - (drawWidth * 0.05d)));
props.get("lslogan").vw.setTop((int)(0d + drawHeight * 0.09d));
props.get("lslogan").vw.setHeight((int)((drawHeight * 0.15d) - (drawHeight * 0.09d)));
((LayoutBuilder.DesignerTextSizeMethod)(props.get("lslogan").vw)).setTextSize(16.5f);
props.get("lblauelinie").vw.setLeft((int)(0d + drawWidth * 0.00));
props.get("lblauelinie").vw.setWidth((int)(0d + drawWidth - (drawWidth * 0.00)));
// Both edges are shifted down by one scale unit and the shift cancels in the height, leaving a
// line about 0.7% of drawHeight thick (about 7 at drawHeight 1000).
props.get("lblauelinie").vw.setTop((int)(0d + drawHeight * 0.156d + scale * 1d));
props.get("lblauelinie").vw.setHeight((int)((drawHeight * 0.163d + scale * 1d) - (drawHeight * 0.156d + scale * 1d)));
props.get("lgelbelinie").vw.setLeft((int)(0d + drawWidth * 0.00));
props.get("lgelbelinie").vw.setWidth((int)(0d + drawWidth - (drawWidth * 0.00)));
// This line starts where lblauelinie ends and is equally thin, ending at 17% plus one scale unit,
// just below the bottom of lblue.
props.get("lgelbelinie").vw.setTop((int)(drawHeight * 0.163d + scale * 1d));
props.get("lgelbelinie").vw.setHeight((int)((drawHeight * 0.17d + scale * 1d) - (drawHeight * 0.163d + scale * 1d)));
// The info label fills the band from 18% to 42% of drawHeight between the 5% side margins.
props.get("lpasswordforgotinfo").vw.setLeft((int)(0d + drawWidth * 0.05d));
props.get("lpasswordforgotinfo").vw.setWidth((int)(( (drawWidth * 0.95d)) - (drawWidth * 0.05d)));
props.get("lpasswordforgotinfo").vw.setTop((int)(0d + drawHeight * 0.18d));
props.get("lpasswordforgotinfo").vw.setHeight((int)((drawHeight * 0.42d) - (drawHeight * 0.18d)));
((LayoutBuilder.DesignerTextSizeMethod)(props.get("lpasswordforgotinfo").vw)).setTextSize(18f);
// The two input fields are equal 10%-tall bands, at 46–56% and 64–74% of drawHeight.
props.get("etkvnr").vw.setLeft((int)(0d + drawWidth * 0.05d));
props.get("etkvnr").vw.setWidth((int)(( (drawWidth * 0.95d)) - (drawWidth * 0.05d)));
props.get("etkvnr").vw.setTop((int)(0d + drawHeight * 0.46d));
props.get("etkvnr").vw.setHeight((int)((drawHeight * 0.56d) - (drawHeight * 0.46d)));
((LayoutBuilder.DesignerTextSizeMethod)(props.get("etkvnr").vw)).setTextSize(17f);
props.get("etbirthdate").vw.setLeft((int)(0d + drawWidth * 0.05d));
props.get("etbirthdate").vw.setWidth((int)(( (drawWidth * 0.95d)) - (drawWidth * 0.05d)));
props.get("etbirthdate").vw.setTop((int)(0d + drawHeight * 0.64d));
props.get("etbirthdate").vw.setHeight((int)((drawHeight * 0.74d) - (drawHeight * 0.64d)));
((LayoutBuilder.DesignerTextSizeMethod)(props.get("etbirthdate").vw)).setTextSize(17f);
// bbirthdate reads etbirthdate's final bounds and is inset from it by 0.5% of drawWidth on each
// side and 0.5% of drawHeight top and bottom. With drawWidth 1000, etbirthdate left 50 and width
// 900 give left 55 and width 890.
props.get("bbirthdate").vw.setLeft((int)(props.get("etbirthdate").vw.getLeft() + 0d + (drawWidth * 0.005d)));
props.get("bbirthdate").vw.setWidth((int)(( (props.get("etbirthdate").vw.getLeft() + props.get("etbirthdate").vw.getWidth()) - (drawWidth * 0.005d)) - (props.get("etbirthdate").vw.getLeft() + 0d + (drawWidth * 0.005d))));
props.get("bbirthdate").vw.setTop((int)(props.get("etbirthdate").vw.getTop() + 0d + (drawHeight * 0.005d)));
props.get("bbirthdate").vw.setHeight((int)(( (props.get("etbirthdate").vw.getTop() + props.get("etbirthdate").vw.getHeight()) - (drawHeight * 0.005d)) - (props.get("etbirthdate").vw.getTop() + 0d + (drawHeight * 0.005d))));
// The icon is inset 2% of drawHeight from the field's top and bottom. At drawHeight 1000, a field
// top of 640 and height of 100 give top 660 and height 60.
props.get("ivcalendar").vw.setTop((int)(props.get("etbirthdate").vw.getTop() + 0d + (drawHeight * 0.02d)));
props.get("ivcalendar").vw.setHeight((int)(( (props.get("etbirthdate").vw.getTop() + props.get("etbirthdate").vw.getHeight()) - (drawHeight * 0.02d)) - (props.get("etbirthdate").vw.getTop() + 0d + (drawHeight * 0.02d))));
// Left is computed from the height set just above, so the icon is a square right-aligned 3% of
// drawWidth inside the field's right edge. A right edge of 950 and height 60 give left 860 and
// width 60.
props.get("ivcalendar").vw.setLeft((int)((props.get("etbirthdate").vw.getLeft() + props.get("etbirthdate").vw.getWidth() - (drawWidth * 0.03d)) - props.get("ivcalendar").vw.getHeight()));
props.get("ivcalendar").vw.setWidth((int)((props.get("etbirthdate").vw.getLeft() + props.get("etbirthdate").vw.getWidth() - (drawWidth * 0.03d)) - (props.get("etbirthdate").vw.getLeft() + props.get("etbirthdate").vw.getWidth() - (drawWidth * 0.03d) - props.get("ivcalendar").vw.getHeight())));
// The send button spans 83% to 93% of drawHeight within the 5% margins.
props.get("bsend").vw.setLeft((int)(0d + drawWidth * 0.05d));
props.get("bsend").vw.setWidth((int)(( (drawWidth * 0.95d)) - (drawWidth * 0.05d)));
props.get("bsend").vw.setTop((int)(0d + drawHeight * 0.83d));
props.get("bsend").vw.setHeight((int)((drawHeight * 0.93d) - (drawHeight * 0.83d)));
((LayoutBuilder.DesignerTextSizeMethod)(props.get("bsend").vw)).setTextSize(18f);
// psend takes bsend's exact bounds, so it must follow bsend's four setters.
props.get("psend").vw.setLeft((int)(props.get("bsend").vw.getLeft()));
props.get("psend").vw.setWidth((int)((props.get("bsend").vw.getLeft() + props.get("bsend").vw.getWidth()) - props.get("bsend").vw.getLeft()));
props.get("psend").vw.setTop((int)(props.get("bsend").vw.getTop()));
props.get("psend").vw.setHeight((int)((props.get("bsend").vw.getTop() + props.get("bsend").vw.getHeight()) - props.get("bsend").vw.getTop()));
// ivsend uses the same square right-aligned pattern as ivcalendar, inset 2% vertically and 3%
// horizontally inside bsend.
props.get("ivsend").vw.setTop((int)(props.get("bsend").vw.getTop() + 0d + (drawHeight * 0.02d)));
props.get("ivsend").vw.setHeight((int)(( (props.get("bsend").vw.getTop() + props.get("bsend").vw.getHeight()) - (drawHeight * 0.02d)) - (props.get("bsend").vw.getTop() + 0d + (drawHeight * 0.02d))));
props.get("ivsend").vw.setLeft((int)((props.get("bsend").vw.getLeft() + props.get("bsend").vw.getWidth() - props.get("ivsend").vw.getHeight()) - (drawWidth * 0.03d)));
props.get("ivsend").vw.setWidth((int)((props.get("bsend").vw.getLeft() + props.get("bsend").vw.getWidth() - (drawWidth * 0.03d)) - (props.get("bsend").vw.getLeft() + props.get("bsend").vw.getWidth() - props.get("ivsend").vw.getHeight() - (drawWidth * 0.03d))));
}
}
