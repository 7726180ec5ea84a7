package de.telnolia.kv365;

import android.app.Service;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Android service that keeps the local tbl_Adressen table in step with address records downloaded
 * for a user; the SQL runs through executeSql and each statement is awaited before the next.
 */
public class servicedatadownload extends Service {
    public static BA processBA;

    /**
     * State machine for one pass over a downloaded address list: per entry, delete the user's rows
     * in the matching status group, then insert or replace the entry. Finishes with true; an empty
     * list finishes at once without touching the table.
     */
    public static class ResumableSub_Adresse extends BA.ResumableSub {
        int limit1;
        int step1;
        int _i = 0;
        Map _adressemap = null;
        int _webid = 0;
        String _stra = "";
        String _hausnr = "";
        String _pobox = "";
        String _plz = "";
        String _country = "";
        String _ort = "";
        String _deliveryinstructions = "";
        String _additionaladdress = "";
        String _validfrom = "";
        int _status = 0;
        String _dstatement = "";
        boolean _result = false;
        String _statement = "";
        List _tlist = null;
        servicedatadownload parent;
        List _adresselist;
        int _userid;

        public ResumableSub_Adresse(servicedatadownload parent, List _adresselist, int _userid) {
            this.parent = parent;
            this._adresselist = _adresselist;
            this._userid = _userid;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 10;
                        step1 = 1;
                        // Inclusive upper bound, so a list of 3 entries gives limit1 = 2 and
                        // indexes 0, 1, 2.
                        limit1 = _adresselist.getSize() - 1;
                        _i = 0;
                        state = 11;
                        continue;
                    case 3:
                        state = 4;
                        _adressemap = new Map();
                        _adressemap.Initialize();
                        // Replaces the freshly initialized map; every list entry is expected to be
                        // a java.util.Map.
                        _adressemap = (Map) (AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) (_adresselist.Get(_i))));
                        _webid = servicedatadownload.mapHelper._intvaluefrommap(_adressemap, "id");
                        _stra = servicedatadownload.mapHelper._stringvaluefrommap(_adressemap, "strasse");
                        _hausnr = servicedatadownload.mapHelper._stringvaluefrommap(_adressemap, "hausnr");
                        _pobox = servicedatadownload.mapHelper._stringvaluefrommap(_adressemap, "postfach");
                        _plz = servicedatadownload.mapHelper._stringvaluefrommap(_adressemap, "plz");
                        _country = servicedatadownload.mapHelper._stringvaluefrommap(_adressemap, "land");
                        _ort = servicedatadownload.mapHelper._stringvaluefrommap(_adressemap, "ort");
                        _deliveryinstructions = servicedatadownload.mapHelper._stringvaluefrommap(_adressemap, "zustellanweisung");
                        _additionaladdress = servicedatadownload.mapHelper._stringvaluefrommap(_adressemap, "adresszusatz");
                        _validfrom = servicedatadownload.mapHelper._stringvaluefrommap(_adressemap, "gueltigab");
                        _status = servicedatadownload.mapHelper._intvaluefrommap(_adressemap, "status");
                        continue;
                    case 4:
                        state = 9;
                        // Status 3 entries clear only the user's status-3 rows, all other statuses
                        // clear the user's non-3 rows. The delete runs for every entry, so within
                        // one group only the last entry of the list survives plus rows from the
                        // other group.
                        if (_status == 3) {
                            state = 6;
                            continue;
                        } else {
                            state = 8;
                            continue;
                        }
                    case 6:
                        state = 9;
                        _dstatement = "DELETE FROM tbl_Adressen WHERE Status=3 And BenutzerID=?";
                        continue;
                    case 8:
                        state = 9;
                        _dstatement = "DELETE FROM tbl_Adressen WHERE Status<>3 And BenutzerID=?";
                        continue;
                    case 9:
                        state = 12;
                        // The state is set to 13 after WaitFor, so the delete's completion resumes
                        // in case 13 and the insert follows it.
                        Common.WaitFor("complete", servicedatadownload.processBA, this, servicedatadownload.executeSql(_dstatement, Common.ArrayToList(new Object[]{Integer.valueOf(_userid)})));
                        state = 13;
                        return;
                    case 10:
                        state = -1;
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    case 11:
                        state = 10;
                        // step1 is always 1 here, so only the first condition decides whether the
                        // loop goes on.
                        if ((step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1))
                            state = 3;
                        continue;
                    case 12:
                        state = 11;
                        _i = _i + step1;
                        continue;
                    case 13:
                        state = 12;
                        // The delete result is stored but then overwritten by the insert result
                        // without being checked.
                        _result = (Boolean) result[0];
                        _statement = "INSERT OR REPLACE INTO tbl_Adressen(BenutzerID,Strasse,HausNr,Postfach,Plz,Ort,Status,ID,Zustellanweisung,Adresszusatz,GueltigAb,Land) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
                        _tlist = new List();
                        _tlist.Initialize();
                        // All values are passed as strings, including user id, status and web id,
                        // in the column order of the statement above.
                        _tlist = Common.ArrayToList(new String[]{BA.NumberToString(_userid), _stra, _hausnr, _pobox, _plz, _ort, BA.NumberToString(_status), BA.NumberToString(_webid), _deliveryinstructions, _additionaladdress, _validfrom, _country});
                        Common.WaitFor("complete", servicedatadownload.processBA, this, servicedatadownload.executeSql(_statement, _tlist));
                        state = 14;
                        return;
                    case 14:
                        // After the insert completes, control goes to 12, which advances the index
                        // and re-enters the loop test.
                        state = 12;
                        _result = (Boolean) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
}
