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
     * Starts the resumable sub at once on processBA and returns a wrapper the caller can wait on
     * for completion.
     */
    public static Common.ResumableSubWrapper insertHealthCalendar(Map _mhc, List _payloads, List _queries) throws Exception {
        ResumableSub_InsertHealthCalendar calendar = new ResumableSub_InsertHealthCalendar(null, _mhc, _payloads, _queries);
        calendar.resume(processBA, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), calendar);
    }

    /**
     * Appends one upsert per payment, plus a delete when a delete date is set, to the given query
     * list and returns it. An empty payment list returns the input list unchanged.
     */
    public static List saveIncapacityPayments(List _payments, List _dbquery) throws Exception {
        if (_payments.getSize() > 0) {
            int lastIndex = _payments.getSize() - 1;
            List batch = _dbquery;
            for (int index = 0; index <= lastIndex; index++) {
                new Map();
                Map _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _payments.Get(index));
                Common.LogImpl("6301924356", "incapacitypaymentMap: " + BA.ObjectToString(_m), 0);
                // Entries without a numeric id are skipped silently; they add nothing to the
                // batch.
                if (_m.ContainsKey("id") && Common.IsNumber(BA.ObjectToString(_m.Get("id")))) {
                    int _id = (int) BA.ObjectToNumber(_m.Get("id"));
                    new List().Initialize();
                    // The id column is written from the reader's value, while the delete uses the
                    // id parsed above.
                    batch = addNonQueryToBatch(batch,
                            "INSERT OR REPLACE INTO tbl_krankengeldzahlungen (ID,Betrag,Zahlung_Fallig_am,von,Zahlung_ID,Zahlung_Uberweisungstext,bis,BenutzerID) VALUES (?,?,?,?,?,?,?,?)",
                            Common.ArrayToList(new String[]{
                                    BA.NumberToString(valueReader._intvaluefrommap(_m, "id")),
                                    valueReader._stringvaluefrommap(_m, "amount"),
                                    valueReader._stringvaluefrommap(_m, "dueTo"),
                                    valueReader._stringvaluefrommap(_m, "from"),
                                    valueReader._stringvaluefrommap(_m, "paymentId"),
                                    valueReader._stringvaluefrommap(_m, "text"),
                                    valueReader._stringvaluefrommap(_m, "to"),
                                    BA.NumberToString(valueReader._intvaluefrommap(_m, "user_id"))}));
                    functions currentFunctions = mostCurrent._functions;
                    // a set delete date removes the payment again
                    if (!functions.isNullValue(processBA, valueReader._intvaluefrommap(_m, "deletedate"))) {
                        batch = addNonQueryToBatch(batch,
                                "DELETE FROM tbl_krankengeldzahlungen WHERE ID =?",
                                Common.ArrayToList(new String[]{BA.NumberToString(_id)}));
                    }
                }
            }
            return batch;
        }
        return _dbquery;
    }

    /**
     * Queues an upsert into tbl_loginnews for each news entry with a numeric id and returns the
     * extended query list. Entries without a numeric id are skipped.
     */
    public static List processLoginNews(List _loginnews, List _dbquery) throws Exception {
        if (_loginnews.getSize() > 0) {
            int lastIndex = _loginnews.getSize() - 1;
            for (int index = 0; index <= lastIndex; index++) {
                new Map();
                Map _mln = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _loginnews.Get(index));
                if (_mln.ContainsKey("id") && Common.IsNumber(BA.ObjectToString(_mln.Get("id")))) {
                    int _id = (int) BA.ObjectToNumber(_mln.Get("id"));
                    new List().Initialize();
                    String idText = BA.NumberToString(_id);
                    String title = valueReader._stringvaluefrommap(_mln, "titel");
                    String content = valueReader._stringvaluefrommap(_mln, "content");
                    functions currentFunctions = mostCurrent._functions;
                    // Valid-from and valid-to dates are stored as number strings; the last
                    // argument to dateValueFromMap differs for the two bounds (0 for gueltigab, 1
                    // for gueltigbis).
                    String validFrom = BA.NumberToString(functions.dateValueFromMap(processBA, _mln, "gueltigab", 0));
                    functions currentFunctions2 = mostCurrent._functions;
                    _dbquery = addNonQueryToBatch(_dbquery,
                            "INSERT OR REPLACE INTO tbl_loginnews (ID,Titel,Content,Gueltigab,Gueltigbis,Repeats,Seen) VALUES (?,?,?,?,?,?,?)",
                            Common.ArrayToList(new String[]{idText, title, content, validFrom,
                                    BA.NumberToString(functions.dateValueFromMap(processBA, _mln, "gueltigbis", 1)),
                                    valueReader._stringvaluefrommap(_mln, "repeats"),
                                    valueReader._stringvaluefrommap(_mln, "seen")}));
                }
            }
        }
        return _dbquery;
    }
}
