package de.telnolia.kv365;

import android.app.Service;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class servicedatadownload extends Service {
    /**
     * Shared BA of the service process; each WaitFor below resumes its sub through this object.
     */
    public static BA processBA;

    // Writes every bonus period with a numeric "id" into tbl_BonusPeriod, one statement at a time.
    public static class ResumableSub_InsertBonusPeriodList extends BA.ResumableSub {
        int limit2;
        int step2;
        int _id = 0;
        int _i = 0;
        Map _programsmap = null;
        String _statement = "";
        List _tlist = null;
        boolean _result = false;
        servicedatadownload parent;
        List _programslist;

        public ResumableSub_InsertBonusPeriodList(servicedatadownload parent, List list) {
            this.parent = parent;
            _programslist = list;
        }

        /**
         * State machine: each pass runs one state and picks the next, returning only to wait for a
         * statement or to finish. State -1 is reached only after state 8 has already returned
         * true, so the null return there is a fallback.
         */
        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        _id = 0;
                        continue;
                    case 1:
                        state = 8;
                        this.step2 = 1;
                        // Inclusive upper bound; an empty list gives -1, so state 9 goes straight
                        // to state 8 and the sub returns true without touching the table.
                        limit2 = _programslist.getSize() - 1;
                        _i = 0;
                        state = 9;
                        continue;
                    case 3:
                        state = 4;
                        (_programsmap = new Map()).Initialize();
                        // Wraps the raw element as a Map; an element that is not a java.util.Map
                        // fails the cast here and ends the sub with an exception.
                        _programsmap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                (java.util.Map) _programslist.Get(_i));
                        continue;
                    case 4:
                        state = 7;
                        // Entries without an "id", or whose "id" text is not numeric, are skipped
                        // without an insert.
                        if (_programsmap.ContainsKey("id") && Common.IsNumber(BA.ObjectToString(_programsmap.Get("id")))) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        // The numeric id is truncated to int, so an id of 12.7 is stored as "12".
                        _id = (int) BA.ObjectToNumber(_programsmap.Get("id"));
                        // INSERT OR REPLACE keyed by ID lets a repeated download overwrite earlier
                        // rows instead of failing on a duplicate key.
                        _statement = "INSERT OR REPLACE INTO tbl_BonusPeriod (ID,zeitraum,GueltigVon,GueltigBis,ErfassungBis,RegistrierungVon,RegistrierungBis,AuszahlungVon,AuszahlungBis,FolgeZeitraumID) VALUES (?,?,?,?,?,?,?,?,?,?)";
                        (_tlist = new List()).Initialize();
                        // Values stay in the column order of the statement above; a missing key is
                        // passed through whatever the helper returns for it.
                        _tlist = Common.ArrayToList(new String[]{BA.NumberToString(_id),
                                servicedatadownload._maphelper._stringvaluefrommap(_programsmap, "zeitraumname"),
                                servicedatadownload._maphelper._stringvaluefrommap(_programsmap, "gueltigvon"),
                                servicedatadownload._maphelper._stringvaluefrommap(_programsmap, "gueltigbis"),
                                servicedatadownload._maphelper._stringvaluefrommap(_programsmap, "erfassungbis"),
                                servicedatadownload._maphelper._stringvaluefrommap(_programsmap, "registrierungvon"),
                                servicedatadownload._maphelper._stringvaluefrommap(_programsmap, "registrierungbis"),
                                servicedatadownload._maphelper._stringvaluefrommap(_programsmap, "auszahlungvon"),
                                servicedatadownload._maphelper._stringvaluefrommap(_programsmap, "auszahlungbis"),
                                BA.NumberToString(servicedatadownload._maphelper._intvaluefrommap(_programsmap, "folgezeitraumid"))});
                        // Suspends until the statement raises "complete"; resumption comes back
                        // through state 11 with the result in os[0].
                        Common.WaitFor("complete", servicedatadownload.processBA, this,
                                servicedatadownload._executestatement(_statement, _tlist));
                        state = 11;
                        return;
                    case 7:
                        state = 10;
                        continue;
                    case 8:
                        state = -1;
                        // Returns true regardless of the individual statement results collected in
                        // _result.
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    case 9:
                        {
                            state = 8;
                            int step2 = this.step2;
                            // Loop test for a step of either sign; with the fixed step of 1 only
                            // the first half applies, e.g. size 3 runs _i = 0, 1, 2.
                            if (step2 > 0 && _i <= limit2 || step2 < 0 && _i >= limit2) {
                                state = 3;
                            }
                            continue;
                        }
                    case 10:
                        state = 9;
                        _i += this.step2;
                        continue;
                    case 11:
                        state = 7;
                        // Each statement result overwrites the previous one, so only the last one
                        // is kept.
                        _result = (Boolean) os[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    // Writes every contact of the given user into tbl_kontakt, one statement at a time.
    public static class ResumableSub_InsertContacts extends BA.ResumableSub {
        int limit1;
        int step1;
        int _i = 0;
        Map _contactmap = null;
        String _statement = "";
        List _tlist = null;
        boolean _result = false;
        servicedatadownload parent;
        List _list;
        int _userid;

        /**
         * Every contact row gets this user id as BenutzerID, whatever the map holds.
         */
        public ResumableSub_InsertContacts(servicedatadownload parent, List list, int i) {
            this.parent = parent;
            _list = list;
            _userid = i;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 4;
                        this.step1 = 1;
                        // Inclusive upper bound; an empty list gives -1, so the loop body never
                        // runs and the sub returns true.
                        limit1 = _list.getSize() - 1;
                        _i = 0;
                        state = 5;
                        continue;
                    case 3:
                        state = 6;
                        _contactmap = new Map();
                        // Unlike bonus periods, every element is inserted with no check for an id;
                        // how a missing key is turned into a value is left to the map helper.
                        _contactmap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _list.Get(_i));
                        // INSERT OR REPLACE keyed by ID, so downloading the same contact again
                        // replaces its row.
                        _statement = "INSERT OR REPLACE INTO tbl_kontakt (ID,KontaktartID,BenutzerID,Kontaktdaten,Hinweis,Erfassung,Status,GueltigAb,GueltigBis) VALUES (?,?,?,?,?,?,?,?,?)";
                        (_tlist = new List()).Initialize();
                        _tlist = Common.ArrayToList(new String[]{
                                BA.NumberToString(servicedatadownload._maphelper._intvaluefrommap(_contactmap, "id")),
                                BA.NumberToString(servicedatadownload._maphelper._intvaluefrommap(_contactmap, "kontaktart")),
                                BA.NumberToString(_userid),
                                servicedatadownload._maphelper._stringvaluefrommap(_contactmap, "kontaktdaten"),
                                servicedatadownload._maphelper._stringvaluefrommap(_contactmap, "hinweis"),
                                servicedatadownload._maphelper._stringvaluefrommap(_contactmap, "erfassung"),
                                BA.NumberToString(servicedatadownload._maphelper._intvaluefrommap(_contactmap, "status")),
                                servicedatadownload._maphelper._stringvaluefrommap(_contactmap, "gueltigab"),
                                servicedatadownload._maphelper._stringvaluefrommap(_contactmap, "gueltigbis")});
                        // Inserts run strictly one after another; the next index is taken only
                        // after this statement completes and resumes in state 7.
                        Common.WaitFor("complete", servicedatadownload.processBA, this,
                                servicedatadownload._executestatement(_statement, _tlist));
                        state = 7;
                        return;
                    case 4:
                        state = -1;
                        // Reports true whether or not each insert succeeded.
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    case 5:
                        {
                            state = 4;
                            int step1 = this.step1;
                            if (step1 > 0 && _i <= limit1 || step1 < 0 && _i >= limit1) {
                                state = 3;
                            }
                            continue;
                        }
                    case 6:
                        state = 5;
                        _i += this.step1;
                        continue;
                    case 7:
                        state = 6;
                        // Result of the latest insert only; earlier results are overwritten.
                        _result = (Boolean) os[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
}
