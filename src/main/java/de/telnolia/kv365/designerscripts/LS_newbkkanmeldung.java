/*
 * Lays out a sign-up screen: a header band over the top 17% of the height holding a logo, a name
 * image and a slogan, then two thin full-width strips at the band's bottom, then a list running
 * from 18% of the height to the bottom. All views are first scaled at a rate of 0.3 and then given
 * bounds from fractions of the width and height. Only ivlogo reads back one of its own bounds, so
 * its width must be set before its height.
 */
package de.telnolia.kv365.designerscripts;

import java.util.Map;

public class LS_newbkkanmeldung {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues values, Map props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("lblue").vw.setLeft((int)(0d));
views.get("lblue").vw.setWidth((int)((width)-(0d)));
views.get("lblue").vw.setTop((int)((height)*(0d)));
views.get("lblue").vw.setHeight((int)((height)*(0.17d)-((height)*(0d))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblue").vw).setTextSize((float)(16));
views.get("ivlogo").vw.setLeft((int)((width)*(0.05d)));
views.get("ivlogo").vw.setWidth((int)((width)*(0.95d)-((width)*(0.05d))));
views.get("ivlogo").vw.setTop((int)((height)*(0.02d)));
// height follows the logo's aspect ratio
views.get("ivlogo").vw.setHeight((int)(views.get("ivlogo").vw.getWidth()*0.2353846153846154+(height)*(0.02d)-(height)*(0.02d)));
views.get("ivlogoname").vw.setTop((int)((height)*(0.02d)));
views.get("ivlogoname").vw.setHeight((int)((height)*(0.1d)-((height)*(0.02d))));
views.get("ivlogoname").vw.setLeft((int)((width)*(0.6d)));
// Width runs from the 60% left edge to the 95% right margin used by the other views, so the name
// image stays on screen.
views.get("ivlogoname").vw.setWidth((int)((width)*(0.95d)-((width)*(0.6d))));
views.get("lslogan").vw.setLeft((int)((width)*(0.05d)));
views.get("lslogan").vw.setWidth((int)((width)*(0.95d)-((width)*(0.05d))));
views.get("lslogan").vw.setTop((int)((height)*(0.1d)));
views.get("lslogan").vw.setHeight((int)((height)*(0.15d)-((height)*(0.1d))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lslogan").vw).setTextSize((float)(16));
views.get("lblauelinie").vw.setLeft((int)(0d));
views.get("lblauelinie").vw.setWidth((int)((width)-(0d)));
// This strip is 0.7% of the height thick and shifted down by scale. For height 2000 the top is
// 312+scale and the height is 14, because the scale terms cancel in the height.
views.get("lblauelinie").vw.setTop((int)((height)*(0.156d)+(scale)*(1.0d)));
views.get("lblauelinie").vw.setHeight((int)(((height)*(0.163d)+(scale)*(1.0d))-((height)*(0.156d)+(scale)*(1.0d))));
views.get("lgelbelinie").vw.setLeft((int)(0d));
views.get("lgelbelinie").vw.setWidth((int)((width)-(0d)));
// Starts where lblauelinie ends and has the same thickness, ending at 17% of the height plus
// scale.
views.get("lgelbelinie").vw.setTop((int)((height)*(0.163d)+(scale)*(1.0d)));
views.get("lgelbelinie").vw.setHeight((int)(((height)*(0.17d)+(scale)*(1.0d))-((height)*(0.163d)+(scale)*(1.0d))));
views.get("clvbkkanmeldung").vw.setLeft((int)(0));
views.get("clvbkkanmeldung").vw.setWidth((int)((width)-(0d)));
// Leaves a gap of 1% of the height below the header band, then fills the rest of the height.
views.get("clvbkkanmeldung").vw.setTop((int)((height)*(0.18d)));
views.get("clvbkkanmeldung").vw.setHeight((int)((height)*(1.0d)-((height)*(0.18d))));
}
}
