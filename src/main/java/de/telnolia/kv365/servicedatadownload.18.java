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

    // Starts the resumable insert of the EPA identifiers and hands back its wrapper.
    public static Common.ResumableSubWrapper _insertepaident(List epaidents)
            throws Exception {
        ResumableSub_InsertEpaident resumableSub = new ResumableSub_InsertEpaident(null, epaidents);
        // The first resume runs the sub until its first wait. The returned wrapper lets the caller
        // wait for completion.
        resumableSub.resume(processBA, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(),
                resumableSub);
    }

    // Queues an upsert per server row into lst_extern_link; rows rejected by the
    // "deleted" flag check are queued for removal afterwards.
    public static List _insertexternlinks(List serverRows,
            List sqlCommands) throws Exception {
        // With an empty serverRows, lastIndex is -1, the loop never runs and sqlCommands is
        // returned unchanged.
        int lastIndex = serverRows.getSize() - 1;
        // Each _addsqlstatement result replaces this reference, so the caller must use the
        // returned list.
        List result = sqlCommands;
        for (int index = 0; index <= lastIndex; index++) {
            new Map();
            // Every element of serverRows must be a java.util.Map, or this cast fails.
            Map row = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) serverRows.Get(index));
            int id = maputils._intvaluefrommap(row,
                    "id");
            new List().Initialize();
            result = _addsqlstatement(result,
                    "INSERT OR REPLACE INTO lst_extern_link (ID,benutzerid,art,text,versNr,withtoken,deleted) VALUES (?,?,?,?,?,?,?)",
                    Common.ArrayToList(new String[]{BA.NumberToString(id),
                    BA.NumberToString(maputils._intvaluefrommap(row,
                    "benutzerid")),
                    maputils._stringvaluefrommap(row,
                    "art"),
                    maputils._stringvaluefrommap(row,
                    "text"),
                    maputils._stringvaluefrommap(row,
                    "versNr"),
                    BA.NumberToString(maputils._intvaluefrommap(row,
                    "withtoken")),
                    BA.NumberToString(maputils._intvaluefrommap(row,
                    "deleted"))}));
            functions functionsModule = mostCurrent._functions;
            // The delete is queued only when functions._inttobool returns false for the row's
            // "deleted" value. It comes after the upsert for the same ID, so if the commands run
            // in queue order that row ends up absent from lst_extern_link.
            if (!functions._inttobool(processBA,
                    maputils._intvaluefrommap(row,
                    "deleted"))) {
                result = _addsqlstatement(result,
                        "DELETE FROM lst_extern_link WHERE ID =?",
                        Common.ArrayToList(new String[]{BA.NumberToString(id)}));
            }
        }
        return result;
    }
}
