package de.telnolia.kv365;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * The header class: the designer custom view at the top of a screen (cvheader). Its layout
 * "header" (designer script LS_header) covers the whole screen: the header strip pheader, which is
 * as high as the designer's base panel, with menu, logo, title and back arrow; below it the user
 * menu (clvusermenu) and the app info page, which are shown on demand. pgesture, over the screen
 * while the menu or the info page is open, closes them on a tap.
 */
public class header extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // ba is built once per instance. htSubs is static: the first instance loads the method
        // table from the class, and every later instance reuses it.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "de.telnolia.kv365.header");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // class_globals runs on every call, so initializing again replaces every view field with a
        // fresh, empty wrapper.
        ba.raiseEvent2(null, true, "class_globals", false);
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public Object _mcallback = null;
public String _meventname = "";
public PanelWrapper _mbase = null;
public PanelWrapper _mroot = null;
public PanelWrapper _pheader = null;
public PanelWrapper _pgesture = null;
public LabelWrapper _lheading = null;
public LabelWrapper _luser = null;
public LabelWrapper _lyear = null;
public LabelWrapper _lconnectiontstate = null;
public ImageViewWrapper _ivlogo = null;
public ImageViewWrapper _ivlogobkk = null;
public ImageViewWrapper _ivbackarrow = null;
public ButtonWrapper _bforbackarrow = null;
public ButtonWrapper _tbmenu = null;
public ButtonWrapper _busermenu = null;
public ButtonWrapper _blogout = null;
public ButtonWrapper _bsearchinheader = null;
public ButtonWrapper _binfo = null;
public PanelWrapper _clvusermenu = null;
public ccustomlistview _usermenu = null;
public ButtonWrapper _btnreturnseiten = null;
public LabelWrapper _linfoheader = null;
public LabelWrapper _lseparator = null;
public LabelWrapper _wvinfo = null;
public ButtonWrapper _btnreturn = null;
public LabelWrapper _linfo = null;
public LabelWrapper _lreturntext = null;
public boolean _menuopen = false;
public boolean _popupvisible = false;
/** The user menu entries (keys of userandsidemenuvalues) and the in-app links they open. */
public static final String[][] _usermenuentries = {
    {"UserMenu", ""}, {"bStart", "ogs/dashboard"}, {"bMessages", "ogs/messages"}, {"bMyData", "ogs/userconfig"},
    {"bSearch", "ogs/internalsearch"}, {"Chatbot", "ogs/chatbot"}, {"bImpressum", "ogs/impressum"},
    {"bPrivacyPolicy", "ogs/privacypolicy"}, {"AppInfo", ""}, {"bLogout", "ogs/logout"}};
public String  _class_globals() throws Exception{
_mcallback = null;
_meventname = "";
_mbase = new PanelWrapper();
_mroot = new PanelWrapper();
_pheader = new PanelWrapper();
_pgesture = new PanelWrapper();
_lheading = new LabelWrapper();
_luser = new LabelWrapper();
_lyear = new LabelWrapper();
_lconnectiontstate = new LabelWrapper();
_ivlogo = new ImageViewWrapper();
_ivlogobkk = new ImageViewWrapper();
_ivbackarrow = new ImageViewWrapper();
_bforbackarrow = new ButtonWrapper();
_tbmenu = new ButtonWrapper();
_busermenu = new ButtonWrapper();
_blogout = new ButtonWrapper();
_bsearchinheader = new ButtonWrapper();
_binfo = new ButtonWrapper();
_clvusermenu = new PanelWrapper();
_usermenu = new ccustomlistview();
_btnreturnseiten = new ButtonWrapper();
_linfoheader = new LabelWrapper();
_lseparator = new LabelWrapper();
_wvinfo = new LabelWrapper();
_btnreturn = new ButtonWrapper();
_linfo = new LabelWrapper();
_lreturntext = new LabelWrapper();
_menuopen = false;
_popupvisible = false;
return "";
}
public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_mcallback = _callback;
_meventname = _eventname;
return "";
}
/**
 * Loads the layout "header" into a panel over the whole screen, in the view that holds the base;
 * the base keeps its size, so _getpanel gives the height of the header strip.
 */
public String  _designercreateview(PanelWrapper _base,LabelWrapper _lbl,Map _props) throws Exception{
ViewGroup _parent = null;
_mbase = _base;
// The root panel goes into the base's parent, not into the base. It can then cover the whole
// screen from the parent's 0,0 while the base keeps the strip's size.
_parent = (ViewGroup) _mbase.getObject().getParent();
_mroot.Initialize(ba,"");
_parent.addView((View) _mroot.getObject(),new BALayout.LayoutParams(0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)));
_mroot.LoadLayout("header",ba);
// The list class receives the clvusermenu panel from the layout as its base, so LoadLayout must
// run first. It gets the same label and props as the header.
_usermenu._initialize(ba,this,"usermenu");
_usermenu._designercreateview(_clvusermenu,_lbl,_props);
// The menu, the info page and the connection notice are hidden until needed.
_clvusermenu.setVisible(anywheresoftware.b4a.keywords.Common.False);
_pgesture.setVisible(anywheresoftware.b4a.keywords.Common.False);
_setpopupviewsvisible(anywheresoftware.b4a.keywords.Common.False);
_lconnectiontstate.setVisible(anywheresoftware.b4a.keywords.Common.False);
_luser.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lyear.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/** The designer's base panel: the header strip. */
public PanelWrapper  _getpanel() throws Exception{
return _mbase;
}
/** Which parts the header shows: title, logo, back arrow, menu button and logout button. */
public String  _configure(boolean _showtitle,boolean _showlogo,boolean _showback,boolean _showmenu,boolean _showlogout) throws Exception{
_lheading.setVisible(_showtitle);
_ivlogo.setVisible(_showlogo);
_ivbackarrow.setVisible(_showback);
_bforbackarrow.setVisible(_showback);
_tbmenu.setVisible(_showmenu);
_blogout.setVisible(_showlogout);
return "";
}
public String  _settitle(String _title) throws Exception{
_lheading.setText(BA.ObjectToCharSequence(_title));
return "";
}
/** The title the header shows. */
public String  _headertitle() throws Exception{
return _lheading.getText();
}
/** Title, user line and year line; an empty user or year line is hidden. */
public String  _setheader(String _title,String _user,String _year) throws Exception{
_settitle(_title);
_luser.setText(BA.ObjectToCharSequence(_user));
// An empty string hides the line; a null string would throw here.
_luser.setVisible(_user.length()>0);
_lyear.setText(BA.ObjectToCharSequence(_year));
_lyear.setVisible(_year.length()>0);
return "";
}
/** The header shows the same logo as the given image view. */
public String  _setheaderlogo(ImageViewWrapper _logo) throws Exception{
// Both logo views get the drawable of _logo. If _logo has none, both are cleared.
_ivlogo.getObject().setImageDrawable(_logo.getObject().getDrawable());
_ivlogobkk.getObject().setImageDrawable(_logo.getObject().getDrawable());
return "";
}
public String  _setusermenuvisible(boolean _visible) throws Exception{
_busermenu.setVisible(_visible);
return "";
}
/** Shows or hides the notice that there is no connection. */
public String  _setconnnectionstatelblvisible(boolean _visible) throws Exception{
_lconnectiontstate.setVisible(_visible);
if (_visible) { 
// Brought to the front only when shown, so the notice lies above the other header views.
_lconnectiontstate.BringToFront();};
return "";
}
/**
 * Places _content right below the header strip; with _fill it reaches down to the top of _bottom
 * (when initialized) or to the bottom of the screen.
 */
public String  _applyheaderlayout(ConcreteViewWrapper _content,ConcreteViewWrapper _bottom,boolean _fill) throws Exception{
int _top = 0;
// The content starts at the strip's bottom edge. Example: strip at top 0 with height 168 gives top
// 168. With _fill on a 1920-high screen and no _bottom, the content height is 1920 - 168 = 1752.
_top = (int) (_mbase.getTop()+_mbase.getHeight());
_content.setTop(_top);
if (_fill) { 
// An uninitialized wrapper has no view whose top could be read, so the screen bottom is used
// instead.
if (_bottom.IsInitialized()) { 
_content.setHeight((int) (_bottom.getTop()-_top));
 }else {
_content.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_top));
 };
 };
return "";
}
/** Hides the whole header. */
public String  _hideheader() throws Exception{
// Closing both first also clears _menuopen and _popupvisible, so _ismenuopen and _getpopupvisible
// report false for a hidden header.
_closemenu();
_closepopup();
_mbase.setVisible(anywheresoftware.b4a.keywords.Common.False);
_mroot.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public boolean  _ismenuopen() throws Exception{
return _menuopen;
}
/** Opens the user menu, built anew so that it shows the current login. */
public String  _openmenu() throws Exception{
// The menu and the info page are never open together.
_closepopup();
_buildusermenu();
_menuopen = anywheresoftware.b4a.keywords.Common.True;
_pgesture.setVisible(anywheresoftware.b4a.keywords.Common.True);
// pgesture comes forward first and the list after it. Taps on the menu then reach the list, and
// taps anywhere else reach pgesture.
_pgesture.BringToFront();
_clvusermenu.setVisible(anywheresoftware.b4a.keywords.Common.True);
_clvusermenu.BringToFront();
return "";
}
public String  _closemenu() throws Exception{
_menuopen = anywheresoftware.b4a.keywords.Common.False;
_clvusermenu.setVisible(anywheresoftware.b4a.keywords.Common.False);
// pgesture stays up only while the info page is still open; _closepopup does the same for the
// menu.
_pgesture.setVisible(_popupvisible);
return "";
}
public boolean  _getpopupvisible() throws Exception{
return _popupvisible;
}
/** The info page about the app: its name and version. */
public String  _openpopup() throws Exception{
userandsidemenuvalues _values = null;
_closemenu();
_values = new userandsidemenuvalues();
_values._initialize(ba);
_linfoheader.setText(BA.ObjectToCharSequence(_values._getusermenulabel("AppInfo")));
_wvinfo.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Application.getLabelName()+anywheresoftware.b4a.keywords.Common.CRLF+"Version "+anywheresoftware.b4a.keywords.Common.Application.getVersionName()));
_popupvisible = anywheresoftware.b4a.keywords.Common.True;
_pgesture.setVisible(anywheresoftware.b4a.keywords.Common.True);
_pgesture.BringToFront();
// The info page views come forward after pgesture, so they lie above it and take their own taps.
_setpopupviewsvisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public String  _closepopup() throws Exception{
_popupvisible = anywheresoftware.b4a.keywords.Common.False;
_setpopupviewsvisible(anywheresoftware.b4a.keywords.Common.False);
_pgesture.setVisible(_menuopen);
return "";
}
public String  _setpopupviewsvisible(boolean _visible) throws Exception{
// Each view is brought forward in array order, so the last one ends up on top.
for (anywheresoftware.b4a.objects.ViewWrapper<?> _v : new anywheresoftware.b4a.objects.ViewWrapper<?>[] {_btnreturnseiten, _linfoheader, _lseparator, _wvinfo, _btnreturn, _linfo, _lreturntext}) {
_v.setVisible(_visible);
if (_visible) { 
_v.BringToFront();};
}
return "";
}
/** One item per user menu entry: its icon and label; the first entry (the user) is a heading. */
public String  _buildusermenu() throws Exception{
userandsidemenuvalues _values = null;
PanelWrapper _item = null;
LabelWrapper _label = null;
ImageViewWrapper _icon = null;
int _height = 0;
int _width = 0;
_values = new userandsidemenuvalues();
_values._initialize(ba);
// Cleared first, so opening the menu again does not add the entries twice.
_usermenu._clear();
_height = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56));
_width = _clvusermenu.getWidth();
for (String[] _entry : _usermenuentries) {
_item = new PanelWrapper();
_item.Initialize(ba,"");
_item.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_item.SetLayout((int) (0),(int) (0),_width,_height);
_icon = new ImageViewWrapper();
_icon.Initialize(ba,"");
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = _values._getusermenuicon(_entry[0]);
if (_bmp.IsInitialized()) { 
_icon.setBitmap(_bmp.getObject());};
_item.AddView((View) _icon.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_label = new LabelWrapper();
_label.Initialize(ba,"");
_label.setText(BA.ObjectToCharSequence(_values._getusermenulabel(_entry[0])));
_label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0)));
_label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
// The label starts at 56dip: a 12dip margin, the 32dip icon, then 12dip. Its width of width minus
// 64dip leaves 8dip on the right. Example: a 360dip list gives a 296dip label that ends at 352dip.
_item.AddView((View) _label.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),(int) (0),(int) (_width-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (64))),_height);
// The value is the key for entries with a link, and for AppInfo. Otherwise it is "", so the
// UserMenu heading gets "".
_usermenu._add(_item,(Object)(_entry[1].length()>0 || _entry[0].equals("AppInfo") ? _entry[0] : ""));
}
return "";
}
public String  _usermenu_itemclick(int _index,Object _value) throws Exception{
String _key = "";
_key = BA.ObjectToString(_value);
// A tap on the heading does nothing, and the menu stays open.
if (_key.length()==0) { 
return "";};
_closemenu();
if (_key.equals("AppInfo")) { 
_openpopup();
return "";
 };
// There is no break: every entry whose key matches opens its link.
for (String[] _entry : _usermenuentries) {
if (_entry[0].equals(_key)) { 
_openlink(_entry[1]);};
}
return "";
}
/** Opens an in-app link ("ogs/...") with the link handler, on the screen in front. */
public String  _openlink(String _link) throws Exception{
internlinkhandler _inl = null;
_inl = new internlinkhandler();
// The link handler runs on the activity's BA, so it acts on the screen in front.
_inl._initialize(getActivityBA());
_inl._handlelink(_link);
return "";
}
public String  _tbmenu_click() throws Exception{
if (_menuopen) { 
_closemenu();
 }else {
_openmenu();
 };
return "";
}
public String  _busermenu_click() throws Exception{
return _tbmenu_click();
}
public String  _pgesture_click() throws Exception{
_closemenu();
_closepopup();
return "";
}
public String  _binfo_click() throws Exception{
_openpopup();
return "";
}
public String  _btnreturn_click() throws Exception{
_closepopup();
return "";
}
public String  _btnreturnseiten_click() throws Exception{
_closepopup();
return "";
}
public String  _blogout_click() throws Exception{
_openlink("ogs/logout");
return "";
}
public String  _bsearchinheader_click() throws Exception{
_openlink("ogs/internalsearch");
return "";
}
/** The back arrow acts as the Back key of the screen. */
public String  _bforbackarrow_click() throws Exception{
android.app.Activity _act = getActivityBA().activity;
// Down then up gives the screen a complete Back key press.
_act.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,KeyEvent.KEYCODE_BACK));
_act.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP,KeyEvent.KEYCODE_BACK));
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// Returning SubNotFound leaves the call to BA's own lookup of the subs in htSubs.
return BA.SubDelegator.SubNotFound;
}
}
