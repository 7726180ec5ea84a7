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

    /**
     * The running list is passed into every _executesql call and the returned list is handed to
     * the next one, so all statements for the batch accumulate in order; an empty List1 returns
     * l_rs unchanged.
     */
    public static List insertFormularDokumente(List List1, List l_rs) throws Exception {
        int limit = List1.getSize() - 1;
        List result = l_rs;
        for (int I = 0; I <= limit; I++) {
            new Map();
            // Each element of List1 must be a java.util.Map; wrapping it lets the helper readers
            // fetch fields by key, and any other element type throws here.
            Map m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) List1.Get(I));
            int id = _helper._intvaluefrommap(m, "id");
            new List().Initialize();
            // INSERT OR REPLACE keeps one row per ID, so a repeated id within List1 or from an
            // earlier download overwrites the old row instead of failing.
            result = _executesql(result,
                    "INSERT OR REPLACE INTO lst_formular_dokument (ID,kategorie_id,name,pfad,groesse,inaktiv,beschreibung,sortierID) VALUES (?,?,?,?,?,?,?,?)",
                    Common.ArrayToList(new String[]{BA.NumberToString(id),
                    BA.NumberToString(_helper._intvaluefrommap(m, "kategorie_id")),
                    _helper._stringvaluefrommap(m, "name"),
                    _helper._stringvaluefrommap(m, "pfad"),
                    _helper._numbervaluefrommap(m, "groesse"),
                    BA.NumberToString(_helper._intvaluefrommap(m, "inaktiv")),
                    _helper._stringvaluefrommap(m, "beschreibung"),
                    BA.NumberToString(_helper._intvaluefrommap(m, "sortierID"))}));
            functions functionsHelper = mostCurrent._functionshelper;
            // rows flagged as inactive are removed again right after being written
            if (!functions.isActive(processBA, _helper._intvaluefrommap(m, "inaktiv"))) {
                // Inactive rows are written first and then deleted, so an ID that was stored
                // before is also removed when it arrives as inactive.
                result = _executesql(result, "DELETE FROM lst_formular_dokument WHERE ID =?",
                        Common.ArrayToList(new String[]{BA.NumberToString(id)}));
            }
        }
        return result;
    }

    /**
     * Same pattern as insertFormularDokumente, for categories; an empty List1 returns l_rs
     * unchanged.
     */
    public static List insertFormularKategorien(List List1, List l_rs) throws Exception {
        int limit = List1.getSize() - 1;
        for (int I = 0; I <= limit; I++) {
            new Map();
            Map m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) List1.Get(I));
            int id = _helper._intvaluefrommap(m, "id");
            new List().Initialize();
            l_rs = _executesql(l_rs,
                    "INSERT OR REPLACE INTO lst_formular_kategorie (ID,name,inaktiv,beschreibung,sortierID) VALUES (?,?,?,?,?)",
                    Common.ArrayToList(new String[]{BA.NumberToString(id),
                    _helper._stringvaluefrommap(m, "name"),
                    BA.NumberToString(_helper._intvaluefrommap(m, "inaktiv")),
                    _helper._stringvaluefrommap(m, "beschreibung"),
                    BA.NumberToString(_helper._intvaluefrommap(m, "sortierID"))}));
            functions functionsHelper = mostCurrent._functionshelper;
            // rows flagged as inactive are removed again right after being written
            if (!functions.isActive(processBA, _helper._intvaluefrommap(m, "inaktiv"))) {
                l_rs = _executesql(l_rs, "DELETE FROM lst_formular_kategorie WHERE ID =?",
                        Common.ArrayToList(new String[]{BA.NumberToString(id)}));
            }
        }
        return l_rs;
    }

    public static Common.ResumableSubWrapper _insertgeschaeftsstellen(List _lst) throws Exception {
        // The resumable sub runs synchronously until its first wait, and the wrapper returned lets
        // the caller wait for it to finish.
        ResumableSub_InsertGeschaeftsstellen rsub = new ResumableSub_InsertGeschaeftsstellen(null, _lst);
        rsub.resume(processBA, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(),
                rsub);
    }
}
