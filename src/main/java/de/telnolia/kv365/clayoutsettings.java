package de.telnolia.kv365;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

/**
 * The clayoutsettings code module: layout helpers shared by the screens and custom views. It
 * measures texts (so views can be sized to them), styles buttons and rounded backgrounds from
 * the colours and the settings, places the header logo and lines, and prepares the B4X dialogs.
 * Text sizes are in the same unit as Label.TextSize.
 */
public class clayoutsettings {
    public static Object getObject() {
        // A code module has no class that can be started, so this always throws.
        throw new RuntimeException("Code module does not support this method.");
    }
public anywheresoftware.b4a.keywords.Common __c = null;
// Width to height of the header logo, as the layouts size it.
public static double _logoratio = 0;
public static String  _process_globals() throws Exception{
// This is set once per process.
_logoratio = 4.25;
return "";
}
/**
 * The height a label of the given width needs for the text in that size and typeface: the
 * wrapped text's height, plus the top and bottom padding when _withpadding is set.
 */
public static float  _measuretextheight(BA _ba, ActivityWrapper _parent, String _text, int _textsize, float _width, float _paddingtop, float _paddingbottom, boolean _withpadding, TypefaceWrapper _typeface) throws Exception{
LabelWrapper _lbl = null;
StringUtils _su = null;
float _height = 0f;
_lbl = _measurelabel(_ba, _parent, _textsize, _width, _typeface);
_su = new StringUtils();
_height = _su.MeasureMultilineTextHeight(_lbl.getObject(), _text);
// The measuring label is removed so it does not stay in the parent.
_lbl.RemoveView();
if (_withpadding) {
_height = _height + _paddingtop + _paddingbottom;
}
return _height;
}
/**
 * The height a text field needs for the text when _reservedwidth of the width is taken by other
 * views (a button beside it), at most _maxheight: one line when _singleline is set, else the
 * wrapped text.
 */
public static float  _measurelayoutheight(BA _ba, ActivityWrapper _parent, String _text, int _textsize, float _width, float _maxheight, float _reservedwidth, boolean _singleline, TypefaceWrapper _typeface) throws Exception{
LabelWrapper _lbl = null;
StringUtils _su = null;
float _height = 0f;
// Text wraps at the width that is left: a width of 300 with 60 reserved wraps at 240.
_lbl = _measurelabel(_ba, _parent, _textsize, _width - _reservedwidth, _typeface);
if (_singleline) {
// This uses one line's height, and the text itself is not measured.
_height = _lbl.getObject().getLineHeight();
} else {
_su = new StringUtils();
_height = _su.MeasureMultilineTextHeight(_lbl.getObject(), _text);
}
_lbl.RemoveView();
// A taller text is held to _maxheight.
return (float) Common.Min(_height, _maxheight);
}
/**
 * The width the text takes in one line in that size and typeface, plus the left and right
 * padding.
 */
public static float  _measuretextwidth(BA _ba, ActivityWrapper _parent, String _text, float _textsize, float _paddingleft, float _paddingright, TypefaceWrapper _typeface) throws Exception{
LabelWrapper _lbl = null;
float _width = 0f;
_lbl = new LabelWrapper();
_lbl.Initialize(_ba, "");
_lbl.setTextSize(_textsize);
_lbl.setTypeface(_typeface.getObject());
// measureText gives the width of the text on one unwrapped line. This label is never added to a
// parent.
_width = _lbl.getObject().getPaint().measureText(_text);
return _width + _paddingleft + _paddingright;
}
// A label added to the parent (so it has the width to wrap at) with the text size and typeface.
private static LabelWrapper  _measurelabel(BA _ba, ActivityWrapper _parent, int _textsize, float _width, TypefaceWrapper _typeface) throws Exception{
LabelWrapper _lbl = null;
_lbl = new LabelWrapper();
_lbl.Initialize(_ba, "");
_lbl.setTextSize((float) (_textsize));
_lbl.setTypeface(_typeface.getObject());
_lbl.setVisible(Common.False);
// The label is hidden and only 10dip high, since its height does not matter for measuring. Callers
// remove it when they are done.
_parent.AddView(_lbl.getObject(), 0, 0, (int) (_width), Common.DipToCurrent(10));
return _lbl;
}
/**
 * A background of one colour with rounded corners (radius in pixels) and a border of the given
 * width and colour.
 */
public static ColorDrawable  _createroundedbackground(BA _ba, int _color, int _radius, int _borderwidth, int _bordercolor) throws Exception{
ColorDrawable _cd = null;
_cd = new ColorDrawable();
_cd.Initialize2(_color, _radius, _borderwidth, _bordercolor);
return _cd;
}
/**
 * The app's button look: a rounded background in the button colour (corner radius from
 * ButtonBorderCornerRadius, -1 giving half-round ends) and the default text size, centred.
 * Callers that want other colours or sizes set them afterwards.
 */
public static String  _stylebutton(BA _ba, ButtonWrapper _btn) throws Exception{
_btn.setBackground(_createroundedbackground(_ba, configcolor._buttoncolor, _buttonradius(), 0, configcolor._buttoncolor).getObject());
_btn.setTextSize((float) (BA.ObjectToNumber(configsettings._settings.Get((Object)("DefaultTextSize")))));
_btn.setGravity(Common.Gravity.CENTER);
return "";
}
/**
 * Gives the button a rounded background of the colour and a text colour that reads on it: on a
 * light (near white) colour the button gets a brand blue border and text, on any other colour the
 * button text colour.
 */
public static String  _setbuttoncolor(BA _ba, ButtonWrapper _btn, int _color) throws Exception{
double _luminance = 0;
// This gives a brightness from 0 to 1 out of the red, green and blue bytes, weighted towards
// green, with alpha ignored. White gives 1.0 and counts as light. 0xFFE0E0E0 gives about 0.88 and
// gets the dark-colour branch.
_luminance = (0.2126 * ((_color >> 16) & 0xff) + 0.7152 * ((_color >> 8) & 0xff) + 0.0722 * (_color & 0xff)) / 255.0;
if (_luminance > 0.9) {
_btn.setBackground(_createroundedbackground(_ba, _color, _buttonradius(), Common.DipToCurrent(1), configcolor._brandprimary).getObject());
_btn.setTextColor(configcolor._brandprimary);
} else {
_btn.setBackground(_createroundedbackground(_ba, _color, _buttonradius(), 0, _color).getObject());
_btn.setTextColor(configcolor._buttontextcolor);
}
return "";
}
// The corner radius of buttons in pixels, as the settings give it. -1 there means half-round ends:
// the drawable limits a radius to half the button height, so a radius above that gives them.
private static int  _buttonradius() throws Exception{
int _radius = 0;
_radius = (int) (BA.ObjectToNumber(configsettings._settings.Get((Object)("ButtonBorderCornerRadius"))));
if (_radius == -1) {
// 1000dip is far more than half of any button's height, so the ends come out half-round.
return Common.DipToCurrent(1000);
}
return _radius;
}
/**
 * Sizes the icon of an alternative button as a square of _size and puts it right of the caption,
 * 10dip apart, centred on the caption's height.
 */
public static String  _alternativebuttoniconlayout(BA _ba, ImageViewWrapper _icon, LabelWrapper _caption, float _size) throws Exception{
_icon.setWidth((int) (_size));
_icon.setHeight((int) (_size));
// This centres the icon on the caption: a caption at 100 with height 40 and an icon size of 24
// gives a top of 108.
_icon.setTop((int) (_caption.getTop() + (_caption.getHeight() - _size) / 2.0));
_icon.setLeft(_caption.getLeft() + _caption.getWidth() + Common.DipToCurrent(10));
return "";
}
// Gives the logo the height and the width that keeps the logo format.
public static String  _resizelogo(BA _ba, ImageViewWrapper _logo, float _height) throws Exception{
_logo.setHeight((int) (_height));
// A height of 40 gives a width of 170.
_logo.setWidth((int) (_height * _logoratio));
return "";
}
// Puts the logo at the right of the header, with the same 5% margin the layouts leave on the left.
public static String  _layoutheaderlogo(BA _ba, ImageViewWrapper _logo) throws Exception{
// This uses the logo's current width, so call it after _resizelogo.
_logo.setLeft(Common.PerXToCurrent(95F, _ba) - _logo.getWidth());
return "";
}
/**
 * Places the second line under the header (the yellow one) in its band: from 16.3% to 17% of the
 * height, 1dip lower, right under the first line, which ends at 16.3%.
 */
public static String  _positionsecondlowerline(BA _ba, LabelWrapper _line) throws Exception{
_line.setTop(Common.PerYToCurrent(16.3F, _ba) + Common.DipToCurrent(1));
// With a height of 1000px, the line's top is 163px plus 1dip and its height is 7px.
_line.setHeight(Common.PerYToCurrent(17F, _ba) - Common.PerYToCurrent(16.3F, _ba));
return "";
}
// A new B4X dialog for the calling screen, with the title ("" for none).
public static b4xdialog  _createdialog(BA _ba, String _title) throws Exception{
b4xdialog _dialog = null;
_dialog = new b4xdialog();
_dialog._initialize(_ba);
_dialog._title = (Object)(_title);
return _dialog;
}
/**
 * Prepares a date dialog from its parameters: "Dialog" (b4xdialog) gets the "title", and
 * "DateTemplate" (b4xdatetemplate) the year range "minYear" to "maxYear" and the date
 * "startDate" (ticks) it opens on.
 */
public static String  _setupdatedialog(BA _ba, Map _params) throws Exception{
b4xdialog _dialog = null;
b4xdatetemplate _template = null;
// The casts fail if the entries are of other types. Keys are case-sensitive: "title" is lower
// case, unlike "Dialog".
_dialog = (b4xdialog) (_params.Get((Object)("Dialog")));
_template = (b4xdatetemplate) (_params.Get((Object)("DateTemplate")));
// Both objects are initialised here before any of their fields are set.
_dialog._initialize(_ba);
_dialog._title = _params.Get((Object)("title"));
_template._initialize(_ba);
_template._minyear = (int) (BA.ObjectToNumber(_params.Get((Object)("minYear"))));
_template._maxyear = (int) (BA.ObjectToNumber(_params.Get((Object)("maxYear"))));
_template._setdate(BA.ObjectToLongNumber(_params.Get((Object)("startDate"))));
return "";
}
}
