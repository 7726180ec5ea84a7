package de.telnolia.kv365;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

// Builds the SQL filter for process types from the parsed JSON menu and loads the
// menu JSON from the database or from the configured fallback.
public class jsonmenuhandler extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public String  _buildprocessfilter() throws Exception{
BA.IterableList _keys = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _sub = null;
String _sqlstring = "";
// Seeding with '1' keeps the IN list non-empty and makes every item end in a comma, so the
// trailing-comma cut below always has one to remove.
_processfilter = "'1',";
_keys = _jsonroot.Keys();
{
final int step3 = 1;
final int limit3 = (int) (_keys.getSize()-1);
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_sub = new anywheresoftware.b4a.objects.collections.Map();
// Every top-level value of the menu JSON is cast to a map, so each entry must be a JSON object.
_sub = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_jsonroot.Get(BA.ObjectToString(_keys.Get(_i)))));
// collect every process type referenced by a menu entry
if (_sub.ContainsKey((Object)("ProzessArt"))) { 
// Single quotes are doubled so the value stays one SQL string literal, e.g. O'Neil becomes
// 'O''Neil'.
_processfilter = _processfilter+"'"+BA.ObjectToString(_sub.Get((Object)("ProzessArt"))).replace("'", "''")+"',";
 };
 }
};
_sqlstring = "";
// drop the trailing comma
_sqlstring = _processfilter.substring((int) (0),(int) (_processfilter.length()-1));
// With entries A and B this gives tbl_prz_Art.ID not in ('1','A','B'); with none it gives not in
// ('1').
_processfilter = "tbl_prz_Art.ID not in ("+_sqlstring+")";
return "";
}
public String  _setjsontext(String _t) throws Exception{
_jsontext = _t;
return "";
}
public String  _loadmenu() throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _p = null;
_p = new anywheresoftware.b4a.objects.collections.JSONParser();
// Any non-empty database text wins; only empty text uses the JSONMenu setting.
if (starter._dbjson._gettext().length()>0) { 
anywheresoftware.b4a.keywords.Common.LogImpl("6209453059","JSON FROM DB ",anywheresoftware.b4a.keywords.Common.Colors.Red);
_p.Initialize(starter._dbjson._gettext());
 }else {
_p.Initialize(BA.ObjectToString(configtext._settings.Get((Object)("JSONMenu"))));
 };
try {
_jsonroot = _p.NextObject();
 } 
       catch (Exception e) {
			ba.setLastException(e);
// invalid JSON from the database: fall back to the configured menu
anywheresoftware.b4a.keywords.Common.LogImpl("6209453068","Fehler in JSON Menu von DB. Fallback auf Datei menu.json",anywheresoftware.b4a.keywords.Common.Colors.Red);
anywheresoftware.b4a.keywords.Common.LogImpl("6209453069",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),anywheresoftware.b4a.keywords.Common.Colors.Red);
_p.Initialize(BA.ObjectToString(configtext._settings.Get((Object)("JSONMenu"))));
_jsonroot = _p.NextObject();
 };
_preparemenu();
// The filter is rebuilt from the menu JSON just parsed.
_buildprocessfilter();
_showmenu();
return "";
}
}
