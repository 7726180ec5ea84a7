package de.telnolia.kv365;

import android.app.Service;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class servicedatadownload extends Service {
    static servicedatadownload mostCurrent;
	public static BA processBA;

   /**
    * Appends one upsert per category map to _sqlstatements and returns the list from
    * _addstatement; nothing runs against the database here.
    */
   public static List insertKategorien (List _source,List _sqlstatements)throws Exception{
int _ii = 0;
Map _m = new Map();
{
final int step2 = 1;
final int limit2 = (int) (_source.getSize()-1);
_ii = (int) (0) ;

// With step2 fixed at 1 only the first clause applies; an empty source gives limit2 = -1, so no
// statements are added and the list is returned unchanged.
for (;(step2 > 0 && _ii <= limit2) || (step2 < 0 && _ii >= limit2);_ii = ((int)(0 + _ii + step2))  ) {
_m = new Map();
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_source.Get(_ii)));
new List().Initialize();
// Values go in as strings in column order ID, Name; a repeated id just replaces the earlier row.
_sqlstatements = _addstatement(_sqlstatements,"INSERT OR REPLACE INTO lst_news_kategorie (ID,Name) VALUES (?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(mapReader._intvaluefrommap(_m,"id")),mapReader._stringvaluefrommap(_m,"name")}));
 }
};
return _sqlstatements;
}
/**
 * Queues group upserts, plus a delete for each entry whose "deleted" value is not active, into the
 * returned statement list.
 */
public static List insertGruppen (List _source,List _sqlstatements)throws Exception{
int _ii = 0;
Map _m = new Map();
int _id = 0;
{
final int step2 = 1;
final int limit2 = (int) (_source.getSize()-1);
_ii = (int) (0) ;

for (;(step2 > 0 && _ii <= limit2) || (step2 < 0 && _ii >= limit2);_ii = ((int)(0 + _ii + step2))  ) {
_m = new Map();
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_source.Get(_ii)));
_id = mapReader._intvaluefrommap(_m,"id");
new List().Initialize();
_sqlstatements = _addstatement(_sqlstatements,"INSERT OR REPLACE INTO tbl_news_gruppe (ID,GruppeName,Config,Deleted) VALUES (?,?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_id),mapReader._stringvaluefrommap(_m,"gruppename"),mapReader._stringvaluefrommap(_m,"config"),BA.NumberToString(mapReader._intvaluefrommap(_m,"deleted"))}));
// entries whose "deleted" flag marks them inactive are removed again
if (mostCurrent.helper._isactive(processBA,mapReader._intvaluefrommap(_m,"deleted"))== false) {
// The DELETE is queued after the upsert for the same ID, so when the batch runs in list order the
// row ends up absent; reordering would leave a deleted group in the table.
_sqlstatements = _addstatement(_sqlstatements,"DELETE FROM tbl_news_gruppe WHERE ID =?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_id)}));
 };
 }
};
return _sqlstatements;
}
/**
 * Queues image upserts and deletes the same way as insertGruppen, keyed by the image's own id.
 */
public static List insertBilder (List _source,List _sqlstatements)throws Exception{
int _ii = 0;
Map _m = new Map();
int _id = 0;
{
final int step2 = 1;
final int limit2 = (int) (_source.getSize()-1);
_ii = (int) (0) ;

for (;(step2 > 0 && _ii <= limit2) || (step2 < 0 && _ii >= limit2);_ii = ((int)(0 + _ii + step2))  ) {
_m = new Map();
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_source.Get(_ii)));
_id = mapReader._intvaluefrommap(_m,"id");
new List().Initialize();
_sqlstatements = _addstatement(_sqlstatements,"INSERT OR REPLACE INTO tbl_news_bilder (ID,NewsID,PlaceholderKey,Filepath,Updated,Deleted,Bild) VALUES (?,?,?,?,?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_id),BA.NumberToString(mapReader._intvaluefrommap(_m,"newsid")),mapReader._stringvaluefrommap(_m,"placeholderkey"),mapReader._stringvaluefrommap(_m,"filepath"),mapReader._stringvaluefrommap(_m,"updated"),BA.NumberToString(mapReader._intvaluefrommap(_m,"deleted")),mapReader._stringvaluefrommap(_m,"bild")}));
// entries whose "deleted" flag marks them inactive are removed again
if (mostCurrent.helper._isactive(processBA,mapReader._intvaluefrommap(_m,"deleted"))== false) {
// Same ordering rule as for groups: upsert first, then delete, so an image flagged deleted is not
// left behind by its own INSERT OR REPLACE.
_sqlstatements = _addstatement(_sqlstatements,"DELETE FROM tbl_news_bilder WHERE ID =?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_id)}));
 };
 }
};
return _sqlstatements;
}
}
