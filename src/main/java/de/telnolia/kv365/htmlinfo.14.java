package de.telnolia.kv365;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.phone.Phone;

public class htmlinfo extends Activity implements B4AActivity{
	public static String _pagetitle = "";
	public static int _pagemode;
	public static htmlinfo mostCurrent;
	public static BA processBA;
    ActivityWrapper _activity;


public WebViewWrapper _wvinfotext = null;


/**
 * Decides how a link tapped in the info web view is handled. Returning true means the app took the
 * link and the WebView does not load it; only the page-mode-4 branch can return false for a
 * non-https link. The checks run in order, so the first match wins.
 */
public static boolean _webviewclient1_overrideurl(String _url) throws Exception{
Phone.Email _email = null;
Regex.MatcherWrapper _matcher1 = null;
String _appid = "";
Map _opts = null;
internlinkhandler _inl = null;
int _dayofweek = 0;
double _endtime = 0;
double _endtimetuesday = 0;
double _endtimethursday = 0;
double _endtimefriday = 0;
double _currenttime = 0;

Common.LogImpl("6199557121","_OverrideUrl Url:*"+_url+"*",0);
Common.LogImpl("6199557122","titelnummer: "+BA.NumberToString(_pagemode),0);
// In page mode 0 every https link goes to _gettanservice before any of the keyword checks below
// are tried.
if ((_pagemode==0) && (_url.startsWith("https"))) { 
_gettanservice(_url);
if (true) return true;
 };
 // Imprint page: external links only when the privacy policy link setting is on
if ((_pagemode==8)) { 
if (BA.ObjectToBoolean(mostCurrent._configsettingsscreen._settings.Get((Object)("PrivacyPolicyLink")))) { 
Common.LogImpl("6199557135","LOG1 ",0);
if (_url.startsWith("http")) { 
Common.LogImpl("6199557137","LOG2 ",0);
_gettanservice(_url);
if (true) return true;
 };
 };
 };
// While the page is not loaded yet, any http(s) link goes to _gettanservice and never reaches the
// keyword branches.
if (_url.startsWith("http") && (_pageloaded==anywheresoftware.b4a.keywords.Common.False)) { 
Common.LogImpl("6199557144","LOG3 ",0);
_gettanservice(_url);
if (true) return true;
 };
// The keyword checks use contains, so a URL is matched anywhere in its text. "Contact" is checked
// after "Kundenservice", "Impressum" and "Datenschutz", so those three win when a URL holds more
// than one.
if (_url.contains("HIER")) { 
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(mostCurrent._dashboardscreen.getObject()));
if (true) return true;
 }else 
if (_url.contains("Kundenservice")) { 
if (BA.ObjectToBoolean(mostCurrent._configsettingsscreen._settings.Get((Object)("ContactNurKundenbetreuer")))) { 
Common.StartActivity(processBA,(Object)(mostCurrent._clientadvisorscreen.getObject()));
 }else {
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(mostCurrent._contactscreen.getObject()));
 };
if (true) return true;
 }else 
if (_url.contains("Impressum")) { 
_pagetitle = mostCurrent._confightmlscreen._imprint;
_pagemode = (int) (8);
_pageready = anywheresoftware.b4a.keywords.Common.True;
_activity_resume();
if (true) return true;
 }else 
if (_url.contains("Nachricht")) { 
Common.StartActivity(processBA,(Object)(mostCurrent._newthemestartscreen.getObject()));
if (true) return true;
 }else 
if (_url.contains("Datenschutz")) { 
_pagemode = (int) (13);
_pagetitle = mostCurrent._confightmlscreen._serviceforeignhealthcertificate;
_pageready = anywheresoftware.b4a.keywords.Common.True;
_activity_resume();
if (true) return true;
 }else 
if (_url.contains("Contact")) { 
_pagemode = (int) (14);
_pagetitle = mostCurrent._confightmlscreen._imprint;
_pageready = anywheresoftware.b4a.keywords.Common.True;
_activity_resume();
if (true) return true;
 }else 
if (_url.contains("ogs/codes?aid=")) { 
// Only when the login state is nonzero; otherwise the link is still consumed and nothing happens.
if (mostCurrent._loginscreen._loginstate!=0) { 
 // the last number in the link is the app id
_matcher1 = new Regex.MatcherWrapper();
_matcher1 = Regex.Matcher("\\d+",_url);
_appid = "";
// Each match overwrites _appid, so it ends up as the last digit run. For example
// ".../ogs/codes?aid=42&v=3" gives "3". With no digits it stays "".
while (_matcher1.Find()) {
Common.LogImpl("6199557197","Found: "+_matcher1.getMatch(),0);
_appid = _matcher1.getMatch();
 }
;
_opts = new Map();
_opts.Initialize();
_opts.Put((Object)("appid"),(Object)(_appid));
_pageready = anywheresoftware.b4a.keywords.Common.True;
Common.CallSubDelayed2(processBA,(Object)(mostCurrent._servicetransmitdatascreen.getObject()),"startTransmitManualFromAppcodeAction",(Object)(_opts));
 };
if (true) return true;
 }else 
if (_url.startsWith("browser:")) { 
if ((mostCurrent._loginscreen._loginqueue.IsInitialized()!=anywheresoftware.b4a.keywords.Common.False) && (mostCurrent._loginscreen._loginqueue.getSize()>0)) { 
Common.CallSubDelayed(processBA,(Object)(mostCurrent._servicedataupdatescreen.getObject()),"ActivityResumed");
 };
Common.LogImpl("6199557230","URL "+_url,Colors.Green);
_gettanservice(_url.replace("browser:",""));
if (true) return true;
 }else 
if (_pagemode==4) { 
if (_url.startsWith("https")) { 
_gettanservice(_url);
if (true) return true;
 }else 
if (_url.contains("/ogs/login")) { 
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(mostCurrent._loginscreen.getObject()));
 };
if (true) return false;
 }else 
if (_url.contains("tel:")) { 
_telnr = _url.replace("tel:","");
_telnr = _telnr.trim();
// Numbers of three characters or fewer skip the reachability check, but the page is still reloaded
// below.
if (_telnr.length()>3) { 
mostCurrent._wvinfotext.LoadHtml("");
 // compare the current time (as H.mm) with the configured end of phone reachability for today
_dayofweek = DateTime.GetDayOfWeek(DateTime.getNow());
_endtime = BA.ObjectToNumber(mostCurrent._configsettingsscreen._settings.Get((Object)("CallReachabilityEnd")));
_endtimetuesday = BA.ObjectToNumber(mostCurrent._configsettingsscreen._settings.Get((Object)("CallReachabilityEndTuesday")));
_endtimethursday = BA.ObjectToNumber(mostCurrent._configsettingsscreen._settings.Get((Object)("CallReachabilityEndThursday")));
_endtimefriday = BA.ObjectToNumber(mostCurrent._configsettingsscreen._settings.Get((Object)("CallReachabilityEndFriday")));
DateTime.setDateFormat("dd MMM yyyy");
DateTime.setTimeFormat("HH:mm");
// "HH:mm" becomes a decimal, so 17:45 gives 17.45. This only orders times correctly because both
// sides use the same H.mm form; it is not fractional hours.
_currenttime = Double.parseDouble(DateTime.Time(DateTime.getNow()).replace(":","."));
// DateTime.GetDayOfWeek counts 1 = Sunday through 7 = Saturday. Monday and Wednesday use the
// general end time. On a weekend without CallWeekend, 0.0 is passed as the end time.
switch (_dayofweek) {
case 1: case 7:
if (BA.ObjectToBoolean(mostCurrent._configsettingsscreen._settings.Get((Object)("CallWeekend")))) { 
_checkreachability(_currenttime,_endtime);
 }else {
_checkreachability(_currenttime,0.0);
 };
 break;
case 2: case 4:
_checkreachability(_currenttime,_endtime);
 break;
case 3:
_checkreachability(_currenttime,_endtimetuesday);
 break;
case 5:
_checkreachability(_currenttime,_endtimethursday);
 break;
case 6:
_checkreachability(_currenttime,_endtimefriday);
 break;
default:
 break;
}
;
 };
mostCurrent._pagewebview.Reload();
if (true) return true;
 }else 
if (_url.contains("openbrowser")) { 
_gettanservice(_url);
if (true) return true;
 }else 
if (_url.contains("mailto:")) { 
_email = new Phone.Email();
_email.To.Add((Object)(_url.replace("mailto:","")));
Common.StartActivity(processBA,(Object)(_email.GetIntent()));
if (true) return true;
 }else 
if (_url.contains("medizindatenbank")) { 
_handlemedizindatenbank(_url);
if (true) return true;
 }else 
if (_url.toLowerCase().contains("ogs/")) { 
 // internal app link: pass the part from "ogs/" on to the link handler
_inl = new internlinkhandler();
_inl._initialize(processBA);
// The offset is found in the lowercased URL and applied to the lowercased URL, so the handler
// always gets lowercase text starting at "ogs/".
_inl._handlelink(_url.toLowerCase().substring(_url.toLowerCase().indexOf("ogs/")));
if (true) return true;
 }else 
if (_url.startsWith("http")) { 
_gettanservice(_url);
if (true) return true;
 };
return false;
}
}
