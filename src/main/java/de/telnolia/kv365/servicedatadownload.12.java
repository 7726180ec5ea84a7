package de.telnolia.kv365;

import android.app.Service;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

public class servicedatadownload extends Service {
    static servicedatadownload mostCurrent;
    public static BA processBA;

    /**
     * Appends the statements that replace the bonus availability rows with the given
     * rows to the statement list and returns it.
     */
    public static List saveBonusAvailability(List bonusList, List statements) throws Exception {
        // The table is cleared only when new rows arrive, so an empty download keeps the stored
        // availability instead of wiping it.
        if (bonusList.getSize() > 0) {
            statements = execNonQuery(statements, "DELETE FROM tbl_Bonusverfuegbarkeit",
                    (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
        }

        // The loop runs zero times on an empty list, so an empty list leaves the statement list
        // unchanged and no DELETE is queued.
        final int size = bonusList.getSize() - 1;
        for (int i = 0; i <= size; i++) {
            final Map row = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) bonusList.Get(i));
            // Rows without a non-null id are skipped, because the id is the key that INSERT OR
            // REPLACE matches on.
            if (true == row.ContainsKey("id") && row.Get("id") != null) {
                final String availabilityID = BA.ObjectToString(row.Get("id"));
                // The logged-in user id is stored in the hauptid column, while benutzerid comes
                // from the row.
                final int userID = mostCurrent.loginRef.userId;
                final int periodIDGlobal = mapHelper._intvaluefrommap(row, "zeitraumid");
                int bonusartIDLocal = 0;
                if (row.ContainsKey("bonusartid") && Common.IsNumber(BA.ObjectToString(row.Get("bonusartid")))) {
                    bonusartIDLocal = (int) BA.ObjectToNumber(row.Get("bonusartid"));
                    // A failed lookup is only logged, and the row is still stored with the bonus
                    // type id taken from the row.
                    try {
                        SQL.CursorWrapper cursor = new SQL.CursorWrapper();
                        cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                            dbModule.database.ExecQuery2(
                            "SELECT BonusartID " +
                            " FROM tbl_Bonusartzeit" +
                            " WHERE HauptartID = ? AND ZeitraumID = ?",
                            new String[]{BA.NumberToString(bonusartIDLocal), BA.NumberToString(periodIDGlobal)}));
                        // a main bonus type maps to the period specific bonus type when exactly one exists
                        if (cursor.getRowCount() == 1) {
                            cursor.setPosition(0);
                            bonusartIDLocal = cursor.GetInt("BonusartID");
                        }
                        cursor.Close();
                    } catch (Exception e) {
                        processBA.setLastException(e);
                        Common.LogImpl("6299630627", "Datenbank tbl_Bonusartzeit Fehler: " + BA.ObjectToString(Common.LastException(processBA)), Colors.Red);
                    }
                }
                // Without a valid "von" timestamp, the row is valid from January 1 of the current
                // year, e.g. "2024-01-01".
                String validFrom = BA.NumberToString(DateTime.GetYear(DateTime.getNow())) + "-01-01";
                // Only the full "yyyy-MM-dd HH:mm:ss" form is accepted, so a date without a time
                // falls back to the yearly default.
                if (row.ContainsKey("von") && row.Get("von") != null && Common.Regex.IsMatch("\\d\\d\\d\\d-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d", BA.ObjectToString(row.Get("von")))) {
                    validFrom = BA.ObjectToString(row.Get("von"));
                }
                // Without a valid "bis" timestamp, the row is valid until December 31 of the
                // current year.
                String validTo = BA.NumberToString(DateTime.GetYear(DateTime.getNow())) + "-12-31";
                if (row.ContainsKey("bis") && row.Get("bis") != null && Common.Regex.IsMatch("\\d\\d\\d\\d-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d", BA.ObjectToString(row.Get("bis")))) {
                    validTo = BA.ObjectToString(row.Get("bis"));
                }
                final String condition = mapHelper._stringvaluefrommap(row, "voraussetzung");
                // The text is parsed as a double and then cut to an int, so "1.0" becomes 1.
                final int conditionSatisfied = (int) Double.parseDouble(toNumberText(mapHelper._stringvaluefrommap(row, "voraussetzungErfuellt")));
                final String errorMessage = mapHelper._stringvaluefrommap(row, "fehlermeldung");
                statements = execNonQuery(
                    statements,
                    "INSERT OR REPLACE INTO tbl_Bonusverfuegbarkeit" +
                    " (ID, benutzerid, bonusgruppeid, hauptid, bonusartid, zeitraumid, von, bis, resteinreichungen,voraussetzung,voraussetzungErfuellt,fehlermeldung)" +
                    " VALUES (?,?,?,?,?,?,?,?,?,?,?,?)",
                    Common.ArrayToList(new String[]{
                        availabilityID,
                        BA.NumberToString(mapHelper._intvaluefrommap(row, "benutzerid")),
                        BA.NumberToString(mapHelper._intvaluefrommap(row, "bonusgruppeid")),
                        BA.NumberToString(userID),
                        BA.NumberToString(bonusartIDLocal),
                            BA.NumberToString(periodIDGlobal), validFrom, validTo, BA.NumberToString(mapHelper._intvaluefrommap(row, "resteinreichungen")),
                        condition, BA.NumberToString(conditionSatisfied), errorMessage
                    })
                );
            }
        }
        return statements;
    }

    public static Common.ResumableSubWrapper startCheckedBonuses(List bonusIDs) throws Exception {
        ResumableSub_CheckedBonuses checkedBonuses = new ResumableSub_CheckedBonuses(null, bonusIDs);
        // The first resume runs the sub until its first wait, and the wrapper returned lets
        // callers wait for it to complete.
        checkedBonuses.resume(processBA, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), checkedBonuses);
    }

}
