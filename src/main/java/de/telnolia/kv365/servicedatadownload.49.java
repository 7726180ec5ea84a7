package de.telnolia.kv365;

import android.app.Service;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

public class servicedatadownload extends Service {
    static servicedatadownload mostCurrent;
    public static BA processBA;

    // Reads the Google API key and the JSON menu from the settings map and writes
    // whichever of them is present to the settings table.
    public static class ResumableSub_InsertSettings extends BA.ResumableSub {
        String _tempkey = "";
        String _tempjsonmenu = "";
        Map _tempmap = null;
        servicedatadownload parent;
        Map _settingsmap;

        public ResumableSub_InsertSettings(servicedatadownload parent, Map map) {
            this.parent = parent;
            _settingsmap = map;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                // The outer loop re-enters the switch after a caught exception, with state already
                // set to the handler chosen by catchState.
                try {
                    while (true) {
                        switch (state) {
                            // The -1 state returns null. It is reached only when resume runs again
                            // after the sub has already finished.
                            case -1:
                                Common.ReturnFromResumableSub(this, null);
                                return;
                            case 0:
                                state = 1;
                                continue;
                            case 1:
                                // An empty settings map skips everything and goes straight to the
                                // final state, which still returns true.
                                state = 48;
                                if (_settingsmap.getSize() > 0) {
                                    state = 3;
                                }
                                continue;
                            case 3:
                                state = 4;
                                // The temporaries are reset here, so a missing or unusable entry
                                // ends up as an empty string. The length checks below test for
                                // that empty string.
                                _tempkey = "";
                                _tempjsonmenu = "";
                                _tempmap = new Map();
                                continue;
                            case 4:
                                state = 13;
                                // googleapikey comes in two forms. A nested map carries the key
                                // under "value", and any other non-null value is used directly as
                                // the key. A nested map without a non-null "value" leaves the key
                                // empty.
                                if (_settingsmap.ContainsKey("googleapikey") && _settingsmap.Get("googleapikey") != null
                                        && _settingsmap.Get("googleapikey") instanceof java.util.Map) {
                                    state = 6;
                                    continue;
                                }
                                if (_settingsmap.ContainsKey("googleapikey") && _settingsmap.Get("googleapikey") != null) {
                                    state = 12;
                                }
                                continue;
                            case 6:
                                state = 7;
                                // The raw java.util.Map is wrapped so that ContainsKey and Get can
                                // be used on it the same way as on the outer map.
                                _tempmap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                        (java.util.Map) _settingsmap.Get("googleapikey"));
                                continue;
                            case 7:
                                state = 10;
                                if (_tempmap.ContainsKey("value") && _tempmap.Get("value") != null) {
                                    state = 9;
                                }
                                continue;
                            case 9:
                                state = 10;
                                _tempkey = BA.ObjectToString(_tempmap.Get("value"));
                                continue;
                            case 10:
                                state = 13;
                                continue;
                            case 12:
                                state = 13;
                                _tempkey = BA.ObjectToString(_settingsmap.Get("googleapikey"));
                                continue;
                            case 13:
                                state = 16;
                                // jsonmenu is taken only when it is a String. Any other type
                                // leaves the menu empty, so that column is not written.
                                if (_settingsmap.ContainsKey("jsonmenu") && _settingsmap.Get("jsonmenu") != null
                                        && _settingsmap.Get("jsonmenu") instanceof String) {
                                    state = 15;
                                }
                                continue;
                            case 15:
                                state = 16;
                                _tempjsonmenu = BA.ObjectToString(_settingsmap.Get("jsonmenu"));
                                continue;
                            case 16:
                                state = 47;
                                catchState = 46;
                                state = 18;
                                continue;
                            case 18:
                                state = 19;
                                catchState = 46;
                                continue;
                            case 19:
                                state = 44;
                                // Only non-empty values are written. When both are present, one
                                // UPDATE writes both columns. When only one is present, only that
                                // column changes and the other stored value is kept. When neither
                                // is present, no update runs.
                                if (_tempjsonmenu.length() > 0 && _tempkey.length() > 0) {
                                    state = 21;
                                    continue;
                                }
                                if (_tempjsonmenu.length() > 0) {
                                    state = 29;
                                    continue;
                                }
                                if (_tempkey.length() > 0) {
                                    state = 37;
                                }
                                continue;
                            case 21:
                                state = 22;
                                continue;
                            case 22:
                                state = 27;
                                // The inner handler replaces the outer one only around the UPDATE.
                                // Its handler sets catchState back to 46, so a failure in the
                                // refresh that follows still reaches the outer handler.
                                catchState = 26;
                                state = 24;
                                continue;
                            case 24:
                                {
                                    state = 27;
                                    catchState = 26;
                                    // Only the row with ID 1 is written. If that row does not
                                    // exist, the UPDATE changes nothing and no error is raised.
                                    servicedatadownload._execNonQuery("UPDATE tbl_Settings SET GMKey=?,JSONMenu=? WHERE ID=1",
                                            Common.ArrayToList(new String[]{_tempkey, _tempjsonmenu}));
                                    continue;
                                }
                            case 26:
                                {
                                    state = 27;
                                    catchState = 46;
                                    String s = "ServiceDataDownload UPDATE tbl_Settings Fehler: "
                                            + BA.ObjectToString(Common.LastException(servicedatadownload.processBA));
                                    Colors colors = Common.Colors;
                                    // -65536 is 0xFFFF0000, which makes the log line red.
                                    Common.LogImpl("6298975257", s, -65536);
                                    continue;
                                }
                            // This state is reached both after a successful UPDATE and after its
                            // logged failure. The starter is refreshed in either case.
                            case 27:
                                {
                                    state = 44;
                                    catchState = 46;
                                    starter starter1 = servicedatadownload.mostCurrent._starter;
                                    starter._starter._refresh();
                                    continue;
                                }
                            case 29:
                                state = 30;
                                continue;
                            case 30:
                                state = 35;
                                catchState = 34;
                                state = 32;
                                continue;
                            case 32:
                                {
                                    state = 35;
                                    catchState = 34;
                                    servicedatadownload._execNonQuery("UPDATE tbl_Settings SET JSONMenu=? WHERE ID=1",
                                            Common.ArrayToList(new String[]{_tempjsonmenu}));
                                    continue;
                                }
                            case 34:
                                {
                                    state = 35;
                                    catchState = 46;
                                    String s = "ServiceDataDownload UPDATE tbl_Settings Fehler: "
                                            + BA.ObjectToString(Common.LastException(servicedatadownload.processBA));
                                    Colors colors = Common.Colors;
                                    Common.LogImpl("6298975264", s, -65536);
                                    continue;
                                }
                            case 35:
                                {
                                    state = 44;
                                    catchState = 46;
                                    starter starter1 = servicedatadownload.mostCurrent._starter;
                                    starter._starter._refresh();
                                    continue;
                                }
                            case 37:
                                state = 38;
                                continue;
                            case 38:
                                state = 43;
                                catchState = 42;
                                state = 40;
                                continue;
                            case 40:
                                {
                                    state = 43;
                                    catchState = 42;
                                    servicedatadownload._execNonQuery("UPDATE tbl_Settings SET GMKey=? WHERE ID=1",
                                            Common.ArrayToList(new String[]{_tempkey}));
                                    continue;
                                }
                            case 42:
                                {
                                    state = 43;
                                    catchState = 46;
                                    String s = "ServiceDataDownload UPDATE tbl_Settings Fehler: "
                                            + BA.ObjectToString(Common.LastException(servicedatadownload.processBA));
                                    Colors colors = Common.Colors;
                                    Common.LogImpl("6298975271", s, -65536);
                                    continue;
                                }
                            // In the key-only branch nothing is refreshed after the UPDATE, unlike
                            // the two branches that include the menu.
                            case 43:
                                state = 44;
                                catchState = 46;
                                continue;
                            case 44:
                                state = 47;
                                continue;
                            // Outer handler for failures outside the inner Try blocks, such as in
                            // the refresh. It logs the error, and the sub still completes
                            // normally.
                            case 46:
                                {
                                    state = 47;
                                    catchState = 0;
                                    String s = " UPDATE tbl_Settings Fehler: "
                                            + BA.ObjectToString(Common.LastException(servicedatadownload.processBA));
                                    Colors colors = Common.Colors;
                                    Common.LogImpl("6298975276", s, -65536);
                                    continue;
                                }
                            case 47:
                                state = 48;
                                catchState = 0;
                                continue;
                            // The sub returns true even when an UPDATE failed and was only logged.
                            // Callers cannot tell success from a logged failure by this value.
                            case 48:
                                state = -1;
                                Common.ReturnFromResumableSub(this, true);
                                return;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // A catchState of 0 means no Try block is active, so the exception is rethrown
                    // to the caller. Otherwise control jumps to the handler state and the
                    // exception is stored where LastException can read it.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    servicedatadownload.processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * Resumable state for handling a finished httpjob. The fields keep the sub's locals alive
     * between resumes, because each wait leaves resume() and starts it again later.
     */
    public static class ResumableSub_JobDone extends BA.ResumableSub {
        BA.IterableList group242;
        BA.IterableList group97;
        int groupLen242;
        int groupLen97;
        int index242;
        int index97;
        int limit195;
        int step195;
        int _status = 0;
        String _response = "";
        JSONParser _jsonp = null;
        Map _responsemap = null;
        long _showuntil = 0L;
        String _aktuellezeitstring = "";
        Map _configmap = null;
        Map _customeracconuts = null;
        String _key = "";
        boolean _result = false;
        Object _obj = null;
        List _idarray = null;
        Map _vaccinationsmap = null;
        List _vaccinatedlist = null;
        int _i = 0;
        Map _vaccinatedmap = null;
        int _id = 0;
        Map _profilemap = null;
        List _tmplist = null;
        String _bzk = "";
        Object _senderfilter = null;
        boolean _success = false;
        SQL.ResultSetWrapper _rs = null;
        int _artid = 0;
        String _statement = "";
        servicedatadownload parent;
        httpjob _job;

        public ResumableSub_JobDone(servicedatadownload parent, httpjob job) {
            this.parent = parent;
            _job = job;
        }
    }
}
