package de.telnolia.kv365;

import android.app.Service;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

// Helpers that write downloaded service data (advertising premiums, processes,
// process groups and their questions) into the local database.
public class servicedatadownload extends Service {
public static BA processBA;

public static Common.ResumableSubWrapper  insertPersonenId(String PersonenID,int JsonID) throws Exception{
ResumableSub_InsertPersonenID sub = new ResumableSub_InsertPersonenID(null,PersonenID,JsonID);
// The sub is started at once on processBA; callers wait on the returned wrapper for completion.
sub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), sub);
}
public static List  insertAdvertisingPremiums(List data,List dbResultHandler) throws Exception{
int i = 0;
{
final int step1 = 1;
// With an empty list the limit is -1 and the loop body never runs, so the handler comes back
// unchanged.
final int limit1 = (int)(data.getSize()-1);
for (;i <= limit1 ;i = i + step1 ) {
new Map();
Map currentItem = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) data.Get(i));
new List().Initialize();
// Each item needs "id" and "text"; INSERT OR REPLACE means a repeated id overwrites the earlier
// row instead of failing, so reloading the same data is repeatable.
dbResultHandler = dbExecuteUpdate(dbResultHandler,"INSERT OR REPLACE INTO tbl_advertisingpremium (ID,Name) VALUES (?,?)",Common.ArrayToList(new String[]{BA.NumberToString(MapValues._intvaluefrommap(currentItem,"id")),MapValues._stringvaluefrommap(currentItem,"text")}));
 }
}
return dbResultHandler;
}
public static Common.ResumableSubWrapper  insertProcesses(List data) throws Exception{
ResumableSub_InsertProcesses sub = new ResumableSub_InsertProcesses(null,data);
sub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), sub);
}
public static List  insertProcessGroup(Map currentProcesseGroup,int processId,int processAusfuehrId,List subList,List dbResultHandler) throws Exception{
new List().Initialize();
// The group row is keyed by the caller's processAusfuehrId and processId, not by values read from
// the map.
dbResultHandler = dbExecuteUpdate(dbResultHandler,"INSERT OR REPLACE INTO tbl_prz_prozessgruppe (ProzessAusfuehrID,ID,ProzessID,Text,SubmitText,Gruppenart) VALUES (?,?,?,?,?,?)",Common.ArrayToList(new String[]{BA.NumberToString(processAusfuehrId),BA.NumberToString(MapValues._intvaluefrommap(currentProcesseGroup,"gruppenid")),BA.NumberToString(processId),MapValues._stringvaluefrommap(currentProcesseGroup,"text"),MapValues._stringvaluefrommap(currentProcesseGroup,"submittext"),MapValues._stringvaluefrommap(currentProcesseGroup,"gruppenart")}));
new List().Initialize();
List updateParams;
if (subList.IsInitialized() && subList.getSize()>0) { 
// the given answers are stored as a JSON string
JSONParser.JSONGenerator json = new JSONParser.JSONGenerator();
json.Initialize2(subList);
updateParams = Common.ArrayToList(new Object[]{(Object)(json.ToString()),(Object)(Integer.valueOf(processAusfuehrId))});
 }else 
{
updateParams = Common.ArrayToList(new Object[]{(Object)(""),(Object)(Integer.valueOf(processAusfuehrId))});
 }
// The answers column is always overwritten: with the JSON of subList when it has entries,
// otherwise with an empty string, so an empty or uninitialized subList clears earlier answers for
// this ProzessAusfuehrID.
dbResultHandler = dbExecuteUpdate(dbResultHandler,"UPDATE tbl_prz_prozess SET Gegebeneantworten=? WHERE ProzessAusfuehrID=?",updateParams);
// Questions are inserted only when the key exists and its value is not null; a group without
// questions still gets its group row and the answers update.
if (currentProcesseGroup.ContainsKey((Object)("prozessfragen"))==anywheresoftware.b4a.keywords.Common.True && currentProcesseGroup.Get((Object)("prozessfragen"))!= null) { 
List fragen = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) currentProcesseGroup.Get((Object)("prozessfragen")));
dbResultHandler = _insertprocessquestions(fragen,MapValues._intvaluefrommap(currentProcesseGroup,"gruppenid"),dbResultHandler);
 }
return dbResultHandler;
}
}
