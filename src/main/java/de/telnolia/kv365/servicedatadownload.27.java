package de.telnolia.kv365;

import android.app.Service;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class servicedatadownload extends Service {
	public static List _result;
	public static Map cache;
	static servicedatadownload mostCurrent;
	public static BA processBA;

	// Writes every appointment of the health calendar into tbl_gesundheitskalender.
	// Entries that fail the deletedate check are removed again; the others keep their short label in the cache, keyed by ID.
	public static String _importcalendar(List _terminevalues) throws Exception{
// Returns an empty string in every case; the outcome of the writes is collected in the static
// _result list instead.
int _x = 0;
Map _termin = null;
int _newitemid = 0;
if (_terminevalues.getSize()>0) { 
{
final int step4 = 1;
final int limit4 = (int) (_terminevalues.getSize()-1);
for (_x = (int) (0) ; (step4 > 0 && _x <= limit4) || (step4 < 0 && _x >= limit4); _x = ((int)(0 + _x + step4)) ) {
_termin = new Map();
_termin = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_terminevalues.Get(_x)));
// Entries without an ID, or whose ID text is not numeric, are skipped entirely, so nothing is
// written, deleted or cached for them.
if (_termin.ContainsKey((Object)("ID")) && Common.IsNumber(BA.ObjectToString(_termin.Get((Object)("ID")))) ) { 
_newitemid = 0;
_newitemid = (int) (BA.ObjectToNumber(_termin.Get((Object)("ID"))));
new List().Initialize();
// INSERT OR REPLACE makes a repeated ID overwrite the earlier row instead of failing, so importing
// the same list twice leaves one row per ID.
_result = _executeupdate(_result,"INSERT OR REPLACE INTO tbl_gesundheitskalender (ID,benutzer_id,name,letztertermin,naechstertermin,prioritaetID,terminartID,tbl_impfungen_id,terminartbezeichnung,bezeichnung_kurz,bezeichnung,zusatzinformation) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)",Common.ArrayToList(new String[]{BA.NumberToString(_newitemid),BA.NumberToString(_maputils._intvaluefrommap(_termin,"benutzer_id")),_maputils._stringvaluefrommap(_termin,"name"),_maputils._stringvaluefrommap(_termin,"letztertermin"),_maputils._stringvaluefrommap(_termin,"naechstertermin"),BA.NumberToString(_maputils._intvaluefrommap(_termin,"prioritaetID")),BA.NumberToString(_maputils._intvaluefrommap(_termin,"terminartID")),BA.NumberToString(_maputils._intvaluefrommap(_termin,"impfungID")),_maputils._stringvaluefrommap(_termin,"terminartbezeichnung"),_maputils._stringvaluefrommap(_termin,"bezeichnung_kurz"),_maputils._stringvaluefrommap(_termin,"bezeichnung"),_maputils._stringvaluefrommap(_termin,"zusatzinformation")}));
// When _isdeletedon returns false for deletedate, the row just inserted is deleted again, so the
// insert must come first; only rows that stay are cached.
if (!mostCurrent._helperfunctions._isdeletedon(processBA,_maputils._intvaluefrommap(_termin,"deletedate"))) { 
_result = _executeupdate(_result,"DELETE FROM tbl_gesundheitskalender WHERE id =?",Common.ArrayToList(new String[]{BA.NumberToString(_newitemid)}));
 }else {
// The cache key is the ID as a string, so numeric lookups must convert it first.
cache.Put(BA.NumberToString(_newitemid),_maputils._stringvaluefrommap(_termin,"bezeichnung_kurz"));
 };
 };
 }
};
 };
return "";
}
}
