package de.telnolia.kv365;

import android.app.Service;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Android service whose resumable subs store downloaded data in the local database; processBA is
 * the process-wide BA that every WaitFor in this class resumes on.
 */
public class servicedatadownload extends Service {
	public static BA processBA;

	/**
	 * State machine for one call of BonusList: each bonus program map in _programslist becomes one
	 * row in tbl_Bonusart, and its pages are saved afterwards. It ends with True once the loop is
	 * done, whatever the individual inserts returned.
	 */
	public static class ResumableSub_BonusList extends BA.ResumableSub {
		public ResumableSub_BonusList(servicedatadownload parent, final List _programslist) {
			this.parent = parent;
			this._programslist = _programslist;
		}
		servicedatadownload parent;
		List _programslist;
		int step13;
		int limit13;
		int _i = 0;
		Map _programsmap = null;
		int _id = 0;
		int _maxage = 0;
		String _datefrom = "";
		String _dateto = "";
		String _statement = "";
		List _tlist = null;
		boolean _result = false;
		List _pages = null;
		boolean _restult = false;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        break;
                    case 1:
                        // loop over all bonus programs
                        state = 35;
                        step13 = 1;
                        // For an empty list limit13 is -1, so the first loop check in state 36
                        // fails and the sub returns True without touching the database.
                        limit13 = (int) (_programslist.getSize() - 1);
                        _i = (int) (0);
                        state = 36;
                        break;
                    case 3:
                        state = 4;
                        (_programsmap = new Map()).Initialize();
                        // The empty map initialized just before is replaced at once by a wrapper
                        // around the list element, so each element must be a java.util.Map or the
                        // cast fails.
                        _programsmap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _programslist.Get(_i));
                        _id = (int) (0);
                        break;
                    case 4:
                        state = 34;
                        // A program without a numeric "id" is skipped entirely, so no row and no
                        // pages are written for it, and the loop moves straight on to the next
                        // index.
                        if (_programsmap.ContainsKey((Object) ("id")) && Common.IsNumber(BA.ObjectToString(_programsmap.Get((Object) ("id"))))) {
                            state = 6;
                        }
                        break;
                    case 6:
                        state = 7;
                        _id = (int) (BA.ObjectToNumber(_programsmap.Get((Object) ("id"))));
                        // default maximum age when the program gives none
                        _maxage = (int) (200);
                        break;
                    case 7:
                        state = 10;
                        if (_programsmap.ContainsKey((Object) ("maxalter")) && Common.IsNumber(BA.ObjectToString(_programsmap.Get((Object) ("maxalter"))))) {
                            state = 9;
                        }
                        break;
                    case 9:
                        state = 10;
                        _maxage = (int) (BA.ObjectToNumber(_programsmap.Get((Object) ("maxalter"))));
                        break;
                    case 10:
                        state = 11;
                        _datefrom = "";
                        break;
                    case 11:
                        state = 18;
                        // A null date is treated the same as a missing one and leaves _datefrom
                        // empty, so an empty string is what gets stored.
                        if (_programsmap.ContainsKey((Object) ("gueltigvon")) && _programsmap.Get((Object) ("gueltigvon")) != null) {
                            state = 13;
                        }
                        break;
                    case 13:
                        state = 14;
                        break;
                    case 14:
                        // only accept dates in the form yyyy-mm-dd
                        state = 17;
                        // The pattern has no anchors, so any text containing such a date matches,
                        // and the whole value, not just the matched part, is stored.
                        if (Common.Regex.IsMatch("\\d\\d\\d\\d-\\d\\d-\\d\\d", BA.ObjectToString(_programsmap.Get((Object) ("gueltigvon"))))) {
                            state = 16;
                        }
                        break;
                    case 16:
                        state = 17;
                        _datefrom = BA.ObjectToString(_programsmap.Get((Object) ("gueltigvon")));
                        break;
                    case 17:
                        state = 18;
                        break;
                    case 18:
                        state = 19;
                        _dateto = "";
                        break;
                    case 19:
                        state = 26;
                        if (_programsmap.ContainsKey((Object) ("gueltigbis")) && _programsmap.Get((Object) ("gueltigbis")) != null) {
                            state = 21;
                        }
                        break;
                    case 21:
                        state = 22;
                        break;
                    case 22:
                        // only accept dates in the form yyyy-mm-dd
                        state = 25;
                        // Same unanchored check as for gueltigvon; a value that fails it leaves
                        // _dateto empty.
                        if (Common.Regex.IsMatch("\\d\\d\\d\\d-\\d\\d-\\d\\d", BA.ObjectToString(_programsmap.Get((Object) ("gueltigbis"))))) {
                            state = 24;
                        }
                        break;
                    case 24:
                        state = 25;
                        _dateto = BA.ObjectToString(_programsmap.Get((Object) ("gueltigbis")));
                        break;
                    case 25:
                        state = 26;
                        break;
                    case 26:
                        state = 27;
                        // INSERT OR REPLACE keyed on ID means downloading the same program again
                        // overwrites its row instead of adding a duplicate. The seventeen
                        // placeholders match the seventeen strings in _tlist in order.
                        _statement = ("INSERT OR REPLACE INTO tbl_Bonusart (ID, frequenz,BonusGruppeID,zeitraumid,BonusName,BonusNameKurz,BonusNachweisArtID,Punktzahl,Infotext,MinAlter,MaxAlter,nurGeschlecht,GueltigVon,GueltigBis,Sortierung,Konfig,Untertitel) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
                        _tlist = new List();
                        _tlist.Initialize();
                        // Every value is passed as a string; the numeric fields go through
                        // BA.NumberToString, and MaxAlter uses the checked _maxage rather than the
                        // raw map value.
                        _tlist = Common.ArrayToList(new String[]{BA.NumberToString(_id),
                                BA.NumberToString(servicedatadownload._maphelper._intvaluefrommap(_programsmap, "frequenz")),
                                BA.NumberToString(servicedatadownload._maphelper._intvaluefrommap(_programsmap, "bonusgruppeid")),
                                BA.NumberToString(servicedatadownload._maphelper._intvaluefrommap(_programsmap, "zeitraumid")),
                                servicedatadownload._maphelper._stringvaluefrommap(_programsmap, "bonusname"),
                                servicedatadownload._maphelper._stringvaluefrommap(_programsmap, "bonusnamekurz"),
                                BA.NumberToString(servicedatadownload._maphelper._intvaluefrommap(_programsmap, "art")),
                                BA.NumberToString(servicedatadownload._maphelper._intvaluefrommap(_programsmap, "punktzahl")),
                                servicedatadownload._maphelper._stringvaluefrommap(_programsmap, "infotext"),
                                BA.NumberToString(servicedatadownload._maphelper._intvaluefrommap(_programsmap, "minalter")),
                                BA.NumberToString(_maxage),
                                BA.NumberToString(servicedatadownload._maphelper._intvaluefrommap(_programsmap, "nurgeschlecht")),
                                _datefrom, _dateto,
                                BA.NumberToString(servicedatadownload._maphelper._intvaluefrommap(_programsmap, "sortierung")),
                                servicedatadownload._maphelper._stringvaluefrommap(_programsmap, "konfig"),
                                servicedatadownload._maphelper._stringvaluefrommap(_programsmap, "untertitel")});
                        // wait for the insert to finish
                        Common.WaitFor("complete", servicedatadownload.processBA, this, servicedatadownload._executeinsert(_statement, _tlist));
                        // State 38 runs when the insert reports "complete"; the pages of this
                        // program are only handled after that.
                        state = 38;
                        return;
                    case 27:
                        state = 30;
                        if (_programsmap.ContainsKey((Object) ("seiten")) && _programsmap.Get((Object) ("seiten")) != null) {
                            state = 29;
                        }
                        break;
                    case 29:
                        state = 30;
                        _pages = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) (_programsmap.Get((Object) ("seiten"))));
                        break;
                    case 30:
                        state = 33;
                        // Pages are saved only when "seiten" held a non-empty list; an empty list
                        // goes straight on to the next program.
                        if (_pages.IsInitialized() && _pages.getSize() > 0) {
                            state = 32;
                        }
                        break;
                    case 32:
                        state = 33;
                        // wait for the pages of this bonus to be saved
                        Common.WaitFor("complete", servicedatadownload.processBA, this, servicedatadownload._savebonuspages(_id, servicedatadownload._maphelper._intvaluefrommap(_programsmap, "art"), _pages));
                        state = 39;
                        return;
                    case 33:
                        state = 34;
                        break;
                    case 34:
                        state = 37;
                        break;
                    case 35:
                        state = -1;
                        Common.ReturnFromResumableSub(this, Common.True);
                        return;
                    case 36:
                        state = 35;
                        // Loop test for both step directions; with step13 fixed at 1 only the
                        // first half can pass, giving indices 0 to size-1.
                        if ((step13 > 0 && _i <= limit13) || (step13 < 0 && _i >= limit13)) state = 3;
                        break;
                    case 37:
                        state = 36;
                        // The index is advanced only after the insert and the optional page save
                        // have both finished, so programs are processed strictly one after
                        // another.
                        _i = ((int) (0 + _i + step13));
                        break;
                    case 38:
                        state = 27;
                        // The insert result is stored but never checked, so pages are still saved
                        // after a failed insert.
                        _result = (Boolean) result[0];
                        // _pages is reset here so that a program without "seiten" does not reuse
                        // the pages of the previous program.
                        _pages = new List();
                        _pages.Initialize();
                        break;
                    case 39:
                        state = 33;
                        // The result of saving the pages is stored but not checked; the loop
                        // continues either way.
                        _restult = (Boolean) result[0];
                        break;
                    default:
                        break;
                }
            }
        }
	}
}
