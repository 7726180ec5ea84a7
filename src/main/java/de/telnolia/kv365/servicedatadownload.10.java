package de.telnolia.kv365;

import android.app.Service;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class servicedatadownload extends Service {

    /**
     * this updates the user table with an complete new list
     */
    public static List importUserRecords(List records, List sqlStatements) throws Exception {
        // Statements are appended to this list and returned; nothing is executed here, so the
        // DELETE and INSERTs only take effect when the caller runs them, ideally together.
        List sql = sqlStatements;

        // With no records nothing is queued, not even the DELETE, so the existing user table is
        // left as it is.
        if (records.getSize() > 0) {
            Map val = new Map();
            List alteBenutzer;
            List valAdressen;
            int userId;
            int kontaktart;
            int kontaktaufnahme;
            int kundenbefragung;
            int mailNeedsValidation;
            int briefperpost;

            BA.IterableList benutzerVar;

            // collect still logged in status and other stati data
            benutzerVar = loadExistingUsers();

            // now renew table
            sql = addQuery(sql,"DELETE FROM tbl_Benutzer", (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));

            // Each record must be a map; val is rewrapped on every pass, so nothing carries over
            // between records.
            for (int record = 0; record <= records.getSize() - 1; record++) {
                val.Initialize();
                val = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)records.Get(record));

                // add addresses (values could be missing)
                valAdressen = new List();
                valAdressen.Initialize();
                if (val.ContainsKey("adresse") && val.Get("adresse") != null) {
                    valAdressen = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) val.Get("adresse"));
                }

                /**
                 * Records without a numeric id are skipped entirely, so no user row and no address
                 * rows are written for them.
                 */
                if (val.ContainsKey("id") && Common.IsNumber(BA.ObjectToString(val.Get("id")))) {
                    userId = (int) BA.ObjectToNumber(val.Get("id"));
                    
                    
                    // Stays an empty map when the user is new, so the three date columns below
                    // fall back to 0.
                    Map altbenutzer = new Map();
                    altbenutzer.Initialize();
                    Map currentUser = new Map();
                    // The old row is found by a linear search over all loaded users; if several
                    // share the ID, the last match wins.
                    for (int i = 0; i < benutzerVar.getSize(); i++) {
                    	currentUser = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) benutzerVar.Get(i));
                    	// Compares the incoming numeric id with the stored "ID" column as numbers,
                    	// so "5" and 5.0 match.
                    	if (userId == BA.ObjectToNumber(currentUser.Get("ID"))) {
                    		altbenutzer = currentUser;
                    	}
                    }
                    
                    
                    // Address rows are queued before the user insert; valAdressen is an empty list
                    // when "adresse" is missing or null.
                    sql = addUserAddressRecords(valAdressen, userId, sql);

                    alteBenutzer = new List();
                    alteBenutzer.Initialize();

                    // -1 marks an option the record did not supply or that is not numeric;
                    // mailNeedsValidation instead defaults to 0.
                    kontaktart = -1;
                    kontaktaufnahme = -1;
                    kundenbefragung = -1;
                    mailNeedsValidation = 0;
                    briefperpost = -1;

                    if (val.ContainsKey("kontaktaufnahme") && Common.IsNumber(BA.ObjectToString(val.Get("kontaktaufnahme")))) {
                        kontaktaufnahme = (int) BA.ObjectToNumber(val.Get("kontaktaufnahme"));
                    }

                    if (val.ContainsKey("Kundenbefragung") && Common.IsNumber(BA.ObjectToString(val.Get("Kundenbefragung")))) {
                        kundenbefragung = (int) BA.ObjectToNumber(val.Get("Kundenbefragung"));
                    }
                    // Unlike the other options, this value is not checked with IsNumber, so a
                    // non-numeric value makes parseDouble throw and aborts the whole import.
                    if (val.ContainsKey("mailNeedsValidation") && val.Get("mailNeedsValidation") != null) {
                        // Parsed as a double and truncated toward zero, so "1.0" becomes 1 and
                        // "0.9" becomes 0.
                        mailNeedsValidation = (int) Double.parseDouble(normalizeNumber(BA.ObjectToString(val.Get("mailNeedsValidation"))));
                    }

                    if (val.ContainsKey("briefperpost") && Common.IsNumber(BA.ObjectToString(val.Get("briefperpost")))) {
                        briefperpost = (int) BA.ObjectToNumber(val.Get("briefperpost"));
                    }

                    if (val.ContainsKey("kontaktart") && Common.IsNumber(BA.ObjectToString(val.Get("kontaktart")))) {
                        kontaktart = (int) BA.ObjectToNumber(val.Get("kontaktart"));
                    }

                    sql = addQuery(sql, "INSERT INTO tbl_Benutzer (ID,HauptID,Name,Vorname,FamiArtID,Geschlecht,Geburtsdatum"
                            + ",KVNR,Passwort,Email,Kontaktart,TageBisPostKontakt,Sprache,Handynummer,"
                            + "TanNummerAlsKontakt,Kontaktpin,LastLoginDate,LastSecSessionDate,Modificationdate,"
                            + "BriefPerPost,Kontaktaufnahme,Kundenbefragung,MailNeedsValidation) VALUES "
                            + "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)", Common.ArrayToList(new Object[]{
                                BA.NumberToString(userId)
                                , valueReader._intvaluefrommap(val, "hauptid")
                                , valueReader._stringvaluefrommap(val, "nachname")
                                , valueReader._stringvaluefrommap(val, "vorname")
                                , valueReader._intvaluefrommap(val, "famiartid")
                                , valueReader._intvaluefrommap(val, "geschlecht")
                                , valueReader._stringvaluefrommap(val, "gebutsdatum")
                                , valueReader._stringvaluefrommap(val, "kvnr").toUpperCase()
                                , valueReader._stringvaluefrommap(val, "passwort")
                                , valueReader._stringvaluefrommap(val, "email")
                                , kontaktart
                                , valueReader._intvaluefrommap(val, "tagebispost")
                                , valueReader._stringvaluefrommap(val, "sprache")
                                , valueReader._stringvaluefrommap(val, "handynummer")
                                , valueReader._intvaluefrommap(val, "placeholder")
                                , valueReader._stringvaluefrommap(val, "kontaktpin")
                                , altbenutzer.GetDefault("LastLoginDate", 0)
                                , altbenutzer.GetDefault("LastSecSessionDate", 0)
                                , altbenutzer.GetDefault("Modificationdate", 0)
                                , briefperpost
                                , kontaktaufnahme
                                , kundenbefragung
                                , mailNeedsValidation
                            }));
                }
            }
        }
        // Returns the input list unchanged when there are no records.
        return sql;
    }
    
}
