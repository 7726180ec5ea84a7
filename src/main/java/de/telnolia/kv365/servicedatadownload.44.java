package de.telnolia.kv365;

import android.app.Service;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

public class servicedatadownload extends Service {
	static servicedatadownload mostCurrent;
	public static BA processBA;

	/**
	 * Resumable state machine that syncs a downloaded list of message maps into tbl_nachrichten,
	 * one message at a time, and returns true when the loop ends. Each awaited database call
	 * stores a return state, leaves resume, and is re-entered with the call's results in os.
	 */
	public static class ResumableSub_InsertMessages extends BA.ResumableSub {
		BA.IterableList group66;
		int groupLen66;
		int index66;
		int limit1;
		int limit40;
		int limit54;
		int step1;
		int step40;
		int step54;
		int _i = 0;
		Map _messagemap = null;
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
		SQL.ResultSetWrapper _rs = null;
		List _attachmentlist = null;
		Object _senderfilter2 = null;
		SQL.ResultSetWrapper _rs2 = null;
		boolean _result = false;
		int _attachementid = 0;
		Object _sf3 = null;
		SQL.ResultSetWrapper _rs3 = null;
		String _ustatement = "";
		List _ulist = null;
		String _statement = "";
		List _insertlist = null;
		List _list;

		@Override
		public void resume(BA ba, Object[] os) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						Common.ReturnFromResumableSub(this, null);
						return;
					case 0:
						state = 1;
						continue;
					case 1:
						state = 95;
						this.step1 = 1;
						limit1 = _list.getSize() - 1;
						_i = 0;
						state = 96;
						continue;
					case 3:
						// read the fields of the current message
						state = 4;
						_messagemap = new Map();
						_messagemap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _list.Get(_i));
						_webid = servicedatadownload._mapreader._intvaluefrommap(_messagemap, "id");
						_subject = servicedatadownload._mapreader._stringvaluefrommap(_messagemap, "betreff");
						_kkmabid = servicedatadownload._mapreader._intvaluefrommap(_messagemap, "kkmabid");
						_kkmabname = servicedatadownload._mapreader._stringvaluefrommap(_messagemap, "kkmabname");
						_kkmabsig = servicedatadownload._mapreader._stringvaluefrommap(_messagemap, "kkmabsig");
						_state = servicedatadownload._mapreader._intvaluefrommap(_messagemap, "status");
						_direction = servicedatadownload._mapreader._intvaluefrommap(_messagemap, "richtung");
						_securitylevel = servicedatadownload._mapreader._intvaluefrommap(_messagemap, "securitylevel");
						_text = servicedatadownload._mapreader._stringvaluefrommap(_messagemap, "text");
						_link = servicedatadownload._mapreader._stringvaluefrommap(_messagemap, "link");
						_recordingdate = "";
						continue;
					case 4:
						state = 11;
						// Erfassung is optional; when it is absent or null, _recording keeps the
						// value left by the previous message, because it is only reset to 0 inside
						// this branch.
						if (_messagemap.ContainsKey("erfassung") && _messagemap.Get("erfassung") != null) {
							state = 6;
						}
						continue;
					case 6:
						state = 7;
						_recordingdate = BA.ObjectToString(_messagemap.Get("erfassung"));
						_recording = 0L;
						continue;
					case 7:
						state = 10;
						// Only an exact "yyyy-MM-dd HH:mm:ss" shape, for example "2021-03-04
						// 05:06:07", is parsed; any other text leaves _recording at 0. The pattern
						// is not anchored, so a longer string that contains this shape also
						// matches and is passed to DateParse whole.
						if (Regex.IsMatch("\\d\\d\\d\\d-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d", _recordingdate)) {
							state = 9;
						}
						continue;
					case 9:
						state = 10;
						// This sets the process-wide date format, and it stays in force for later
						// DateTime parsing and formatting elsewhere in the app.
						DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
						_recording = DateTime.DateParse(_recordingdate);
						continue;
					case 10:
						state = 11;
						continue;
					case 11:
						state = 12;
						_read = servicedatadownload._mapreader._stringvaluefrommap(_messagemap, "gelesen");
						_deleted = servicedatadownload._mapreader._intvaluefrommap(_messagemap, "geloescht");
						continue;
					case 12:
						state = 15;
						// Server status 11 forces the deleted handling, whatever value "geloescht"
						// sent.
						if (_state == 11) {
							state = 14;
						}
						continue;
					case 14:
						// status 11 marks the message as deleted
						state = 15;
						_deleted = 1;
						continue;
					case 15:
						state = 16;
						_senderfilter = servicedatadownload._dbmanager._sql.ExecQueryAsync(servicedatadownload.processBA,
								"SQL", "SELECT * FROM tbl_nachrichten WHERE webId = ?",
								Common.ArrayToList(new Object[]{Integer.valueOf(_webid)}));
						Common.WaitFor("sql_querycomplete", servicedatadownload.processBA, this, _senderfilter);
						state = 98;
						return;
					case 16:
						state = 94;
						if (_success) {
							state = 18;
							continue;
						}
						state = 93;
						continue;
					case 18:
						state = 19;
						continue;
					case 19:
						state = 91;
						// A row count of exactly 1 counts as an existing message. A count of 0, or
						// a duplicate webId giving 2 or more rows, is treated like a new message:
						// it is inserted unless marked deleted, in which case it is skipped.
						if (_rs.getRowCount() == 1) {
							state = 21;
							continue;
						}
						// A message that is unknown locally and already deleted is not stored at
						// all.
						if (_deleted != 1) {
							state = 84;
							continue;
						}
						state = 90;
						continue;
					case 21:
						state = 22;
						continue;
					case 22:
						state = 82;
						if (_deleted == 1) {
							state = 24;
							continue;
						}
						state = 77;
						continue;
					case 24:
						// existing message was deleted: collect its attachments
						state = 25;
						_rs.Close();
						(_attachmentlist = new List()).Initialize();
						continue;
					case 25:
						state = 58;
						// A positive webId looks up attachment links in the link table. A webId of
						// 0 falls back to attachments whose NachrichtID is 0. A negative webId
						// collects nothing.
						if (_webid > 0) {
							state = 27;
							continue;
						}
						if (_webid == 0) {
							state = 43;
						}
						continue;
					case 27:
						state = 28;
						_senderfilter2 = servicedatadownload._dbmanager._sql.ExecQueryAsync(servicedatadownload.processBA,
								"SQL",
								"SELECT tbl_nachrichtenanhang_ID FROM tbl_nachrichtenanhang_nachricht WHERE tbl_nachrichten_webID = ?",
								Common.ArrayToList(new Object[]{Integer.valueOf(_webid)}));
						Common.WaitFor("sql_querycomplete", servicedatadownload.processBA, this, _senderfilter2);
						state = 99;
						return;
					case 28:
						state = 41;
						if (_success) {
							state = 30;
							continue;
						}
						state = 40;
						continue;
					case 30:
						state = 31;
						continue;
					case 31:
						state = 38;
						if (_rs2.getRowCount() > 0) {
							state = 33;
						}
						continue;
					case 33:
						state = 34;
						continue;
					case 34:
						state = 37;
						this.step40 = 1;
						limit40 = _rs2.getRowCount() - 1;
						// The attachment loop reuses _i, the index of the outer message loop.
						// After this loop ends, _i holds the row count of the attachment query,
						// and the outer increment then continues from that value, so messages can
						// be skipped.
						_i = 0;
						state = 100;
						continue;
					case 36:
						state = 101;
						_rs2.setPosition(_i);
						// The webId == 0 branch below reads this same column name, although its
						// query selects only ID.
						_attachmentlist.Add(_rs2.GetInt("tbl_nachrichtenanhang_ID"));
						continue;
					case 37:
						state = 38;
						continue;
					case 38:
						state = 41;
						_rs2.Close();
						continue;
					case 40:
						state = 41;
						Common.LogImpl("6298057785",
								BA.ObjectToString(Common.LastException(servicedatadownload.processBA)), 0);
						continue;
					case 41:
						state = 58;
						continue;
					case 43:
						state = 44;
						_senderfilter2 = servicedatadownload._dbmanager._sql.ExecQueryAsync(servicedatadownload.processBA,
								"SQL", "SELECT ID FROM tbl_Nachrichtenanhang WHERE NachrichtID = ?",
								Common.ArrayToList(new Object[]{Integer.valueOf(0)}));
						Common.WaitFor("sql_querycomplete", servicedatadownload.processBA, this, _senderfilter2);
						state = 102;
						return;
					case 44:
						state = 57;
						if (_success) {
							state = 46;
							continue;
						}
						state = 56;
						continue;
					case 46:
						state = 47;
						continue;
					case 47:
						state = 54;
						if (_rs2.getRowCount() > 0) {
							state = 49;
						}
						continue;
					case 49:
						state = 50;
						continue;
					case 50:
						state = 53;
						this.step54 = 1;
						limit54 = _rs2.getRowCount() - 1;
						// Same reuse of the outer index _i as in the webId branch: the outer loop
						// resumes after the last attachment row index instead of after the current
						// message.
						_i = 0;
						state = 103;
						continue;
					case 52:
						state = 104;
						_rs2.setPosition(_i);
						_attachmentlist.Add(_rs2.GetInt("tbl_nachrichtenanhang_ID"));
						continue;
					case 53:
						state = 54;
						continue;
					case 54:
						state = 57;
						_rs2.Close();
						continue;
					case 56:
						state = 57;
						Common.LogImpl("6298057800",
								BA.ObjectToString(Common.LastException(servicedatadownload.processBA)), 0);
						continue;
					case 57:
						state = 58;
						continue;
					case 58:
						state = 75;
						if (_attachmentlist.getSize() > 0) {
							state = 60;
						}
						continue;
					case 60:
						state = 61;
						// The link rows are removed before the orphan check below, so the check
						// counts only links held by other messages.
						Common.WaitFor("complete", servicedatadownload.processBA, this,
								servicedatadownload._execnonqueryasync("DELETE FROM tbl_nachrichtenanhang_nachricht WHERE tbl_nachrichten_webID =?",
										Common.ArrayToList(new String[]{BA.NumberToString(_webid)})));
						state = 105;
						return;
					case 61:
						state = 74;
						group66 = _attachmentlist;
						index66 = 0;
						groupLen66 = group66.getSize();
						state = 106;
						continue;
					case 63:
						// remove the attachment if no other message links to it
						state = 64;
						_sf3 = servicedatadownload._dbmanager._sql.ExecQueryAsync(servicedatadownload.processBA,
								"SQL",
								"SELECT * FROM tbl_nachrichtenanhang_nachricht WHERE tbl_nachrichtenanhang_ID = ?",
								Common.ArrayToList(new Object[]{Integer.valueOf(_attachementid)}));
						Common.WaitFor("sql_querycomplete", servicedatadownload.processBA, this, _sf3);
						state = 108;
						return;
					case 64:
						state = 73;
						if (_success) {
							state = 66;
							continue;
						}
						state = 72;
						continue;
					case 66:
						state = 67;
						continue;
					case 67:
						state = 70;
						// An attachment is deleted only when no remaining link row points to it;
						// attachments shared with other messages survive.
						if (_rs3.getRowCount() == 0) {
							state = 69;
						}
						continue;
					case 69:
						state = 70;
						Common.WaitFor("complete", servicedatadownload.processBA, this,
								servicedatadownload._execnonqueryasync("DELETE FROM tbl_nachrichtenanhang WHERE ID =?",
										Common.ArrayToList(new String[]{BA.NumberToString(_attachementid)})));
						state = 109;
						return;
					case 70:
						state = 73;
						_rs3.Close();
						continue;
					case 72:
						state = 73;
						Common.LogImpl("6298057818",
								BA.ObjectToString(Common.LastException(servicedatadownload.processBA)), 0);
						continue;
					case 73:
						state = 107;
						continue;
					case 74:
						state = 75;
						continue;
					case 75:
						state = 82;
						// Runs whether or not attachments were found, so the message row itself is
						// always removed in the deleted branch.
						Common.WaitFor("complete", servicedatadownload.processBA, this,
								servicedatadownload._execnonqueryasync("DELETE FROM tbl_nachrichten WHERE webId =?",
										Common.ArrayToList(new String[]{BA.NumberToString(_webid)})));
						state = 110;
						return;
					case 77:
						// existing message: update it
						state = 78;
						_ustatement = "UPDATE tbl_nachrichten SET Gelesen=?,Status=?,Geloescht=?,Betreff=?,kkmabid=?,kkmabname=?,kkmabsig=?,Richtung=?,SecurityLevel=?,Text=?,Link=?,Erfassung=? WHERE webId=?";
						(_ulist = new List()).Initialize();
						// Parameter order must follow the placeholders of _ustatement, with webId
						// last for the WHERE clause. Erfassung is stored as ticks, or as 0 when
						// the date is missing or unparsed.
						_ulist = Common.ArrayToList(new String[]{_read, BA.NumberToString(_state),
								BA.NumberToString(_deleted), _subject, BA.NumberToString(_kkmabid), _kkmabname,
								_kkmabsig, BA.NumberToString(_direction), BA.NumberToString(_securitylevel), _text,
								_link, BA.NumberToString(_recording), BA.NumberToString(_webid)});
						Common.WaitFor("complete", servicedatadownload.processBA, this,
								servicedatadownload._execnonqueryasync(_ustatement, _ulist));
						state = 111;
						return;
					case 78:
						state = 81;
						// On update, attachments are only added when "anhaenge" is an actual list.
						// The insert path below only checks for non-null, so a non-list value
						// there would fail in the cast.
						if (_messagemap.ContainsKey("anhaenge") && _messagemap.Get("anhaenge") instanceof java.util.List) {
							state = 80;
						}
						continue;
					case 80:
						state = 81;
						Common.WaitFor("complete", servicedatadownload.processBA, this,
								servicedatadownload._insertattachments((List) AbsObjectWrapper.ConvertToWrapper(new List(),
										(java.util.List) _messagemap.Get("anhaenge")), _webid));
						state = 112;
						return;
					case 81:
						state = 82;
						// Refreshes the badge after every updated message, but not after inserts
						// or deletions.
						Common.CallSubNew(servicedatadownload.processBA,
								servicedatadownload.mostCurrent._messagethemegroup.getObject(), "updateMsgBadge");
						continue;
					case 82:
						state = 91;
						continue;
					case 84:
						// new message: insert it
						state = 85;
						_rs.Close();
						_statement = "INSERT INTO tbl_nachrichten (webID,Betreff,kkmabid,kkmabname,kkmabsig,Status,Richtung,SecurityLevel,Text,Link,Erfassung,Gelesen,Geloescht) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
						(_insertlist = new List()).Initialize();
						// Order must match the column list of _statement, which differs from the
						// order used by the update.
						_insertlist = Common.ArrayToList(new String[]{BA.NumberToString(_webid), _subject,
								BA.NumberToString(_kkmabid), _kkmabname, _kkmabsig, BA.NumberToString(_state),
								BA.NumberToString(_direction), BA.NumberToString(_securitylevel), _text, _link,
								BA.NumberToString(_recording), _read, BA.NumberToString(_deleted)});
						Common.WaitFor("complete", servicedatadownload.processBA, this,
								servicedatadownload._execnonqueryasync(_statement, _insertlist));
						state = 113;
						return;
					case 85:
						state = 88;
						if (_messagemap.ContainsKey("anhaenge") && _messagemap.Get("anhaenge") != null) {
							state = 87;
						}
						continue;
					case 87:
						state = 88;
						Common.WaitFor("complete", servicedatadownload.processBA, this,
								servicedatadownload._insertattachments((List) AbsObjectWrapper.ConvertToWrapper(new List(),
										(java.util.List) _messagemap.Get("anhaenge")), _webid));
						state = 114;
						// Each await below stores its results and jumps back to the state after
						// the call; os[0] is the success flag and os[1], where present, is the
						// result set.
						return;
					case 88:
						state = 91;
						continue;
					case 90:
						state = 91;
						_rs.Close();
						continue;
					case 91:
						state = 94;
						continue;
					case 93:
						state = 94;
						Common.LogImpl("6298057860",
								BA.ObjectToString(Common.LastException(servicedatadownload.processBA)), 0);
						continue;
					case 94:
						state = 97;
						continue;
					case 95:
						state = -1;
						Common.ReturnFromResumableSub(this, true);
						return;
					case 96:
						state = 95;
						// Loop test for the outer message loop; with step1 fixed at 1, an empty
						// list gives limit1 of -1, so no message is processed and the sub returns
						// true at once.
						if (this.step1 > 0 && _i <= limit1 || this.step1 < 0 && _i >= limit1) {
							state = 3;
						}
						continue;
					case 97:
						state = 96;
						_i += this.step1;
						continue;
					case 98:
						state = 16;
						_success = (Boolean) os[0];
						_rs = (SQL.ResultSetWrapper) os[1];
						continue;
					case 99:
						state = 28;
						_success = (Boolean) os[0];
						_rs2 = (SQL.ResultSetWrapper) os[1];
						continue;
					case 100:
						state = 37;
						if (this.step40 > 0 && _i <= limit40 || this.step40 < 0 && _i >= limit40) {
							state = 36;
						}
						continue;
					case 101:
						state = 100;
						_i += this.step40;
						continue;
					case 102:
						state = 44;
						_success = (Boolean) os[0];
						_rs2 = (SQL.ResultSetWrapper) os[1];
						continue;
					case 103:
						state = 53;
						if (this.step54 > 0 && _i <= limit54 || this.step54 < 0 && _i >= limit54) {
							state = 52;
						}
						continue;
					case 104:
						state = 103;
						_i += this.step54;
						continue;
					case 105:
						state = 61;
						_result = (Boolean) os[0];
						continue;
					case 106:
						state = 74;
						if (index66 < groupLen66) {
							state = 63;
							_attachementid = (int) BA.ObjectToNumber(group66.Get(index66));
						}
						continue;
					case 107:
						state = 106;
						index66++;
						continue;
					case 108:
						state = 64;
						_success = (Boolean) os[0];
						_rs3 = (SQL.ResultSetWrapper) os[1];
						continue;
					case 109:
						state = 70;
						_result = (Boolean) os[0];
						continue;
					case 110:
						state = 82;
						_result = (Boolean) os[0];
						continue;
					case 111:
						state = 78;
						_result = (Boolean) os[0];
						// _rs is closed only after the update finishes, so it stays open while the
						// update runs.
						_rs.Close();
						continue;
					case 112:
						state = 81;
						_result = (Boolean) os[0];
						continue;
					case 113:
						state = 85;
						_result = (Boolean) os[0];
						continue;
					case 114:
						state = 88;
						_result = (Boolean) os[0];
						continue;
					default:
						continue;
				}
			}
		}
	}

	/**
	 * Holds the state for a statement-based variant of the message import; its resume logic is not
	 * part of this class body.
	 */
	public static class ResumableSub_InsertMessagesStatements extends BA.ResumableSub {
		BA.IterableList group68;
		BA.IterableList group73;
		int groupLen68;
		int groupLen73;
		int index68;
		int index73;
		int limit5;
		int step5;
		List _insertstatements = null;
		List _neueanhaenge = null;
		int _i = 0;
		Map _messagemap = null;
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
		Object _senderfilter2 = null;
		boolean _success = false;
		SQL.ResultSetWrapper _rs2 = null;
		String _ustatement = "";
		List _ulist = null;
		String _statement = "";
		List _insertlist = null;
		Map _tmpmap = null;
		Map _map = null;
		Object _senderfilter = null;
		Map _amap = null;
		Object _sf = null;
		SQL.ResultSetWrapper _rs = null;
		servicedatadownload parent;
		List _list;

		public ResumableSub_InsertMessagesStatements(servicedatadownload parent, List list) {
			this.parent = parent;
			_list = list;
		}
	}
}
