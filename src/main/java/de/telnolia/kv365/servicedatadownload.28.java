package de.telnolia.kv365;

import android.app.Service;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

// This part handles saving the impfpass documents and reading the vaccination data from a downloaded map.
public class servicedatadownload extends Service {
    static servicedatadownload mostCurrent;

    public static BA processBA;

    // Replaces the stored impfpass documents with the downloaded ones and appends the statements to the SQL list.
    public static List saveDocuments(List listDocs, List SQL) throws Exception {
        // The table is always cleared first, so a download with no documents leaves it empty; the
        // empty list passed is the parameter list for the statement.
        List statements = executeUpdate(SQL,
                "DELETE FROM tbl_impfpass_dokumente",
                (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
        if (listDocs.getSize() > 0) {
            int lastIndex = listDocs.getSize() - 1;
            for (int index = 0; index <= lastIndex; index++) {
                new Map();
                Map doc = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) listDocs.Get(index));
                // Entries without a numeric ID are skipped silently, since the ID is the row key
                // used by both the insert and the later delete.
                if (doc.ContainsKey("ID") && Common.IsNumber(BA.ObjectToString(doc.Get("ID")))) {
                    int rowId = (int) BA.ObjectToNumber(doc.Get("ID"));
                    new List().Initialize();
                    statements = executeUpdate(statements,
                            "INSERT OR REPLACE INTO tbl_impfpass_dokumente (ID, benutzer_id, bezeichnung) VALUES (?,?,?)",
                            Common.ArrayToList(new String[]{BA.NumberToString(rowId),
                            BA.NumberToString(_converters._intvaluefrommap(doc, "benutzer_id")),
                            _converters._stringvaluefrommap(doc, "filename")}));
                    functions currentFunctions = mostCurrent._functions;
                    // documents whose delete date has passed are removed again
                    if (!functions._checkdeletedate(processBA,
                            _converters._intvaluefrommap(doc, "deletedate"))) {
                        // The delete is queued after the insert for the same ID, so the statements
                        // must run in list order for an expired document to end up absent.
                        statements = executeUpdate(statements,
                                "DELETE FROM tbl_impfpass_dokumente WHERE ID =?",
                                Common.ArrayToList(new String[]{BA.NumberToString(rowId)}));
                    }
                }
            }
        }
        return statements;
    }

    // Reads vaccinations, vaccinated state and impfpass documents from the downloaded map, skipping missing or NSNull entries.
    public static List processVaccinationMap(Map values, List SQL) throws Exception {
        // Each key is checked for presence, null and the NSNull type before being cast; NSNull
        // values are treated as absent.
        if (values.ContainsKey("listImpfung") && values.Get("listImpfung") != null
                && !Common.GetType(values.Get("listImpfung")).equals("NSNull")) {
            SQL = collectVaccinations((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                    (java.util.List) values.Get("listImpfung")), SQL);
        }
        if (values.ContainsKey("geimpft") && values.Get("geimpft") != null
                && !Common.GetType(values.Get("geimpft")).equals("NSNull")) {
            String message = "geimpft: " + BA.ObjectToString(values.Get("geimpft"));
            Colors colors = Common.Colors;
            // The log colour value is green (0xFF00FF00).
            Common.LogImpl("6301334536", message, -16711936);
            processVaccinated((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                    (java.util.List) values.Get("geimpft")));
        }
        // When documents are present, the returned list is the one extended by saveDocuments;
        // otherwise the list from the vaccination step is returned.
        if (values.ContainsKey("impfpass_docs") && values.Get("impfpass_docs") != null
                && !Common.GetType(values.Get("impfpass_docs")).equals("NSNull")) {
            // saveDocuments runs last, so its table reset comes after any statements already
            // queued for vaccinations.
            return saveDocuments((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                    (java.util.List) values.Get("impfpass_docs")), SQL);
        }
        return SQL;
    }
}
