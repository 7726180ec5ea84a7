package de.telnolia.kv365;

import android.app.Service;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

/**
 * Service holding database batch helpers; each helper is a resumable sub that queues statements,
 * runs the batch asynchronously and resumes on the completion event.
 */
public class servicedatadownload  extends Service {
public static  class  ResumableSub_nonQueryToBatch extends BA.ResumableSub {
public ResumableSub_nonQueryToBatch(de.telnolia.kv365.servicedatadownload parent,String _statement,List _values) {
this.parent = parent;
this._statement = _statement;
this._values = _values;
}
de.telnolia.kv365.servicedatadownload parent;
Object _senderfilter = null;
String _statement;
boolean _success = false;
List _values;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // The switch is a state machine: each return suspends the sub, and resume re-enters at the
    // saved state.
    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;

case 0:
//C
this.state = 1;
if (true) break;

case 1:
//if
this.state = 6;
// An uninitialized list is not queued as is; it is initialized first so the statement still joins
// the batch.
if (_values.IsInitialized()) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
//C
this.state = 6;
servicedatadownload.dbHelper.sql.AddNonQueryToBatch(_statement,_values);
 if (true) break;

case 5:
//C
this.state = 6;
// an uninitialized list is initialized empty before it is queued
_values.Initialize();
servicedatadownload.dbHelper.sql.AddNonQueryToBatch(_statement,_values);
 if (true) break;

case 6:
//C
this.state = 7;
// The whole pending batch runs, including statements queued earlier by other callers, not only the
// one added here.
_senderfilter = servicedatadownload.dbHelper.sql.ExecNonQueryBatch(servicedatadownload.processBA,"SQL");
anywheresoftware.b4a.keywords.Common.WaitFor("sql_nonquerycomplete", servicedatadownload.processBA, this, _senderfilter);
// Execution continues in state 14 once sql_nonquerycomplete fires for this sender; result[0] then
// holds the success flag.
this.state = 14;
return;
case 14:
//C
this.state = 7;
_success = (Boolean) result[0];
 if (true) break;

case 7:
//if
this.state = 10;
if (!_success) { 
this.state = 9;
}if (true) break;

case 9:
//C
this.state = 10;
anywheresoftware.b4a.keywords.Common.LogImpl("6297074699","NonQuery2: "+BA.ObjectToString(_success),Colors.Red);
 if (true) break;

case 10:
//if
this.state = 13;
// The menu is refreshed only while the service is flagged as running; the success flag is still
// returned either way.
if (servicedatadownload._isrunning) { 
this.state = 12;
}if (true) break;

case 12:
//C
this.state = 13;
starter currentStarter = servicedatadownload.mostCurrent.starterService;
starter.menuHelper._refreshmenu();
 if (true) break;

case 13:
//C
this.state = -1;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_success);
return;

default:
if (true) break;
}
}
}
}
public static  class  ResumableSub_nonQueryToBatch2 extends BA.ResumableSub {
public ResumableSub_nonQueryToBatch2(de.telnolia.kv365.servicedatadownload parent,List _slist) {
this.parent = parent;
this._slist = _slist;
}
de.telnolia.kv365.servicedatadownload parent;
Map _map = null;
String _s = "";
List _v = null;
List _slist;
Object _senderfilter = null;
boolean _success = false;
anywheresoftware.b4a.BA.IterableList group1;
int index1;
int groupLen1;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;

case 0:
//C
this.state = 1;
if (true) break;

case 1:
//for
this.state = 4;
// Every element of the list must be a map with a "statement" string and a "value" list; an empty
// list runs an empty batch.
_map = new Map();
group1 = _slist;
index1 = 0;
groupLen1 = group1.getSize();
this.state = 9;
if (true) break;

case 3:
//C
this.state = 10;
// each entry holds a "statement" and its "value" list
_s = BA.ObjectToString(_map.Get((Object)("statement")));
_v = new List();
// The raw value list is wrapped without copying, so the batch sees that same list.
_v = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_map.Get((Object)("value"))));
servicedatadownload.dbHelper.sql.AddNonQueryToBatch(_s,_v);
 if (true) break;

case 4:
//C
this.state = 5;
// Only one batch execution follows all the queued statements, so they complete together with one
// success flag.
_senderfilter = servicedatadownload.dbHelper.sql.ExecNonQueryBatch(servicedatadownload.processBA,"SQL");
anywheresoftware.b4a.keywords.Common.WaitFor("sql_nonquerycomplete", servicedatadownload.processBA, this, _senderfilter);
this.state = 11;
return;
case 11:
//C
this.state = 5;
_success = (Boolean) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("6297009167","nonQueryToBatch2: "+BA.ObjectToString(_success),Colors.Red);
anywheresoftware.b4a.keywords.Common.LogImpl("6297009169","setCurrentJsonMenu: "+BA.ObjectToString(servicedatadownload._isrunning),Colors.Red);
 if (true) break;

case 5:
//if
this.state = 8;
if (servicedatadownload._isrunning) { 
this.state = 7;
}if (true) break;

case 7:
//C
this.state = 8;
starter currentStarter = servicedatadownload.mostCurrent.starterService;
starter.menuHelper._refreshmenu();
 if (true) break;

case 8:
//C
this.state = -1;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_success);
return;

// Loop test: index1 advances in state 10 after each entry is queued, and the loop exits to state 4
// when groupLen1 is reached.
case 9:
//for next
this.state = 4;
if (index1 < groupLen1) {
this.state = 3;
_map = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(group1.Get(index1)));
}if (true) break;

case 10:
//C
this.state = 9;
index1++;
 if (true) break;

default:
if (true) break;
}
}
}
}
public static  class  ResumableSub_Persons extends BA.ResumableSub {
public ResumableSub_Persons(de.telnolia.kv365.servicedatadownload parent,List _personslist) {
this.parent = parent;
this._personslist = _personslist;
}
anywheresoftware.b4a.BA.IterableList group36;
int groupLen36;
int index36;
int limit22;
int step22;
List _lastloginlist = null;
Object _senderfilter = null;
boolean _success = false;
SQL.ResultSetWrapper _cursor = null;
Map _map = null;
boolean _result = false;
int _i = 0;
Map _personmap = null;
List _adresselist = null;
int _id = 0;
Map _lastloginmap = null;
String _statement = "";
List _tmplist = null;
int _contactoption = 0;
int _kundenbefragungoption = 0;
int _mailneedsvalidation = 0;
int _letterbymail = 0;
int _contacttype = 0;
de.telnolia.kv365.servicedatadownload parent;
List _personslist;
}
/**
 * Shared static state read by the resumable subs; _isrunning gates the menu refresh after each
 * batch.
 */
public static BA processBA;
    static servicedatadownload mostCurrent;
public static boolean _isrunning;

}
