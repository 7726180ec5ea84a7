package de.telnolia.kv365;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;

public class htmlinfo extends Activity implements B4AActivity{
	public static String _lasturl = "";
     public static int _counter;
     public static String _title = "";
     public static htmlinfo mostCurrent;
	ActivityWrapper _activity;
	BA activityBA;
	public static BA processBA;
     public ButtonWrapper _bnext = null;
     public ImageViewWrapper _ivnext = null;

public static String _open_url(String _url) throws Exception{
String _zeit = "";
// Turns the custom scheme into an https link before the placeholders are filled in.
_url = _url.replace("medizindatenbank:","https://");
String _secretkey = "";
String _companykey = "";

// time offset to the server in seconds, taken from the settings db
long _tbl_uactive = 0L;
// Converts the offset to milliseconds so it can be added to DateTime.getNow, e.g. a stored 2
// becomes 2000.
_tbl_uactive = ((long)Double.parseDouble(mostCurrent._starter._database._getsettingsdb()._sql.ExecQuerySingleResult("select ZeitUnterschied from tbl_Settings")))*1000L;
// The date format is set globally, so later DateTime.Date calls elsewhere also use this pattern
// unless they set their own.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd.HH:mm:ss");
_zeit = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()+_tbl_uactive);
// The dot is the only one in the pattern and serves as a placeholder, giving e.g.
// 2024-01-05T13:07:09.
_zeit = _zeit.replace(".", "T");

// The same _zeit string must go into the URL and into the hash input below, or the two will not
// match.
_url = _url.replace("timestamp", _zeit);

if (mostCurrent._configsettings._settings.ContainsKey("CompanyKey")==anywheresoftware.b4a.keywords.Common.True) {
_companykey = BA.ObjectToString(mostCurrent._configsettings._settings.Get((Object)("CompanyKey")));
_url = _url.replace("companykey", _companykey);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("6199688206","CampanyKey was empty",anywheresoftware.b4a.keywords.Common.Colors.Red);
// A missing key leaves the placeholder in the URL, and an empty string is still hashed.
_companykey = "";
};
if (mostCurrent._configsettings._settings.ContainsKey("SecretKey")==anywheresoftware.b4a.keywords.Common.True) {
_secretkey = BA.ObjectToString(mostCurrent._configsettings._settings.Get((Object)("SecretKey")));
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("6199688212","SecretKey was empty",anywheresoftware.b4a.keywords.Common.Colors.Red);
_secretkey = "";
};

// MD5 over company key, timestamp and secret key, without dashes
_url = _url.replace("hashkey", mostCurrent._cencode._hash(htmlinfo.mostCurrent.activityBA,_companykey+_zeit+_secretkey,"MD5").replace("-",""));

anywheresoftware.b4a.phone.Phone.PhoneIntents _i = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(_i.OpenBrowser(_url)));
return "";
}

public static String  _pnext_touch(int _actioncode,float _x,float _y) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("6199491585","HIER",0);
// 0 = finger down, 1 = finger up
switch (BA.switchObjectToInt((Integer)(_actioncode),(Object)(0),(Object)(1))) {
case 0: {
// Layout 4 gets no pressed or released visual feedback.
if ((int)(BA.ObjectToNumber(mostCurrent._configsettings._settings.Get((Object)("AlternativeLayout"))))!=4) { 
mostCurrent._bnext.setTextColor(mostCurrent._configcolor._textcolorDisabled);
if ((mostCurrent._configsettings._settings.Get((Object)("MenuButtonsWieSendeButtons"))).equals((Object)(anywheresoftware.b4a.keywords.Common.False))) { 
mostCurrent._ivnext.SetBackgroundImageNew(mostCurrent._configimage._imageiconnextpressed.getObject());
mostCurrent._bnext.SetBackgroundImageNew(mostCurrent._configimage._imagealtnext.getObject());
 };
 };
 break; }
case 1: {
if ((int)(BA.ObjectToNumber(mostCurrent._configsettings._settings.Get((Object)("AlternativeLayout"))))!=4) { 
mostCurrent._bnext.setTextColor(mostCurrent._configcolor._textcolor);
if ((mostCurrent._configsettings._settings.Get((Object)("MenuButtonsWieSendeButtons"))).equals((Object)(anywheresoftware.b4a.keywords.Common.False))) { 
mostCurrent._ivnext.SetBackgroundImageNew(mostCurrent._configimage._imageiconnext.getObject());
mostCurrent._bnext.SetBackgroundImageNew(mostCurrent._configimage._imagebuttonnext.getObject());
 };
 };
// The click fires only on finger up, after the pressed look is reset.
_bnext_click();
 break; }
}
;
return "";
}
public static String  _process_globals() throws Exception{
_lasturl = "";
_counter = 0;
_title = "";
return "";
}
}
