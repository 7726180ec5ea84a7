package de.telnolia.kv365;

import android.app.Service;

import anywheresoftware.b4a.BA;

public class servicedatadownload extends Service {
    public static anywheresoftware.b4a.objects.collections.List _sqlcontext;
    public static BA processBA;

    // Inserts, updates or deletes the downloaded messages in tbl_Nachrichten and
    // queues the statements for their attachments.
    public static class ResumableSub_InsertMessagesStatements extends BA.ResumableSub {
        anywheresoftware.b4a.objects.collections.List _list;
        anywheresoftware.b4a.objects.collections.List _insertstatements = null;
        anywheresoftware.b4a.objects.collections.List _neueanhaenge = null;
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
        anywheresoftware.b4a.objects.collections.Map _map = null;
        Object _senderfilter2 = null;
        boolean _success = false;
        anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs2 = null;
        String _ustatement = "";
        anywheresoftware.b4a.objects.collections.List _ulist = null;
        String _statement = "";
        anywheresoftware.b4a.objects.collections.List _insertlist = null;
        anywheresoftware.b4a.objects.collections.Map _tmpmap = null;
        anywheresoftware.b4a.objects.collections.Map _amap = null;
        Object _senderfilter = null;
        Object _sf = null;
        anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
        int step5;
        int limit5;
        BA.IterableList group68;
        int index68;
        int groupLen68;
        BA.IterableList group73;
        int index73;
        int groupLen73;

        /**
         * Runs as a state machine: each case sets the next state, and a return after WaitFor
         * suspends the sub until the SQL callback resumes it with result holding the callback's
         * arguments.
         */
        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
                        return;

                    case 0:
                        this.state = 1;
                        _insertstatements = new anywheresoftware.b4a.objects.collections.List();
                        _insertstatements.Initialize();
                        _neueanhaenge = new anywheresoftware.b4a.objects.collections.List();
                        _neueanhaenge.Initialize();
                        if (true) break;

                    case 1:
                        this.state = 41;
                        this.step5 = 1;
                        // The loop runs from 0 to size-1; with an empty _list the limit is -1, the
                        // loop body never runs and only empty batches and lists follow.
                        this.limit5 = (int) (_list.getSize() - 1);
                        _i = (int) (0);
                        this.state = 59;
                        if (true) break;

                    case 3:
                        this.state = 4;
                        _messagemap = new anywheresoftware.b4a.objects.collections.Map();
                        _messagemap = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) (_list.Get(_i)));
                        _webid = servicedatadownload._maphelper._intvaluefrommap(_messagemap, "id");
                        _subject = servicedatadownload._maphelper._stringvaluefrommap(_messagemap, "betreff");
                        _kkmabid = servicedatadownload._maphelper._intvaluefrommap(_messagemap, "kkmabid");
                        _kkmabname = servicedatadownload._maphelper._stringvaluefrommap(_messagemap, "kkmabname");
                        _kkmabsig = servicedatadownload._maphelper._stringvaluefrommap(_messagemap, "kkmabsig");
                        _state = servicedatadownload._maphelper._intvaluefrommap(_messagemap, "status");
                        _direction = servicedatadownload._maphelper._intvaluefrommap(_messagemap, "richtung");
                        _securitylevel = servicedatadownload._maphelper._intvaluefrommap(_messagemap, "securitylevel");
                        _text = servicedatadownload._maphelper._stringvaluefrommap(_messagemap, "text");
                        _link = servicedatadownload._maphelper._stringvaluefrommap(_messagemap, "link");
                        // Reset for every message so a value from the previous message is never
                        // carried over.
                        _recordingdate = "";
                        if (true) break;

                    case 4:
                        this.state = 11;
                        if (_messagemap.ContainsKey((Object) ("erfassung")) && _messagemap.Get((Object) ("erfassung")) != null) {
                            this.state = 6;
                        }
                        if (true) break;

                    case 6:
                        this.state = 7;
                        _recordingdate = BA.ObjectToString(_messagemap.Get((Object) ("erfassung")));
                        // Defaults to 0 so a present but badly formatted erfassung value is stored
                        // as 0 instead of failing in DateParse.
                        _recording = (long) (0);
                        if (true) break;

                    case 7:
                        this.state = 10;
                        // Only "yyyy-MM-dd HH:mm:ss" strings are parsed, for example "2020-01-31
                        // 14:05:00"; any other form leaves _recording at 0.
                        if (anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\d\\d\\d\\d-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d", _recordingdate)) {
                            this.state = 9;
                        }
                        if (true) break;

                    case 9:
                        this.state = 10;
                        // DateFormat is global to DateTime, so it is set right before each parse
                        // in case other code changed it.
                        anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
                        _recording = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_recordingdate);
                        if (true) break;

                    case 10:
                        this.state = 11;
                        if (true) break;

                    case 11:
                        this.state = 12;
                        _read = servicedatadownload._maphelper._stringvaluefrommap(_messagemap, "gelesen");
                        _deleted = servicedatadownload._maphelper._intvaluefrommap(_messagemap, "geloescht");
                        if (true) break;

                    case 12:
                        this.state = 15;
                        // A status of 11 is treated like the deleted flag, so such a message is
                        // removed locally even when geloescht is 0.
                        if (_state == 11) {
                            this.state = 14;
                        }
                        if (true) break;

                    case 14:
                        this.state = 15;
                        _deleted = (int) (1);
                        if (true) break;

                    case 15:
                        this.state = 40;
                        if (_deleted == 1) {
                            this.state = 17;
                        } else {
                            this.state = 19;
                        }
                        if (true) break;

                    case 17:
                        this.state = 40;
                        // Deletes go into _sqlcontext, not the local batch, so they run together
                        // with the other queued statements of the service rather than in the batch
                        // executed below.
                        servicedatadownload._sqlcontext = servicedatadownload._runsqlhelper(servicedatadownload._sqlcontext, "DELETE FROM tbl_Nachrichten WHERE webID =?", anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_webid)}));
                        // Attachments are removed by the web ID of the message, not by the local
                        // ID, so no lookup is needed before deleting.
                        servicedatadownload._sqlcontext = servicedatadownload._runsqlhelper(servicedatadownload._sqlcontext, "DELETE FROM tbl_Nachrichtenanhang WHERE NachrichtWebID =?", anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_webid)}));
                        if (true) break;

                    case 19:
                        this.state = 20;
                        // Only the local ID is looked up here; whether the message is updated or
                        // inserted depends on whether a row with this webID already exists.
                        _senderfilter2 = servicedatadownload._dbmodule._sqlexecutor.ExecQueryAsync(processBA, "SQL", "SELECT ID FROM tbl_Nachrichten WHERE webID = ?", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object) (_webid)}));
                        anywheresoftware.b4a.keywords.Common.WaitFor("sql_querycomplete", processBA, this, _senderfilter2);
                        // State 61 unpacks the query callback (success flag and result set) before
                        // the branch at state 20 reads _success and _rs2.
                        this.state = 61;
                        return;

                    case 20:
                        this.state = 39;
                        if (_success) {
                            this.state = 22;
                        } else {
                            this.state = 38;
                        }
                        if (true) break;

                    case 22:
                        this.state = 23;
                        if (true) break;

                    case 23:
                        this.state = 36;
                        // A row count above zero means the message is already stored and is
                        // updated; zero rows means it is new and is inserted.
                        if (_rs2.getRowCount() > 0) {
                            this.state = 25;
                        } else {
                            this.state = 31;
                        }
                        if (true) break;

                    case 25:
                        this.state = 26;
                        _rs2.setPosition((int) (0));
                        _ustatement = "UPDATE tbl_nachrichten SET Gelesen=?,Status=?,Geloescht=?,Betreff=?,kkmabid=?,kkmabname=?,kkmabsig=?,Richtung=?,SecurityLevel=?,Text=?,Link=?,Erfassung=? WHERE webId=?";
                        _ulist = new anywheresoftware.b4a.objects.collections.List();
                        _ulist.Initialize();
                        // The values must stay in the order of the placeholders in _ustatement,
                        // with webID last for the WHERE clause; every value is passed as a string.
                        _ulist = anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_read, BA.NumberToString(_state), BA.NumberToString(_deleted), _subject, BA.NumberToString(_kkmabid), _kkmabname, _kkmabsig, BA.NumberToString(_direction), BA.NumberToString(_securitylevel), _text, _link, BA.NumberToString(_recording), BA.NumberToString(_webid)});
                        servicedatadownload._sqlcontext = servicedatadownload._runsqlhelper(servicedatadownload._sqlcontext, _ustatement, _ulist);
                        if (true) break;

                    case 26:
                        this.state = 29;
                        if (_messagemap.ContainsKey((Object) ("anhaenge")) && _messagemap.Get((Object) ("anhaenge")) instanceof java.util.List) {
                            this.state = 28;
                        }
                        if (true) break;

                    case 28:
                        this.state = 29;
                        // Existing messages already have a local ID, so their attachment
                        // statements can be queued at once using the ID from _rs2.
                        servicedatadownload._sqlcontext = servicedatadownload._addattachmentstatements((anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List) (_messagemap.Get((Object) ("anhaenge")))), _webid, _rs2.GetInt("ID"), servicedatadownload._sqlcontext);
                        if (true) break;

                    case 29:
                        this.state = 36;
                        if (true) break;

                    case 31:
                        this.state = 32;
                        _statement = "INSERT INTO tbl_nachrichten (webID,Betreff,kkmabid,kkmabname,kkmabsig,Status,Richtung,SecurityLevel,Text,Link,Erfassung,Gelesen,Geloescht) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
                        _insertlist = new anywheresoftware.b4a.objects.collections.List();
                        _insertlist.Initialize();
                        // The values must follow the column order of the INSERT; Erfassung stores
                        // _recording as milliseconds, or 0 when no valid date was sent.
                        _insertlist = anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_webid), _subject, BA.NumberToString(_kkmabid), _kkmabname, _kkmabsig, BA.NumberToString(_state), BA.NumberToString(_direction), BA.NumberToString(_securitylevel), _text, _link, BA.NumberToString(_recording), _read, BA.NumberToString(_deleted)});
                        // New messages are collected in _insertstatements and run as one batch
                        // after the loop, because their attachments need the local IDs these
                        // inserts create.
                        _insertstatements = servicedatadownload._runsqlhelper(_insertstatements, _statement, _insertlist);
                        if (true) break;

                    case 32:
                        this.state = 35;
                        if (_messagemap.ContainsKey((Object) ("anhaenge")) && _messagemap.Get((Object) ("anhaenge")) instanceof java.util.List) {
                            this.state = 34;
                        }
                        if (true) break;

                    case 34:
                        this.state = 35;
                        // The attachments of new messages are stored once the message rows exist
                        _tmpmap = new anywheresoftware.b4a.objects.collections.Map();
                        _tmpmap.Initialize();
                        _tmpmap.Put((Object) ("webID"), (Object) (_webid));
                        // Only the web ID is kept; the local ID is looked up again after the
                        // batch, when the row exists.
                        _tmpmap.Put((Object) ("anhaenge"), _messagemap.Get((Object) ("anhaenge")));
                        _neueanhaenge.Add(_tmpmap.getObject());
                        if (true) break;

                    case 35:
                        this.state = 36;
                        if (true) break;

                    case 36:
                        this.state = 39;
                        // The result set is closed on both the update and insert paths; on a
                        // failed query state 38 only logs the last exception and nothing is
                        // closed.
                        _rs2.Close();
                        if (true) break;

                    case 38:
                        this.state = 39;
                        anywheresoftware.b4a.keywords.Common.LogImpl("6297992278", BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)), 0);
                        if (true) break;

                    case 39:
                        this.state = 40;
                        if (true) break;

                    case 40:
                        this.state = 60;
                        if (true) break;

                    case 41:
                        this.state = 44;
                        _map = new anywheresoftware.b4a.objects.collections.Map();
                        group68 = _insertstatements;
                        index68 = 0;
                        groupLen68 = group68.getSize();
                        this.state = 62;
                        if (true) break;

                    case 43:
                        this.state = 63;
                        // Each queued entry is a map with "statement" and "value" keys, as built
                        // by _runsqlhelper.
                        servicedatadownload._dbmodule._sqlexecutor.AddNonQueryToBatch(BA.ObjectToString(_map.Get((Object) ("statement"))), (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List) (_map.Get((Object) ("value")))));
                        if (true) break;

                    case 44:
                        this.state = 45;
                        // The batch is executed even when it is empty; the resulting success flag
                        // is read into _success but no branch uses it before the attachment pass.
                        _senderfilter = servicedatadownload._dbmodule._sqlexecutor.ExecNonQueryBatch(processBA, "SQL");
                        anywheresoftware.b4a.keywords.Common.WaitFor("sql_nonquerycomplete", processBA, this, _senderfilter);
                        this.state = 64;
                        return;

                    case 45:
                        this.state = 58;
                        _amap = new anywheresoftware.b4a.objects.collections.Map();
                        group73 = _neueanhaenge;
                        index73 = 0;
                        groupLen73 = group73.getSize();
                        this.state = 65;
                        if (true) break;

                    case 47:
                        this.state = 48;
                        // Runs after the insert batch has completed, so the newly inserted rows
                        // can now be found by webID.
                        _sf = servicedatadownload._dbmodule._sqlexecutor.ExecQueryAsync(processBA, "SQL", "SELECT ID FROM tbl_Nachrichten WHERE webID = ?", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_amap.Get((Object) ("webID"))}));
                        anywheresoftware.b4a.keywords.Common.WaitFor("sql_querycomplete", processBA, this, _sf);
                        this.state = 67;
                        return;

                    case 48:
                        this.state = 57;
                        if (_success) {
                            this.state = 50;
                        } else {
                            this.state = 56;
                        }
                        if (true) break;

                    case 50:
                        this.state = 51;
                        if (true) break;

                    case 51:
                        this.state = 54;
                        // If no row is found, the attachments of that message are skipped without
                        // any log entry.
                        if (_rs.getRowCount() > 0) {
                            this.state = 53;
                        }
                        if (true) break;

                    case 53:
                        this.state = 54;
                        _rs.setPosition((int) (0));
                        // The webID was stored as an Object in the map and is converted back to a
                        // number for _addattachmentstatements.
                        servicedatadownload._sqlcontext = servicedatadownload._addattachmentstatements((anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List) (_amap.Get((Object) ("anhaenge")))), (int) (BA.ObjectToNumber(_amap.Get((Object) ("webID")))), _rs.GetInt("ID"), servicedatadownload._sqlcontext);
                        if (true) break;

                    case 54:
                        this.state = 57;
                        _rs.Close();
                        if (true) break;

                    case 56:
                        this.state = 57;
                        anywheresoftware.b4a.keywords.Common.LogImpl("6297992303", BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)), 0);
                        if (true) break;

                    case 57:
                        this.state = 66;
                        if (true) break;

                    case 58:
                        this.state = -1;
                        // Returns True whenever the state machine reaches the end; query failures
                        // along the way are only logged.
                        anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, anywheresoftware.b4a.keywords.Common.True);
                        return;

                    case 59: {
                        this.state = 41;
                        int step5 = this.step5;
                        // Generic form of the For loop check: with step 1 the body runs while _i
                        // is at most limit5.
                        if (step5 > 0 && _i <= limit5 || step5 < 0 && _i >= limit5) {
                            this.state = 3;
                        }
                        if (true) break;
                    }

                    case 60:
                        this.state = 59;
                        _i += this.step5;
                        if (true) break;

                    case 61:
                        this.state = 20;
                        _success = (Boolean) result[0];
                        _rs2 = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
                        if (true) break;

                    case 62:
                        this.state = 44;
                        if (index68 < groupLen68) {
                            this.state = 43;
                            _map = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) (group68.Get(index68)));
                        }
                        if (true) break;

                    case 63:
                        this.state = 62;
                        index68++;
                        if (true) break;

                    case 64:
                        this.state = 45;
                        _success = (Boolean) result[0];
                        if (true) break;

                    case 65:
                        this.state = 58;
                        if (index73 < groupLen73) {
                            this.state = 47;
                            _amap = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) (group73.Get(index73)));
                        }
                        if (true) break;

                    case 66:
                        this.state = 65;
                        index73++;
                        if (true) break;

                    case 67:
                        this.state = 48;
                        _success = (Boolean) result[0];
                        _rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
                        if (true) break;

                    default:
                        if (true) break;
                }
            }
        }
    }

    // State of the resumable sub that stores one downloaded process.
    public static class ResumableSub_InsertOneProcess extends BA.ResumableSub {
        /**
         * Holds the locals of the process sub between suspensions; _processmap is the downloaded
         * process passed in by the caller.
         */
        int _prozessausfuehrungsid = 0;
        int _prozessid = 0;
        String _prozessname = "";
        String _prozesstitel = "";
        String _beschreibung = "";
        int _prozessart = 0;
        int _anzeigeposition = 0;
        String _prozessinfotext = "";
        String _additionaltextabove = "";
        String _additionaltextbelow = "";
        String _previewhtml = "";
        String _previewshow = "";
        anywheresoftware.b4a.objects.collections.List _previewlist = null;
        anywheresoftware.b4a.objects.collections.Map _previewmap = null;
        String _config = "";
        anywheresoftware.b4a.objects.collections.JSONParser _jsonparser = null;
        anywheresoftware.b4a.objects.collections.Map _configmap = null;
        Object _senderfilter = null;
        boolean _success = false;
        anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
        String _statement = "";
        anywheresoftware.b4a.objects.collections.List _tlist = null;
        anywheresoftware.b4a.objects.collections.List _gegebeneantworten = null;
        String _prz_art_bezeichnung = "";
        anywheresoftware.b4a.objects.collections.List _tmplist = null;
        de.telnolia.kv365.servicedatadownload parent;
        anywheresoftware.b4a.objects.collections.Map _processmap;

        public ResumableSub_InsertOneProcess(de.telnolia.kv365.servicedatadownload parent, anywheresoftware.b4a.objects.collections.Map map) {
            this.parent = parent;
            _processmap = map;
        }
    }
}
