package de.telnolia.kv365;

import android.app.Service;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

public class servicedatadownload extends Service {

    static servicedatadownload mostCurrent;

        /**
         * Coroutine for one data-download POST: each resume() runs states until a WaitFor suspends
         * it or state -1 ends it.
         */
        public static class ResumableSub_Post extends BA.ResumableSub {
            String _moddate = "";
            Map _map = null;
            Object _senderfilter = null;
            boolean _success = false;
            SQL.ResultSetWrapper _cursor = null;
            JSONParser.JSONGenerator _jsong = null;
            httpjob _http = null;

            @Override
                public void resume(BA ba, Object[] result) throws Exception {

                    while (true) {
                        switch (state) {
                            case -1:
                                return;

                            case 0:
                                state = 1;
if (true) break;

case 1:
this.state = 18;
// Both "login" and "sessionid" must be present and non-null; otherwise the download is skipped and
// state 17 forces the user back to login.
if (mostCurrent._login._loginmap !=null && mostCurrent._login._loginmap .IsInitialized() && mostCurrent._login._loginmap .ContainsKey((Object)("login")) && mostCurrent._login._loginmap .Get((Object)("login"))!= null && mostCurrent._login._loginmap .ContainsKey((Object)("sessionid")) && mostCurrent._login._loginmap .Get((Object)("sessionid"))!= null) { 
this.state = 3;
}else {
this.state = 17;
}if (true) break;

case 3:
this.state = 4;
_moddate = "";
_dbhelper = mostCurrent._starter._helper._getdbhelper();
_loginvalue = BA.ObjectToString(mostCurrent._login._loginmap .Get((Object)("login")));
// The KVNR lookup uses the upper-cased login, so stored KVNR values must be upper case to match.
_loginvalue = _loginvalue.toUpperCase();
_map = new anywheresoftware.b4a.objects.collections.Map();
_map.Initialize();
_map.Put((Object)("sessionid"),mostCurrent._login._loginmap .Get((Object)("sessionid")));
// The version string joins the app version name and the auth token, e.g. "A 1.2 : <token>".
_map.Put((Object)("version"),(Object)("A "+anywheresoftware.b4a.keywords.Common.Application.getVersionName()+" : "+mostCurrent._starter._authtoken ));
// Look up the stored modification date of the logged-in user, then resume in state 19
_senderfilter = _dbhelper._sql.ExecQueryAsync(processBA,"SQL","SELECT Modificationdate FROM tbl_Benutzer WHERE KVNR = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_loginvalue}));
anywheresoftware.b4a.keywords.Common.WaitFor("sql_querycomplete", processBA, this, _senderfilter);
this.state = 19;
return;

case 4:
this.state = 15;
if (_success) { 
this.state = 6;
}else {
this.state = 14;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 12;
// With no row for this user, "modificationdate" is left out of the request; the 0 in state 11
// stays local.
if (_cursor.getRowCount()>0) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
_cursor.setPosition((int) (0));
_moddate = BA.NumberToString(_cursor.GetLong("Modificationdate"));
_map.Put((Object)("modificationdate"),(Object)(_moddate));
if (true) break;

case 11:
this.state = 12;
_moddate = BA.NumberToString(0);
if (true) break;

case 12:
this.state = 15;
// Close only on a successful query; the failure branch never touches the cursor.
_cursor.Close();
if (true) break;

case 14:
this.state = 15;
// A failed lookup is only logged and the POST still goes out, without a modification date.
anywheresoftware.b4a.keywords.Common.LogImpl("6296878109",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 if (true) break;

case 15:
this.state = 18;
_jsong = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jsong.Initialize(_map);
_http = new de.telnolia.kv365.httpjob();
_http._initialize(processBA,"http",servicedatadownload.getObject());
_http._username = mostCurrent._starter._authtoken;
_http._password = mostCurrent._starter._password;
// The content type is set after the job is created, before the request is sent, so the body is
// sent as JSON.
_http._poststring(mostCurrent._starter._serverurl+"data",_jsong.ToString());
_http._getrequest().SetContentType("application/json");
 if (true) break;

case 17:
this.state = 18;
anywheresoftware.b4a.keywords.Common.LogImpl("6296878123","App schliessen. DataDownload Logout App. Problem mit Login.loginMap: "+BA.ObjectToString(mostCurrent._login._loginmap ),anywheresoftware.b4a.keywords.Common.Colors.Red);
// Clearing items and setting configtext before going to the foreground makes the app restart in a
// logged-out state.
mostCurrent._starter._itemlist .Clear();
mostCurrent._starter._configtext  = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activitymanager._setforeground (processBA,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 18:
this.state = -1;
// startTime must be set before this sub starts, or the logged runtime is wrong.
anywheresoftware.b4a.keywords.Common.LogImpl("6296878128","[LOGIN] ServiceDownloadData post - Laufzeit: "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow()-startTime)+"ms",0);
if (true) break;

case 19:
// Results of sql_querycomplete
this.state = 4;
_success = (Boolean) result[0];
_cursor = (SQL.ResultSetWrapper) result[1];
if (true) break;

                        }
                    }
                }
            }
        

    
    
    public static long startTime = 0;
    public static BA processBA;

}
