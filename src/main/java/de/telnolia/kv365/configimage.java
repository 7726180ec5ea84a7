package de.telnolia.kv365;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * The configimage code module: the bitmaps the screens show (menu and footer icons, buttons,
 * check boxes, logo, avatars). The app's artwork is not part of the program, so _loadimages draws
 * each image as one solid square (the logo as a wide bar) in its own colour: different things and
 * different states (checked/unchecked, normal/pressed) get different colours, so each stays visible
 * and tells itself apart.
 */
public class configimage {
    public static Object getObject() {
        // A code module has only static members, so asking it for an instance throws.
        throw new RuntimeException("Code module does not support this method.");
    }
public anywheresoftware.b4a.keywords.Common __c = null;
// Side-menu and user-menu icons.
public static CanvasWrapper.BitmapWrapper _publicdataicon = null;
public static CanvasWrapper.BitmapWrapper _starticon = null;
public static CanvasWrapper.BitmapWrapper _digitalsupplyicon = null;
public static CanvasWrapper.BitmapWrapper _mydataicon = null;
public static CanvasWrapper.BitmapWrapper _serviceicon = null;
public static CanvasWrapper.BitmapWrapper _messagesicon = null;
public static CanvasWrapper.BitmapWrapper _studentsicon = null;
public static CanvasWrapper.BitmapWrapper _auicon = null;
public static CanvasWrapper.BitmapWrapper _contactsurveyicon = null;
public static CanvasWrapper.BitmapWrapper _bonusicon = null;
public static CanvasWrapper.BitmapWrapper _refundicon = null;
public static CanvasWrapper.BitmapWrapper _officesicon = null;
public static CanvasWrapper.BitmapWrapper _sidemenuicon = null;
public static CanvasWrapper.BitmapWrapper _contacticon = null;
public static CanvasWrapper.BitmapWrapper _imprintmenuicon = null;
public static CanvasWrapper.BitmapWrapper _privacyicon = null;
public static CanvasWrapper.BitmapWrapper _settingsicon = null;
public static CanvasWrapper.BitmapWrapper _auchildicon = null;
public static CanvasWrapper.BitmapWrapper _addressicon = null;
public static CanvasWrapper.BitmapWrapper _bankicon = null;
public static CanvasWrapper.BitmapWrapper _familyicon = null;
public static CanvasWrapper.BitmapWrapper _membershipcertificateicon = null;
public static CanvasWrapper.BitmapWrapper _foreignhealthcertificateicon = null;
public static CanvasWrapper.BitmapWrapper _egkicon = null;
public static CanvasWrapper.BitmapWrapper _vaccinationcalendaricon = null;
public static CanvasWrapper.BitmapWrapper _healthcalendaricon = null;
public static CanvasWrapper.BitmapWrapper _logoutsidemenuicon = null;
public static CanvasWrapper.BitmapWrapper _customersurveyicon = null;
public static CanvasWrapper.BitmapWrapper _onlineformsicon = null;
public static CanvasWrapper.BitmapWrapper _recallicon = null;
public static CanvasWrapper.BitmapWrapper _recallvideoicon = null;
public static CanvasWrapper.BitmapWrapper _studentadvertiseicon = null;
public static CanvasWrapper.BitmapWrapper _customermagazineicon = null;
public static CanvasWrapper.BitmapWrapper _searchicon = null;
public static CanvasWrapper.BitmapWrapper _applicationsicon = null;
public static CanvasWrapper.BitmapWrapper _eauicon = null;
public static CanvasWrapper.BitmapWrapper _invoicesicon = null;
public static CanvasWrapper.BitmapWrapper _medicalaidsicon = null;
public static CanvasWrapper.BitmapWrapper _usermenuicon = null;
public static CanvasWrapper.BitmapWrapper _logouticon = null;
public static CanvasWrapper.BitmapWrapper _appinfoicon = null;
public static CanvasWrapper.BitmapWrapper _imprinticon = null;
public static CanvasWrapper.BitmapWrapper _accessibilityicon = null;
public static CanvasWrapper.BitmapWrapper _chatboticon = null;
// Footer tab icons, chosen by footer._geticon.
public static CanvasWrapper.BitmapWrapper _image0 = null;
public static CanvasWrapper.BitmapWrapper _image1 = null;
public static CanvasWrapper.BitmapWrapper _image2 = null;
public static CanvasWrapper.BitmapWrapper _image3 = null;
public static CanvasWrapper.BitmapWrapper _image4 = null;
public static CanvasWrapper.BitmapWrapper _image5 = null;
public static CanvasWrapper.BitmapWrapper _image6 = null;
public static CanvasWrapper.BitmapWrapper _image7 = null;
public static CanvasWrapper.BitmapWrapper _image8 = null;
public static CanvasWrapper.BitmapWrapper _image9 = null;
// Message footer, address change, alerts and push notifications.
public static CanvasWrapper.BitmapWrapper _sendicon = null;
public static CanvasWrapper.BitmapWrapper _attachmenticon = null;
public static CanvasWrapper.BitmapWrapper _changeicon = null;
public static CanvasWrapper.BitmapWrapper _remindericon = null;
public static CanvasWrapper.BitmapWrapper _startericon = null;
public static CanvasWrapper.BitmapWrapper _defaulticon = null;
// Check box states, plain and on the login screen.
public static CanvasWrapper.BitmapWrapper _checkedbitmap = null;
public static CanvasWrapper.BitmapWrapper _uncheckedbitmap = null;
public static CanvasWrapper.BitmapWrapper _checkedloginbitmap = null;
public static CanvasWrapper.BitmapWrapper _uncheckedloginbitmap = null;
// The info page: logo, next button and next arrow, normal and pressed.
public static CanvasWrapper.BitmapWrapper _logo = null;
public static CanvasWrapper.BitmapWrapper _nextbuttonimage = null;
public static CanvasWrapper.BitmapWrapper _nextimage = null;
public static CanvasWrapper.BitmapWrapper _imagealtnext = null;
public static CanvasWrapper.BitmapWrapper _imageiconnextpressed = null;
// Family avatars, picked by cperson._getavatarbitmap from the family state.
public static CanvasWrapper.BitmapWrapper _avatarhusband = null;
public static CanvasWrapper.BitmapWrapper _avatarwife = null;
public static CanvasWrapper.BitmapWrapper _avatarson = null;
public static CanvasWrapper.BitmapWrapper _avatardaughter = null;
// Side of a square icon in pixels.
public static int _iconsize = 0;
public static String  _process_globals() throws Exception{
// Set only here, so _loadimages must run after the process globals. With a size of 0 the bitmaps
// could not be created.
_iconsize = 48;
return "";
}
/**
 * Draws every image. The menu icons, the footer icons and the avatars each spread over the colour
 * circle by their position, so neighbours differ; states of one control differ in colour too.
 */
public static String  _loadimages(BA _ba) throws Exception{
CanvasWrapper.BitmapWrapper[] _menuicons = null;
CanvasWrapper.BitmapWrapper[] _footericons = null;
int _i = 0;
// One slot for each menu icon field below. Icon i gets the hue 360 * i / 44, so index 11 gets 90°.
// Changing the length shifts every hue.
_menuicons = new CanvasWrapper.BitmapWrapper[44];
for (_i = 0; _i < _menuicons.length; _i++) {
// Saturation 0.65 and value 0.85 give the menu icons their lighter shade.
_menuicons[_i] = _solidbitmap(_iconsize, _iconsize, _huecolor(_i, _menuicons.length, 0.65F, 0.85F));
}
_publicdataicon = _menuicons[0];
_starticon = _menuicons[1];
_digitalsupplyicon = _menuicons[2];
_mydataicon = _menuicons[3];
_serviceicon = _menuicons[4];
_messagesicon = _menuicons[5];
_studentsicon = _menuicons[6];
_auicon = _menuicons[7];
_contactsurveyicon = _menuicons[8];
_bonusicon = _menuicons[9];
_refundicon = _menuicons[10];
_officesicon = _menuicons[11];
_sidemenuicon = _menuicons[12];
_contacticon = _menuicons[13];
_imprintmenuicon = _menuicons[14];
_privacyicon = _menuicons[15];
_settingsicon = _menuicons[16];
_auchildicon = _menuicons[17];
_addressicon = _menuicons[18];
_bankicon = _menuicons[19];
_familyicon = _menuicons[20];
_membershipcertificateicon = _menuicons[21];
_foreignhealthcertificateicon = _menuicons[22];
_egkicon = _menuicons[23];
_vaccinationcalendaricon = _menuicons[24];
_healthcalendaricon = _menuicons[25];
_logoutsidemenuicon = _menuicons[26];
_customersurveyicon = _menuicons[27];
_onlineformsicon = _menuicons[28];
_recallicon = _menuicons[29];
_recallvideoicon = _menuicons[30];
_studentadvertiseicon = _menuicons[31];
_customermagazineicon = _menuicons[32];
_searchicon = _menuicons[33];
_applicationsicon = _menuicons[34];
_eauicon = _menuicons[35];
_invoicesicon = _menuicons[36];
_medicalaidsicon = _menuicons[37];
_usermenuicon = _menuicons[38];
_logouticon = _menuicons[39];
_appinfoicon = _menuicons[40];
_imprinticon = _menuicons[41];
_accessibilityicon = _menuicons[42];
_chatboticon = _menuicons[43];
// Footer icons are darker than the menu icons, so a footer tab never looks like a menu entry.
_footericons = new CanvasWrapper.BitmapWrapper[10];
for (_i = 0; _i < _footericons.length; _i++) {
// Ten hues 36° apart, so index 5 gets 180°; saturation 0.9 and value 0.6 give the darker shade.
_footericons[_i] = _solidbitmap(_iconsize, _iconsize, _huecolor(_i, _footericons.length, 0.9F, 0.6F));
}
_image0 = _footericons[0];
_image1 = _footericons[1];
_image2 = _footericons[2];
_image3 = _footericons[3];
_image4 = _footericons[4];
_image5 = _footericons[5];
_image6 = _footericons[6];
_image7 = _footericons[7];
_image8 = _footericons[8];
_image9 = _footericons[9];
// These read configcolor, so configcolor._initializecolors must run before _loadimages; otherwise
// these bitmaps are filled with 0 and stay transparent.
_sendicon = _solidbitmap(_iconsize, _iconsize, configcolor._brandprimary);
// Fixed colours with the alpha byte ff, so they are opaque and do not depend on the settings.
_attachmenticon = _solidbitmap(_iconsize, _iconsize, ((int)0xff607d8b));
_changeicon = _solidbitmap(_iconsize, _iconsize, ((int)0xff009688));
_remindericon = _solidbitmap(_iconsize, _iconsize, ((int)0xffff9800));
_startericon = _solidbitmap(_iconsize, _iconsize, ((int)0xff4caf50));
_defaulticon = _solidbitmap(_iconsize, _iconsize, ((int)0xff3f51b5));
// Checked is green and unchecked grey; on the login screen the checked box is blue and the
// unchecked one a lighter grey.
_checkedbitmap = _solidbitmap(_iconsize, _iconsize, ((int)0xff2e7d32));
_uncheckedbitmap = _solidbitmap(_iconsize, _iconsize, ((int)0xffbdbdbd));
_checkedloginbitmap = _solidbitmap(_iconsize, _iconsize, ((int)0xff1565c0));
_uncheckedloginbitmap = _solidbitmap(_iconsize, _iconsize, ((int)0xffe0e0e0));
// The logo keeps the wide format of the header logo (about 4.25 : 1).
_logo = _solidbitmap(_iconsize * 4, (int) (_iconsize * 4 / 4.25), configcolor._brandprimary);
// The next button takes the button colour and the arrow the brand blue; pressed, both go grey.
_nextbuttonimage = _solidbitmap(_iconsize * 4, _iconsize, configcolor._buttoncolor);
_nextimage = _solidbitmap(_iconsize, _iconsize, configcolor._brandprimary);
_imagealtnext = _solidbitmap(_iconsize * 4, _iconsize, ((int)0xffd6d6d6));
_imageiconnextpressed = _solidbitmap(_iconsize, _iconsize, ((int)0xff9e9e9e));
// Four fixed, different colours, so each family role stays distinguishable.
_avatarhusband = _solidbitmap(_iconsize, _iconsize, ((int)0xff1e88e5));
_avatarwife = _solidbitmap(_iconsize, _iconsize, ((int)0xffd81b60));
_avatarson = _solidbitmap(_iconsize, _iconsize, ((int)0xff43a047));
_avatardaughter = _solidbitmap(_iconsize, _iconsize, ((int)0xff8e24aa));
return "";
}
// A new bitmap of the given size filled with one colour.
private static CanvasWrapper.BitmapWrapper  _solidbitmap(int _width, int _height, int _color) throws Exception{
CanvasWrapper.BitmapWrapper _bmp = null;
_bmp = new CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable(_width, _height);
// Fills every pixel with the given value, alpha included, so a colour of 0 leaves the bitmap
// transparent.
_bmp.getObject().eraseColor(_color);
return _bmp;
}
// An opaque colour whose hue is the index's share of the colour circle.
private static int  _huecolor(int _index, int _count, float _saturation, float _value) throws Exception{
// HSVToColor always returns alpha 255. An index from 0 to count - 1 spreads the hues over [0°,
// 360°).
return android.graphics.Color.HSVToColor(new float[]{360F * _index / _count, _saturation, _value});
}
}
