/*
 * Positions the views of one layout for a screen of the given width and height: it scales every
 * view in the map, then overwrites the bounds of the named views with fractions of width and
 * height. Most rows are stacked by reading the top and height already given to the row above, so
 * the statements must run in this order. Three small views are placed inside the right end of
 * another view, with their width derived from their own height. The outer view's height is set
 * last, from the bottom of the final button.
 */
package de.telnolia.kv365.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_returncall {
  public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map styleMap, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// The rate must be set before scaleAll applies it to every view in the map; bounds assigned below
// replace the scaled ones for that view, while views not named here keep them.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// views.get returns null for a key missing from the map, so each name used below must exist in the
// layout or the call throws; with height 1000, clvpage has top 220 and height 780.
views.get("clvpage").vw.setLeft((int)(width*0.0));
views.get("clvpage").vw.setWidth((int)(width*1.0 - width*0.0));
views.get("clvpage").vw.setTop((int)(height*0.22));
views.get("clvpage").vw.setHeight((int)(height*1.0 - height*0.22));
views.get("pinfo").vw.setLeft((int)(width*0.0));
views.get("pinfo").vw.setWidth((int)(width*1.0 - width*0.0));
// pinfo runs from 23% to 30% of the height; with height 1000 that is top 230 and height (int)(300
// - 230) = 70.
views.get("pinfo").vw.setTop((int)(0.23*height));
views.get("pinfo").vw.setHeight((int)(height*0.3 - 0.23*height));
views.get("lrecaltimequestion").vw.setLeft((int)(0.05*width));
views.get("lrecaltimequestion").vw.setWidth((int)(0.95*width - 0.05*width));
// lrecaltimequestion starts at top 0 and is 8% tall; each row below reads the bottom of the row
// above, so that row's bounds must already be set.
views.get("lrecaltimequestion").vw.setTop(0);
views.get("lrecaltimequestion").vw.setHeight((int)(0.08*height - 0.0));
views.get("rbquick").vw.setLeft((int)(0.05*width));
views.get("rbquick").vw.setWidth((int)(0.95*width - 0.05*width));
// rbquick starts 1% of the height below lrecaltimequestion's bottom, which is 0 + 80 + 10 = 90 for
// height 1000.
views.get("rbquick").vw.setTop((int)(views.get("lrecaltimequestion").vw.getTop()+views.get("lrecaltimequestion").vw.getHeight()+0.01*height));
// Height is the end point (bottom above plus 6%) minus the start point (bottom above plus 1%), so
// 5% of the height: (80 + 60) - (80 + 10) = 50; the rows below use the same end-minus-start form.
views.get("rbquick").vw.setHeight((int)(views.get("lrecaltimequestion").vw.getTop()+views.get("lrecaltimequestion").vw.getHeight()+0.06*height-(views.get("lrecaltimequestion").vw.getTop()+views.get("lrecaltimequestion").vw.getHeight()+0.01*height)));
((LayoutBuilder.DesignerTextSizeMethod) views.get("rbquick").vw).setTextSize((float)(15));
views.get("rbtime").vw.setLeft((int)(0.05*width));
views.get("rbtime").vw.setWidth((int)(0.25*width - 0.05*width));
// rbtime follows rbquick with the same 1% gap and 5% height, 150 to 200 for height 1000, and the
// rest of its row copies its top and height.
views.get("rbtime").vw.setTop((int)(views.get("rbquick").vw.getTop()+views.get("rbquick").vw.getHeight()+0.01*height));
views.get("rbtime").vw.setHeight((int)(views.get("rbquick").vw.getTop()+views.get("rbquick").vw.getHeight()+0.06*height-(views.get("rbquick").vw.getTop()+views.get("rbquick").vw.getHeight()+0.01*height)));
((LayoutBuilder.DesignerTextSizeMethod) views.get("rbtime").vw).setTextSize((float)(15));
// ltime gets exactly the same left, width, top and height as rbtime, so the two occupy one
// rectangle.
views.get("ltime").vw.setLeft((int)(0.05*width));
views.get("ltime").vw.setWidth((int)(0.25*width - 0.05*width));
views.get("ltime").vw.setTop(views.get("rbtime").vw.getTop());
views.get("ltime").vw.setHeight((int)(views.get("rbtime").vw.getTop()+views.get("rbtime").vw.getHeight()-views.get("rbtime").vw.getTop()));
((LayoutBuilder.DesignerTextSizeMethod) views.get("ltime").vw).setTextSize((float)(15));
// ldatepicker, lum and ltimepicker fill 26–56%, 56–65% and 65–95% of the width, each ending where
// the next begins.
views.get("ldatepicker").vw.setLeft((int)(0.26*width));
views.get("ldatepicker").vw.setWidth((int)(width*0.56 - 0.26*width));
views.get("ldatepicker").vw.setTop(views.get("rbtime").vw.getTop());
views.get("ldatepicker").vw.setHeight((int)(views.get("rbtime").vw.getTop()+views.get("rbtime").vw.getHeight() -views.get("rbtime").vw.getTop()));
((LayoutBuilder.DesignerTextSizeMethod) views.get("ldatepicker").vw).setTextSize((float)(15));
// calendar icon placed inside the right end of the date picker label
views.get("ivcalendar").vw.setTop((int)(views.get("ldatepicker").vw.getTop()+4.0*scale));
// With scale 2 and ldatepicker at top 150, height 50, the inset of 4*scale at each end gives top
// 158 and height (int)(200 - 8 - 158) = 34.
views.get("ivcalendar").vw.setHeight((int)(views.get("ldatepicker").vw.getTop()+views.get("ldatepicker").vw.getHeight()-4.0*scale-(views.get("ldatepicker").vw.getTop()+4.0*scale)));
// Left reads the icon's own height, so the height must be set first: 560 - 34 - 4 = 522 when
// ldatepicker ends at 560.
views.get("ivcalendar").vw.setLeft((int)(views.get("ldatepicker").vw.getLeft()+views.get("ldatepicker").vw.getWidth()-views.get("ivcalendar").vw.getHeight()-2.0*scale));
// Width reduces to the icon's height minus 2*scale, 552 - 522 = 30, leaving its right edge 4*scale
// inside ldatepicker.
views.get("ivcalendar").vw.setWidth((int)(views.get("ldatepicker").vw.getLeft()+views.get("ldatepicker").vw.getWidth()-4.0*scale-(views.get("ldatepicker").vw.getLeft()+views.get("ldatepicker").vw.getWidth()-views.get("ivcalendar").vw.getHeight()-2.0*scale)));
views.get("lum").vw.setLeft((int)(width*0.56));
views.get("lum").vw.setWidth((int)(0.65*width - width*0.56));
views.get("lum").vw.setTop(views.get("rbtime").vw.getTop());
views.get("lum").vw.setHeight((int)(views.get("rbtime").vw.getTop()+views.get("rbtime").vw.getHeight() -views.get("rbtime").vw.getTop()));
((LayoutBuilder.DesignerTextSizeMethod) views.get("lum").vw).setTextSize((float)(15));
views.get("ltimepicker").vw.setLeft((int)(0.65*width));
views.get("ltimepicker").vw.setWidth((int)(0.95*width - 0.65*width));
views.get("ltimepicker").vw.setTop(views.get("rbtime").vw.getTop());
views.get("ltimepicker").vw.setHeight((int)(views.get("rbtime").vw.getTop()+views.get("rbtime").vw.getHeight()-views.get("rbtime").vw.getTop()));
((LayoutBuilder.DesignerTextSizeMethod) views.get("ltimepicker").vw).setTextSize((float)(15));
// clock icon placed inside the right end of the time picker label
views.get("ivclock").vw.setTop((int)(views.get("ltimepicker").vw.getTop()+scale*1.0));
// The inset here is scale*1.0 at each end, so with ltimepicker at top 150, height 50 and scale 2
// the top is 152 and the height 46.
views.get("ivclock").vw.setHeight((int)(views.get("ltimepicker").vw.getTop()+views.get("ltimepicker").vw.getHeight()-scale*1.0-(views.get("ltimepicker").vw.getTop()+scale*1.0)));
// Again reads the height set just above; with ltimepicker ending at 950 the left is 950 - 46 - 2 =
// 902.
views.get("ivclock").vw.setLeft((int)(views.get("ltimepicker").vw.getLeft()+views.get("ltimepicker").vw.getWidth()-views.get("ivclock").vw.getHeight()-scale*1.0));
// Width reduces to the icon's own height, 46, so it is square with its right edge scale*1.0 inside
// ltimepicker.
views.get("ivclock").vw.setWidth((int)(views.get("ltimepicker").vw.getLeft()+views.get("ltimepicker").vw.getWidth()-scale*1.0-(views.get("ltimepicker").vw.getLeft()+views.get("ltimepicker").vw.getWidth()-views.get("ivclock").vw.getHeight()-scale*1.0)));
views.get("etphone").vw.setLeft((int)(0.05*width));
views.get("etphone").vw.setWidth((int)(0.95*width - 0.05*width));
// etphone starts 3% of the height below the time row and is 8% tall, 230 to 310 for height 1000,
// with text size 13 instead of 15.
views.get("etphone").vw.setTop((int)(views.get("ltimepicker").vw.getTop()+views.get("ltimepicker").vw.getHeight()+0.03*height));
views.get("etphone").vw.setHeight((int)(views.get("ltimepicker").vw.getTop()+views.get("ltimepicker").vw.getHeight()+0.11*height-(views.get("ltimepicker").vw.getTop()+views.get("ltimepicker").vw.getHeight()+0.03*height)));
((LayoutBuilder.DesignerTextSizeMethod) views.get("etphone").vw).setTextSize((float)(13));
views.get("chtheme").vw.setLeft((int)(0.05*width));
views.get("chtheme").vw.setWidth((int)(0.95*width - 0.05*width));
// chtheme leaves a 5% gap below etphone and is 7% tall; no text size is set for it.
views.get("chtheme").vw.setTop((int)(views.get("etphone").vw.getTop()+views.get("etphone").vw.getHeight()+0.05*height));
views.get("chtheme").vw.setHeight((int)(views.get("etphone").vw.getTop()+views.get("etphone").vw.getHeight()+0.12*height-(views.get("etphone").vw.getTop()+views.get("etphone").vw.getHeight()+0.05*height)));
views.get("sthemes").vw.setLeft((int)(0.05*width));
views.get("sthemes").vw.setWidth((int)(0.95*width - 0.05*width));
// sthemes follows chtheme after 1% and is 8% tall, 440 to 520 for height 1000.
views.get("sthemes").vw.setTop((int)(views.get("chtheme").vw.getTop()+views.get("chtheme").vw.getHeight()+0.01*height));
views.get("sthemes").vw.setHeight((int)(views.get("chtheme").vw.getTop()+views.get("chtheme").vw.getHeight()+0.09*height-(views.get("chtheme").vw.getTop()+views.get("chtheme").vw.getHeight()+0.01*height)));
((LayoutBuilder.DesignerTextSizeMethod) views.get("sthemes").vw).setTextSize((float)(15));
// ivtheme is inset 1% of the height at top and bottom inside sthemes, giving top 450 and height 60
// for height 1000.
views.get("ivtheme").vw.setTop((int)(views.get("sthemes").vw.getTop()+0.01*height));
views.get("ivtheme").vw.setHeight((int)(views.get("sthemes").vw.getTop()+views.get("sthemes").vw.getHeight()-0.01*height-(views.get("sthemes").vw.getTop()+0.01*height)));
// Left subtracts the height just set from a point 5% of the width inside sthemes' right edge; the
// next line's width reduces to that same height, so the view is square.
views.get("ivtheme").vw.setLeft((int)(views.get("sthemes").vw.getLeft()+views.get("sthemes").vw.getWidth()-0.05*width-views.get("ivtheme").vw.getHeight()));
views.get("ivtheme").vw.setWidth((int)(views.get("sthemes").vw.getLeft()+views.get("sthemes").vw.getWidth()-0.05*width-(views.get("sthemes").vw.getLeft()+views.get("sthemes").vw.getWidth()-0.05*width-views.get("ivtheme").vw.getHeight())));
views.get("etmessage").vw.setLeft((int)(0.05*width));
views.get("etmessage").vw.setWidth((int)(0.95*width - 0.05*width));
// etmessage reuses sthemes' top rather than its bottom, so both share a top edge; its height is
// 31%, 440 to 750 for height 1000.
views.get("etmessage").vw.setTop(views.get("sthemes").vw.getTop());
views.get("etmessage").vw.setHeight((int)(views.get("sthemes").vw.getTop()+0.31*height-views.get("sthemes").vw.getTop()));
((LayoutBuilder.DesignerTextSizeMethod) views.get("etmessage").vw).setTextSize((float)(15));
views.get("bsend").vw.setLeft((int)(width*0.1));
views.get("bsend").vw.setWidth((int)(0.9*width - width*0.1));
// bsend spans 10% to 90% of the width, starts 2% below etmessage and is 8% tall, 770 to 850 for
// height 1000.
views.get("bsend").vw.setTop((int)(views.get("etmessage").vw.getTop()+views.get("etmessage").vw.getHeight()+0.02*height));
views.get("bsend").vw.setHeight((int)(views.get("etmessage").vw.getTop()+views.get("etmessage").vw.getHeight()+0.1*height-(views.get("etmessage").vw.getTop()+views.get("etmessage").vw.getHeight()+0.02*height)));
views.get("pvisibleview").vw.setLeft((int)(width*0.0));
views.get("pvisibleview").vw.setWidth((int)(width*1.0 - width*0.0));
views.get("pvisibleview").vw.setTop((int)(height*0.0));
// Must come last: the height reaches 2% past bsend's bottom, 850 + 20 = 870 for height 1000, so
// changing any row above changes it.
views.get("pvisibleview").vw.setHeight((int)(views.get("bsend").vw.getTop()+views.get("bsend").vw.getHeight()+0.02*height-height*0.0));
}
}
