/*
 * Lays out one screen's views at absolute coordinates computed from the width, height and scale
 * passed in. A single static method first applies scaling to the whole view map. It then sets the
 * left, top, width and height of each named view in turn, and sets text sizes on views that show
 * text. Most views take fixed fractions of the width and height. Icons and companion views instead
 * read back bounds already assigned to another view, so the statements must run in their present
 * order. Every name looked up must be in the map, since each lookup is dereferenced with no null
 * check.
 */
package de.telnolia.kv365.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds only the static layout method and keeps no instance state, so every call recomputes all
 * bounds from its arguments.
 */
public class LS_bonusbook {
    // Positions and sizes the views of the layout relative to the available width and height.
    public static void LS_general(BA ba, View rootLayout, LayoutValues currentLayout, Map currentKeySet, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width , int height , float scale) throws Exception {
        // Scaling runs over every view in the map before any explicit bound is set, so for each
        // view handled below, the assigned left, top, width and height replace whatever bounds the
        // scaling produced.
        LayoutBuilder.setScaleRate(0.3d);
        LayoutBuilder.scaleAll(views);
        // Each edge is a fraction of the available size, and width is right edge minus left edge,
        // truncated once by the int cast. With width 1000 the label starts at 130 and is 520 wide,
        // ending at 650.
        views.get("lmyactivitys").vw.setLeft((int) (((double) width) * 0.13d));
        views.get("lmyactivitys").vw.setWidth((int) (((double) width) * 0.65d - ((double) width) * 0.13d));
        views.get("lmyactivitys").vw.setTop((int) (((double) height) * 0.135d));
        views.get("lmyactivitys").vw.setHeight((int) (((double) height) * 0.195d - ((double) height) * 0.135d));
        ((LayoutBuilder.DesignerTextSizeMethod) views.get("lmyactivitys").vw).setTextSize(24.0f);
        // syear takes the right-hand part of the same band as lmyactivitys, from 0.65 to 0.98 of
        // the width, so the two sit side by side.
        views.get("syear").vw.setLeft((int) (((double) width) * 0.65d));
        views.get("syear").vw.setWidth((int) (((double) width) * 0.98d - ((double) width) * 0.65d));
        views.get("syear").vw.setTop((int) (((double) height) * 0.132d));
        views.get("syear").vw.setHeight((int) (((double) height) * 0.19699999999999998d - ((double) height) * 0.132d));
        // ivyear is derived from syear's stored bounds, so syear must be positioned first. Its top
        // sits 0.015 of the height below syear's top.
        views.get("ivyear").vw.setTop((int) (((double) views.get("syear").vw.getTop()) + ((double) height) * 0.015d));
        // Height is syear's height minus 0.025 of the screen height, from a 0.015 top inset plus a
        // 0.01 bottom inset. For example, with screen height 2000 and syear at top 264 and height
        // 130, the icon gets top 294 and height 394 - 20 - 294 = 80.
        views.get("ivyear").vw.setHeight((int) (((double) (views.get("syear").vw.getTop() + views.get("syear").vw.getHeight())) - ((double) height) * 0.01d - (((double) views.get("syear").vw.getTop()) + ((double) height) * 0.015d)));
        // Height must be set before this line, because the left edge is syear's right edge minus a
        // 0.07-width gap minus the icon's height. Continuing the example with syear left 650 and
        // width 330 at screen width 1000, left is 980 - 70 - 80 = 830.
        views.get("ivyear").vw.setLeft((int) ((((double) views.get("syear").vw.getLeft()) + ((double) views.get("syear").vw.getWidth())) - (((double) width) * 0.07d) - ((double) views.get("ivyear").vw.getHeight())));
        // The expression reduces to the icon's own height, so the icon is square and its right
        // edge sits 0.07 of the width inside syear's right edge; here width 80 ends at 910.
        views.get("ivyear").vw.setWidth((int) (((double) views.get("syear").vw.getLeft()) + ((double) views.get("syear").vw.getWidth()) - ((double) width) * 0.07d - (((double) views.get("syear").vw.getLeft()) + ((double) views.get("syear").vw.getWidth()) - ((double) width) * 0.07d - ((double) views.get("ivyear").vw.getHeight()))));
        // lzerobonus covers most of the lower area, from 0.221 to 0.85 of the height, between the
        // 0.05 and 0.95 margins that several views below also use.
        views.get("lzerobonus").vw.setLeft((int) (((double) width) * 0.05d));
        views.get("lzerobonus").vw.setWidth((int) (((double) width) * 0.95d - ((double) width) * 0.05d));
        views.get("lzerobonus").vw.setTop((int) (((double) height) * 0.221d));
        views.get("lzerobonus").vw.setHeight((int) (((double) height) * 0.85d - ((double) height) * 0.221d));
        ((LayoutBuilder.DesignerTextSizeMethod) views.get("lzerobonus").vw).setTextSize(20.0f);
        // smember and sgroups both use the 0.05 to 0.95 margins and are each 0.08 of the height
        // tall, at tops of 0.25 and 0.22.
        views.get("smember").vw.setLeft((int) (((double) width) * 0.05d));
        views.get("smember").vw.setWidth((int) (((double) width) * 0.95d - ((double) width) * 0.05d));
        views.get("smember").vw.setTop((int) (((double) height) * 0.25d));
        views.get("smember").vw.setHeight((int) (((double) height) * 0.33d - ((double) height) * 0.25d));
        // ivarrow is inset 0.02 of the height from both the top and bottom of smember, so its
        // height is smember's height minus 0.04 of the screen height.
        views.get("ivarrow").vw.setTop((int) (((double) views.get("smember").vw.getTop()) + ((double) height) * 0.02d));
        views.get("ivarrow").vw.setHeight((int) (((double) (views.get("smember").vw.getTop() + views.get("smember").vw.getHeight())) - ((double) height) * 0.02d - (((double) views.get("smember").vw.getTop()) + ((double) height) * 0.02d)));
        // Left uses the height just assigned, giving a square arrow whose right edge is 0.05 of
        // the width inside smember's right edge. With smember from 50 to 950 and an arrow height
        // of 80 at width 1000, left is 870 and width is 80.
        views.get("ivarrow").vw.setLeft((int) (((((double) views.get("smember").vw.getLeft()) + ((double) views.get("smember").vw.getWidth())) - ((double) views.get("ivarrow").vw.getHeight())) - (((double) width) * 0.05d)));
        views.get("ivarrow").vw.setWidth((int) (((double) views.get("smember").vw.getLeft()) + ((double) views.get("smember").vw.getWidth()) - ((double) width) * 0.05d - (((double) views.get("smember").vw.getLeft()) + ((double) views.get("smember").vw.getWidth()) - ((double) views.get("ivarrow").vw.getHeight()) - ((double) width) * 0.05d)));
        views.get("sgroups").vw.setLeft((int) (((double) width) * 0.05d));
        views.get("sgroups").vw.setWidth((int) (((double) width) * 0.95d - ((double) width) * 0.05d));
        views.get("sgroups").vw.setTop((int) (((double) height) * 0.22d));
        views.get("sgroups").vw.setHeight((int) (((double) height) * 0.3d - ((double) height) * 0.22d));
        // ivarrowgroups repeats the ivarrow pattern against sgroups: 0.02-height insets at top and
        // bottom, then a square whose width equals its height, ending 0.05 of the width left of
        // sgroups' right edge.
        views.get("ivarrowgroups").vw.setTop((int) (((double) views.get("sgroups").vw.getTop()) + ((double) height) * 0.02d));
        views.get("ivarrowgroups").vw.setHeight((int) (((double) (views.get("sgroups").vw.getTop() + views.get("sgroups").vw.getHeight())) - ((double) height) * 0.02d - (((double) views.get("sgroups").vw.getTop()) + ((double) height) * 0.02d)));
        views.get("ivarrowgroups").vw.setLeft((int) (((((double) views.get("sgroups").vw.getLeft()) + ((double) views.get("sgroups").vw.getWidth())) - (((double) width) * 0.05d)) - ((double) views.get("ivarrowgroups").vw.getHeight())));
        views.get("ivarrowgroups").vw.setWidth((int) (((double) views.get("sgroups").vw.getLeft()) + ((double) views.get("sgroups").vw.getWidth()) - ((double) width) * 0.05d - (((double) views.get("sgroups").vw.getLeft()) + ((double) views.get("sgroups").vw.getWidth()) - ((double) width) * 0.05d - ((double) views.get("ivarrowgroups").vw.getHeight()))));
        // clvmassnahmen fills the full width and runs from 0.221 of the height down to the bottom.
        views.get("clvmassnahmen").vw.setLeft((int) (((double) width) * 0.0d));
        views.get("clvmassnahmen").vw.setWidth((int) (((double) width) * 1.0d - ((double) width) * 0.0d));
        views.get("clvmassnahmen").vw.setTop((int) (((double) height) * 0.221d));
        views.get("clvmassnahmen").vw.setHeight((int) (((double) height) * 1.0d - ((double) height) * 0.221d));
        views.get("lbgactivitydetails").vw.setLeft((int) (((double) width) * 0.0d));
        views.get("lbgactivitydetails").vw.setWidth((int) (((double) width) * 1.0d - ((double) width) * 0.0d));
        views.get("lbgactivitydetails").vw.setTop((int) (((double) height) * 0.0d));
        views.get("lbgactivitydetails").vw.setHeight((int) (((double) height) * 1.0d - ((double) height) * 0.0d));
        // pactivitydetail's bounds are read back by clvactivitydetails and bactivitycancel below,
        // so it has to be placed before them. On a 1000 by 2000 screen it is 900 wide and 1620
        // tall.
        views.get("pactivitydetail").vw.setLeft((int) (((double) width) * 0.05d));
        views.get("pactivitydetail").vw.setWidth((int) (((double) width) * 0.95d - ((double) width) * 0.05d));
        views.get("pactivitydetail").vw.setTop((int) (((double) height) * 0.11d));
        views.get("pactivitydetail").vw.setHeight((int) (((double) height) * 0.92d - ((double) height) * 0.11d));
        // clvactivitydetails copies pactivitydetail's left, top, width and height. The
        // right-minus-left and bottom-minus-top forms reduce to the panel's own width and height,
        // with no rounding since only ints are involved.
        views.get("clvactivitydetails").vw.setLeft(views.get("pactivitydetail").vw.getLeft());
        views.get("clvactivitydetails").vw.setWidth((views.get("pactivitydetail").vw.getLeft() + views.get("pactivitydetail").vw.getWidth()) - views.get("pactivitydetail").vw.getLeft());
        views.get("clvactivitydetails").vw.setTop(views.get("pactivitydetail").vw.getTop());
        views.get("clvactivitydetails").vw.setHeight((views.get("pactivitydetail").vw.getTop() + views.get("pactivitydetail").vw.getHeight()) - views.get("pactivitydetail").vw.getTop());
        views.get("breturn").vw.setLeft((int) (((double) width) * 0.87d));
        views.get("breturn").vw.setWidth((int) (((double) width) * 0.95d - ((double) width) * 0.87d));
        views.get("breturn").vw.setTop((int) (((double) height) * 0.04d));
        // Adding and then subtracting the same 0.04-height term cancels out, leaving the button's
        // own width, so the button is square; at width 1000 it is 80 by 80.
        views.get("breturn").vw.setHeight((int) (((double) views.get("breturn").vw.getWidth()) + (((double) height) * 0.04d) - (((double) height) * 0.04d)));
        // lreturnbuttontext runs from 0.6 to 0.86 of the width, ending just left of breturn, at
        // the same top.
        views.get("lreturnbuttontext").vw.setLeft((int) (((double) width) * 0.6d));
        views.get("lreturnbuttontext").vw.setWidth((int) (((double) width) * 0.86d - ((double) width) * 0.6d));
        views.get("lreturnbuttontext").vw.setTop((int) (((double) height) * 0.04d));
        // Its height is taken from breturn's width, matching the button's square height, so
        // breturn must be sized first.
        views.get("lreturnbuttontext").vw.setHeight((int) (((double) views.get("breturn").vw.getWidth()) + (((double) height) * 0.04d) - (((double) height) * 0.04d)));
        ((LayoutBuilder.DesignerTextSizeMethod) views.get("lreturnbuttontext").vw).setTextSize(15.0f);
        // The header is offset from the left and top by twice the scale factor rather than by a
        // fraction of the screen.
        views.get("laktivitydetailsheader").vw.setLeft((int) (((double) scale) * 2.0d));
        // Width is 0.9 of the screen width, the same as pactivitydetail's width, minus a 2-scale
        // margin on each side. With width 1000 and scale 2, the header starts at 4 and is 892
        // wide.
        views.get("laktivitydetailsheader").vw.setWidth((int) ((((double) width) * 0.9d - ((double) scale) * 2.0d) - (((double) scale) * 2.0d)));
        views.get("laktivitydetailsheader").vw.setTop((int) (((double) scale) * 2.0d));
        // The top offset is subtracted here, so the bottom edge lands at exactly 0.08 of the
        // height.
        views.get("laktivitydetailsheader").vw.setHeight((int) (((double) height) * 0.08d - ((double) scale) * 2.0d));
        ((LayoutBuilder.DesignerTextSizeMethod) views.get("laktivitydetailsheader").vw).setTextSize(24.0f);
        // ldetailperson spans 0.05 to 0.75 of the width, in the 0.075 to 0.19 height band that
        // lcustomer also uses below.
        views.get("ldetailperson").vw.setLeft((int) (((double) width) * 0.05d));
        views.get("ldetailperson").vw.setWidth((int) (((double) width) * 0.75d - ((double) width) * 0.05d));
        views.get("ldetailperson").vw.setTop((int) (((double) height) * 0.075d));
        views.get("ldetailperson").vw.setHeight((int) (((double) height) * 0.19d - ((double) height) * 0.075d));
        ((LayoutBuilder.DesignerTextSizeMethod) views.get("ldetailperson").vw).setTextSize(18.0f);
        // ldetailmeasuregroup, llabelpoints and ldetailpoints share a band starting at 0.22 of the
        // height. The points label and value sit at 0.42 to 0.74 and 0.75 to 0.85 of the width.
        views.get("ldetailmeasuregroup").vw.setLeft((int) (((double) width) * 0.05d));
        views.get("ldetailmeasuregroup").vw.setWidth((int) (((double) width) * 0.7d - ((double) width) * 0.05d));
        views.get("ldetailmeasuregroup").vw.setTop((int) (((double) height) * 0.22d));
        views.get("ldetailmeasuregroup").vw.setHeight((int) (((double) height) * 0.265d - ((double) height) * 0.22d));
        ((LayoutBuilder.DesignerTextSizeMethod) views.get("ldetailmeasuregroup").vw).setTextSize(18.0f);
        views.get("llabelpoints").vw.setLeft((int) (((double) width) * 0.42d));
        views.get("llabelpoints").vw.setWidth((int) (((double) width) * 0.74d - ((double) width) * 0.42d));
        views.get("llabelpoints").vw.setTop((int) (((double) height) * 0.22d));
        views.get("llabelpoints").vw.setHeight((int) (((double) height) * 0.26d - ((double) height) * 0.22d));
        ((LayoutBuilder.DesignerTextSizeMethod) views.get("llabelpoints").vw).setTextSize(16.0f);
        views.get("ldetailmeasure").vw.setLeft((int) (((double) width) * 0.05d));
        views.get("ldetailmeasure").vw.setWidth((int) (((double) width) * 0.85d - ((double) width) * 0.05d));
        views.get("ldetailmeasure").vw.setTop((int) (((double) height) * 0.3d));
        views.get("ldetailmeasure").vw.setHeight((int) (((double) height) * 0.45d - ((double) height) * 0.3d));
        ((LayoutBuilder.DesignerTextSizeMethod) views.get("ldetailmeasure").vw).setTextSize(16.0f);
        views.get("ldetailpoints").vw.setLeft((int) (((double) width) * 0.75d));
        views.get("ldetailpoints").vw.setWidth((int) (((double) width) * 0.85d - ((double) width) * 0.75d));
        views.get("ldetailpoints").vw.setTop((int) (((double) height) * 0.22d));
        views.get("ldetailpoints").vw.setHeight((int) (((double) height) * 0.26d - ((double) height) * 0.22d));
        ((LayoutBuilder.DesignerTextSizeMethod) views.get("ldetailpoints").vw).setTextSize(16.0f);
        views.get("lserverdate").vw.setLeft((int) (((double) width) * 0.51d));
        views.get("lserverdate").vw.setWidth((int) (((double) width) * 1.0d - ((double) width) * 0.51d));
        views.get("lserverdate").vw.setTop((int) (((double) height) * 0.64d));
        views.get("lserverdate").vw.setHeight((int) (((double) height) * 0.71d - ((double) height) * 0.64d));
        ((LayoutBuilder.DesignerTextSizeMethod) views.get("lserverdate").vw).setTextSize(14.0f);
        // bactivitycancel starts at 0.05 of the width and is 0.8 of the width wide.
        views.get("bactivitycancel").vw.setLeft((int) (((double) width) * 0.05d));
        views.get("bactivitycancel").vw.setWidth((int) (((double) width) * 0.85d - ((double) width) * 0.05d));
        // Top is measured from pactivitydetail's height, not from the screen height. It sits 0.1
        // of the screen height above a coordinate equal to that panel's height; with screen height
        // 2000 and panel height 1620, the top is 1420.
        views.get("bactivitycancel").vw.setTop((int) (((double) views.get("pactivitydetail").vw.getHeight()) - ((double) height) * 0.1d));
        // Bottom is 0.02 of the screen height above that same coordinate, so the height reduces to
        // 0.08 of the screen height, here 160.
        views.get("bactivitycancel").vw.setHeight((int) (((double) views.get("pactivitydetail").vw.getHeight()) - ((double) height) * 0.02d - (((double) views.get("pactivitydetail").vw.getHeight()) - ((double) height) * 0.1d)));
        ((LayoutBuilder.DesignerTextSizeMethod) views.get("bactivitycancel").vw).setTextSize(19.0f);
        // lcanceltext spans 0 to 0.9 of the width, wider than the button, but takes its vertical
        // bounds from bactivitycancel, which must already be placed.
        views.get("lcanceltext").vw.setLeft((int) (((double) width) * 0.0d));
        views.get("lcanceltext").vw.setWidth((int) (((double) width) * 0.9d - ((double) width) * 0.0d));
        views.get("lcanceltext").vw.setTop(views.get("bactivitycancel").vw.getTop());
        views.get("lcanceltext").vw.setHeight((views.get("bactivitycancel").vw.getTop() + views.get("bactivitycancel").vw.getHeight()) - views.get("bactivitycancel").vw.getTop());
        ((LayoutBuilder.DesignerTextSizeMethod) views.get("lcanceltext").vw).setTextSize(19.0f);
        // ivcancel is centred vertically in lcanceltext, with a height of 0.05 of the screen
        // height; its top adds half the leftover space. With lcanceltext at 1420 and 160 tall on a
        // 2000-high screen, top is 1420 + (160 - 100) / 2 = 1450.
        views.get("ivcancel").vw.setTop((int) (((double) views.get("lcanceltext").vw.getTop()) + ((((double) views.get("lcanceltext").vw.getHeight()) - (((double) height) * 0.05d)) / 2.0d)));
        // The expression reduces to 0.05 of the screen height, which is 100 in that example.
        views.get("ivcancel").vw.setHeight((int) (((double) views.get("lcanceltext").vw.getTop()) + (((double) views.get("lcanceltext").vw.getHeight()) - ((double) height) * 0.05d) / 2.0d + ((double) height) * 0.05d - (((double) views.get("lcanceltext").vw.getTop()) + (((double) views.get("lcanceltext").vw.getHeight()) - ((double) height) * 0.05d) / 2.0d)));
        // Horizontal placement follows bactivitycancel, not lcanceltext. The right edge sits 0.04
        // of the width inside the button's right edge; with the button from 50 to 850 at width
        // 1000, left is 850 - 100 - 40 = 710.
        views.get("ivcancel").vw.setLeft((int) (((((double) views.get("bactivitycancel").vw.getLeft()) + ((double) views.get("bactivitycancel").vw.getWidth())) - ((double) views.get("ivcancel").vw.getHeight())) - (((double) width) * 0.04d)));
        // Width reduces to the icon's height, keeping it square, so the height has to be set
        // before both horizontal lines.
        views.get("ivcancel").vw.setWidth((int) (((double) views.get("bactivitycancel").vw.getLeft()) + ((double) views.get("bactivitycancel").vw.getWidth()) - ((double) width) * 0.04d - (((double) views.get("bactivitycancel").vw.getLeft()) + ((double) views.get("bactivitycancel").vw.getWidth()) - ((double) views.get("ivcancel").vw.getHeight()) - ((double) width) * 0.04d)));
        // lcustomer uses the same 2-scale horizontal inset and 0.9-width span as the header, in
        // the 0.075 to 0.19 height band.
        views.get("lcustomer").vw.setLeft((int) (((double) scale) * 2.0d));
        views.get("lcustomer").vw.setWidth((int) ((((double) width) * 0.9d - ((double) scale) * 2.0d) - (((double) scale) * 2.0d)));
        views.get("lcustomer").vw.setTop((int) (((double) height) * 0.075d));
        views.get("lcustomer").vw.setHeight((int) (((double) height) * 0.19d - ((double) height) * 0.075d));
        ((LayoutBuilder.DesignerTextSizeMethod) views.get("lcustomer").vw).setTextSize(14.0f);
        // ivloggedinas is centred vertically in lcustomer with a height of 0.075 of the screen.
        // Since lcustomer is 0.115 tall, the icon is inset 0.02 of the height above and below, 40
        // at height 2000.
        views.get("ivloggedinas").vw.setTop((int) (((double) views.get("lcustomer").vw.getTop()) + ((((double) views.get("lcustomer").vw.getHeight()) - (((double) height) * 0.075d)) / 2.0d)));
        views.get("ivloggedinas").vw.setHeight((int) (((double) views.get("lcustomer").vw.getTop()) + (((double) views.get("lcustomer").vw.getHeight()) - ((double) height) * 0.075d) / 2.0d + ((double) height) * 0.075d - (((double) views.get("lcustomer").vw.getTop()) + (((double) views.get("lcustomer").vw.getHeight()) - ((double) height) * 0.075d) / 2.0d)));
        views.get("ivloggedinas").vw.setLeft((int) (((double) width) * 0.72d));
        // Adding and subtracting 0.72 of the width cancels, leaving a width equal to the icon's
        // height. The icon is therefore square, with its left edge fixed at 0.72 of the width.
        views.get("ivloggedinas").vw.setWidth((int) ((((double) views.get("ivloggedinas").vw.getHeight()) + ((double) width) * 0.72d) - (((double) width) * 0.72d)));
        // The date and status rows form two columns: labels from 0.05 to 0.48 of the width and
        // values from 0.5 to 0.9. The rows start at 0.46, 0.54 and 0.62 of the height.
        views.get("lactivitydatumlabel").vw.setLeft((int) (((double) width) * 0.05d));
        views.get("lactivitydatumlabel").vw.setWidth((int) (((double) width) * 0.48d - ((double) width) * 0.05d));
        views.get("lactivitydatumlabel").vw.setTop((int) (((double) height) * 0.46d));
        views.get("lactivitydatumlabel").vw.setHeight((int) (((double) height) * 0.52d - ((double) height) * 0.46d));
        ((LayoutBuilder.DesignerTextSizeMethod) views.get("lactivitydatumlabel").vw).setTextSize(15.0f);
        views.get("lactivitydate").vw.setLeft((int) (((double) width) * 0.5d));
        views.get("lactivitydate").vw.setWidth((int) (((double) width) * 0.9d - ((double) width) * 0.5d));
        views.get("lactivitydate").vw.setTop((int) (((double) height) * 0.46d));
        views.get("lactivitydate").vw.setHeight((int) (((double) height) * 0.52d - ((double) height) * 0.46d));
        ((LayoutBuilder.DesignerTextSizeMethod) views.get("lactivitydate").vw).setTextSize(15.0f);
        views.get("lpushdatumlabel").vw.setLeft((int) (((double) width) * 0.05d));
        views.get("lpushdatumlabel").vw.setWidth((int) (((double) width) * 0.48d - ((double) width) * 0.05d));
        views.get("lpushdatumlabel").vw.setTop((int) (((double) height) * 0.54d));
        views.get("lpushdatumlabel").vw.setHeight((int) (((double) height) * 0.6d - ((double) height) * 0.54d));
        ((LayoutBuilder.DesignerTextSizeMethod) views.get("lpushdatumlabel").vw).setTextSize(15.0f);
        views.get("ldetaildate").vw.setLeft((int) (((double) width) * 0.5d));
        views.get("ldetaildate").vw.setWidth((int) (((double) width) * 0.9d - ((double) width) * 0.5d));
        views.get("ldetaildate").vw.setTop((int) (((double) height) * 0.54d));
        views.get("ldetaildate").vw.setHeight((int) (((double) height) * 0.6d - ((double) height) * 0.54d));
        ((LayoutBuilder.DesignerTextSizeMethod) views.get("ldetaildate").vw).setTextSize(15.0f);
        // The status row is 0.13 of the height tall, against 0.06 for each of the two date rows.
        views.get("lcurrentstatus").vw.setLeft((int) (((double) width) * 0.05d));
        views.get("lcurrentstatus").vw.setWidth((int) (((double) width) * 0.48d - ((double) width) * 0.05d));
        views.get("lcurrentstatus").vw.setTop((int) (((double) height) * 0.62d));
        views.get("lcurrentstatus").vw.setHeight((int) (((double) height) * 0.75d - ((double) height) * 0.62d));
        ((LayoutBuilder.DesignerTextSizeMethod) views.get("lcurrentstatus").vw).setTextSize(15.0f);
        views.get("ldetailstate").vw.setLeft((int) (((double) width) * 0.5d));
        views.get("ldetailstate").vw.setWidth((int) (((double) width) * 0.9d - ((double) width) * 0.5d));
        views.get("ldetailstate").vw.setTop((int) (((double) height) * 0.62d));
        views.get("ldetailstate").vw.setHeight((int) (((double) height) * 0.75d - ((double) height) * 0.62d));
        ((LayoutBuilder.DesignerTextSizeMethod) views.get("ldetailstate").vw).setTextSize(15.0f);
        // Both separators span 0 to 0.9 of the width, at 0.28 and 0.45 of the height.
        views.get("lseparator1").vw.setLeft((int) (((double) width) * 0.0d));
        views.get("lseparator1").vw.setWidth((int) (((double) width) * 0.9d - ((double) width) * 0.0d));
        views.get("lseparator1").vw.setTop((int) (((double) height) * 0.28d));
        // Height reduces to one unit of the scale factor, so line thickness follows scale rather
        // than screen size. Because the cast truncates, a scale below 1 gives a height of 0.
        views.get("lseparator1").vw.setHeight((int) ((((double) scale) * 1.0d + (((double) height) * 0.28d)) - (((double) height) * 0.28d)));
        views.get("lseparator2").vw.setLeft((int) (((double) width) * 0.0d));
        views.get("lseparator2").vw.setWidth((int) (((double) width) * 0.9d - ((double) width) * 0.0d));
        views.get("lseparator2").vw.setTop((int) (((double) height) * 0.45d));
        views.get("lseparator2").vw.setHeight((int) ((((double) scale) * 1.0d + (((double) height) * 0.45d)) - (((double) height) * 0.45d)));
    }
}
