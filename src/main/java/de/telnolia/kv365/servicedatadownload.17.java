package de.telnolia.kv365;

import android.app.Service;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

// Part of the data download service: queues the statements that write downloaded contact
// and service rows into the local database.
public class servicedatadownload extends Service {
    static servicedatadownload mostCurrent;
    public static BA processBA;

    /**
     * Returns the statement list with one INSERT OR REPLACE per record added. An empty record list
     * returns t unchanged.
     */
    public static List insertContacts(List record, int userID, List t) throws Exception {
        List iT;
        int k = record.getSize() - 1;
        iT = t;
        for (int i = 0; i <= k; i++) {
            new Map();
            Map b = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) record.Get(i));
            List args = new List();
            args.Initialize();

            // BenutzerID is always the userID argument, never a value from the record, so every
            // downloaded contact is filed under the caller's user.
            iT = execUpdatePub(iT, "INSERT OR REPLACE INTO tbl_kontakt (ID,KontaktartID,BenutzerID,Kontaktdaten,Hinweis,Erfassung,Status,GueltigAb,GueltigBis) VALUES (?,?,?,?,?,?,?,?,?)" , Common.ArrayToList(new String[] { BA.NumberToString(mapValues._intvaluefrommap(b , "id")),BA.NumberToString(mapValues._intvaluefrommap(b , "kontaktart")),BA.NumberToString(userID),mapValues._stringvaluefrommap(b , "kontaktdaten"),mapValues._stringvaluefrommap(b , "hinweis"),mapValues._stringvaluefrommap(b , "erfassung"),BA.NumberToString(mapValues._intvaluefrommap(b , "status")),mapValues._stringvaluefrommap(b , "gueltigab"),mapValues._stringvaluefrommap(b , "gueltigbis")}));

        }
        return iT;
    }

    /**
     * An empty lData returns t unchanged, without reading mostCurrent.
     */
    public static List insertServices(List lData, List t) throws Exception { 
        if (lData.getSize() > 0) {

            int k = lData.getSize() - 1;
            List iT = t;
            for (int i = 0; i <= k; i++) {
                new Map();
                Map b = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) lData.Get(i));
                // Rows without a numeric "ID" are skipped without a statement, because the ID is
                // the key that INSERT OR REPLACE matches on.
                if (b.ContainsKey((Object) "ID") && Common.IsNumber(BA.ObjectToString(b.Get((Object) "ID")))){
                    int serviceid = (int)(BA.ObjectToNumber(b.Get((Object) "ID")));
                    List args = new List();
                    args.Initialize();
                    // Each statement is queued onto the list returned by execUpdatePub, so the
                    // replace always comes before the delete for the same ID, and an inactive
                    // service ends up removed from the table.
                    iT = execUpdatePub(iT, "INSERT OR REPLACE INTO tbl_leistungen (ID,LeistungsArt,LeistungsMassnahme,von,bis,Ausgezahlt,Hauptdiagnose,HauptdiagnoseText,LeistungserbringerNr,LeistungserbringerText,Leistung21cID,Erfassung) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)" , Common.ArrayToList(new String[] { BA.NumberToString(serviceid),BA.NumberToString(mapValues._intvaluefrommap(b , "LeistungsArt")),BA.NumberToString(mapValues._intvaluefrommap(b , "LeistungsMassnahme")),mapValues._stringvaluefrommap(b , "von"),mapValues._stringvaluefrommap(b , "bis"),BA.NumberToString(mapValues._intvaluefrommap(b , "Ausgezahlt")),mapValues._stringvaluefrommap(b , "Hauptdiagnose"),mapValues._stringvaluefrommap(b , "HauptdiagnoseText"),mapValues._stringvaluefrommap(b , "LeistungserbringerNr"),mapValues._stringvaluefrommap(b , "LeistungserbringerText"),BA.NumberToString(mapValues._intvaluefrommap(b , "Leistung21cID")),mapValues._stringvaluefrommap(b , "Erfassung")}));
                    functions helper = mostCurrent.functionsHelper;
                    // The row is written first and then deleted again when its deletedate marks it
                    // as no longer active, so a service that was stored earlier is also removed.
                    if (!functions.isActive(processBA, mapValues._intvaluefrommap(b , "deletedate"))) {
                        //delete Service
                        iT = execUpdatePub(iT, "DELETE FROM tbl_leistungen WHERE ID =?",Common.ArrayToList(new String[] { BA.NumberToString(serviceid)}));
                    }
                }

            }
            return iT;
        }
        else {return t;}
    }

}
