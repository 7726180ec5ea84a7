/*
 * Lays out one screen's views for the given pixel width and height. It first runs the layout
 * builder's scaling over every view in the map, then overwrites left, width, top and height of
 * each named view with values computed as fractions of the screen size. A header band takes the
 * top 12 % of the height, and the full-size panels (menu list, info, session, process, register,
 * password, mobile change) all get the same frame below it. Many tops are chained off the bottom
 * edge (top + height) of a view placed earlier in this method, so the statements must stay in
 * order or they read outdated geometry.
 */
package de.telnolia.kv365.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds only the static layout method, with no fields or shared state.
 */
public class LS_eidpronova {
/**
 * Each computed double is truncated toward zero by its int cast. Every key looked up must be in
 * views: Map.get returns null for a missing key, the following .vw access throws
 * NullPointerException, and the views after it stay unplaced.
 */
public static void LS_general(BA ba, View root, LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
// Scaling runs before any explicit placement, so the set calls below replace the scaled left,
// width, top and height of every view they touch. ivlogo2 and cvheader are only read here, never
// placed, so their scaled geometry is what the chained positions below build on.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// Plain int copies of the screen size that every fraction below multiplies, e.g. 0.12 × 1920 =
// 230.4.
int PersonalWidth = (int) (width);
int PersonalHeight = (int) (height);
// Zero, so every "+ PanelMargin" and "- PanelMargin" below leaves the value unchanged and the
// panels span from 0 to the full width.
double PanelMargin = 0;
// Bereich: Header
views.get("pheader").vw.setLeft((int)(0d + PanelMargin));
views.get("pheader").vw.setWidth((int)(PersonalWidth - PanelMargin));
views.get("pheader").vw.setTop((int)(0d + PanelMargin));
// Header height is 0.12 × height, truncated: with 1920 px that is 230 px, the same truncated value
// the panels below use as their top.
views.get("pheader").vw.setHeight((int)(PersonalHeight * 0.12 - PanelMargin));
// Bereich: Menuliste
views.get("clvmenu").vw.setLeft((int) (0d + PanelMargin));
views.get("clvmenu").vw.setWidth((int) (PersonalWidth - PanelMargin));
// Top at 0.12 × height meets the header's bottom edge, and the height is the rest of the screen:
// 1920 − 230.4 = 1689.6 → 1689, so the panel ends at 230 + 1689 = 1919.
views.get("clvmenu").vw.setTop((int) (PersonalHeight * 0.12));
views.get("clvmenu").vw.setHeight((int) (PersonalHeight - PersonalHeight * 0.12));
// Bereich: Info-Panel
views.get("infopanel").vw.setLeft((int)(0d + PanelMargin));
// This panel, and the session and process panels after it, get exactly the clvmenu frame, so all
// four lie on the same rectangle.
views.get("infopanel").vw.setWidth((int)(PersonalWidth - PanelMargin));
views.get("infopanel").vw.setTop((int) (PersonalHeight * 0.12));
views.get("infopanel").vw.setHeight((int)(PersonalHeight - PersonalHeight * 0.12));
// Bereich: Session-Panel
views.get("sessionpanel").vw.setLeft((int)(0d + PanelMargin));
views.get("sessionpanel").vw.setWidth((int)(PersonalWidth - PanelMargin));
views.get("sessionpanel").vw.setTop((int) (PersonalHeight * 0.12));
views.get("sessionpanel").vw.setHeight((int)(PersonalHeight - PersonalHeight * 0.12));
// Bereich: Prozess Panel
views.get("processpanel").vw.setLeft((int)(0d + PanelMargin));
views.get("processpanel").vw.setWidth((int)(PersonalWidth - PanelMargin));
views.get("processpanel").vw.setTop((int) (PersonalHeight * 0.12));
views.get("processpanel").vw.setHeight((int)(PersonalHeight - PersonalHeight * 0.12));
// Bereich: Prozess
views.get("lprocess").vw.setLeft((int)(0.05d * PersonalWidth));
// Widths here are written as right edge minus left edge: 0.95 × 1080 − 0.05 × 1080 = 972 px
// starting at x = 54. The height, 0.45 × height − 0.35 × height, is 192 px at 1920, starting at y
// = 672.
views.get("lprocess").vw.setWidth((int)(0.95d * PersonalWidth - 0.05d * PersonalWidth));
views.get("lprocess").vw.setTop((int)(0.35d * PersonalHeight));
views.get("lprocess").vw.setHeight((int)(0.45d * PersonalHeight - 0.35d * PersonalHeight));
views.get("iv_eid_symbol_large").vw.setLeft((int)(0.4d * PersonalWidth));
views.get("iv_eid_symbol_large").vw.setWidth((int)(0.6d * PersonalWidth - 0.4d * PersonalWidth));
// Placed 0.04 × height (76.8 px at 1920) below ivlogo2's bottom edge, so ivlogo2's geometry after
// scaling decides where this image and everything chained under it lands.
views.get("iv_eid_symbol_large").vw.setTop((int)(views.get("ivlogo2").vw.getTop() + views.get("ivlogo2").vw.getHeight() + 0.04 * PersonalHeight));
// The start offset is added and subtracted again, so the height equals the width read back after
// the setWidth above: 0.6 × 1080 − 0.4 × 1080 = 216 px, giving a 216 × 216 square. This needs the
// setWidth to run first.
views.get("iv_eid_symbol_large").vw.setHeight(((int)(views.get("ivlogo2").vw.getTop() + views.get("ivlogo2").vw.getHeight() + 0.04 * PersonalHeight + views.get("iv_eid_symbol_large").vw.getWidth() - (views.get("ivlogo2").vw.getTop() + views.get("ivlogo2").vw.getHeight() + 0.04 * PersonalHeight))));
// Bereich: Info-Text 1
views.get("linfotext1").vw.setLeft((int)(0.05d * PersonalWidth));
views.get("linfotext1").vw.setWidth((int)(0.95d * PersonalWidth - 0.05d * PersonalWidth));
// Top is cvheader's height plus 0.01 × height. cvheader's top is not added here, unlike the
// password, register and mobile change blocks further down.
views.get("linfotext1").vw.setTop((int)(views.get("cvheader").vw.getHeight() + 0.01d * PersonalHeight));
// Height is chosen so the bottom edge lands at 0.17 × height (326.4 px at 1920). If cvheader is
// taller than 0.16 × height, the result is zero or negative.
views.get("linfotext1").vw.setHeight((int)(0.17d * PersonalHeight - (views.get("cvheader").vw.getHeight() + 0.01d * PersonalHeight)));
views.get("iveidsymbol").vw.setLeft((int)(0.05d * PersonalWidth));
views.get("iveidsymbol").vw.setWidth((int)(0.15d * PersonalWidth - 0.05d * PersonalWidth));
views.get("iveidsymbol").vw.setTop((int)(views.get("linfotext1").vw.getTop() + views.get("linfotext1").vw.getHeight() + 0.01d * PersonalHeight));
// The offset cancels and the height is 0.1 × width, 108 px at 1080. That equals the width 0.15 ×
// 1080 − 0.05 × 1080, so the symbol is square and sits 0.01 × height under linfotext1.
views.get("iveidsymbol").vw.setHeight((int)((views.get("linfotext1").vw.getTop() + views.get("linfotext1").vw.getHeight() + 0.01d * PersonalHeight) + (0.1 * PersonalWidth) - (views.get("linfotext1").vw.getTop() + views.get("linfotext1").vw.getHeight() + 0.01d * PersonalHeight)));
views.get("linfotext2").vw.setLeft((int)(0.05d * PersonalWidth));
views.get("linfotext2").vw.setWidth((int)(0.95d * PersonalWidth - 0.05d * PersonalWidth));
views.get("linfotext2").vw.setTop((int)(views.get("iveidsymbol").vw.getTop() + views.get("iveidsymbol").vw.getHeight() + 0.01d * PersonalHeight));
// Starts 0.01 × height below iveidsymbol's bottom edge and ends at 0.5 × height (960 px at 1920),
// so its height shrinks as the text and symbol above grow.
views.get("linfotext2").vw.setHeight((int)(0.5d * PersonalHeight - (views.get("iveidsymbol").vw.getTop() + views.get("iveidsymbol").vw.getHeight() + 0.01d * PersonalHeight)));
// Bereich: Info-Symbol
views.get("ivinfoicon").vw.setLeft((int)(0.15d * PersonalWidth));
// Width 0.85 × width − 0.15 × width = 0.7 × width, 756 px at 1080, leaving equal 162 px margins on
// both sides.
views.get("ivinfoicon").vw.setWidth((int)(0.85d * PersonalWidth - 0.15d * PersonalWidth));
views.get("ivinfoicon").vw.setTop((int)(views.get("linfotext1").vw.getTop() + views.get("linfotext1").vw.getHeight() + 0.02d * PersonalHeight));
views.get("ivinfoicon").vw.setHeight((int)(views.get("lconnectcard").vw.getTop() - 0.1d * PersonalHeight - (views.get("linfotext1").vw.getTop() + views.get("linfotext1").vw.getHeight() + 0.02d * PersonalHeight)));
// Height is replaced by the width just set, so the icon ends up a 756 × 756 square at 1080 px
// wide, whatever height was computed just before.
views.get("ivinfoicon").vw.setHeight(views.get("ivinfoicon").vw.getWidth());
// Bereich: Text zum Verbinden der Karte
views.get("lconnectcard").vw.setLeft((int)(0.05d * PersonalWidth));
views.get("lconnectcard").vw.setWidth((int)(0.95d * PersonalWidth - 0.05d * PersonalWidth));
// Starts 0.01 × height below the icon's square bottom edge, so the icon's size drives this top.
// The bottom edge is fixed at 0.85 × height (1632 px at 1920).
views.get("lconnectcard").vw.setTop((int)(views.get("ivinfoicon").vw.getTop() + views.get("ivinfoicon").vw.getHeight() + 0.01d * PersonalHeight));
views.get("lconnectcard").vw.setHeight((int)(0.85d * PersonalHeight - (views.get("ivinfoicon").vw.getTop() + views.get("ivinfoicon").vw.getHeight() + 0.01d * PersonalHeight)));
views.get("btan").vw.setLeft((int)(0.05d * PersonalWidth));
views.get("btan").vw.setWidth((int)(0.95d * PersonalWidth - 0.05d * PersonalWidth));
// btan takes lconnectcard's top as is and a height of 0.08 × height (153 px at 1920), so both
// share the same upper edge, and lconnectcard must be placed first.
views.get("btan").vw.setTop((int)(views.get("lconnectcard").vw.getTop()));
views.get("btan").vw.setHeight((int)(views.get("lconnectcard").vw.getTop() + 0.08d * PersonalHeight - views.get("lconnectcard").vw.getTop()));
// Bereich: Eingabe
views.get("lenter").vw.setLeft((int)(0.05d * PersonalWidth));
views.get("lenter").vw.setWidth((int)(0.95d * PersonalWidth - 0.05d * PersonalWidth));
// lenter hangs below iv_eid_symbol_large with a gap of 0.05 × height and a height of 0.05 × height
// (96 px each at 1920).
views.get("lenter").vw.setTop((int)(views.get("iv_eid_symbol_large").vw.getTop() + views.get("iv_eid_symbol_large").vw.getHeight() + 0.05d * PersonalHeight));
views.get("lenter").vw.setHeight((int)(views.get("iv_eid_symbol_large").vw.getTop() + views.get("iv_eid_symbol_large").vw.getHeight() + 0.1d * PersonalHeight - (views.get("iv_eid_symbol_large").vw.getTop() + views.get("iv_eid_symbol_large").vw.getHeight() + 0.05d * PersonalHeight)));
views.get("lenterpin").vw.setLeft((int)(0.05d * PersonalWidth));
views.get("lenterpin").vw.setWidth((int)(0.95d * PersonalWidth - 0.05d * PersonalWidth));
// lenterpin sits 0.02 × height (38.4 px) below lenter and is 0.08 × height tall (153.6 → 153 px at
// 1920).
views.get("lenterpin").vw.setTop((int)(views.get("lenter").vw.getTop() + views.get("lenter").vw.getHeight() + 0.02d * PersonalHeight));
views.get("lenterpin").vw.setHeight((int)(views.get("lenter").vw.getTop() + views.get("lenter").vw.getHeight() + 0.1d * PersonalHeight - (views.get("lenter").vw.getTop() + views.get("lenter").vw.getHeight() + 0.02d * PersonalHeight)));
// etpin, etcan and etpuk get identical frames: left 0.2 × width, width 0.6 × width (216 and 648 px
// at 1080), top 0.02 × height below lenterpin, height 0.08 × height.
views.get("etpin").vw.setLeft((int)(0.2d * PersonalWidth));
views.get("etpin").vw.setWidth((int)(0.8d * PersonalWidth - 0.2d * PersonalWidth));
views.get("etpin").vw.setTop((int)(views.get("lenterpin").vw.getTop() + views.get("lenterpin").vw.getHeight() + 0.02d * PersonalHeight));
views.get("etpin").vw.setHeight((int)(views.get("lenterpin").vw.getTop() + views.get("lenterpin").vw.getHeight() + 0.1d * PersonalHeight - (views.get("lenterpin").vw.getTop() + views.get("lenterpin").vw.getHeight() + 0.02d * PersonalHeight)));
views.get("etcan").vw.setLeft((int)(0.2d * PersonalWidth));
views.get("etcan").vw.setWidth((int)(0.8d * PersonalWidth - 0.2d * PersonalWidth));
views.get("etcan").vw.setTop((int)(views.get("lenterpin").vw.getTop() + views.get("lenterpin").vw.getHeight() + 0.02d * PersonalHeight));
views.get("etcan").vw.setHeight((int)(views.get("lenterpin").vw.getTop() + views.get("lenterpin").vw.getHeight() + 0.1d * PersonalHeight - (views.get("lenterpin").vw.getTop() + views.get("lenterpin").vw.getHeight() + 0.02d * PersonalHeight)));
views.get("etpuk").vw.setLeft((int)(0.2d * PersonalWidth));
views.get("etpuk").vw.setWidth((int)(0.8d * PersonalWidth - 0.2d * PersonalWidth));
views.get("etpuk").vw.setTop((int)(views.get("lenterpin").vw.getTop() + views.get("lenterpin").vw.getHeight() + 0.02d * PersonalHeight));
views.get("etpuk").vw.setHeight((int)(views.get("lenterpin").vw.getTop() + views.get("lenterpin").vw.getHeight() + 0.1d * PersonalHeight - (views.get("lenterpin").vw.getTop() + views.get("lenterpin").vw.getHeight() + 0.02d * PersonalHeight)));
views.get("lretry").vw.setLeft((int)(0.2d * PersonalWidth));
views.get("lretry").vw.setWidth((int)(0.8d * PersonalWidth - 0.2d * PersonalWidth));
// lretry starts right at etpin's bottom edge with no gap and is 0.07 × height tall (134 px at
// 1920). Because etcan and etpuk share etpin's frame, it also sits directly under them.
views.get("lretry").vw.setTop((int)(views.get("etpin").vw.getTop() + views.get("etpin").vw.getHeight()));
views.get("lretry").vw.setHeight((int)(views.get("etpin").vw.getTop() + views.get("etpin").vw.getHeight() + 0.07d * PersonalHeight - (views.get("etpin").vw.getTop() + views.get("etpin").vw.getHeight())));
// bok and bcancel share a top 0.1 × height below lretry and a height of 0.08 × height. At 1080 px,
// bcancel spans 54 to 518 (0.43 × width = 464.4 → 464), and bok starts at 561 (0.52 × 1080 =
// 561.6) with the same 464 px width, leaving about 43 px between them.
views.get("bok").vw.setLeft((int)(0.52d * PersonalWidth));
views.get("bok").vw.setWidth((int)(0.95d * PersonalWidth - 0.52d * PersonalWidth));
views.get("bok").vw.setTop((int)(views.get("lretry").vw.getTop() + views.get("lretry").vw.getHeight() + 0.1d * PersonalHeight));
views.get("bok").vw.setHeight((int)(views.get("lretry").vw.getTop() + views.get("lretry").vw.getHeight() + 0.18d * PersonalHeight - (views.get("lretry").vw.getTop() + views.get("lretry").vw.getHeight() + 0.1d * PersonalHeight)));
// Left half of the button row, mirroring bok's size on the right.
views.get("bcancel").vw.setLeft((int)(0.05d * PersonalWidth));
views.get("bcancel").vw.setWidth((int)(0.48d * PersonalWidth - 0.05d * PersonalWidth));
views.get("bcancel").vw.setTop((int)(views.get("lretry").vw.getTop() + views.get("lretry").vw.getHeight() + 0.1d * PersonalHeight));
views.get("bcancel").vw.setHeight((int)(views.get("lretry").vw.getTop() + views.get("lretry").vw.getHeight() + 0.18d * PersonalHeight - (views.get("lretry").vw.getTop() + views.get("lretry").vw.getHeight() + 0.1d * PersonalHeight)));
// registerpanel, passwordpanel and mobilechangepanel get the same full-width frame as the other
// panels, from 0.12 × height to the bottom.
views.get("registerpanel").vw.setLeft((int)(0d + PanelMargin));
views.get("registerpanel").vw.setWidth((int)(PersonalWidth - PanelMargin));
views.get("registerpanel").vw.setTop((int)(0.12d * PersonalHeight));
views.get("registerpanel").vw.setHeight((int)(PersonalHeight - 0.12d * PersonalHeight));
views.get("passwordpanel").vw.setLeft((int)(0d + PanelMargin));
views.get("passwordpanel").vw.setWidth((int)(PersonalWidth - PanelMargin));
views.get("passwordpanel").vw.setTop((int)(0.12d * PersonalHeight));
views.get("passwordpanel").vw.setHeight((int)(PersonalHeight - 0.12d * PersonalHeight));
views.get("lpasswordinfotext").vw.setLeft((int)(0.05d * PersonalWidth));
// The right edge here is taken from PersonalWidth, like the other labels. With 1080 × 1920 that gives
// 0.95 × 1080 − 54 = 972 px. The same form appears for lregisterinfotext and
// lmobilechangeinfotext.
views.get("lpasswordinfotext").vw.setWidth((int)(0.95d * PersonalWidth - 0.05d * PersonalWidth));
// Top is cvheader's bottom edge (top + height) plus 0.02 × height. The height of 0.06 × height
// (115 px at 1920) ends the text at cvheader's bottom + 0.08 × height.
views.get("lpasswordinfotext").vw.setTop((int)(views.get("cvheader").vw.getTop() + views.get("cvheader").vw.getHeight() + 0.02d * PersonalHeight));
views.get("lpasswordinfotext").vw.setHeight((int)(views.get("cvheader").vw.getTop() + views.get("cvheader").vw.getHeight() + 0.08d * PersonalHeight - (views.get("cvheader").vw.getTop() + views.get("cvheader").vw.getHeight() + 0.02d * PersonalHeight)));
views.get("etkvnrpassword").vw.setLeft((int)(0.05d * PersonalWidth));
views.get("etkvnrpassword").vw.setWidth((int)(0.95d * PersonalWidth - 0.05d * PersonalWidth));
// The first input field starts 0.11 × height below cvheader's bottom, 0.03 × height under the info
// text, and is 0.08 × height tall. Each following field repeats this 0.03 gap and 0.08 height,
// chained from the field above.
views.get("etkvnrpassword").vw.setTop((int)(views.get("cvheader").vw.getTop() + views.get("cvheader").vw.getHeight() + 0.11d * PersonalHeight));
views.get("etkvnrpassword").vw.setHeight((int)(views.get("cvheader").vw.getTop() + views.get("cvheader").vw.getHeight() + 0.19d * PersonalHeight - (views.get("cvheader").vw.getTop() + views.get("cvheader").vw.getHeight() + 0.11d * PersonalHeight)));
views.get("etnewpassword").vw.setLeft((int)(0.05d * PersonalWidth));
views.get("etnewpassword").vw.setWidth((int)(0.95d * PersonalWidth - 0.05d * PersonalWidth));
views.get("etnewpassword").vw.setTop((int)(views.get("etkvnrpassword").vw.getTop() + views.get("etkvnrpassword").vw.getHeight() + 0.03d * PersonalHeight));
views.get("etnewpassword").vw.setHeight((int)(views.get("etkvnrpassword").vw.getTop() + views.get("etkvnrpassword").vw.getHeight() + 0.11d * PersonalHeight - (views.get("etkvnrpassword").vw.getTop() + views.get("etkvnrpassword").vw.getHeight() + 0.03d * PersonalHeight)));
views.get("etnewpasswordrepeat").vw.setLeft((int)(0.05d * PersonalWidth));
views.get("etnewpasswordrepeat").vw.setWidth((int)(0.95d * PersonalWidth - 0.05d * PersonalWidth));
views.get("etnewpasswordrepeat").vw.setTop((int)(views.get("etnewpassword").vw.getTop() + views.get("etnewpassword").vw.getHeight() + 0.03d * PersonalHeight));
views.get("etnewpasswordrepeat").vw.setHeight((int)(views.get("etnewpassword").vw.getTop() + views.get("etnewpassword").vw.getHeight() + 0.11d * PersonalHeight - (views.get("etnewpassword").vw.getTop() + views.get("etnewpassword").vw.getHeight() + 0.03d * PersonalHeight)));
views.get("bsendpassword").vw.setLeft((int)(0.05d * PersonalWidth));
views.get("bsendpassword").vw.setWidth((int)(0.95d * PersonalWidth - 0.05d * PersonalWidth));
// The send button gets a larger gap, 0.08 × height (153.6 px at 1920), below etnewpasswordrepeat,
// and the usual 0.08 × height height.
views.get("bsendpassword").vw.setTop((int)(views.get("etnewpasswordrepeat").vw.getTop() + views.get("etnewpasswordrepeat").vw.getHeight() + 0.08d * PersonalHeight));
views.get("bsendpassword").vw.setHeight((int)(views.get("etnewpasswordrepeat").vw.getTop() + views.get("etnewpasswordrepeat").vw.getHeight() + 0.16d * PersonalHeight - (views.get("etnewpasswordrepeat").vw.getTop() + views.get("etnewpasswordrepeat").vw.getHeight() + 0.08d * PersonalHeight)));
views.get("lregisterinfotext").vw.setLeft((int)(0.05d * PersonalWidth));
views.get("lregisterinfotext").vw.setWidth((int)(0.95d * PersonalWidth - 0.05d * PersonalWidth));
// The register block uses the same offsets from cvheader's bottom as the password block: info text
// at 0.02 and 0.06, first field at 0.11, then 0.03 gaps.
views.get("lregisterinfotext").vw.setTop((int)(views.get("cvheader").vw.getTop() + views.get("cvheader").vw.getHeight() + 0.02d * PersonalHeight));
views.get("lregisterinfotext").vw.setHeight((int)(views.get("cvheader").vw.getTop() + views.get("cvheader").vw.getHeight() + 0.08d * PersonalHeight - (views.get("cvheader").vw.getTop() + views.get("cvheader").vw.getHeight() + 0.02d * PersonalHeight)));
views.get("etinsurancenumber").vw.setLeft((int)(0.05d * PersonalWidth));
views.get("etinsurancenumber").vw.setWidth((int)(0.95d * PersonalWidth - 0.05d * PersonalWidth));
views.get("etinsurancenumber").vw.setTop((int)(views.get("cvheader").vw.getTop() + views.get("cvheader").vw.getHeight() + 0.11d * PersonalHeight));
views.get("etinsurancenumber").vw.setHeight((int)(views.get("cvheader").vw.getTop() + views.get("cvheader").vw.getHeight() + 0.19d * PersonalHeight - (views.get("cvheader").vw.getTop() + views.get("cvheader").vw.getHeight() + 0.11d * PersonalHeight)));
views.get("etmobile").vw.setLeft((int)(0.05d * PersonalWidth));
views.get("etmobile").vw.setWidth((int)(0.95d * PersonalWidth - 0.05d * PersonalWidth));
views.get("etmobile").vw.setTop((int)(views.get("etinsurancenumber").vw.getTop() + views.get("etinsurancenumber").vw.getHeight() + 0.03d * PersonalHeight));
views.get("etmobile").vw.setHeight((int)(views.get("etinsurancenumber").vw.getTop() + views.get("etinsurancenumber").vw.getHeight() + 0.11d * PersonalHeight - (views.get("etinsurancenumber").vw.getTop() + views.get("etinsurancenumber").vw.getHeight() + 0.03d * PersonalHeight)));
views.get("etmobilerepeat").vw.setLeft((int)(0.05d * PersonalWidth));
views.get("etmobilerepeat").vw.setWidth((int)(0.95d * PersonalWidth - 0.05d * PersonalWidth));
views.get("etmobilerepeat").vw.setTop((int)(views.get("etmobile").vw.getTop() + views.get("etmobile").vw.getHeight() + 0.03d * PersonalHeight));
views.get("etmobilerepeat").vw.setHeight((int)(views.get("etmobile").vw.getTop() + views.get("etmobile").vw.getHeight() + 0.11d * PersonalHeight - (views.get("etmobile").vw.getTop() + views.get("etmobile").vw.getHeight() + 0.03d * PersonalHeight)));
views.get("etpassword").vw.setLeft((int)(0.05d * PersonalWidth));
views.get("etpassword").vw.setWidth((int)(0.95d * PersonalWidth - 0.05d * PersonalWidth));
// Worked at 1920 px with cvheader's bottom at B: etinsurancenumber covers B+211 to B+364 and
// etmobile B+421 to B+574. etmobilerepeat starts at B+631 and this field at B+841, each step
// adding 57.6 px of gap plus 153 px of height before truncation.
views.get("etpassword").vw.setTop((int)(views.get("etmobilerepeat").vw.getTop() + views.get("etmobilerepeat").vw.getHeight() + 0.03d * PersonalHeight));
views.get("etpassword").vw.setHeight((int)(views.get("etmobilerepeat").vw.getTop() + views.get("etmobilerepeat").vw.getHeight() + 0.11d * PersonalHeight - (views.get("etmobilerepeat").vw.getTop() + views.get("etmobilerepeat").vw.getHeight() + 0.03d * PersonalHeight)));
views.get("etpasswordrepeat").vw.setLeft((int)(0.05d * PersonalWidth));
views.get("etpasswordrepeat").vw.setWidth((int)(0.95d * PersonalWidth - 0.05d * PersonalWidth));
views.get("etpasswordrepeat").vw.setTop((int)(views.get("etpassword").vw.getTop() + views.get("etpassword").vw.getHeight() + 0.03d * PersonalHeight));
views.get("etpasswordrepeat").vw.setHeight((int)(views.get("etpassword").vw.getTop() + views.get("etpassword").vw.getHeight() + 0.11d * PersonalHeight - (views.get("etpassword").vw.getTop() + views.get("etpassword").vw.getHeight() + 0.03d * PersonalHeight)));
views.get("bsend").vw.setLeft((int)(0.05d * PersonalWidth));
views.get("bsend").vw.setWidth((int)(0.95d * PersonalWidth - 0.05d * PersonalWidth));
// bsend follows etpasswordrepeat with only the usual 0.03 × height gap, unlike the password and
// mobile change send buttons.
views.get("bsend").vw.setTop((int)(views.get("etpasswordrepeat").vw.getTop() + views.get("etpasswordrepeat").vw.getHeight() + 0.03d * PersonalHeight));
views.get("bsend").vw.setHeight((int)(views.get("etpasswordrepeat").vw.getTop() + views.get("etpasswordrepeat").vw.getHeight() + 0.11d * PersonalHeight - (views.get("etpasswordrepeat").vw.getTop() + views.get("etpasswordrepeat").vw.getHeight() + 0.03d * PersonalHeight)));
views.get("lmobilechangeinfotext").vw.setLeft((int)(0.05d * PersonalWidth));
views.get("lmobilechangeinfotext").vw.setWidth((int)(0.95d * PersonalWidth - 0.05d * PersonalWidth));
views.get("lmobilechangeinfotext").vw.setTop((int)(views.get("cvheader").vw.getTop() + views.get("cvheader").vw.getHeight() + 0.02d * PersonalHeight));
views.get("lmobilechangeinfotext").vw.setHeight((int)(views.get("cvheader").vw.getTop() + views.get("cvheader").vw.getHeight() + 0.08d * PersonalHeight - (views.get("cvheader").vw.getTop() + views.get("cvheader").vw.getHeight() + 0.02d * PersonalHeight)));
views.get("mobilechangepanel").vw.setLeft((int)(0d + PanelMargin));
views.get("mobilechangepanel").vw.setWidth((int)(PersonalWidth - PanelMargin));
views.get("mobilechangepanel").vw.setTop((int)(0.12d * PersonalHeight));
views.get("mobilechangepanel").vw.setHeight((int)(PersonalHeight - 0.12d * PersonalHeight));
views.get("etmobilechange").vw.setLeft((int)(0.05d * PersonalWidth));
views.get("etmobilechange").vw.setWidth((int)(0.95d * PersonalWidth - 0.05d * PersonalWidth));
// First mobile change field, 0.11 × height below cvheader's bottom, matching the first fields of
// the password and register blocks.
views.get("etmobilechange").vw.setTop((int)(views.get("cvheader").vw.getTop() + views.get("cvheader").vw.getHeight() + 0.11d * PersonalHeight));
views.get("etmobilechange").vw.setHeight((int)(views.get("cvheader").vw.getTop() + views.get("cvheader").vw.getHeight() + 0.19d * PersonalHeight - (views.get("cvheader").vw.getTop() + views.get("cvheader").vw.getHeight() + 0.11d * PersonalHeight)));
views.get("etmobilechangerepeat").vw.setLeft((int)(0.05d * PersonalWidth));
views.get("etmobilechangerepeat").vw.setWidth((int)(0.95d * PersonalWidth - 0.05d * PersonalWidth));
// Second field, chained 0.03 × height under etmobilechange with the same 0.08 × height height.
views.get("etmobilechangerepeat").vw.setTop((int)(views.get("etmobilechange").vw.getTop() + views.get("etmobilechange").vw.getHeight() + 0.03d * PersonalHeight));
views.get("etmobilechangerepeat").vw.setHeight((int)(views.get("etmobilechange").vw.getTop() + views.get("etmobilechange").vw.getHeight() + 0.11d * PersonalHeight - (views.get("etmobilechange").vw.getTop() + views.get("etmobilechange").vw.getHeight() + 0.03d * PersonalHeight)));
views.get("bmobilechangesend").vw.setLeft((int)(0.05d * PersonalWidth));
views.get("bmobilechangesend").vw.setWidth((int)(0.95d * PersonalWidth - 0.05d * PersonalWidth));
// This button has the largest gap of these forms, 0.13 × height (249.6 px at 1920), above it, and
// the usual 0.08 × height height.
views.get("bmobilechangesend").vw.setTop((int)(views.get("etmobilechangerepeat").vw.getTop() + views.get("etmobilechangerepeat").vw.getHeight() + 0.13d * PersonalHeight));
views.get("bmobilechangesend").vw.setHeight((int)(views.get("etmobilechangerepeat").vw.getTop() + views.get("etmobilechangerepeat").vw.getHeight() + 0.21d * PersonalHeight - (views.get("etmobilechangerepeat").vw.getTop() + views.get("etmobilechangerepeat").vw.getHeight() + 0.13d * PersonalHeight)));
}
}
