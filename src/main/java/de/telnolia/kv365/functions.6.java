package de.telnolia.kv365;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.sql.SQL;
import b4a.example.maputilities;

public class functions {
private static functions mostCurrent = new functions();

/**
 * Returns true only when a .gif upload is refused. The file has then already been deleted from the
 * internal directory, so callers must not use it afterwards. Any other file name returns false and
 * the file is kept.
 */
public static boolean rejectGifUpload(BA ba, anywheresoftware.b4a.objects.ActivityWrapper _newprogramtui, String _uploaddatei) throws Exception{
if (_uploaddatei.toLowerCase().endsWith(".gif")) {
// Only a stored False blocks gif uploads; any other stored value lets them through.
if ((mostCurrent._configsettings._settings.Get((Object)("GifAnhangUploadErlaubt"))).equals((Object)(anywheresoftware.b4a.keywords.Common.False))) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_uploaddatei);
// UseMsgbox picks the system message box; otherwise the custom dialog shows the same text with a
// single Ok button.
if (BA.ObjectToBoolean(mostCurrent._configsettings._settings.Get((Object)("UseMsgbox")))) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(mostCurrent._configtext._texts.Get((Object)("GifNichtErlaubt"))),BA.ObjectToCharSequence(""),(ba.processBA!= null ? ba.processBA: ba));
 }else {
mostCurrent._clayoutsettings._createdialog(ba,"")._show(mostCurrent._configtext._texts.Get((Object)("GifNichtErlaubt")),"Ok","","") ;
 };
if (true) return true;
 }};
return false;
}
/**
 * Works only for Nachweisart 10 with non-empty Optionen. Returns the first key whose value equals
 * _wert ignoring case, and otherwise returns _wert unchanged, so a miss looks like a key equal to
 * the input. Example: Optionen {"a":"Ja"} with _wert "ja" gives "a".
 */
public static String findOptionKey(BA ba, anywheresoftware.b4a.objects.collections.Map _prefill, String _wert) throws Exception{
anywheresoftware.b4a.objects.collections.Map _options = null;
String _key = "";
anywheresoftware.b4a.BA.IterableList group1;
int index1;
int groupLen1;
 // The options are a JSON object; the key whose value matches is returned
if (new maputilities()._intvaluefrommap(_prefill,"Nachweisart")==10) { 
final String _optstr = BA.ObjectToString(_prefill.Get((Object)("Optionen"))).trim();
if (_optstr.length()>0) { 
// Malformed JSON is stored as the last exception, and the method then returns _wert.
try {
_options = new anywheresoftware.b4a.objects.collections.Map();
_options = ((JSONParser.JSONConverter) AbsObjectWrapper.ConvertToWrapper(new JSONParser.JSONConverter(), _optstr)).ToMap();
group1 = _options.Keys();
index1 = 0;
groupLen1 = group1.getSize();
while (index1 < groupLen1) {
_key = BA.ObjectToString(group1.Get(index1));
index1++;
if (BA.ObjectToString(_options.Get((Object)(_key))).toLowerCase().equalsIgnoreCase(_wert)) { 
if (true) return _key;
 };
 }
;
 } 
       catch (Exception e) {
			(ba.processBA!= null ? ba.processBA: ba).setLastException(e);	};
 };
 };
return _wert;
}
/**
 * Checks against the single stored row with ID=1. An empty table, or an empty login or password,
 * always fails.
 */
public static boolean isSessionValid(BA ba, String _password, String _username) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
String _login = "";
String _passw = "";
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sqlhelper._getdb()._sql.ExecQuery("SELECT Login,Passwort,Session,Session_bis FROM tbl_LetzteSession WHERE ID=1"));
if (_cur.getRowCount()>0) { 
_cur.setPosition((int) (0));
_passw = mostCurrent._cencode._decodevalue(ba,"Passwort");
_login = _cur.GetString("Login");
 }else {
_login = "";
_passw = "";
 };
if (_login.length()==0 || _passw.length()==0) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
// Both user name and password are compared ignoring case.
if (_password.equalsIgnoreCase(_passw)==anywheresoftware.b4a.keywords.Common.False || _username.toUpperCase().equalsIgnoreCase(_login)==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * An empty list always gives false.
 */
public static boolean listContainsIgnoreCase(BA ba, String _input, anywheresoftware.b4a.objects.collections.List _list) throws Exception{
String _item = "";
final anywheresoftware.b4a.BA.IterableList group1 = _list;
final int groupLen1 = group1.getSize()
;int index1 = 0;
;
for (; index1 < groupLen1;index1++){
_item = BA.ObjectToString(group1.Get(index1));
if (_item.equalsIgnoreCase(_input)) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 }
;
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Returns false only when a Nachweisart 7 value exceeds Max or falls below Min. The hint label is
 * then shown with minText false for Max and true for Min. Max is checked first, so a value that
 * breaks both reports Max.
 */
public static boolean validateNumericInput(BA ba, anywheresoftware.b4a.objects.collections.Map _page) throws Exception{
float _inputwert = 0f;
anywheresoftware.b4a.objects.collections.Map _reuse = null;
 // Numeric pages (Nachweisart 7) must stay within Min and Max; the hint label tells which bound was missed
if ((BA.ObjectToString(_page.Get((Object)("Image"))).equalsIgnoreCase("")==anywheresoftware.b4a.keywords.Common.False || 0.0 == BA.ObjectToNumber(_page.Get((Object)("Optional")))) && anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_page.Get((Object)("Image"))).replace(",",".")) && 7.0 == BA.ObjectToNumber(_page.Get((Object)("Nachweisart")))) {
_inputwert = (float)(Double.parseDouble(BA.ObjectToString(_page.Get((Object)("Image"))).replace(",",".")));
if (anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_page.Get((Object)("Max")))) && (float)(BA.ObjectToNumber(_page.Get((Object)("Max"))))<_inputwert) {
anywheresoftware.b4a.keywords.Common.LogImpl("6188743686","max Wert überschirtten",0);
_reuse = new anywheresoftware.b4a.objects.collections.Map();
_reuse.Initialize();
_reuse.Put((Object)("visible"),(Object)(anywheresoftware.b4a.keywords.Common.True));
_reuse.Put((Object)("page"),(Object)(_page.getObject()));
_reuse.Put((Object)("minText"),(Object)(anywheresoftware.b4a.keywords.Common.False));
anywheresoftware.b4a.keywords.Common.CallSubNew2((ba.processBA!= null ? ba.processBA: ba),(Object)(mostCurrent._newprogramtui.getObject()),"SetMinOrMaxLabelToVisible",(Object)(_reuse));
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
if (anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_page.Get((Object)("Min")))) && (float)(BA.ObjectToNumber(_page.Get((Object)("Min"))))>_inputwert) {
anywheresoftware.b4a.keywords.Common.LogImpl("6188743696","min Wert nicht erreicht",0);
_reuse = new anywheresoftware.b4a.objects.collections.Map();
_reuse.Initialize();
_reuse.Put((Object)("visible"),(Object)(anywheresoftware.b4a.keywords.Common.True));
_reuse.Put((Object)("page"),(Object)(_page.getObject()));
_reuse.Put((Object)("minText"),(Object)(anywheresoftware.b4a.keywords.Common.True));
anywheresoftware.b4a.keywords.Common.CallSubNew2((ba.processBA!= null ? ba.processBA: ba),(Object)(mostCurrent._newprogramtui.getObject()),"SetMinOrMaxLabelToVisible",(Object)(_reuse));
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 };
// After passing, the label is hidden again for every Nachweisart 7 page, including pages that
// skipped the checks above.
if (BA.ObjectToNumber(_page.Get((Object)("Nachweisart")))==7.0) {
_reuse = new anywheresoftware.b4a.objects.collections.Map();
_reuse.Initialize();
_reuse.Put((Object)("visible"),(Object)(anywheresoftware.b4a.keywords.Common.False));
_reuse.Put((Object)("page"),(Object)(_page.getObject()));
_reuse.Put((Object)("minText"),(Object)(anywheresoftware.b4a.keywords.Common.True));
anywheresoftware.b4a.keywords.Common.CallSubNew2((ba.processBA!= null ? ba.processBA: ba),(Object)(mostCurrent._newprogramtui.getObject()),"SetMinOrMaxLabelToVisible",(Object)(_reuse));
 };
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * If modules do not come from the web service, or the name is empty, every module counts as
 * available. Otherwise the name must exist in tbl_module.
 */
public static boolean isModuleAvailable(BA ba, String _modulbezeichnung) throws Exception{
if (BA.ObjectToBoolean(mostCurrent._configsettings._settings.Get((Object)("ModuleAusWebservice")))==anywheresoftware.b4a.keywords.Common.True && _modulbezeichnung.length()>0) {
if (mostCurrent._starter._sqlhelper._getdb()._rowexists("tbl_module","Name",_modulbezeichnung)==anywheresoftware.b4a.keywords.Common.False) {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 };
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Pages are matched on Oder ignoring case, and the first matching page with a usable image decides
 * the result. Nachweisart 4 counts only when Image is "1"; every other type needs a non-blank
 * Image.
 */
public static boolean hasValidImage(BA ba, anywheresoftware.b4a.objects.collections.List _listpages, String _oder) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
String _imeeees = "";
_m = new anywheresoftware.b4a.objects.collections.Map();
final anywheresoftware.b4a.BA.IterableList group2 = _listpages;
final int groupLen2 = group2.getSize()
;int index2 = 0;
;
for (; index2 < groupLen2;index2++){
_m = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(group2.Get(index2)));
if (BA.ObjectToString(_m.Get((Object)("Oder"))).equalsIgnoreCase(_oder)) {
_imeeees = BA.ObjectToString(_m.Get((Object)("Image")));
if ((_imeeees.trim().length()>0 && (int) (BA.ObjectToNumber(_m.Get((Object)("Nachweisart"))))!=4) || ((int) (BA.ObjectToNumber(_m.Get((Object)("Nachweisart"))))==4 && _imeeees.equals(BA.NumberToString(1)))) {
 // With layout newLayoutModul3, Nachweisart 1 also needs an image list
if (((int) (BA.ObjectToNumber(_m.Get((Object)("Nachweisart"))))==1 && _imeeees.equals("newLayoutModul3") && anywheresoftware.b4a.keywords.Common.Not(_m.Get((Object)("ImagesList")) instanceof java.util.List))) { 
if (true) return false;};
if (true) return true;
 };
 };
 }
;
// Reached when no page matches or none of the matches has a usable image.
return anywheresoftware.b4a.keywords.Common.False;
}
}
