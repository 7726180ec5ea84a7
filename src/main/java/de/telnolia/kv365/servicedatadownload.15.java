package de.telnolia.kv365;

import android.app.Service;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;

public class servicedatadownload extends Service {
	static servicedatadownload mostCurrent;
	public static BA processBA;

/* Builds the statements that store the user request rows; a row is deleted again when its deletion date is not allowed. */
public static anywheresoftware.b4a.objects.collections.List _addbenutzeranliegenstatements(anywheresoftware.b4a.objects.collections.List _values,anywheresoftware.b4a.objects.collections.List _dbstatements) throws Exception{
anywheresoftware.b4a.objects.collections.List _values_local = null;
anywheresoftware.b4a.objects.collections.Map _message = null;
int _iteration = 0;
int _id = 0;
String _geloeschtam = "";
_values_local = _values;
if (_values_local.getSize()>0) { 
{
final int step6 = 1;
// An empty list never reaches here because of the size check; limit6 is size-1, so three rows give
// indices 0 to 2.
final int limit6 = (int) (_values_local.getSize()-1);
for (_iteration = (int) (0) ; (step6 > 0 && _iteration <= limit6) || (step6 < 0 && _iteration >= limit6); _iteration = ((int)(0 + _iteration + step6)) ) {
_message = new anywheresoftware.b4a.objects.collections.Map();
_message = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_values_local.Get(_iteration)));
// Rows without a numeric "id" are skipped entirely, so they produce neither an insert nor a
// delete.
if (_message.ContainsKey((Object)("id")) && anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_message.Get((Object)("id"))))) { 
_id = (int) (BA.ObjectToNumber(_message.Get((Object)("id"))));
_geloeschtam = _value_helper._stringvaluefrommap /*String*/ (_message,"GeloeschtAm");
new anywheresoftware.b4a.objects.collections.List().Initialize();
// The insert is always queued before the deletion check, so a row whose deletion date is not
// allowed ends up as an INSERT followed by a DELETE for the same ID, and the DELETE wins when the
// statements run in order.
_dbstatements = _addquery /*anywheresoftware.b4a.objects.collections.List*/ (_dbstatements,"INSERT OR REPLACE INTO tbl_benutzer_anliegen (ID,BenutzerID,ErstelltAm,GeloeschtAm,Name,Status) VALUES (?,?,?,?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_id),_value_helper._stringvaluefrommap /*String*/ (_message,"BenutzerID"),_value_helper._stringvaluefrommap /*String*/ (_message,"ErstelltAm"),_geloeschtam,_value_helper._stringvaluefrommap /*String*/ (_message,"Name"),BA.NumberToString(_value_helper._intvaluefrommap /*int*/ (_message,"Status"))}));
// Only a value with four digits, a dash, two digits, a dash and two digits reaches the date check;
// an empty or differently shaped GeloeschtAm keeps the inserted row.
if (anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\d\\d\\d\\d-\\d\\d-\\d\\d",_geloeschtam)) { 
// DateParse uses the global date format, so it must be set to yyyy-MM-dd before parsing; other
// code that parses dates sees this format afterwards.
DateTime.setDateFormat("yyyy-MM-dd");
// the deletion date is passed in seconds
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._functions.isDateAllowed(processBA,(long) (DateTime.DateParse(_geloeschtam)/(double)1000)))) { 
_dbstatements = _addquery /*anywheresoftware.b4a.objects.collections.List*/ (_dbstatements,"DELETE FROM tbl_benutzer_anliegen WHERE ID =?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_id)}));
 };
 };
 };
 }
};
 };
return _dbstatements;
}
/* Builds the statements for bonus type periods whose bonus type differs from the main type. */
public static anywheresoftware.b4a.objects.collections.List  _addbonusartzeitstatements(anywheresoftware.b4a.objects.collections.List _values,anywheresoftware.b4a.objects.collections.List _dbstatements) throws Exception{
anywheresoftware.b4a.objects.collections.List _values_local = null;
anywheresoftware.b4a.objects.collections.Map _message = null;
int _iteration = 0;
int _hauptartid = 0;
int _zeitraumid = 0;
int _bonusartid = 0;
_values_local = _values;
{
final int step6 = 1;
// With an empty list the limit is -1, so the loop body never runs and the statements come back
// unchanged.
final int limit6 = (int) ((_values_local.getSize()-1));
for (_iteration = (int) (0) ; (step6 > 0 && _iteration <= limit6) || (step6 < 0 && _iteration >= limit6); _iteration = ((int)(0 + _iteration + step6)) ) {
_message = new anywheresoftware.b4a.objects.collections.Map();
_message.Initialize();
_message = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_values_local.Get(_iteration)));
// Rows without a numeric hauptartid are skipped.
if (_message.ContainsKey((Object)("hauptartid")) && anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_message.Get((Object)("hauptartid"))))) { 
_hauptartid = (int) (BA.ObjectToNumber(_message.Get((Object)("hauptartid"))));
_zeitraumid = _value_helper._intvaluefrommap /*int*/ (_message,"zeitraumid");
// A missing or non-numeric bonusartid falls back to the main type, which makes the comparison
// below equal and suppresses the insert.
if (_message.ContainsKey((Object)("bonusartid")) && anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_message.Get((Object)("bonusartid"))))) { 
_bonusartid = (int) (BA.ObjectToNumber(_message.Get((Object)("bonusartid"))));
 }else {
_bonusartid = _hauptartid;
 };
if ((_hauptartid!=_bonusartid)) { 
new anywheresoftware.b4a.objects.collections.List().Initialize();
_dbstatements = _addquery /*anywheresoftware.b4a.objects.collections.List*/ (_dbstatements,"INSERT OR REPLACE INTO tbl_Bonusartzeit (HauptartID,ZeitraumID,BonusartID) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_hauptartid),BA.NumberToString(_zeitraumid),BA.NumberToString(_bonusartid)}));
 };
 };
 }
};
return _dbstatements;
}
/**
 * The resumable sub starts running immediately on processBA; callers can wait on the returned
 * wrapper for completion.
 */
public static Common.ResumableSubWrapper  _startinsertbonusartzeit(anywheresoftware.b4a.objects.collections.List _values) throws Exception{
ResumableSub_InsertBonusArtZeit rsub = new ResumableSub_InsertBonusArtZeit(null,_values);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Starts the payout insert the same way, resuming at once with no caller object.
 */
public static Common.ResumableSubWrapper  _startinsertbonusauszahlungen(anywheresoftware.b4a.objects.collections.List _values) throws Exception{
ResumableSub_InsertBonusAuszahlungen rsub = new ResumableSub_InsertBonusAuszahlungen(null,_values);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
}
