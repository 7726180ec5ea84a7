/*
 * Places a form over the whole area: a full-size panel, a heading across the top tenth, then
 * stacked label bands with edit fields drawn over them. One tall band holds four left-aligned
 * fields. Two bands each hold three fields side by side in columns at 5–35%, 40–68% and 72–90% of
 * the width. A lower band sets a label on the left half against three fields on the right, with
 * the OK button under them at 90–98% of the height. Every bound is a fixed fraction of width or
 * height and no view reads another's bounds, so the order of the setter groups does not change the
 * result.
 */
package de.telnolia.kv365.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_aupruefung{

public static void LS_general (BA ba, View view, LayoutValues lv, Map props, 
                        Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// Positions and sizes are given as fractions of the available width and height.
LayoutBuilder.setScaleRate(0.3);
// Scaling comes first; every view listed below then gets all four bounds overwritten by the
// explicit setters.
LayoutBuilder.scaleAll(views);
views.get("panel1").vw.setLeft((int)(0d / 100 * width));
views.get("panel1").vw.setWidth((int)(100d / 100 * width - (0d)));
views.get("panel1").vw.setTop((int)(0d / 100 * height));
views.get("panel1").vw.setHeight((int)(100d / 100 * height - (0d)));
views.get("lpruefungtext").vw.setLeft((int)(2d / 100 * width));
// Runs from the 2% margin to the full right edge, so the heading has no right margin, unlike the
// labels and fields below.
views.get("lpruefungtext").vw.setWidth((int)(100d / 100 * width - (2d / 100 * width)));
views.get("lpruefungtext").vw.setTop((int)(0d / 100 * height));
views.get("lpruefungtext").vw.setHeight((int)(10d / 100 * height - (0d)));
views.get("btnok").vw.setLeft((int)(55d / 100 * width));
// Each size is the difference of two fractions, cast once; with width 1080 the left edge is 594
// and the width (int)(1047.6 - 594) = 453, so the right edge lands at 1047, just short of the
// exact 97%.
views.get("btnok").vw.setWidth((int)(97d / 100 * width - (55d / 100 * width)));
views.get("btnok").vw.setTop((int)(90d / 100 * height));
views.get("btnok").vw.setHeight((int)(98d / 100 * height - (90d / 100 * height)));
views.get("lkrankenkasse").vw.setLeft((int)(3d / 100 * width));
views.get("lkrankenkasse").vw.setWidth((int)(97d / 100 * width - (3d / 100 * width)));
views.get("lkrankenkasse").vw.setTop((int)(12d / 100 * height));
views.get("lkrankenkasse").vw.setHeight((int)(20d / 100 * height - (12d / 100 * height)));
views.get("etkrankenkasse").vw.setLeft((int)(4d / 100 * width));
views.get("etkrankenkasse").vw.setWidth((int)(96d / 100 * width - (4d / 100 * width)));
// The field starts 2.5% below its label's top and ends 1% above its bottom, inside the 12–20%
// band; with height 800 that is top 116 and height 152 - 116 = 36.
views.get("etkrankenkasse").vw.setTop((int)(14.5d / 100 * height));
views.get("etkrankenkasse").vw.setHeight((int)(19d / 100 * height - (14.5d / 100 * height)));
views.get("lname").vw.setLeft((int)(3d / 100 * width));
views.get("lname").vw.setWidth((int)(97d / 100 * width - (3d / 100 * width)));
views.get("lname").vw.setTop((int)(19.5d / 100 * height));
// This band spans 19.5–47% so the four fields below fit inside it: each is 5% tall, the first
// starts at 22%, there is a 1% gap between them, and the last ends at 45%.
views.get("lname").vw.setHeight((int)(47d / 100 * height - (19.5d / 100 * height)));
views.get("etname").vw.setLeft((int)(4d / 100 * width));
views.get("etname").vw.setWidth((int)(70d / 100 * width - (4d / 100 * width)));
views.get("etname").vw.setTop((int)(22d / 100 * height));
views.get("etname").vw.setHeight((int)(27d / 100 * height - (22d / 100 * height)));
views.get("etvorname").vw.setLeft((int)(4d / 100 * width));
views.get("etvorname").vw.setWidth((int)(70d / 100 * width - (4d / 100 * width)));
views.get("etvorname").vw.setTop((int)(28d / 100 * height));
views.get("etvorname").vw.setHeight((int)(33d / 100 * height - (28d / 100 * height)));
views.get("etstrahaus").vw.setLeft((int)(4d / 100 * width));
views.get("etstrahaus").vw.setWidth((int)(70d / 100 * width - (4d / 100 * width)));
views.get("etstrahaus").vw.setTop((int)(34d / 100 * height));
views.get("etstrahaus").vw.setHeight((int)(39d / 100 * height - (34d / 100 * height)));
views.get("etplz").vw.setLeft((int)(4d / 100 * width));
views.get("etplz").vw.setWidth((int)(70d / 100 * width - (4d / 100 * width)));
views.get("etplz").vw.setTop((int)(40d / 100 * height));
views.get("etplz").vw.setHeight((int)(45d / 100 * height - (40d / 100 * height)));
views.get("lnummern1").vw.setLeft((int)(3d / 100 * width));
views.get("lnummern1").vw.setWidth((int)(97d / 100 * width - (3d / 100 * width)));
views.get("lnummern1").vw.setTop((int)(46.5d / 100 * height));
views.get("lnummern1").vw.setHeight((int)(54.5d / 100 * height - (46.5d / 100 * height)));
// The three fields of this band share the 49–53.5% row and are set right column first, then
// middle, then left; 4–5% gaps separate the columns.
views.get("etstatus").vw.setLeft((int)(72d / 100 * width));
views.get("etstatus").vw.setWidth((int)(90d / 100 * width - (72d / 100 * width)));
views.get("etstatus").vw.setTop((int)(49d / 100 * height));
views.get("etstatus").vw.setHeight((int)(53.5d / 100 * height - (49d / 100 * height)));
views.get("etversichertennr").vw.setLeft((int)(40d / 100 * width));
views.get("etversichertennr").vw.setWidth((int)(68d / 100 * width - (40d / 100 * width)));
views.get("etversichertennr").vw.setTop((int)(49d / 100 * height));
views.get("etversichertennr").vw.setHeight((int)(53.5d / 100 * height - (49d / 100 * height)));
views.get("etkosten").vw.setLeft((int)(5d / 100 * width));
views.get("etkosten").vw.setWidth((int)(35d / 100 * width - (5d / 100 * width)));
views.get("etkosten").vw.setTop((int)(49d / 100 * height));
views.get("etkosten").vw.setHeight((int)(53.5d / 100 * height - (49d / 100 * height)));
views.get("lnummern2").vw.setLeft((int)(3d / 100 * width));
views.get("lnummern2").vw.setWidth((int)(97d / 100 * width - (3d / 100 * width)));
views.get("lnummern2").vw.setTop((int)(54d / 100 * height));
views.get("lnummern2").vw.setHeight((int)(62d / 100 * height - (54d / 100 * height)));
// Second row of three fields at 56.5–61%, using the same three columns as the row above.
views.get("etarztnummer").vw.setLeft((int)(40d / 100 * width));
views.get("etarztnummer").vw.setWidth((int)(68d / 100 * width - (40d / 100 * width)));
views.get("etarztnummer").vw.setTop((int)(56.5d / 100 * height));
views.get("etarztnummer").vw.setHeight((int)(61d / 100 * height - (56.5d / 100 * height)));
views.get("etdatum").vw.setLeft((int)(72d / 100 * width));
views.get("etdatum").vw.setWidth((int)(90d / 100 * width - (72d / 100 * width)));
views.get("etdatum").vw.setTop((int)(56.5d / 100 * height));
views.get("etdatum").vw.setHeight((int)(61d / 100 * height - (56.5d / 100 * height)));
views.get("etbetrieb").vw.setLeft((int)(5d / 100 * width));
views.get("etbetrieb").vw.setWidth((int)(35d / 100 * width - (5d / 100 * width)));
views.get("etbetrieb").vw.setTop((int)(56.5d / 100 * height));
views.get("etbetrieb").vw.setHeight((int)(61d / 100 * height - (56.5d / 100 * height)));
views.get("ldatum").vw.setLeft((int)(3d / 100 * width));
views.get("ldatum").vw.setWidth((int)(50d / 100 * width - (3d / 100 * width)));
views.get("ldatum").vw.setTop((int)(66d / 100 * height));
// Left half only, leaving 55–97% of the width for the three date fields at 67%, 74% and 81%, each
// 5% tall with a 2% gap.
views.get("ldatum").vw.setHeight((int)(88d / 100 * height - (66d / 100 * height)));
views.get("etseit").vw.setLeft((int)(55d / 100 * width));
views.get("etseit").vw.setWidth((int)(97d / 100 * width - (55d / 100 * width)));
views.get("etseit").vw.setTop((int)(67d / 100 * height));
views.get("etseit").vw.setHeight((int)(72d / 100 * height - (67d / 100 * height)));
views.get("etbis").vw.setLeft((int)(55d / 100 * width));
views.get("etbis").vw.setWidth((int)(97d / 100 * width - (55d / 100 * width)));
views.get("etbis").vw.setTop((int)(74d / 100 * height));
views.get("etbis").vw.setHeight((int)(79d / 100 * height - (74d / 100 * height)));
views.get("etfest").vw.setLeft((int)(55d / 100 * width));
views.get("etfest").vw.setWidth((int)(97d / 100 * width - (55d / 100 * width)));
views.get("etfest").vw.setTop((int)(81d / 100 * height));
views.get("etfest").vw.setHeight((int)(86d / 100 * height - (81d / 100 * height)));
}
}
