package de.telnolia.kv365;

import anywheresoftware.b4a.BA;

/**
 * The configcolor code module: the app's colours as ARGB ints, shared by every screen. The values
 * come from the colour entries that configsettings.initializeColors puts into the settings map;
 * _initializecolors copies them here (and derives the ones that follow a brand colour), so it must
 * run after those entries are loaded. Until then every colour is 0 (transparent).
 */
public class configcolor {
    public static Object getObject() {
        // A code module has only static members, so asking it for an instance throws.
        throw new RuntimeException("Code module does not support this method.");
    }
public anywheresoftware.b4a.keywords.Common __c = null;
// The insurer's blue and the yellow accent, the light blue third brand colour and the dark yellow
// shown on pressed alternative buttons.
public static int _brandprimary = 0;
public static int _brandsecond = 0;
public static int _brandthird = 0;
public static int _darksecondarybrandcolor = 0;
public static int _backgroundwhite = 0;
// Buttons: background and the text drawn on it.
public static int _buttoncolor = 0;
public static int _buttontextcolor = 0;
public static int _accentcolor = 0;
// Texts: normal, disabled (pressed buttons), labels, links, and the blue used for input and
// person texts.
public static int _textcolor = 0;
public static int _textcolordisabled = 0;
public static int _labeltextcolor = 0;
public static int _linkcolor = 0;
public static int _linecolor = 0;
// Surfaces: borders, the message footer panel, the attachment viewer, the footer bar, the activity
// background and the page (header) colour.
public static int _bordercolor = 0;
public static int _panelcolor = 0;
public static int _bgcolor = 0;
public static int _attachmenttextcolor = 0;
public static int _footerbackground = 0;
public static int _backgroundcolor = 0;
public static int _pagecolor = 0;
// The blue and yellow lines under the header, and the header gradient from left to right.
public static int _bluelinecolor = 0;
public static int _yellowlinecolor = 0;
public static int _gradientstart = 0;
public static int _gradientend = 0;
public static String  _process_globals() throws Exception{
_brandprimary = 0;
_brandsecond = 0;
_brandthird = 0;
_darksecondarybrandcolor = 0;
_backgroundwhite = 0;
_buttoncolor = 0;
_buttontextcolor = 0;
_accentcolor = 0;
_textcolor = 0;
_textcolordisabled = 0;
_labeltextcolor = 0;
_linkcolor = 0;
_linecolor = 0;
_bordercolor = 0;
_panelcolor = 0;
_bgcolor = 0;
_attachmenttextcolor = 0;
_footerbackground = 0;
_backgroundcolor = 0;
_pagecolor = 0;
_bluelinecolor = 0;
_yellowlinecolor = 0;
_gradientstart = 0;
_gradientend = 0;
return "";
}
/**
 * Reads the colour entries of the settings map into the colour fields. A missing entry throws, as
 * ObjectToNumber cannot convert null, so configsettings.initializeColors must have run.
 */
public static String  _initializecolors(BA _ba) throws Exception{
// All settings reads come first, because the derived colours further down copy _brandprimary,
// _brandsecond and _buttontextcolor and must see their loaded values.
_brandprimary = _settingcolor("ColorBrandPrimary");
_brandsecond = _settingcolor("ColorBrandSecond");
_brandthird = _settingcolor("ColorBrandThird");
_darksecondarybrandcolor = _settingcolor("ColorDarkSecondaryBrand");
_backgroundwhite = _settingcolor("ColorBackgroundWhite");
_textcolor = _settingcolor("ColorText");
_textcolordisabled = _settingcolor("ColorTextDisabled");
_labeltextcolor = _settingcolor("ColorLabelText");
_linkcolor = _settingcolor("ColorLink");
_bordercolor = _settingcolor("ColorBorder");
_panelcolor = _settingcolor("ColorPanel");
_bgcolor = _settingcolor("ColorAttachmentBackground");
_footerbackground = _settingcolor("ColorFooterBackground");
_backgroundcolor = _settingcolor("ColorBackground");
_pagecolor = _settingcolor("ColorPage");
_accentcolor = _settingcolor("ColorAccent");
_buttontextcolor = _settingcolor("ColorButtonText");
// The gradient end comes from the settings, while its start is derived from the brand blue below.
_gradientend = _settingcolor("ColorGradientEnd");
// Buttons are drawn in the yellow accent, so their text (also in the attachment viewer) uses the
// button text colour, which reads on yellow and on white.
_buttoncolor = _brandsecond;
_attachmenttextcolor = _buttontextcolor;
// Input and person texts, the first header line and the gradient start follow the brand blue; the
// second header line follows the brand yellow.
_linecolor = _brandprimary;
_bluelinecolor = _brandprimary;
_yellowlinecolor = _brandsecond;
_gradientstart = _brandprimary;
return "";
}
// One colour entry of the settings map as an int.
private static int  _settingcolor(String _key) throws Exception{
// The value is read as a long and then narrowed, so an opaque ARGB value above the int range wraps
// to a negative int. For example, 0xFF000000 = 4278190080 becomes -16777216, which is the same
// colour.
return (int) (BA.ObjectToLongNumber(configsettings._settings.Get((Object)(_key))));
}
}
