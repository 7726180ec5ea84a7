package de.telnolia.kv365;

import anywheresoftware.b4a.BA;

public class servicedatadownload extends android.app.Service {
    public static anywheresoftware.b4a.objects.collections.List _statementlist;
    static servicedatadownload mostCurrent;
    public static anywheresoftware.b4a.BA processBA;
    /**
     * Coroutine that merges the "gesundheitskalender" list of _healthcalendarmap into
     * tbl_gesundheitskalender; each resume call continues at the case held in state, and it always
     * finishes by returning true through ReturnFromResumableSub.
     */
    public static class ResumableSub_InsertHealthCalendar extends BA.ResumableSub {
		anywheresoftware.b4a.objects.collections.Map _healthcalendarmap;

		anywheresoftware.b4a.objects.collections.List _vaccinatedlist = null;
		int _i = 0;
		anywheresoftware.b4a.objects.collections.Map _vaccinatedmap = null;

		int _id = 0;
		anywheresoftware.b4a.objects.collections.List _slist;
		anywheresoftware.b4a.objects.collections.List _idlist;
		String _statement = "";
		anywheresoftware.b4a.objects.collections.List _tlist = null;
		Object _senderfilter = null;
		boolean _success = false;
		anywheresoftware.b4a.sql.SQL.ResultSetWrapper _cursor = null;
		int step4;
		int limit4;
		@Override
		public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;

case 0:
//C
this.state = 1;
//if
if (true) break;

case 1:
//if
this.state = 37;
// Only a non-null java.util.List whose type is not "NSNull" is processed; a missing, null or other
// value skips straight to state 37, so the sub still returns true.
if (_healthcalendarmap.ContainsKey((Object)("gesundheitskalender"))==anywheresoftware.b4a.keywords.Common.True && _healthcalendarmap.Get((Object)("gesundheitskalender")) != null && !(anywheresoftware.b4a.keywords.Common.GetType(_healthcalendarmap.Get((Object)("gesundheitskalender"))).equals("NSNull") == anywheresoftware.b4a.keywords.Common.True) && _healthcalendarmap.Get((Object)("gesundheitskalender")) instanceof java.util.List) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
_vaccinatedlist = new anywheresoftware.b4a.objects.collections.List();
// Wraps the raw java.util.List so the loop below can index it; the empty list created just before
// is replaced here.
_vaccinatedlist = (anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_healthcalendarmap.Get((Object)("gesundheitskalender")))));
if (true) break;

case 4:
//if
this.state = 36;
// An empty list also ends at state 37 without touching the database.
if (_vaccinatedlist.getSize()>0) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 7;
if (true) break;

case 7:
//for
this.state = 35;
this.step4 = 1;
// Loop bounds are fixed when the loop starts: for 3 entries limit4 is 2 and _i runs 0, 1, 2; with
// step4 fixed at 1 only the first test in state 38 can be true.
this.limit4 = (int) (_vaccinatedlist.getSize()-1);
_i = (int) (0) ;
this.state = 38;
if (true) break;

case 38:
//C
this.state = 35;
if ((step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4)) this.state = 9;
if (true) break;

case 39:
//C
this.state = 38;
_i = ((int)(0 + _i + step4)) ;
if (true) break;

case 9:
//C
this.state = 10;
_vaccinatedmap = new anywheresoftware.b4a.objects.collections.Map();
_vaccinatedmap = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_vaccinatedlist.Get(_i))));
if (true) break;

case 10:
//if
this.state = 34;
// Entries without a numeric "ID" are skipped entirely, including the delete check in state 30.
if (_vaccinatedmap.ContainsKey((Object)("ID"))==anywheresoftware.b4a.keywords.Common.True && anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_vaccinatedmap.Get((Object)("ID"))))) { 
this.state = 12;
}if (true) break;

case 12:
//C
this.state = 13;
_id = (int) (BA.ObjectToNumber(_vaccinatedmap.Get((Object)("ID"))));
if (true) break;

case 13:
//if
this.state = 30;
// Known ids are updated without a database lookup; unknown ids are first looked up in the table.
if (_containsid(_idlist,_id)) { 
this.state = 15;
}else {
this.state = 17;
}if (true) break;

case 15:
//C
this.state = 30;
_statement = "UPDATE tbl_gesundheitskalender SET benutzer_id =?, name=?,letztertermin=?,naechstertermin=?,prioritaetID=?,terminartID=?,tbl_impfungen_id=?,anzeigen=?,naechsterterminzeit=?,terminartbezeichnung=?,impfungsbezeichnung=?,prioritaetString=? WHERE id = ?";
_tlist = new anywheresoftware.b4a.objects.collections.List();
_tlist.Initialize();
_tlist = anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_mapreader._intvaluefrommap(_vaccinatedmap,"benutzer_id")),_mapreader._stringvaluefrommap(_vaccinatedmap,"name"),_mapreader._stringvaluefrommap(_vaccinatedmap,"letztertermin"),_mapreader._stringvaluefrommap(_vaccinatedmap,"naechstertermin"),BA.NumberToString(_mapreader._intvaluefrommap(_vaccinatedmap,"prioritaetID")),BA.NumberToString(_mapreader._intvaluefrommap(_vaccinatedmap,"terminartID")),BA.NumberToString(_mapreader._intvaluefrommap(_vaccinatedmap,"impfungID")),BA.NumberToString(_mapreader._intvaluefrommap(_vaccinatedmap,"anzeigen")),_mapreader._stringvaluefrommap(_vaccinatedmap,"naechsterterminzeit"),_mapreader._stringvaluefrommap(_vaccinatedmap,"terminartString"),_mapreader._stringvaluefrommap(_vaccinatedmap,"impfungsbezeichnung"),_mapreader._stringvaluefrommap(_vaccinatedmap,"prioritaetString"),BA.NumberToString(_id)});
// The same UPDATE is queued both in _slist and in the shared _statementlist.
_slist = _executestatement(_slist,_statement,_tlist);
// Parameter order must match the placeholders: the twelve SET columns first, the id last for WHERE
// id = ?.
_statementlist = _executestatement(_statementlist,_statement,_tlist);
 break;

case 17:
//C
this.state = 18;
_senderfilter = _dbhelper._sqlexec.ExecQueryAsync(processBA,"SQL","SELECT ID FROM tbl_gesundheitskalender WHERE ID = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_id)}));
// Execution pauses here and resumes at state 40 when the query finishes, so other code can run in
// between.
anywheresoftware.b4a.keywords.Common.WaitFor("sql_querycomplete", processBA, this, _senderfilter);
this.state = 40;
return;
case 40:
//C
this.state = 18;
// result[0] is the success flag and result[1] the cursor of the SELECT.
_success = (Boolean) result[0];
_cursor = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
;
if (true) break;

case 18:
//if
this.state = 29;
if (_success) { 
this.state = 20;
}else {
this.state = 28;
}if (true) break;

case 20:
//C
this.state = 21;
if (true) break;

case 21:
//if
this.state = 26;
// A row found means the id already exists locally, so it gets the same UPDATE as a known id.
if (_cursor.getRowCount()>0) { 
this.state = 23;
}else {
this.state = 25;
}if (true) break;

case 23:
//C
this.state = 26;
_statement = "UPDATE tbl_gesundheitskalender SET benutzer_id =?, name=?,letztertermin=?,naechstertermin=?,prioritaetID=?,terminartID=?,tbl_impfungen_id=?,anzeigen=?,naechsterterminzeit=?,terminartbezeichnung=?,impfungsbezeichnung=?,prioritaetString=? WHERE id = ?";
_tlist = new anywheresoftware.b4a.objects.collections.List();
_tlist.Initialize();
_tlist = anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_mapreader._intvaluefrommap(_vaccinatedmap,"benutzer_id")),_mapreader._stringvaluefrommap(_vaccinatedmap,"name"),_mapreader._stringvaluefrommap(_vaccinatedmap,"letztertermin"),_mapreader._stringvaluefrommap(_vaccinatedmap,"naechstertermin"),BA.NumberToString(_mapreader._intvaluefrommap(_vaccinatedmap,"prioritaetID")),BA.NumberToString(_mapreader._intvaluefrommap(_vaccinatedmap,"terminartID")),BA.NumberToString(_mapreader._intvaluefrommap(_vaccinatedmap,"impfungID")),BA.NumberToString(_mapreader._intvaluefrommap(_vaccinatedmap,"anzeigen")),_mapreader._stringvaluefrommap(_vaccinatedmap,"naechsterterminzeit"),_mapreader._stringvaluefrommap(_vaccinatedmap,"terminartString"),_mapreader._stringvaluefrommap(_vaccinatedmap,"impfungsbezeichnung"),_mapreader._stringvaluefrommap(_vaccinatedmap,"prioritaetString"),BA.NumberToString(_id)});
_slist = _executestatement(_slist,_statement,_tlist);
_statementlist = _executestatement(_statementlist,_statement,_tlist);
if (true) break;

case 25:
//C
this.state = 26;
// New rows take the id first, matching the column list; this INSERT is queued only in
// _statementlist, not in _slist.
_statement = "INSERT OR REPLACE INTO tbl_gesundheitskalender (ID,benutzer_id,name,letztertermin,naechstertermin,prioritaetID,terminartID,tbl_impfungen_id,anzeigen,naechsterterminzeit,terminartbezeichnung,impfungsbezeichnung,prioritaetString) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
_tlist = new anywheresoftware.b4a.objects.collections.List();
_tlist.Initialize();
_tlist = anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_id),BA.NumberToString(_mapreader._intvaluefrommap(_vaccinatedmap,"benutzer_id")),_mapreader._stringvaluefrommap(_vaccinatedmap,"name"),_mapreader._stringvaluefrommap(_vaccinatedmap,"letztertermin"),_mapreader._stringvaluefrommap(_vaccinatedmap,"naechstertermin"),BA.NumberToString(_mapreader._intvaluefrommap(_vaccinatedmap,"prioritaetID")),BA.NumberToString(_mapreader._intvaluefrommap(_vaccinatedmap,"terminartID")),BA.NumberToString(_mapreader._intvaluefrommap(_vaccinatedmap,"impfungID")),BA.NumberToString(_mapreader._intvaluefrommap(_vaccinatedmap,"anzeigen")),_mapreader._stringvaluefrommap(_vaccinatedmap,"naechsterterminzeit"),_mapreader._stringvaluefrommap(_vaccinatedmap,"terminartString"),_mapreader._stringvaluefrommap(_vaccinatedmap,"impfungsbezeichnung"),_mapreader._stringvaluefrommap(_vaccinatedmap,"prioritaetString")});
_statementlist = _executestatement(_statementlist,_statement,_tlist);
 if (true) break;

case 26:
//C
this.state = 29;
;
// Closed only on success; on failure no cursor is used and only the last exception is logged.
_cursor.Close();
 if (true) break;

case 28:
//C
this.state = 29;
anywheresoftware.b4a.keywords.Common.LogImpl("6301596715",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 if (true) break;

case 29:
//C
this.state = 30;
;
 if (true) break;

case 30:
//if
this.state = 33;
// Runs for every entry that has a numeric id, after either the update or the insert branch has
// been queued.
if (!mostCurrent._functionshelper._isdeletedrecord(processBA,_mapreader._intvaluefrommap(_vaccinatedmap,"deletedate"))) { 
this.state = 32;
}if (true) break;

case 32:
//C
this.state = 33;
// The DELETE is queued after the update or insert for the same id, so the order of _statementlist
// decides the final state of the row.
_statementlist = _executestatement(_statementlist,"DELETE FROM tbl_gesundheitskalender WHERE ID =?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_id)}));
 if (true) break;

case 33:
//C
this.state = 34;
;
 if (true) break;

case 34:
//C
this.state = 39;
;
 if (true) break;

case 35:
//C
this.state = 36;
;
 if (true) break;

case 36:
//C
this.state = 37;
;
 if (true) break;

case 37:
//C
this.state = -1;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, true);
return;
}
}
}
    }
    /**
     * Coroutine state holder for storing a list of message maps; the fields keep each value alive
     * across waits, since a resumable sub keeps its locals as fields.
     */
    public static class ResumableSub_InsertMessages extends BA.ResumableSub {
		public ResumableSub_InsertMessages(de.telnolia.kv365.servicedatadownload parent,
			anywheresoftware.b4a.objects.collections.List _list) {
			this.parent = parent;
			this._list = _list;
		}

		de.telnolia.kv365.servicedatadownload parent;

		anywheresoftware.b4a.objects.collections.List _list;

		int _i = 0;
		anywheresoftware.b4a.objects.collections.Map _messagemap = null;

		int _webid = 0;

		String _subject = "";
		int _kkmabid = 0;
		String _kkmabname = "";
		String _kkmabsig = "";
		int _state = 0;
		int _direction = 0;
		int _securitylevel = 0;
		String _text = "";
		String _link = "";
		String _recordingdate = "";
		long _recording = 0L;
		String _read = "";
		int _deleted = 0;

		Object _senderfilter = null;
		boolean _success = false;
		anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
		anywheresoftware.b4a.objects.collections.List _attachmentlist = null;

		Object _senderfilter2 = null;
		anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs2 = null;
		boolean _result = false;
		int _attachementid = 0;

		String _ustatement = "";
		anywheresoftware.b4a.objects.collections.List _ulist = null;
		String _statement = "";
		anywheresoftware.b4a.objects.collections.List _insertlist = null;
		int step1;
		int limit1;
		BA.IterableList group66;
		int index66;
		int groupLen66;
		int step40;
		int limit40;

		Object _sf3 = null;
		anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs3 = null;
		int step54;
		int limit54;
    }
}
