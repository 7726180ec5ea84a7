package de.telnolia.kv365;

import android.app.Activity;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

// Activity that shows the HTML info page.
public class htmlinfo extends Activity implements B4AActivity{
	public static htmlinfo mostCurrent;
	public static BA processBA;
    ActivityWrapper _activity;
	BA activityBA;
public Phone _phone = null;
public header _cvheader = null;
public PanelWrapper _pfooter = null;
public LabelWrapper _lslogan = null;
public LabelWrapper _lblauelinie = null;
public LabelWrapper _lgelbelinie = null;
public ButtonWrapper _bnext = null;
public ImageViewWrapper _ivlogo = null;
public ImageViewWrapper _ivnext = null;
public customcheckbox _chconsent = null;
public LabelWrapper _lqrcode = null;

public static String  _activity_create(boolean _firstrun) throws Exception{
JavaObject _jo = null;
// settings values are compared against the Boolean object false
Boolean _falsevalue = false;
_jo = new JavaObject();
// Only when _environment is 2 and the setting equals Boolean false does the activity call "NoShot"
// through reflection. A missing setting makes Get return null and this equals call throws.
if (mostCurrent._configsettings._environment ==2 && mostCurrent._configsettings._settings.Get("ivVersionSpielwieseVisible").equals(_falsevalue)) { 
_jo.InitializeContext(processBA);
_jo.RunMethod("NoShot",new Object[0]);
 };
mostCurrent._activitymanager._pagefirstappear(mostCurrent.activityBA,mostCurrent._activitymanager._getpage(mostCurrent.activityBA,htmlinfo.getObject()),_firstrun);
mostCurrent._activity.LoadLayout("htmlinfo",mostCurrent.activityBA);
mostCurrent._phone.SetScreenOrientation(processBA,(int) (1));
mostCurrent._starterobj._startupobject = mostCurrent._activity.getObject();
mostCurrent._activity.setColor(mostCurrent._configcolors._backgroundcolor);
// DefaultTextSize is truncated to int. It is shared by the consent text and the QR label so both
// render at the same size.
_textsize = (int) (BA.ObjectToNumber(mostCurrent._configsettings._settings.Get("DefaultTextSize")));
mostCurrent._layoutsettings._resizelogo(mostCurrent.activityBA,mostCurrent._ivlogo,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
// _layoutready is set before _applypagecolor, which may depend on the layout being loaded.
_layoutready = anywheresoftware.b4a.keywords.Common.True;
_applypagecolor(mostCurrent._configcolors._pagecolor);
mostCurrent._lslogan.setTextColor(mostCurrent._configcolors._textcolor);
mostCurrent._lblauelinie.setColor(mostCurrent._configcolors._bluelinecolor);
mostCurrent._lgelbelinie.setColor(mostCurrent._configcolors._yellowlinecolor);
mostCurrent._lblauelinie.setVisible(BA.ObjectToBoolean(mostCurrent._configsettings._settings.Get("lFirstLowerLineVisible")));
// The yellow line is positioned before its visibility is set, so it keeps its place even while
// hidden.
mostCurrent._layoutsettings._positionsecondlowerline(mostCurrent.activityBA,mostCurrent._lgelbelinie);
mostCurrent._lgelbelinie.setVisible(BA.ObjectToBoolean(mostCurrent._configsettings._settings.Get("lSecondLowerLineVisible")));
mostCurrent._chconsent._setconsenttext(BA.ObjectToString(mostCurrent._configtext._texts.Get("LabelEinwilligung")));
mostCurrent._chconsent._setactivity(mostCurrent._activity);
mostCurrent._chconsent._setconsenttextsize(_textsize);
// The QR label is initialised in code with no event prefix, so it raises no click events.
mostCurrent._lqrcode.Initialize(mostCurrent.activityBA,"");
mostCurrent._lqrcode.setText(BA.ObjectToCharSequence(mostCurrent._configtext._texts.Get("LabelQRCode")));
mostCurrent._lqrcode.setTextSize(_textsize);
mostCurrent._lqrcode.setTextColor(mostCurrent._configcolors._labeltextcolor);
mostCurrent._lqrcode.setTypeface(mostCurrent._starterobj._boldfont.getObject());
mostCurrent._bnext.setText(BA.ObjectToCharSequence(mostCurrent._configtext._texts.Get("ButtonToRegister")));
mostCurrent._bnext.setTextColor(mostCurrent._configcolors._buttontextcolor);
// The font setting must hold an android.graphics.Typeface, or the cast throws.
mostCurrent._bnext.setTypeface((android.graphics.Typeface)(mostCurrent._configsettings._settings.Get("HtmlInfoNextButtonFont")));
mostCurrent._ivlogo.setBitmap(mostCurrent._configimages._logo.getObject());
mostCurrent._cvheader._setheaderlogo(mostCurrent._ivlogo);
if (BA.ObjectToBoolean(mostCurrent._configsettings._settings.Get("LogoRechts"))) { 
mostCurrent._layoutsettings._layoutheaderlogo(mostCurrent.activityBA,mostCurrent._ivlogo);
 };
// A setting that is not exactly Boolean false, including a string "false", takes the else branch
// and formats the button instead of using images.
if (mostCurrent._configsettings._settings.Get("MenuButtonsWieSendeButtons").equals(_falsevalue)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("6199032898","HIER",0);
mostCurrent._bnext.SetBackgroundImageNew(mostCurrent._configimages._nextbuttonimage.getObject());
mostCurrent._ivnext.setBitmap(mostCurrent._configimages._nextimage.getObject());
 }else { 
anywheresoftware.b4a.keywords.Common.LogImpl("6199032903","HIER",0);
mostCurrent._layoutsettings._formatbutton(mostCurrent.activityBA,mostCurrent._bnext);
mostCurrent._ivnext.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// Layout variant 4 replaces the next button with a generated button bound to the same
// "bNext_Click" handler, so the original button, its arrow image and the footer are hidden
// afterwards. This must follow the scaling-independent reads of _bnext.getHeight().
if ((int) (BA.ObjectToNumber(mostCurrent._configsettings._settings.Get("AlternativeLayout"))) == 4) { 
anywheresoftware.b4a.keywords.Common.LogImpl("6199032911","HIER",0);
float _panelbreite = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA);
// Example geometry: on a 1000 px wide screen the panel is 700 px wide and starts at 500 - 350 =
// 150 px, centred. Its top sits 0.7 button heights plus 5% of the width above the bottom, and it
// is 0.8 button heights tall.
mostCurrent._alternativebutton._initialize(mostCurrent.activityBA,htmlinfo.getObject(),"bNext_Click",(float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._bnext.getHeight()*0.7-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),(float) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-_panelbreite/(double)2),(float) (mostCurrent._bnext.getHeight()*0.8),_panelbreite,mostCurrent._starterobj._regularfont,BA.ObjectToString(mostCurrent._configtext._texts.Get("ButtonToRegister")),BA.ObjectToBoolean(mostCurrent._configsettings._settings.Get("LoginButtonMitIcon")),(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))));
mostCurrent._bnext.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ivnext.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pfooter.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// The bold slogan font is applied when "LabelHeadingBoldFont" is false, so the flag's meaning is
// inverted relative to its name.
if (mostCurrent._configsettings._settings.Get("LabelHeadingBoldFont").equals(_falsevalue)) { 
mostCurrent._lslogan.setTypeface(mostCurrent._starterobj._boldfont.getObject());
 };
ConcreteViewWrapper _cv = new ConcreteViewWrapper();
// scale every view of the loaded layout
BA.IterableList _views = mostCurrent._activity.GetAllViewsRecursive();
final int _count = _views.getSize();
for (int _i = 0; _i < _count; _i++) {
_cv = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _views.Get(_i));
mostCurrent._scaleviews._scaleview(mostCurrent.activityBA,_cv);
}
// With the JSON menu enabled and _loginstate 0, navigation to the login page happens after the
// layout is fully built.
if (BA.ObjectToBoolean(mostCurrent._configsettings._settings.Get("JSONMenu"))) { 
if (mostCurrent._login._loginstate ==0) { 
mostCurrent._starterobj._navigator._navigate("ogs/login");
 };
 };
anywheresoftware.b4a.keywords.Common.LogImpl("6199032936","-------->HTMLINFO CREATE",0);
// Always returns an empty string.
return "";
}

}
