package de.telnolia.kv365;

import android.app.Service;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class servicedatadownload extends Service {
    public static BA processBA;

    public static String _delaytimer_tick() throws Exception{
// Disabling the timer first makes the delay fire once before the download is stopped.
_delaytimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_stopdownload();
return "";
}
// Reads ID and the login, session and modification dates of every user into a list of maps.
public static List  _getlastloginlist() throws Exception{
List _lastloginlist = null;
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
anywheresoftware.b4a.objects.collections.Map _lstlastlogin = null;
// Initialized before the try so callers never get an uninitialized list, even when the query
// fails.
_lastloginlist = new anywheresoftware.b4a.objects.collections.List();
_lastloginlist.Initialize();
try {
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _dbmodule._sql.ExecQuery("SELECT ID,LastLoginDate,LastSecSessionDate,Modificationdate  FROM tbl_Benutzer"));
while (_rs.NextRow()) {
_lstlastlogin = new anywheresoftware.b4a.objects.collections.Map();
_lstlastlogin.Initialize();
_lstlastlogin.Put((Object)("ID"),(Object)(_rs.GetInt("ID")));
_lstlastlogin.Put((Object)("LastLoginDate"),(Object)(_rs.GetLong("LastLoginDate")));
_lstlastlogin.Put((Object)("LastSecSessionDate"),(Object)(_rs.GetLong("LastSecSessionDate")));
_lstlastlogin.Put((Object)("Modificationdate"),(Object)(_rs.GetLong("Modificationdate")));
anywheresoftware.b4a.keywords.Common.LogImpl("6299171853","CreateLastLoginList map: "+BA.ObjectToString(_lstlastlogin),0);
// getObject adds the underlying map, so each row is one plain map entry.
_lastloginlist.Add((Object)(_lstlastlogin.getObject()));
 }
;
// Reached only when every row was read; on an exception the result set is left open.
_rs.Close();
return _lastloginlist;
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("6299171858","Datenbank GetNewsList Fehler: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
// On a query or read error the list is still returned, holding whatever maps were added before the
// failure, or empty if none were.
return _lastloginlist;
}
}
