package de.telnolia.kv365;

import android.app.Service;

import anywheresoftware.b4a.BA;

public class servicedatadownload extends Service {
	public static BA processBA;

	// Stores the attachments of a message (looked up by its web ID) and links each one to the message.
	public static class ResumableSub_InsertOrReplaceAttachment extends BA.ResumableSub {

		public ResumableSub_InsertOrReplaceAttachment(de.telnolia.kv365.servicedatadownload parent,
				anywheresoftware.b4a.objects.collections.List _attachmentlist,
				int _webid) {
			this.parent = parent;
			this._attachmentlist = _attachmentlist;
			this._webid = _webid;
		}
		de.telnolia.kv365.servicedatadownload parent;
		anywheresoftware.b4a.objects.collections.List _attachmentlist;
		int _webid;
		int limit;
		int step;
		int _messageid = 0;
		Object _senderfilter = null;
		boolean _success = false;
		anywheresoftware.b4a.sql.SQL.ResultSetWrapper _cursor = null;
		int _j = 0;
		anywheresoftware.b4a.objects.collections.Map _attachmentmap = null;
		int _atid = 0;
		String _designation = "";
		String _mime = "";
		String _filesuffix = "";
		int _filesize = 0;
		int _atstate = 0;
		String _statement = "";
		anywheresoftware.b4a.objects.collections.List _tmplist = null;
		boolean _result = false;
		anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
		anywheresoftware.b4a.objects.collections.List _tlist = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

		    while (true) {
		        switch (state) {
		            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
		return;

case 0:
this.state = 1;
_messageid = 0;
// Resolve the local message ID first; it stays 0 if the query fails or finds no row, and the
// attachments are still stored with NachrichtID 0.
_senderfilter = servicedatadownload._database._sql.ExecQueryAsync(servicedatadownload.processBA,"SQL","SELECT ID FROM tbl_nachrichten WHERE webID = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_webid)}));
anywheresoftware.b4a.keywords.Common.WaitFor("sql_querycomplete", servicedatadownload.processBA, this, _senderfilter);
this.state = 52;
return;
case 52:
this.state = 1;
_success = (Boolean) result[0];
_cursor = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
// After each WaitFor the sub returns and resume is called again with the event results in result;
// the state set before returning decides where it continues.
if (true) break;

case 1:
this.state = 10;
if (_success) { 
this.state = 3;
}else {
this.state = 9;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 7;
// Every row overwrites _messageid, so with duplicate webIDs the last row returned wins.
while (_cursor.NextRow()) {
this.state = 6;
if (true) break;
}
if (true) break;

case 6:
this.state = 4;
_messageid = _cursor.GetInt2((int) (0));
 if (true) break;

case 7:
this.state = 10;
_cursor.Close();
 if (true) break;

case 9:
this.state = 10;
// A failed lookup is only logged; the attachment loop below still runs.
anywheresoftware.b4a.keywords.Common.LogImpl("6298188810",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(servicedatadownload.processBA)),0);
 if (true) break;

case 10:
this.state = 51;
// An empty list skips the loop and the sub still returns True.
if (_attachmentlist.getSize()>0) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
this.state = 50;
this.step = 1;
// The loop bound is inclusive: a list of 3 maps gives j = 0, 1, 2.
this.limit = (int) (_attachmentlist.getSize()-1);
_j = (int) (0) ;
this.state = 53;
if (true) break;

case 15:
this.state = 16;
_attachmentmap = new anywheresoftware.b4a.objects.collections.Map();
// Each list item is expected to be a java.util.Map; any other element type fails this cast and
// aborts the sub.
_attachmentmap = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_attachmentlist.Get(_j))));
_atid = (int) (0);
if (true) break;

case 16:
this.state = 19;
// A missing or non-numeric anhangid leaves the ID at 0, so all such attachments share ID 0 and
// replace each other.
if (_attachmentmap.ContainsKey((Object)("anhangid"))==anywheresoftware.b4a.keywords.Common.True && anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_attachmentmap.Get((Object)("anhangid"))))) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
// ObjectToNumber yields a double; the cast truncates, so "12.7" becomes 12.
_atid = (int) (BA.ObjectToNumber(_attachmentmap.Get((Object)("anhangid"))));
 if (true) break;

case 19:
this.state = 20;
_designation = "";
if (true) break;

case 20:
this.state = 23;
// Absent or null text fields are stored as empty strings, never as NULL.
if (_attachmentmap.ContainsKey((Object)("bezeichnung"))==anywheresoftware.b4a.keywords.Common.True && _attachmentmap.Get((Object)("bezeichnung"))!= null) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 23;
_designation = BA.ObjectToString(_attachmentmap.Get((Object)("bezeichnung")));
 if (true) break;

case 23:
this.state = 24;
_mime = "";
if (true) break;

case 24:
this.state = 27;
if (_attachmentmap.ContainsKey((Object)("mime"))==anywheresoftware.b4a.keywords.Common.True && _attachmentmap.Get((Object)("mime"))!= null) { 
this.state = 26;
}if (true) break;

case 26:
this.state = 27;
_mime = BA.ObjectToString(_attachmentmap.Get((Object)("mime")));
 if (true) break;

case 27:
this.state = 28;
_filesuffix = "";
if (true) break;

case 28:
this.state = 31;
if (_attachmentmap.ContainsKey((Object)("dateisuffix"))==anywheresoftware.b4a.keywords.Common.True && _attachmentmap.Get((Object)("dateisuffix"))!= null) { 
this.state = 30;
}if (true) break;

case 30:
this.state = 31;
_filesuffix = BA.ObjectToString(_attachmentmap.Get((Object)("dateisuffix")));
 if (true) break;

case 31:
this.state = 32;
_filesize = (int) (0);
if (true) break;

case 32:
this.state = 35;
// A missing or non-numeric size or status defaults to 0.
if (_attachmentmap.ContainsKey((Object)("dateigroesse"))==anywheresoftware.b4a.keywords.Common.True && anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_attachmentmap.Get((Object)("dateigroesse"))))) { 
this.state = 34;
}if (true) break;

case 34:
this.state = 35;
_filesize = (int) (BA.ObjectToNumber(_attachmentmap.Get((Object)("dateigroesse"))));
 if (true) break;

case 35:
this.state = 36;
_atstate = (int) (0);
if (true) break;

case 36:
this.state = 39;
if (_attachmentmap.ContainsKey((Object)("status"))==anywheresoftware.b4a.keywords.Common.True && anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_attachmentmap.Get((Object)("status"))))) { 
this.state = 38;
}if (true) break;

case 38:
this.state = 39;
_atstate = (int) (BA.ObjectToNumber(_attachmentmap.Get((Object)("status"))));
 if (true) break;

case 39:
this.state = 40;
// INSERT OR REPLACE makes a repeated download of the same attachment ID overwrite the row instead
// of failing on the key.
_statement = "INSERT OR REPLACE INTO tbl_Nachrichtenanhang (ID,NachrichtID,NachrichtWebID,Bezeichnung,Mime,Dateisuffix,Dateigroesse,Status) VALUES (?,?,?,?,?,?,?,?)";
(_tmplist = new anywheresoftware.b4a.objects.collections.List()).Initialize();
// All values go in as strings, including the numeric ones.
_tmplist = anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_atid),BA.NumberToString(_messageid),BA.NumberToString(_webid),_designation,_mime,_filesuffix,BA.NumberToString(_filesize),BA.NumberToString(_atstate)});
anywheresoftware.b4a.keywords.Common.WaitFor("complete", servicedatadownload.processBA, this, servicedatadownload._execcommandasync(_statement,_tmplist));
this.state = 55;
return;
case 55:
this.state = 40;
// The insert result is not checked; the link step runs even if the insert failed.
_result = (Boolean) result[0];
// check whether the attachment is already linked to the message
_senderfilter = servicedatadownload._database._sql.ExecQueryAsync(servicedatadownload.processBA,"SQL","SELECT * FROM tbl_nachrichtenanhang_nachricht WHERE tbl_nachrichten_webID =?  AND tbl_nachrichtenanhang_ID=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_webid),(Object)(_atid)}));
anywheresoftware.b4a.keywords.Common.WaitFor("sql_querycomplete", servicedatadownload.processBA, this, _senderfilter);
this.state = 56;
return;
case 56:
this.state = 40;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 40:
this.state = 49;
// _success now reflects the link query, not the earlier message lookup.
if (_success) { 
this.state = 42;
}else {
this.state = 48;
}if (true) break;

case 42:
this.state = 43;
if (true) break;

case 43:
this.state = 46;
// Only a missing link is inserted; an existing one is left untouched.
if (_rs.getRowCount()==0) { 
this.state = 45;
}if (true) break;

case 45:
this.state = 46;
_statement = "INSERT INTO tbl_nachrichtenanhang_nachricht (tbl_nachrichten_webID,tbl_nachrichtenanhang_ID) VALUES (?,?)";
(_tlist = new anywheresoftware.b4a.objects.collections.List()).Initialize();
_tlist = anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_webid),BA.NumberToString(_atid)});
anywheresoftware.b4a.keywords.Common.WaitFor("complete", servicedatadownload.processBA, this, servicedatadownload._execcommandasync(_statement,_tlist));
this.state = 57;
return;
case 57:
this.state = 46;
_result = (Boolean) result[0];
 if (true) break;

case 46:
this.state = 49;
// The link result set is closed on the success path only; on failure it is logged and the loop
// moves on.
_rs.Close();
 if (true) break;

case 48:
this.state = 49;
anywheresoftware.b4a.keywords.Common.LogImpl("6298188868",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(servicedatadownload.processBA)),0);
 if (true) break;

case 49:
this.state = 54;
 if (true) break;

case 50:
this.state = 51;
 if (true) break;

case 51:
this.state = -1;
// The sub always reports True, regardless of any failed query or insert.
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);
return;
case 53:
this.state = 50;
// With step 1, the loop ends once j passes limit; an empty list never reaches this check.
if ((this.step > 0 && _j <= this.limit) || (this.step < 0 && _j >= this.limit)) this.state = 15;
if (true) break;

case 54:
this.state = 53;
_j = ((int)(0 + _j + this.step)) ;
if (true) break;
}
		    }
		}

}
/**
 * Stores payment settings taken from the given map.
 */
public static class ResumableSub_InsertPaymentSettings extends BA.ResumableSub {

	public ResumableSub_InsertPaymentSettings(de.telnolia.kv365.servicedatadownload parent,
				anywheresoftware.b4a.objects.collections.Map _paymentsettingsmap) {
			this.parent = parent;

		    this._paymentsettingsmap = _paymentsettingsmap;
		}
		de.telnolia.kv365.servicedatadownload parent;

		anywheresoftware.b4a.objects.collections.Map _paymentsettingsmap;
		String _key = "";
		int _id = 0;
		anywheresoftware.b4a.objects.collections.Map _settingsmap = null;
		String _statement = "";
		anywheresoftware.b4a.objects.collections.List _tmplist = null;
		boolean _result = false;
		BA.IterableList group;
		int index;
		int groupLen;
}
}
