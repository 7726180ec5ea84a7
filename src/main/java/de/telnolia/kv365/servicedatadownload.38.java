package de.telnolia.kv365;

import android.app.Service;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

/**
 * Android service that hosts the resumable subs used to store downloaded data; processBA is the
 * context passed to every WaitFor and query.
 */
public class servicedatadownload extends Service {

    static servicedatadownload mostCurrent = null;
    public static BA processBA = null;

    /**
     * Resumable state machine that rebuilds tbl_Bonusverfuegbarkeit from a list of program maps.
     * Each awaited call stores the next state and returns, and resume() is re-entered with the
     * event result in result[0..n]. Locals live in fields so they survive between resumes.
     */
    public static class ResumableSub_BonusVerfuegbarkeitList extends BA.ResumableSub {
        List _programslist;
        servicedatadownload parent;
        boolean _result = false;
        int _i = 0;
        Map _programsmap = null;
        String _id = "";
        int _hauptid = 0;
        int _zeitraumid = 0;
        int _bonusartid = 0;
        Object _senderfilter = null;
        boolean _success = false;
        SQL.ResultSetWrapper _cursor = null;
        String _von = "";
        String _bis = "";
        String _requirement = "";
        int _requirementfulfilled = 0;
        String _error = "";
        String _statement = "";
        List _tlist = null;

        public ResumableSub_BonusVerfuegbarkeitList(servicedatadownload parent,
                List _programslist) {
            this.parent = parent;
            this._programslist = _programslist;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            // The loop only exits by returning, either to wait for an event or to finish. A state
            // number with no case falls through default and spins.
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;

                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        // clear the table only when there is something to import
                        state = 4;
                        // An empty list leaves the existing rows untouched, so a download with no
                        // programs never wipes the table.
                        if (_programslist.getSize()>0) {
                            state = 3;
                        }
                        continue;

                    case 3:
                        state = 4;
                        // The delete is awaited before any insert runs. Without the wait, the
                        // delete could land after some inserts and remove them.
                        Common.WaitFor("complete", processBA, this, executeUpdate("DELETE FROM tbl_Bonusverfuegbarkeit", (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null)));
                        this.state = 42;
                        return;
                    case 42:
                        this.state = 4;
                        _result = (Boolean) result[0];
                        continue;

                    case 4:
                        this.state = 41;
                        step4 = 1;
                        // limit4 is size-1, so an empty list gives limit -1 and the loop body
                        // never runs. With 3 entries, _i takes 0, 1 and 2.
                        limit4 = (int) ((_programslist.getSize()-1));
                        _i = 0 ;
                        this.state = 43;
                        continue;
                    case 43:
                        this.state = 41;
                        if ((step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4)) this.state = 6;
                        continue;
                    case 44:
                        this.state = 43;
                        _i = ((int)(0 + _i + step4)) ;
                        continue;

                    case 6:
                        this.state = 7;
                        _programsmap = new Map();
                        _programsmap.Initialize();
                        // The fresh Map from the two lines above is discarded; the wrapper around
                        // the list entry is what is read from here on.
                        _programsmap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _programslist.Get(_i));
                        _id = "";
                        continue;
                    case 7:
                        this.state = 40;
                        // Entries without a non-null "id" are skipped entirely and no row is
                        // written for them.
                        if (_programsmap.ContainsKey("id") && _programsmap.Get("id")!= null) {
                            this.state = 9;
                        }
                        continue;

                    case 9:
                        this.state = 10;
                        _id = BA.ObjectToString(_programsmap.Get("id"));
                        _hauptid = (int) (0);
                        // hauptid always comes from the logged-in screen's mainId, never from the
                        // map.
                        _hauptid = (int) (mostCurrent.loginScreen.mainId);
                        _zeitraumid = (mapValues._intvaluefrommap(_programsmap, "zeitraumid"));
                        _bonusartid = (int) (0);
                        continue;
                    case 10:
                        this.state = 23;
                        // bonusartid stays 0 unless the map holds a numeric value under that key.
                        if (_programsmap.ContainsKey("bonusartid") && Common.IsNumber(BA.ObjectToString(_programsmap.Get("bonusartid")))) {
                            this.state = 12;
                        }
                        continue;

                    case 12:
                        // resolve the bonus type valid for this period
                        this.state = 13;
                        _bonusartid = (int) (BA.ObjectToNumber(_programsmap.Get("bonusartid")));
                        // The incoming bonusartid is used as HauptartID. If a row matches this
                        // period, its BonusartID replaces the value; otherwise the incoming value
                        // is kept.
                        _senderfilter = database.sql.ExecQueryAsync(processBA, "SQL", "SELECT BonusartID  FROM tbl_Bonusartzeit WHERE HauptartID = ?  AND ZeitraumID = ?", Common.ArrayToList(new Object[]{(Object)(_bonusartid),(Object)(_zeitraumid)}));
                        Common.WaitFor("sql_querycomplete", processBA, this, _senderfilter);
                        this.state = 45;
                        return;
                    case 45:
                        this.state = 13;
                        _success = (Boolean) result[0];
                        _cursor = (SQL.ResultSetWrapper) result[1];
                        continue;
                    case 13:
                        this.state = 22;
                        if (_success) {
                            this.state = 15;
                        }
                        else {
                            this.state = 21;
                        }
                        continue;

                    case 15:
                        this.state = 16;
                        continue;
                    case 16:
                        this.state = 19;
                        // Every row overwrites _bonusartid, so if several rows match, the last one
                        // wins.
                        if (_cursor.NextRow()) {
                            this.state = 18;
                        }
                        continue;

                    case 18:
                        this.state = 16;
                        _bonusartid = (int) (_cursor.GetInt("BonusartID"));
                        continue;

                    case 19:
                        this.state = 22;
                        _cursor.Close();
                        continue;

                    case 21:
                        this.state = 22;
                        // A failed query is only logged. The row is still inserted with the
                        // unresolved bonusartid.
                        Common.LogImpl("6299696161", BA.ObjectToString(Common.LastException(processBA)), 0);
                        continue;
                    case 22:
                        this.state = 23;
                        continue;
                    case 23:
                        // default range: the whole current year
                        this.state = 24;
                        // Default start is January 1 of the current year, e.g. "2024-01-01" in
                        // 2024. A supplied "von" replaces it only when it matches the full
                        // "yyyy-MM-dd HH:mm:ss" form.
                        _von = BA.NumberToString(Common.DateTime.GetYear(Common.DateTime.getNow()))+"-01-01";
                        continue;
                    case 24:
                        this.state = 31;
                        if (_programsmap.ContainsKey("von") && _programsmap.Get("von")!= null) {
                            this.state = 26;
                        }
                        continue;

                    case 26:
                        this.state = 27;
                        continue;
                    case 27:
                        this.state = 30;
                        // Any other format, such as a date without a time, is ignored silently and
                        // the default is kept. Regex.IsMatch needs the whole string to match.
                        if (Common.Regex.IsMatch("\\d\\d\\d\\d-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d",BA.ObjectToString(_programsmap.Get("von")))) {
                            this.state = 29;
                        }
                        continue;

                    case 29:
                        this.state = 30;
                        _von = BA.ObjectToString(_programsmap.Get("von"));
                        continue;
                    case 30:
                        this.state = 31;
                        continue;
                    case 31:
                        this.state = 32;
                        // Default end is December 31 of the current year. It gets the same format
                        // rule as "von".
                        _bis = BA.NumberToString(Common.DateTime.GetYear(Common.DateTime.getNow()))+"-12-31";
                        continue;
                    case 32:
                        this.state = 39;
                        if (_programsmap.ContainsKey("bis") && _programsmap.Get("bis")!= null) {
                            this.state = 34;
                        }
                        continue;

                    case 34:
                        this.state = 35;
                        continue;
                    case 35:
                        this.state = 38;
                        if (Common.Regex.IsMatch("\\d\\d\\d\\d-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d",BA.ObjectToString(_programsmap.Get("bis")))) {
                            this.state = 37;
                        }
                        continue;

                    case 37:
                        this.state = 38;
                        _bis = BA.ObjectToString(_programsmap.Get("bis"));
                        continue;
                    case 38:
                        this.state = 39;
                        continue;
                    case 39:
                        this.state = 40;
                        _requirement = mapValues._stringvaluefrommap(_programsmap, "voraussetzung");
                        // Double.parseDouble throws on text it cannot parse, which ends the whole
                        // sub. The value is first passed through normalizeNumber, and a fraction
                        // is truncated, so 1.9 becomes 1.
                        _requirementfulfilled = (int) (Double.parseDouble(normalizeNumber(mapValues._stringvaluefrommap(_programsmap, "voraussetzungErfuellt"))));
                        _error = mapValues._stringvaluefrommap(_programsmap, "fehlermeldung");
                        // OR REPLACE keys on ID, so a repeated id in the list keeps only the last
                        // entry's values.
                        _statement = "INSERT OR REPLACE INTO tbl_Bonusverfuegbarkeit (ID, benutzerid, bonusgruppeid, hauptid, bonusartid, zeitraumid, von, bis, resteinreichungen,voraussetzung,voraussetzungErfuellt,fehlermeldung) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
                        _tlist = new List();
                        _tlist.Initialize();
                        // All twelve parameters are bound as strings in column order. Changing the
                        // statement's column list requires changing this array in step.
                        _tlist = Common.ArrayToList(new String[]{_id,BA.NumberToString(mapValues._intvaluefrommap(_programsmap, "benutzerid")),BA.NumberToString(mapValues._intvaluefrommap(_programsmap, "bonusgruppeid")),BA.NumberToString(_hauptid),BA.NumberToString(_bonusartid),BA.NumberToString(_zeitraumid),_von,_bis,BA.NumberToString(mapValues._intvaluefrommap(_programsmap, "resteinreichungen")),_requirement,BA.NumberToString(_requirementfulfilled),_error});
                        // Each insert is awaited before the next entry starts, so the writes
                        // happen one at a time in list order. Its result is kept but never
                        // checked.
                        Common.WaitFor("complete", processBA, this, executeUpdate(_statement,_tlist));
                        this.state = 46;
                        return;
                    case 46:
                        this.state = 40;
                        _result = (Boolean) result[0];
                        continue;

                    case 40:
                        this.state = 44;
                        continue;

                    case 41:
                        this.state = -1;
                        // Finishes with true regardless of whether the delete, any query or any
                        // insert failed.
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    default:
                        continue;
                }
            }}
        int step4;
        int limit4;
    }
}
