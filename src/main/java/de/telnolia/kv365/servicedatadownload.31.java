package de.telnolia.kv365;

import android.app.Service;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class servicedatadownload extends Service {
	public static BA processBA;
	
	/**
	 * Only queues SQL statements with their parameters onto the given list and returns it; nothing
	 * is executed here.
	 */
	public static List  _savekonto(  Map _kontomap,  int _kontoindex,  List _qlist) throws Exception{
Common.LogImpl("6300351490","kontomap: "+BA.ObjectToString(_kontomap),0);
// The account row is only queued when "kontoarten" is a map.
if (_kontomap.ContainsKey((Object)("kontoarten")) && _kontomap.Get((Object)("kontoarten"))!= null && _kontomap.Get((Object)("kontoarten")) instanceof java.util.Map) { 
new Map();
Map _konten = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_kontomap.Get((Object)("kontoarten"))));
String _kontenartentype = "";
String _k = "";
List _qlisttmp;
{
final BA.IterableList group4 = _konten.Keys();
final int groupLen4 = group4.getSize()
;int index4 = 0;
;
for (; index4 < groupLen4;index4++){
// Each key becomes the ID of one row in lst_kontoart.
_k = BA.ObjectToString(group4.Get(index4));
_qlisttmp = new List();
_qlisttmp.Initialize();
// one account type per key of "kontoarten"
_qlist = _addquery(_qlist,"INSERT OR REPLACE INTO lst_kontoart (ID,Name,Description,Multiplikator,GueltigVon,GueltigBis,Type) VALUES (?,?,?,?,?,?,?)",Common.ArrayToList(new String[]{_k,mapvalues._stringvaluefrommap((Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_konten.Get((Object)(_k)))),"name"),mapvalues._stringvaluefrommap((Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_konten.Get((Object)(_k)))),"description"),mapvalues._numbervaluefrommap((Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_konten.Get((Object)(_k)))),"multiplikator"),mapvalues._stringvaluefrommap((Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_konten.Get((Object)(_k)))),"gueltigvon"),mapvalues._stringvaluefrommap((Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_konten.Get((Object)(_k)))),"gueltigbis"),mapvalues._stringvaluefrommap((Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_konten.Get((Object)(_k)))),"type")}));
_kontenartentype = mapvalues._stringvaluefrommap((Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_konten.Get((Object)(_k)))),"type");
 }
};
_qlisttmp = new List();
_qlisttmp.Initialize();
// KontoArten gets the type of the last key visited in the loop; with no keys it stays "".
_qlisttmp = Common.ArrayToList(new String[]{BA.NumberToString(_kontoindex),_getstring(mapvalues._stringvaluefrommap(_kontomap,"aktiv")),_getstring(mapvalues._stringvaluefrommap(_kontomap,"spendebeiinternenkontenaktiv")),_kontenartentype});
mapvalues._stringvaluefrommap((Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_konten.Get((Object)(_k)))),"type");
_qlist = _addquery(_qlist,"INSERT OR REPLACE INTO tbl_kundenkonto (ID,Aktiv,Spendebeiinternenkontenaktiv,KontoArten) VALUES (?,?,?,?)",_qlisttmp);
 };
// A JSON null from the server can arrive as an NSNull object rather than Java null, so both are
// skipped.
if (_kontomap.ContainsKey((Object)("summen")) && _kontomap.Get((Object)("summen"))!= null && Common.GetType(_kontomap.Get((Object)("summen"))).equals("NSNull")==Common.False) { 
JSONParser.JSONGenerator _summen = new JSONParser.JSONGenerator();
if (_kontomap.Get((Object)("summen")) instanceof java.util.Map) { 
_summen.Initialize((Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_kontomap.Get((Object)("summen")))));
 }else {
_summen.Initialize2((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_kontomap.Get((Object)("summen")))));
 };
// Take the sums JSON as text now, because the same generator is re-initialised with "positionen"
// next and would then produce only the positions.
String _summenjson = _summen.ToString();
JSONParser.JSONGenerator _positionen = _summen;
// Any "positionen" value that is not a map is treated as a list.
if (_kontomap.Get((Object)("positionen")) instanceof java.util.Map) { 
_positionen.Initialize((Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_kontomap.Get((Object)("positionen")))));
 }else {
_positionen.Initialize2((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_kontomap.Get((Object)("positionen")))));
 };
// This runs after the INSERT OR REPLACE above, which rewrites the whole account row; queued in the
// other order, the sums and positions would be lost.
_qlist = _addquery(_qlist,"UPDATE tbl_kundenkonto SET Summen=?,Positionen=? WHERE ID=?",Common.ArrayToList(new String[]{_summenjson,_positionen.ToString(),BA.NumberToString(_kontoindex)}));
 };
return _qlist;
}

/**
 * The resumable sub starts running at once; callers wait on the returned wrapper to learn when it
 * completes.
 */
public static Common.ResumableSubWrapper  _nonquerytobatch(final String _query, List _qlist) throws Exception{
ResumableSub_nonQueryToBatch rsub = new ResumableSub_nonQueryToBatch(null,_query,_qlist);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

/**
 * Same as above, but each queued entry carries its own query.
 */
public static Common.ResumableSubWrapper  _nonquerytobatch2(List _qlist) throws Exception{
ResumableSub_nonQueryToBatch2 rsub = new ResumableSub_nonQueryToBatch2(null,_qlist);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
}
