package de.telnolia.kv365;

import android.app.Service;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class servicedatadownload extends Service {
	// set once a new JSON menu has been queued for the settings table
	public static boolean isRunning;
/**
 * Builds one INSERT OR REPLACE per office that has a numeric "id" and appends it to _sqlcalls,
 * which is returned as the same list object; offices without a usable id are skipped silently.
 */
public static anywheresoftware.b4a.objects.collections.List _insertoffices(anywheresoftware.b4a.objects.collections.List _offices,anywheresoftware.b4a.objects.collections.List _sqlcalls) throws Exception{
List _result = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _tmp = null;
int _id = 0;
double _long = 0;
double _lat = 0;
double _dist = 0;
long _deletedon = 0L;
String _formatstring = "";
anywheresoftware.b4a.objects.collections.List _qryparameters = null;
_result = _sqlcalls;
_tmp = new anywheresoftware.b4a.objects.collections.Map();
{
final int step5 = 1;
final int limit5 = (int) (_offices.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
_tmp.Initialize();
// Each entry must be a java.util.Map, or the cast throws and aborts the whole batch.
_tmp = AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_offices.Get(_i)));
if (_tmp.ContainsKey((Object)("id")) && anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_tmp.Get((Object)("id"))))) { 
_id = (int) (BA.ObjectToNumber(_tmp.Get((Object)("id"))));
_long = 0;
if (_tmp.ContainsKey((Object)("longitude")) && anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_tmp.Get((Object)("longitude"))))) { 
_long = BA.ObjectToNumber(_tmp.Get((Object)("longitude")));
 };
_lat = 0;
if (_tmp.ContainsKey((Object)("latitude")) && anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_tmp.Get((Object)("latitude"))))) { 
_lat = BA.ObjectToNumber(_tmp.Get((Object)("latitude")));
 };
// -1 marks a missing or non-numeric distance, while a missing longitude or latitude falls back to
// 0.
_dist = -1;
if (_tmp.ContainsKey((Object)("entfernung")) && anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_tmp.Get((Object)("entfernung"))))) { 
_dist = BA.ObjectToNumber(_tmp.Get((Object)("entfernung")));
 };
// deletion date in seconds, 0 when the office is not deleted
_deletedon = 0L;
if (_tmp.ContainsKey((Object)("geloescht")) && _tmp.Get((Object)("geloescht")) != null) { 
_formatstring = "yyyy-MM-dd HH:mm:ss";
// Sets the process-wide DateTime format, so later date parsing or formatting elsewhere uses this
// pattern too.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat(_formatstring);
// DateParse returns milliseconds, so dividing by 1000 stores seconds, e.g. 1700000000000 ms
// becomes 1700000000.
_deletedon = (long) (anywheresoftware.b4a.keywords.Common.DateTime.DateParse(BA.ObjectToString(_tmp.Get((Object)("geloescht"))))/(double)1000);
 };
_qryparameters = new anywheresoftware.b4a.objects.collections.List();
_qryparameters.Initialize();
// The order of these 19 values must match the column list and placeholders of the INSERT below.
_qryparameters = anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_id),_maphelper._stringvaluefrommap(_tmp,"name"),BA.NumberToString(_maphelper._intvaluefrommap(_tmp,"adressid")),_maphelper._stringvaluefrommap(_tmp,"strasse"),_maphelper._stringvaluefrommap(_tmp,"adresszusatz"),_maphelper._stringvaluefrommap(_tmp,"geschaeftsplz"),_maphelper._stringvaluefrommap(_tmp,"ort"),_maphelper._stringvaluefrommap(_tmp,"infotext"),_maphelper._stringvaluefrommap(_tmp,"fotourl"),_maphelper._stringvaluefrommap(_tmp,"fototext"),_maphelper._stringvaluefrommap(_tmp,"link"),_maphelper._stringvaluefrommap(_tmp,"geschaeftsstellentyp"),_maphelper._stringvaluefrommap(_tmp,"placeid"),BA.NumberToString(_long),BA.NumberToString(_lat),BA.NumberToString(_maphelper._intvaluefrommap(_tmp,"sichtbarkeitauslplz")),BA.NumberToString(_dist),_maphelper._stringvaluefrommap(_tmp,"telefonnummer"),BA.NumberToString(_deletedon)});
_result = _addsqlcall(_result,"INSERT OR REPLACE INTO tbl_Offices (ID, name, adressid, strasse, adresszusatz, plz, ort, infotext, fotourl, fototext, link, geschaeftsstellentyp, placeId, longitude, latitude, sichtbarkeitauslplz, entfernung, telefonnummer, geloescht) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",_qryparameters);
 };
 }
};
return _result;
}
/**
 * Queues at most one UPDATE of settings row 1 and returns the list; an empty _data map returns
 * _sqlcalls unchanged.
 */
public static anywheresoftware.b4a.objects.collections.List  _saveSettings(anywheresoftware.b4a.objects.collections.Map _data, anywheresoftware.b4a.objects.collections.List _sqlcalls) throws Exception{
anywheresoftware.b4a.objects.collections.List _result;
anywheresoftware.b4a.objects.collections.Map _tmp = null;
String _newgmkey = "";
String _newjsonmenu = "";
if (_data.getSize()>0) { 
_result = _sqlcalls;
_tmp = new anywheresoftware.b4a.objects.collections.Map();
_newgmkey = "";
// the key comes either as a plain value or as a map holding it under "value"
if (_data.ContainsKey((Object)("googleapikey")) && _data.Get((Object)("googleapikey")) != null && (_data.Get((Object)("googleapikey")) instanceof java.util.Map)) { 
_tmp = AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_data.Get((Object)("googleapikey"))));
if (_tmp.ContainsKey((Object)("value")) && _tmp.Get((Object)("value")) != null) { 
_newgmkey = BA.ObjectToString(_tmp.Get((Object)("value")));
 };
 }else if(_data.ContainsKey((Object)("googleapikey")) && _data.Get((Object)("googleapikey")) != null) { 
_newgmkey = BA.ObjectToString(_data.Get((Object)("googleapikey")));
 };
_newjsonmenu = "";
// Only a String value is accepted here; a JSON object or array under "jsonmenu" is ignored.
if (_data.ContainsKey((Object)("jsonmenu")) && _data.Get((Object)("jsonmenu")) != null && (_data.Get((Object)("jsonmenu")) instanceof String)) { 
_newjsonmenu = BA.ObjectToString(_data.Get((Object)("jsonmenu")));
 };
// Both values are written in one statement when present, so a key alone never overwrites the
// stored menu and vice versa.
if (_newjsonmenu.length()>0 && _newgmkey.length()>0) { 
_result = _addsqlcall(_sqlcalls,"UPDATE tbl_Settings SET GMKey=?,JSONMenu=? WHERE ID=1",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_newgmkey,_newjsonmenu}));
isRunning = true;
 }else if(_newjsonmenu.length()>0) { 
_result = _addsqlcall(_sqlcalls,"UPDATE tbl_Settings SET JSONMenu=? WHERE ID=1",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_newjsonmenu}));
isRunning = true;
 }else if(_newgmkey.length()>0) { 
// A key-only update leaves isRunning as it was, because the flag only tracks a queued menu.
_result = _addsqlcall(_sqlcalls,"UPDATE tbl_Settings SET GMKey=? WHERE ID=1",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_newgmkey}));
 };
return _result;
 };
return _sqlcalls;
}
}
