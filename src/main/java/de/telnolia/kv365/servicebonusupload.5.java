package de.telnolia.kv365;

import android.app.Service;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;

public class servicebonusupload extends Service {
	static servicebonusupload mostCurrent;
	public static BA processBA;

/**
 * Handles the bonus upload response and always ends by notifying servicetransmitdata, except on
 * the invalid-code path, which returns early.
 */
public static String _jobdone(httpjob _job) throws Exception{
Common.LogImpl("6293601281","Bonus Upload: JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
// Default result code, kept only when a pending bonus is dropped; every other path overwrites it
// with the status.
int _erroractionint = 14;
int _status;
String _errormsg;
if (_job._success) { 
Common.LogImpl("6293601285","Bonus Job.GetString: "+_job._getstring(),0);
JSONParser _parser = new JSONParser();
_parser.Initialize(_job._getstring());
Map _jsonmap = new Map();
_jsonmap = _parser.NextObject();
_status = (int) BA.ObjectToNumber(_jsonmap.Get("status"));
// For status 1, 16 or 14 the pending bonus is settled here, so the offline check below never sees
// it.
if (_status == 1 || _status == 16 || _status == 14) { 
if (_jsonmap.ContainsKey("bonusactivityid") && Common.IsNumber(BA.ObjectToString(_jsonmap.Get("bonusactivityid")))) { 
mostCurrent._starter._starterdata._setbonusactivityid(_bonuspending,(int) BA.ObjectToNumber(_jsonmap.Get("bonusactivityid")));
 };
mostCurrent._starter._starterdata._resetbonusactivityid(_bonuspending);
_bonuspending = 0;
 };
if (_jsonmap.ContainsKey("message") && _jsonmap.Get("message")!= null) { 
_errormsg = BA.ObjectToString(_jsonmap.Get("message"));
 }else if (_status == 1) { 
_errormsg = _successmessage;
 }else {
_errormsg = "";
 };
// A response containing "Falscher" is reported as ReceiveBonusInvalidCode instead of
// ReceiveBonusFinish.
if (_job._getstring().contains("Falscher")) { 
Common.LogImpl("6293601312","FALSCHER CODE!",-16776961);
Common.CallSubDelayed2(processBA,mostCurrent._servicetransmitdata.getObject(),"ReceiveBonusInvalidCode",_status);
_jobfinished = true;
_job._release();
return "";
 };
 }else {
Common.LogImpl("6293601322","Job.ErrorMessage: "+_job._errormessage,0);
_errormsg = "";
// A failed request counts as status 0, so a pending bonus goes through the offline check.
_status = 0;
 };
if (_status != 1 && _status != 2 && _bonuspending > 0 && _bonustypeid > 0) { 
 // The pending bonus is dropped when bonuses are disabled or offline bonuses are not allowed
if (Common.Not(mostCurrent._starter._starterdata._isbonusenabled(_bonustypeid)) || mostCurrent._configsettings._settings.Get("BonusOfflineErlaubt").equals(false)) { 
mostCurrent._starter._starterdata._resetbonusactivityid(_bonuspending);
_bonuspending = 0;
// A server message takes precedence over the online-only text.
if (_errormsg.trim().length() == 0) { 
_errormsg = BA.ObjectToString(mostCurrent._configtext._texts.Get("MsgBonusNurOnline"));
 };
 } else {
_erroractionint = _status;
 };
 }else {
_erroractionint = _status;
 };
Common.LogImpl("6293601336","[BONUS] ServiceBonusUpload JobDone - Laufzeit: "+BA.NumberToString(DateTime.getNow()-mostCurrent._newprogramtui._bonusstarttime)+"ms",0);
Common.CallSubDelayed3(processBA,mostCurrent._servicetransmitdata.getObject(),"ReceiveBonusFinish",_erroractionint,_errormsg);
_job._release();
// Set after the release so waiters see the job finished only once cleanup is done.
_jobfinished = true;
return "";
}
}
