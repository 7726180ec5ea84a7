package de.telnolia.kv365;

import android.app.Service;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

public class servicedatadownload extends Service {
	
	public static BA processBA;
	
	/**
	 * State machine for one update of the person ID for a user row.
	 */
	public static class ResumableSub_InsertPersonenID extends BA.ResumableSub {
		public ResumableSub_InsertPersonenID(servicedatadownload parent,String _personenid,int _userid) {
			this.parent = parent;
			this._personenid = _personenid;
			this._userid = _userid;
		}
		servicedatadownload parent;
		String _personenid;
		int _userid;
		boolean _result = false;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
Common.ReturnFromResumableSub(this,null);
return;

					case 0:
this.state = -1;
//BA.debugLine="Wait For (executeUpdate(\"UPDATE tbl_benutzer SET";
Common.WaitFor("complete", servicedatadownload.processBA, this, servicedatadownload.executeUpdate("UPDATE tbl_benutzer SET personenID=? WHERE ID=?",Common.ArrayToList(new Object[]{_personenid,Integer.valueOf(_userid)})));
// Each Wait For sets the next state and returns; the completion event calls resume again, which
// continues from that state.
this.state = 1;
return;

case 1:
this.state = -1;
_result = (Boolean) result[0];
// This always completes with true; the update result in _result is read but never passed back.
Common.ReturnFromResumableSub(this,true);
return;

					default:
					continue;
				}
			}
		}
	}
	
	/**
	 * State machine that walks the downloaded process maps and saves each one that needs it.
	 */
	public static class ResumableSub_InsertProcesses extends BA.ResumableSub {
		public ResumableSub_InsertProcesses(servicedatadownload parent,List _listprocess) {
			this.parent = parent;
			this._listprocess = _listprocess;
		}
		servicedatadownload parent;
		List _listprocess;
		int _i = 0;
		Map _processmap = null;
		Object _senderfilter = null;
		boolean _success = false;
		SQL.ResultSetWrapper _rs = null;
		boolean _result = false;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
Common.ReturnFromResumableSub(this,null);
return;

					case 0:
this.state = 1;
//BA.debugLine="If listProcess.IsInitialized And listProcess.Size";
if (true) break;

case 1:
this.state = 26;
// An empty or uninitialized list jumps straight to state 26 and returns True without touching the
// database.
if (_listprocess.IsInitialized() && _listprocess.getSize()>0) { 
this.state = 3;}
if (true) break;

case 3:
this.state = 4;
//BA.debugLine="For i=0 To listProcess.Size-1";
if (true) break;

case 4:
this.state = 25;
step2 = 1;
limit2 = (int) (_listprocess.getSize()-1);
_i = (int) (0) ;
this.state = 27;
if (true) break;

case 6:
this.state = 7;
_processmap = new Map();
//BA.debugLine="processMap = listProcess.Get(i)";
_processmap = (Map) (AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_listprocess.Get(_i))));
//BA.debugLine="If processMap.ContainsKey(\"prozessausfuehrungsid";
if (true) break;

case 7:
this.state = 24;
// A missing or non-numeric process id skips the duplicate lookup and saves the map directly.
if (_processmap.ContainsKey((Object)("prozessausfuehrungsid")) && Common.IsNumber(BA.ObjectToString(_processmap.Get((Object)("prozessausfuehrungsid"))))) { 
this.state = 9;
}else {
this.state = 23;
}if (true) break;

case 9:
this.state = 10;
//BA.debugLine="Wait For(dbhelper.sql.ExecQueryAsync(\"SQL\", \"SE";
_senderfilter = servicedatadownload._dbhelper._sql.ExecQueryAsync(servicedatadownload.processBA,"SQL","SELECT * FROM tbl_prz_prozess WHERE ProzessAusfuehrID = ?",Common.ArrayToList(new Object[]{Integer.valueOf((int) BA.ObjectToNumber(_processmap.Get((Object)("prozessausfuehrungsid"))))}));
// The state is set before returning so that the query-complete event resumes this object at case
// 29.
Common.WaitFor("sql_querycomplete", servicedatadownload.processBA, this, _senderfilter);
this.state = 29;
return;
case 29:
this.state = 10;
// The query event delivers the success flag first and the result set second.
_success = (Boolean) result[0];
_rs = (SQL.ResultSetWrapper) result[1];
//BA.debugLine="If success Then";
if (true) break;

case 10:
this.state = 21;
// When the lookup fails, the error is only logged and the process is not saved; the loop continues
// with the next entry.
if (_success) { 
this.state = 12;
}else {
this.state = 20;
}if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
// save the process only when it is not stored exactly once yet
this.state = 18;
// A row count of zero or of two or more both lead to a save, so duplicates already stored do not
// stop another insert.
if (_rs.getRowCount()!=1) { 
this.state = 15;
}else {
this.state = 17;
}if (true) break;

case 15:
this.state = 18;
//BA.debugLine="rs.Close";
_rs.Close();
//BA.debugLine="Wait For (saveProcess(processMap)) Complete(re";
Common.WaitFor("complete", servicedatadownload.processBA, this, servicedatadownload.saveProcess(_processmap));
this.state = 30;
return;
case 30:
this.state = 18;
_result = (Boolean) result[0];
if (true) break;

case 17:
this.state = 18;
//BA.debugLine="rs.Close";
_rs.Close();
if (true) break;

case 18:
this.state = 21;
if (true) break;

case 20:
this.state = 21;
//BA.debugLine="Log(LastException)";
Common.LogImpl("6297402389",BA.ObjectToString(Common.LastException(servicedatadownload.processBA)),0);
if (true) break;

case 21:
this.state = 24;
if (true) break;

case 23:
this.state = 24;
//BA.debugLine="Wait For (saveProcess(processMap)) Complete(re";
Common.WaitFor("complete", servicedatadownload.processBA, this, servicedatadownload.saveProcess(_processmap));
this.state = 31;
return;
case 31:
this.state = 24;
_result = (Boolean) result[0];
if (true) break;

case 24:
this.state = 28;
//BA.debugLine="Next";
if (true) break;

case 25:
this.state = 26;
if (true) break;

case 26:
this.state = -1;
//BA.debugLine="Return True";
Common.ReturnFromResumableSub(this,true);
return;

case 27:
this.state = 25;
// The loop test runs before each pass, so with limit2 = size - 1 and step2 = 1 a list of three
// visits i = 0, 1 and 2, then leaves through state 25.
if (this.step2 > 0 && _i <= limit2 || this.step2 < 0 && _i >= limit2) this.state = 6;
if (true) break;

case 28:
this.state = 27;
_i += step2;
if (true) break;

					default:
					continue;
				}
			}
		}
int step2;
int limit2;
}
}
