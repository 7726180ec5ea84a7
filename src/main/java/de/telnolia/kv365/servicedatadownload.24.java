package de.telnolia.kv365;

import android.app.Service;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class servicedatadownload extends Service{

	public static BA processBA;
	/**
	 * The first resume runs the sub on the calling thread until its first wait. The caller gets a
	 * wrapper it can wait on for completion.
	 */
	public static Common.ResumableSubWrapper insertOneProcess(anywheresoftware.b4a.objects.collections.Map _map1) throws Exception{
		ResumableSub_InsertOneProcess rsub = new ResumableSub_InsertOneProcess(null,_map1);
		rsub.resume(processBA, null);
		return (Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	public static Common.ResumableSubWrapper insertOrReplaceAttachment(anywheresoftware.b4a.objects.collections.List _maplist,int _maindatensatzid) throws Exception{
		ResumableSub_InsertOrReplaceAttachment rsub = new ResumableSub_InsertOrReplaceAttachment(null,_maplist,_maindatensatzid);
		rsub.resume(processBA, null);
		return (Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	// Queues, for each attachment, a row in tbl_Nachrichtenanhang and its link to the message.
	public static anywheresoftware.b4a.objects.collections.List  insertAttachments(anywheresoftware.b4a.objects.collections.List _attachmentlist,int _maindatensatzwebid,int _maindatensatzid,anywheresoftware.b4a.objects.collections.List _sqllist) throws Exception{
 // An empty list queues nothing and hands back the caller's list as it came in.
 if (_attachmentlist.getSize() > 0) {
final int limit = _attachmentlist.getSize() - 1;
List _result = _sqllist;
// Statements accumulate in order, each attachment's link row directly after its own attachment
// row.
for (int _index = 0 ; _index <= limit ; _index++) {
new Map();
Map _map1 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _attachmentlist.Get(_index));
int _id;
// A missing or non-numeric anhangid becomes 0, so several such attachments share ID 0 and, under
// INSERT OR REPLACE, end up as one row.
if (_map1.ContainsKey("anhangid") && Common.IsNumber(BA.ObjectToString(_map1.Get("anhangid")))) {
_id = (int) BA.ObjectToNumber(_map1.Get("anhangid"));
} else {
_id = 0;
}
boolean _hasBezeichnung = _map1.ContainsKey("bezeichnung");
String _dateisuffix = "";
// A missing or null text field is stored as an empty string, never as SQL NULL.
String _bezeichnung = _hasBezeichnung && _map1.Get("bezeichnung") != null ? BA.ObjectToString(_map1.Get("bezeichnung")) : "";
String _mime = _map1.ContainsKey("mime") && _map1.Get("mime") != null ? BA.ObjectToString(_map1.Get("mime")) : "";
if (_map1.ContainsKey("dateisuffix") && _map1.Get("dateisuffix") != null) {
_dateisuffix = BA.ObjectToString(_map1.Get("dateisuffix"));
}
// Size and status fall back to 0 when absent or non-numeric, and a numeric value is truncated to
// int, e.g. 12.7 becomes 12.
int _dateigroesse = _map1.ContainsKey("dateigroesse") && Common.IsNumber(BA.ObjectToString(_map1.Get("dateigroesse")))
        ? (int) BA.ObjectToNumber(_map1.Get("dateigroesse")) : 0;
int _status = _map1.ContainsKey("status") && Common.IsNumber(BA.ObjectToString(_map1.Get("status")))
        ? (int) BA.ObjectToNumber(_map1.Get("status")) : 0;
new List().Initialize();
// The inner call queues the attachment row before the outer call queues its link, so the link
// always refers to an ID queued earlier.
_result = runInsertStatements(runInsertStatements(_result,
        "INSERT OR REPLACE INTO tbl_Nachrichtenanhang (ID,NachrichtID,NachrichtWebID,Bezeichnung,Mime,Dateisuffix,Dateigroesse,Status) VALUES (?,?,?,?,?,?,?,?)",
        Common.ArrayToList(new String[]{BA.NumberToString(_id), BA.NumberToString(_maindatensatzid),
        BA.NumberToString(_maindatensatzwebid), _bezeichnung, _mime, _dateisuffix, BA.NumberToString(_dateigroesse), BA.NumberToString(_status)})),
        "INSERT OR REPLACE INTO tbl_nachrichtenanhang_nachricht (tbl_nachrichten_webID,tbl_nachrichtenanhang_ID) VALUES (?,?)",
        Common.ArrayToList(new String[]{BA.NumberToString(_maindatensatzwebid), BA.NumberToString(_id)}));
 }
return _result;
 }
 return _sqllist;
}
public static Common.ResumableSubWrapper insertPaymentSettings(anywheresoftware.b4a.objects.collections.Map _datensatz) throws Exception{
ResumableSub_InsertPaymentSettings rsub = new ResumableSub_InsertPaymentSettings(null,_datensatz);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
}
