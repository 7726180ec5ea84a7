package de.telnolia.kv365;

import android.app.Service;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class servicedatadownload extends Service {

    static servicedatadownload mostCurrent;

    public static BA processBA;

    // Queues an insert (and, depending on the delete date, a delete) statement for every vaccination type entry.
    public static List _processImpfart(Map _map, int _impfungenid, List _sql) throws Exception {
        // An empty map adds nothing and returns _sql unchanged.
        if (_map.getSize() > 0) {
            BA.IterableList _values = _map.Values();
            int _size = _values.getSize();
            for (int ii = 0; ii < _size; ii++) {
                // Each value is a raw java.util.Map and is wrapped so the B4A key lookups below
                // work on it.
                Map _entry = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _values.Get(ii));
                // Entries without a numeric id are skipped entirely, so they get neither an insert
                // nor a delete.
                if (_entry.ContainsKey((Object) ("id")) && Common.IsNumber(BA.ObjectToString(_entry.Get((Object) ("id"))))) {
                    List _param = new List();
                    _param.Initialize();
                    // The ten values must stay in the same order as the column list and
                    // placeholders of the INSERT below.
                    _param = Common.ArrayToList(new String[]{BA.ObjectToString(_entry.Get((Object) ("id"))), BA.NumberToString(_impfungenid), mapValues._stringvaluefrommap(_entry, "bezeichnung_kurz"), mapValues._stringvaluefrommap(_entry, "bezeichnung"), mapValues._stringvaluefrommap(_entry, "zusatzinformation"), BA.NumberToString(mapValues._intvaluefrommap(_entry, "artid")), mapValues._stringvaluefrommap(_entry, "impfung_ab_alter"), mapValues._stringvaluefrommap(_entry, "impfung_bis_alter"), mapValues._stringvaluefrommap(_entry, "impfung_nachhol_ab_alter"), mapValues._stringvaluefrommap(_entry, "zeiten_zusatztext")});
                    // INSERT OR REPLACE lets the same entry be downloaded again; a row with the
                    // same ID is overwritten rather than duplicated.
                    _sql = _execSql(_sql, "INSERT OR REPLACE INTO tbl_impfart (ID,tbl_impfungen_id,bezeichnung_kurz,bezeichnung,zusatzinformation,artid,impfung_ab_alter,impfung_bis_alter,impfung_nachhol_ab_alter,zeiten_zusatztext) VALUES (?,?,?,?,?,?,?,?,?,?)", _param);
                    if (mostCurrent._functions._isDeleteDateSet(processBA, mapValues._intvaluefrommap(_entry, "deletedate")) == Common.False) {
                        Common.LogImpl("6301531149", "Löschen von tbl_impfart mit id: " + BA.ObjectToString(_entry.Get((Object) ("id"))), 0);
                        _param = new List();
                        _param.Initialize();
                        _param = Common.ArrayToList(new String[]{BA.ObjectToString(Boolean.valueOf(_entry.ContainsKey((Object) ("id"))))});
                        _sql = _execSql(_sql, "DELETE FROM tbl_impfart WHERE ID =?", _param);
                    }
                }
            }
        }
        // Callers should keep the returned list, because each _execSql result replaces _sql.
        return _sql;
    }

    // Converts "true" (any case) to "1", everything else to "0".
    public static String _booltostring(String _bool) throws Exception {
        // A null argument throws a NullPointerException here.
        if (_bool.equalsIgnoreCase("true")) {
            return "1";
        }
        return "0";
    }

    public static void _jobdone(httpjob _job) throws Exception {
        ResumableSub_JobDone rsub = new ResumableSub_JobDone(null, _job);
        rsub.resume(processBA, null);
    }

    /**
     * The returned wrapper lets the caller Wait For this resumable sub to complete.
     */
    public static Common.ResumableSubWrapper _startkundenkonto(Map _kundenid, int _sql) throws Exception {
        ResumableSub_KundenKonto rsub = new ResumableSub_KundenKonto(null, _kundenid, _sql);
        rsub.resume(processBA, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }
}
