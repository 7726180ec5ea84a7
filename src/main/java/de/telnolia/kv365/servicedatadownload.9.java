package de.telnolia.kv365;

import android.app.Service;

import anywheresoftware.b4a.BA;

/**
 * Service whose static helpers append parameterised SQL statements to a shared list for later
 * execution; the static mostCurrent supplies the logged-in user ID.
 */
public class servicedatadownload extends Service {
    static servicedatadownload mostCurrent;

public static anywheresoftware.b4a.objects.collections.List  _build_bonusperiod_sqlstatements(anywheresoftware.b4a.objects.collections.List _datatoupdatelist,anywheresoftware.b4a.objects.collections.List _paramlist) throws Exception{
anywheresoftware.b4a.objects.collections.Map _oneitemlist = null;
anywheresoftware.b4a.objects.collections.List _params = null;
// The caller's list is filled in place and returned, not copied.
anywheresoftware.b4a.objects.collections.List _stmts = _paramlist;
int _i = 0;

{
final int step7 = 1;
// An empty input gives a limit of -1, so the loop never runs and _stmts comes back unchanged.
final int limit7 = (int) (_datatoupdatelist.getSize()-1);
_i = (int) (0) ;
for (;(step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7);_i = ((int)(0 + _i + step7)) ) {
_oneitemlist = new anywheresoftware.b4a.objects.collections.Map();
_oneitemlist.Initialize();
_oneitemlist.setObject((java.util.Map)(_datatoupdatelist.Get(_i)));
_params = new anywheresoftware.b4a.objects.collections.List();
// Items without an "id" key or with a non-numeric id are skipped without any statement being
// added.
if (_oneitemlist.ContainsKey((Object)("id"))) { 
if (anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_oneitemlist.Get((Object)("id"))))) { 
// The id is truncated to int, so "12.7" is stored as 12.
int _id = (int) (BA.ObjectToNumber(_oneitemlist.Get((Object)("id"))));
_params.Initialize();
// INSERT OR REPLACE keys on ID, so a repeated id overwrites the earlier row instead of failing.
_stmts = _addstatement(_stmts,"INSERT OR REPLACE INTO tbl_BonusPeriod (ID,zeitraum,GueltigVon,GueltigBis,ErfassungBis,RegistrierungVon,RegistrierungBis,AuszahlungVon,AuszahlungBis,FolgeZeitraumID) VALUES (?,?,?,?,?,?,?,?,?,?)", anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_id),_maphelper._stringvaluefrommap(_oneitemlist,"zeitraumname"),_maphelper._stringvaluefrommap(_oneitemlist,"gueltigvon"),_maphelper._stringvaluefrommap(_oneitemlist,"gueltigbis"),_maphelper._stringvaluefrommap(_oneitemlist,"erfassungbis"),_maphelper._stringvaluefrommap(_oneitemlist,"registrierungvon"),_maphelper._stringvaluefrommap(_oneitemlist,"registrierungbis"),_maphelper._stringvaluefrommap(_oneitemlist,"auszahlungvon"),_maphelper._stringvaluefrommap(_oneitemlist,"auszahlungbis"),BA.NumberToString(_maphelper._intvaluefrommap(_oneitemlist,"folgezeitraumid"))}));
 };};
 }
};
return _stmts;
}
public static anywheresoftware.b4a.objects.collections.List  _updateepaidentdbfield(anywheresoftware.b4a.objects.collections.List _datatoupdatelist,anywheresoftware.b4a.objects.collections.List _paramlist) throws Exception{
anywheresoftware.b4a.objects.collections.Map _onerelation = null;
boolean _epaident = false;
int _index = 0;

// One map wrapper is reused for every row; only its backing map is swapped each pass.
_onerelation = new anywheresoftware.b4a.objects.collections.Map();
_epaident = false;
if (_datatoupdatelist.getSize()>0) { 
{
final int step3 = 1;
final int limit3 = (int) (_datatoupdatelist.getSize()-1);
_index = (int) (0) ;
for (;(step3 > 0 && _index <= limit3) || (step3 < 0 && _index >= limit3);_index = ((int)(0 + _index + step3)) ) {
_onerelation.setObject((java.util.Map)(_datatoupdatelist.Get(_index)));
if (_onerelation.ContainsKey((Object)("SendestatusID"))) { 
if (anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_onerelation.Get((Object)("SendestatusID"))))) { 
// Values that are missing or non-numeric never set the flag.
if ((double)(BA.ObjectToNumber(_onerelation.Get((Object)("SendestatusID"))))<8) { 
_epaident = anywheresoftware.b4a.keywords.Common.True;
 };
 };
 };
 }
};
 };
// Epaident is 1 as soon as one relation has a send status below 8
String _epaidentvalue = BA.NumberToString(_epaident ? 1 : 0);
// The UPDATE is queued even for an empty list, which resets Epaident to 0.
return _addstatement(_paramlist,"UPDATE tbl_Benutzer SET Epaident=? WHERE ID =?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_epaidentvalue,BA.NumberToString(mostCurrent._currentlogin.cUserID)}));
}
/**
 * Appends a map with keys "statement" and "value" to _stmts and returns that same list, so callers
 * can chain calls on one list.
 */
public static anywheresoftware.b4a.objects.collections.List  _addstatement(anywheresoftware.b4a.objects.collections.List _stmts,String _aksattresult,anywheresoftware.b4a.objects.collections.List _params) throws Exception{
anywheresoftware.b4a.objects.collections.Map _stmt = null;
// statements without parameters get an empty list
if (_params.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_params.Initialize();
 };
_stmt = new anywheresoftware.b4a.objects.collections.Map();
_stmt.Initialize();
_stmt.Put((Object)("statement"),(Object)(_aksattresult));
_stmt.Put((Object)("value"),(Object)(_params.getObject()));
_stmts.Add(_stmt.getObject());
return _stmts;
}
}
