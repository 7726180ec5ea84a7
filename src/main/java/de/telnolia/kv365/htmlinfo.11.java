package de.telnolia.kv365;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;

public class htmlinfo extends Activity implements B4AActivity{
	public static String _htmlpage = "";
	public static int _htmltype;
	public static String _pagetitle = "";
	public static htmlinfo mostCurrent;
	public static BA processBA;

public static String  _showpage(String _page) throws Exception{
int _i = 0;
String _title = "";
anywheresoftware.b4a.objects.collections.Map _map1 = null;
anywheresoftware.b4a.objects.collections.List _lma = null;
String _mystyle = "";
anywheresoftware.b4a.objects.collections.Map _map2 = null;
String _key = "";
String _s = "";
Regex.MatcherWrapper _m = null;
 // "News:<id>" pages are built from the stored page data of that id
if ((_htmlpage.startsWith("News:"))) { 
// The id is everything after the first colon, parsed as a double and truncated, so "News:12" and
// "News:12.0" both give 12; a non-numeric tail throws NumberFormatException out of this method.
_i = (int) (Double.parseDouble(_htmlpage.substring((int) (_htmlpage.indexOf(":")+1))));
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1 = mostCurrent._starter._pagedata._getpagemap(_i);
// A pending title is used once and then cleared, so the next page falls back to the stored
// "Titel".
if ((_pagetitle.length()>0)) { 
mostCurrent._cvheader._settitle /*String*/ (_pagetitle);
_pagetitle = "";
 }else {
mostCurrent._cvheader._settitle /*String*/ (BA.ObjectToString(_map1.Get((Object)("Titel"))));
 };
_mystyle = BA.ObjectToString(_map1.Get((Object)("Content")));
if ((_map1.Get((Object)("Data")) instanceof java.util.Map)) { 
_map2 = new anywheresoftware.b4a.objects.collections.Map();
_map2 = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_map1.Get((Object)("Data"))));
{
final anywheresoftware.b4a.BA.IterableList group7 = _map2.Keys();
final int groupLen7 = group7.getSize()
;int index7 = 0;
;
// Each key in "Data" is replaced literally wherever it occurs in the content, in key order, so a
// value that contains a later key gets replaced again.
for (; index7 < groupLen7;index7++){
_key = BA.ObjectToString(group7.Get(index7));
_mystyle = _mystyle.replace(_key,BA.ObjectToString(_map2.Get((Object)(_key))));
 }
};
 };
_lma = new anywheresoftware.b4a.objects.collections.List();
_lma = mostCurrent._starter._pagedata._getpagelist(_i);
if ((_lma.getSize()>0)) { 
_map2 = new anywheresoftware.b4a.objects.collections.Map();
{
final anywheresoftware.b4a.BA.IterableList group10 = _lma;
final int groupLen10 = group10.getSize()
;int index10 = 0;
;
// Placeholder keys are swapped for file paths after the data keys, so a data value can itself
// introduce a placeholder.
for (; index10 < groupLen10;index10++){
_map2 = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(group10.Get(index10)));
_mystyle = _mystyle.replace(BA.ObjectToString(_map2.Get((Object)("PlaceholderKey"))),BA.ObjectToString(_map2.Get((Object)("Filepath"))));
 }
};
 };
// The content is wrapped in a full document so the bundled stylesheet and the device-width
// viewport apply to every news page.
mostCurrent._wvinfotext.LoadHtml("<!DOCTYPE html><html><head><meta charset='utf-8'><meta name='viewport' content='width=device-width, initial-scale=1.0'><link rel='stylesheet' href='android_asset/stylesheet.css'></head><body>"+_mystyle+"</body></html>");
if (BA.ObjectToBoolean(mostCurrent._configsettings._settings /*anywheresoftware.b4a.objects.collections.Map*/ .Get((Object)("SetInitialscale")))) { 
mostCurrent._wvextras.SetInitialScale((int) (250));
 };
 }else {
// Any page starting with "http" goes straight to the web view, and the header shows the URL
// itself.
if ((_page.startsWith("http"))) { 
_iswebview = true;
mostCurrent._wvinfotext.LoadUrl(_page);
mostCurrent._cvheader._settitle /*String*/ (_page);
 }else {
Common.LogImpl("6199884845","htmlSeite: "+_page,0);
 // page types 16 and 27 carry the HTML itself, all others name an asset file
if ((_htmltype!=16 && _htmltype!=27)) { 
Common.LogImpl("6199884848","check file "+_page,0);
// A missing asset closes the activity and returns an empty string without loading anything.
if (!Common.File.Exists(Common.File.getDirAssets(),_page)) { 
Common.LogImpl("6199884858","Datei nicht vorhanden: "+_page,Common.Colors.Red);
mostCurrent._activity.Finish();
if (true) return "";
 };
try { 
_s = Common.File.GetText(Common.File.getDirAssets(),_page);
 } 
       catch (Exception e29) {
			processBA.setLastException(e29);
Common.LogImpl("6199884853","Fehler bei File.GetText: "+Common.LastException(mostCurrent.activityBA).getMessage(),Common.Colors.Red);
mostCurrent._activity.Finish();
if (true) return "";
 };
 }else {
_s = _page;
 };
_title = "";
 // page types 14, 26 and 27 take their title from the configured texts
if ((_htmltype==14 || _htmltype==26 || _htmltype==27)) { 
if ((_htmltype==14)) { 
_title = BA.ObjectToString(mostCurrent._configtext._contacttexts /*anywheresoftware.b4a.objects.collections.Map*/ .Get((Object)("HeadingContact")));
 }else if((_htmltype==27)) { 
_title = BA.ObjectToString(mostCurrent._configtext._headingtexts /*anywheresoftware.b4a.objects.collections.Map*/ .Get((Object)("Heading")));
 }else {
_title = BA.ObjectToString(mostCurrent._configtext._insurancetexts /*anywheresoftware.b4a.objects.collections.Map*/ .Get((Object)("HeadingInsuranceCertificate")));
 };
 }else {
// With several title elements the last match wins, and the title stays empty when none is found.
_m = new Regex.MatcherWrapper();
_m = Common.Regex.Matcher("<\\s*title[^>]*>(.*?)<\\s*/\\s*title>",_s);
_title = "";
while (_m.Find()) {
// The replace calls strip only bare tags; a title tag with attributes or spaces is left in the
// match.
_title = _m.getMatch().replace("<title>","").replace("</title>","");
 }
;
 };
Common.LogImpl("6199884882","titel: "+_title,0);
mostCurrent._cvheader._settitle /*String*/ (_title);
mostCurrent._wvinfotext.LoadHtml(_s);
 };
 };
return "";
}
public static void  _openbrowseralert(String _page) throws Exception{
 new ResumableSub_openBroswerAlert(null,_page).resume(processBA, null);
}
public static void  _openbrowseralertmedicine(String _page) throws Exception{
 new ResumableSub_openBroswerAlertMedicine(null,_page).resume(processBA, null);
}
}
