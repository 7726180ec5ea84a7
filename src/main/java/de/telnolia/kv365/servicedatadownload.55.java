package de.telnolia.kv365;

import anywheresoftware.b4a.BA;

public class servicedatadownload extends  android.app.Service{
	public static class servicedatadownload_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (servicedatadownload) OnReceive **");
			// The receiver only forwards to this service, passing the original intent as an extra
			// so the service can read it.
			android.content.Intent in = new android.content.Intent(context, servicedatadownload.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
		}

	}
    static servicedatadownload mostCurrent;
	public static BA processBA;
public static class ResumableSub_SessionLevels extends BA.ResumableSub {
public ResumableSub_SessionLevels(de.telnolia.kv365.servicedatadownload parent,anywheresoftware.b4a.objects.collections.List _seclev) {
this.parent = parent;
this._seclev = _seclev;
}
de.telnolia.kv365.servicedatadownload parent;
anywheresoftware.b4a.objects.collections.List _seclev;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _secmap = null;
long _securitybis = 0L;
String _statement = "";
anywheresoftware.b4a.objects.collections.List _tlist = null;
int limit;
int step;
boolean _result = false;

// State machine: stores one security level row per list entry, waiting for each statement to complete.
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return ;
case 0:
this.state = 1;
if (true) break;
case 10:
this.state = 9;
_i = (int) (_i + step) ;
if (true) break;

case 1:
//for
this.state = 8;
step = 1;
limit = (int) (_seclev.getSize()-1);
_i = (int) (0) ;
this.state = 9;
if (true) break;
case 3:
this.state = 4;
_secmap = new anywheresoftware.b4a.objects.collections.Map();
_secmap.Initialize();
// Wraps the raw entry as a Map and replaces the instance created just above; an entry that is not
// a java.util.Map fails the cast here.
_secmap = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_seclev.Get(_i))));
_securitybis = 0L;
if (true) break;
case 4:
//if
this.state = 7;
// SecurityBis is only read when it is present and numeric; otherwise the row is stored with 0 as
// its Ende value.
if (_secmap.ContainsKey((Object)("SecurityBis")) && anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_secmap.Get((Object)("SecurityBis"))))) { 
this.state = 6;
}if (true) break;
case 6:
this.state = 7;
_securitybis = BA.ObjectToLongNumber(_secmap.Get((Object)("SecurityBis")));
 if (true) break;
case 7:
this.state = 10;
_statement = "INSERT OR REPLACE INTO tbl_SecurityLevel (SecurityLevel,Ende,BenutzerID) VALUES (?,?,?)";
_tlist = new anywheresoftware.b4a.objects.collections.List();
_tlist.Initialize();
// All three parameters are passed as strings, the user id taken from the current login at the
// moment each row is built.
_tlist = anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(de.telnolia.kv365.servicedatadownload._helper._intvaluefrommap(_secmap,"SecurityLevel")),BA.NumberToString(_securitybis),BA.NumberToString(parent.mostCurrent._login._benutzerid)});
// Suspends until _executestatement raises "complete"; resuming in state 11 keeps rows written
// strictly one after another.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", parent.processBA, this, de.telnolia.kv365.servicedatadownload._executestatement(_statement,_tlist));
this.state = 11;
return;
case 11:
this.state = 10;
// The statement's success flag is stored but not checked, so a failed insert does not stop the
// loop or change the returned value.
_result = (Boolean) result[0];
 if (true) break;

case 9:
this.state = 8;
// The loop guard serves both step directions; with an empty list the limit is -1, so the body
// never runs and the sub still returns true.
if ((step > 0 && _i <= limit) || (step < 0 && _i >= limit)) this.state = 3;
if (true) break;

case 8:
this.state = -1;
// Always returns true once every entry has been processed.
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, true);
return;
}
}
}
}
public static class ResumableSub_UpdateBonusCalcList extends BA.ResumableSub {
public ResumableSub_UpdateBonusCalcList(de.telnolia.kv365.servicedatadownload parent,anywheresoftware.b4a.objects.collections.List _calclist) {
this.parent = parent;
this._calclist = _calclist;
}
de.telnolia.kv365.servicedatadownload parent;
anywheresoftware.b4a.objects.collections.List _calclist;
boolean _result = false;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _calcmap = null;
String _statement = "";
anywheresoftware.b4a.objects.collections.List _tmplist = null;
int limit;
int step;

// State machine: clears the bonus calculation table, then inserts one row per list entry.
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return ;
case 0:
this.state = 1;
// The table is emptied before any insert so only rows from this list remain; a Null list is passed
// because the delete has no parameters.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", parent.processBA, this, de.telnolia.kv365.servicedatadownload._executestatement("DELETE FROM tbl_bonusauszahlungkalkulation",(anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null)))));
this.state = 5;
return;
case 5:
this.state = 1;
// The delete result is not checked; inserts go ahead even if clearing failed.
_result = (Boolean) result[0];
 if (true) break;

case 1:
//for
this.state = 4;
step = 1;
limit = (int) (_calclist.getSize()-1);
_i = (int) (0) ;
this.state = 6;
if (true) break;
case 3:
this.state = 7;
_calcmap = new anywheresoftware.b4a.objects.collections.Map();
// Each entry must be a java.util.Map; the wrapper created on the previous line is discarded.
_calcmap = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_calclist.Get(_i))));
_statement = "INSERT OR REPLACE INTO tbl_bonusauszahlungkalkulation (ID,ZeitraumID,BonusgruppeID,BenutzerID,Betrag,ModulID,Name,Titel,Minbetrag,Maxbetrag,Erlaubtzeit,Erreicht) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
_tmplist = new anywheresoftware.b4a.objects.collections.List();
_tmplist.Initialize();
// The ID is the 1-based list position, e.g. the third entry gets ID 3, so IDs restart at 1 on
// every refresh and rely on the preceding delete to avoid clashes.
_tmplist = anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString((_i+1)),BA.NumberToString(de.telnolia.kv365.servicedatadownload._helper._intvaluefrommap(_calcmap,"zeitraumid")),de.telnolia.kv365.servicedatadownload._helper._stringvaluefrommap(_calcmap,"bonusgruppeid"),BA.NumberToString(de.telnolia.kv365.servicedatadownload._helper._intvaluefrommap(_calcmap,"benutzerid")),de.telnolia.kv365.servicedatadownload._helper._numbervaluefrommap(_calcmap,"betrag"),BA.NumberToString(de.telnolia.kv365.servicedatadownload._helper._intvaluefrommap(_calcmap,"modulid")),de.telnolia.kv365.servicedatadownload._helper._stringvaluefrommap(_calcmap,"name"),de.telnolia.kv365.servicedatadownload._helper._stringvaluefrommap(_calcmap,"titel"),de.telnolia.kv365.servicedatadownload._helper._numbervaluefrommap(_calcmap,"minbetrag"),de.telnolia.kv365.servicedatadownload._helper._numbervaluefrommap(_calcmap,"maxbetrag"),BA.NumberToString(de.telnolia.kv365.servicedatadownload._helper._intvaluefrommap(_calcmap,"erlaubtzeit")),BA.NumberToString(de.telnolia.kv365.servicedatadownload._helper._intvaluefrommap(_calcmap,"erreicht"))});
anywheresoftware.b4a.keywords.Common.WaitFor("complete", parent.processBA, this, de.telnolia.kv365.servicedatadownload._executestatement(_statement,_tmplist));
this.state = 8;
return;
case 8:
this.state = 7;
_result = (Boolean) result[0];
 if (true) break;

case 6:
this.state = 4;
// An empty list gives limit -1, so no rows are inserted after the delete and the sub returns true.
if ((step > 0 && _i <= limit) || (step < 0 && _i >= limit)) this.state = 3;
if (true) break;

case 7:
this.state = 6;
_i = (int) (_i + step) ;
if (true) break;

case 4:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, true);
return;
}
}
}
}
}
