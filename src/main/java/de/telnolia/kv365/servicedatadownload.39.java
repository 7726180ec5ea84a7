package de.telnolia.kv365;

import android.app.Service;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Background service whose resumable subs copy downloaded bonus data into local SQL tables.
 */
public class servicedatadownload extends Service {
	public static BA processBA;
	/**
	 * Writes one tbl_Bonusaktivitaet row per map in the programs list, awaiting each query and
	 * insert before the next entry, so rows are written in list order.
	 */
	public static class ResumableSub_CheckedBonuses extends BA.ResumableSub {
		public ResumableSub_CheckedBonuses(de.telnolia.kv365.servicedatadownload parent,List _programslist) {
			this.parent = parent;
			this._programslist = _programslist;
		}
		de.telnolia.kv365.servicedatadownload parent;
		List _programslist;
	
		int limit1;
		int step1;
		int _i = 0;
		anywheresoftware.b4a.objects.collections.Map _programsmap = null;
		int _zeitraumid = 0;
		int _bonusartid = 0;
		Object _senderfilter = null;
		boolean _success = false;
		anywheresoftware.b4a.sql.SQL.ResultSetWrapper rsart = null;
		String _aktivitaetdate = "";
		String _entrydate = "";
		String _statement = "";
		List _tlist = null;
		boolean _result = false;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                Common.ReturnFromResumableSub(this, null);
                return;
            case 0:
                this.state = 1;
                if (true) break;

            case 1:
                //for
                this.state = 34;
                this.step1 = 1;
                // An empty list gives a limit of -1, so the loop body never runs and the sub still
                // completes with true.
                this.limit1 = _programslist.getSize() - 1;
                _i = 0;
                this.state = 35;
                if (true) break;

            case 3:
                this.state = 4;
                _programsmap = new anywheresoftware.b4a.objects.collections.Map();
                _programsmap.Initialize();
                _programsmap = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_programslist.Get((int)(_i)))));
                _zeitraumid = servicedatadownload._mapvalues._intvaluefrommap /*int*/ (_programsmap,"zeitraumid");
                // Stays 0 when the map has no numeric bonusartid, so the inserted row then carries
                // BonusartID 0.
                _bonusartid = 0;
                if (true) break;

            case 4:
                //if
                this.state = 17;
                // Only a numeric bonusartid is looked up. The value is used as HauptartID against
                // tbl_Bonusartzeit, together with the entry's zeitraumid.
                if (_programsmap.ContainsKey((Object)("bonusartid")) && anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_programsmap.Get((Object)("bonusartid"))))) { 
                this.state = 6;
                } 
                if (true) break;

            case 6:
                this.state = 7;
                _bonusartid = (int)(BA.ObjectToNumber(_programsmap.Get((Object)("bonusartid"))));
                _senderfilter = servicedatadownload._database._sql.ExecQueryAsync(processBA, "SQL", "SELECT BonusartID  FROM tbl_Bonusartzeit WHERE HauptartID = ?  AND ZeitraumID = ?", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_bonusartid),(Object)(_zeitraumid)}));
                // Waits for this query's own completion event, matched through the sender object
                // returned by ExecQueryAsync.
                anywheresoftware.b4a.keywords.Common.WaitFor("sql_querycomplete", processBA, this, _senderfilter);
                // Set before returning so the next resume continues with the query result.
                this.state = 37;
                return;
            case 37:
                this.state = 7;
                _success = (Boolean) result[0];
                rsart = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
                if (true) break;

            case 7:
                //if
                this.state = 16;
                if (_success) { 
                this.state = 9;
                }else {
                this.state = 15;
                }if (true) break;

            case 9:
                this.state = 10;
            case 10:
                //do while
                this.state = 13;
                // Each row overwrites _bonusartid, so the last matching row wins. With no rows the
                // value read from the map is kept, which fits InsertBonusArtZeit never storing a
                // mapping onto itself.
                while (rsart.NextRow()) {
                    this.state = 12;
                if (true) break;
                }
                if (true) break;

            case 12:
                this.state = 10;
                _bonusartid = rsart.GetInt("BonusartID");
                if (true) break;

            case 13:
                this.state = 16;
                // The cursor is closed once all rows are read, before moving on to the date
                // fields.
                rsart.Close();
                if (true) break;

            case 15:
                this.state = 16;
                // On a failed query the error is only logged, and _bonusartid keeps the value from
                // the map.
                anywheresoftware.b4a.keywords.Common.LogImpl("6300744723",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
                if (true) break;

            case 16:
                this.state = 17;
                if (true) break;

            case 17:
                this.state = 18;
                // This sets the date format shared by the whole process, not just this sub.
                anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
                _aktivitaetdate = "";
                if (true) break;

            case 18:
                //if
                this.state = 25;
                // A missing or null aktivitaet leaves the date as an empty string in the insert.
                if (_programsmap.ContainsKey((Object)("aktivitaet")) && _programsmap.Get((Object)("aktivitaet"))!= null) { 
                this.state = 20;
                } 
                if (true) break;

            case 20:
                this.state = 21;
                _aktivitaetdate = BA.ObjectToString(_programsmap.Get((Object)("aktivitaet")));
                if (true) break;

            case 21:
                //if
                this.state = 24;
                if ((_aktivitaetdate.substring((int)(0),(int)(1))).equalsIgnoreCase("0")) { 
                this.state = 23;
                } 
                if (true) break;

            case 23:
                // a date starting with "0" is replaced by January 1st of the current year
                this.state = 24;
                // The result is the current year followed by "-01-0100:00:00", with no space
                // between the day and the time.
                _aktivitaetdate = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())) /*String*/ +"-01-0100:00:00";
                if (true) break;

            case 24:
                this.state = 25;
                if (true) break;

            case 25:
                this.state = 26;
                _entrydate = "";
                if (true) break;

            case 26:
                //if
                this.state = 33;
                // Handled the same way as aktivitaet: missing or null gives an empty string, and a
                // leading "0" gives January 1st of the current year.
                if (_programsmap.ContainsKey((Object)("erfassung")) && _programsmap.Get((Object)("erfassung"))!= null) { 
                this.state = 28;
                } 
                if (true) break;

            case 28:
                this.state = 29;
                _entrydate = BA.ObjectToString(_programsmap.Get((Object)("erfassung")));
                if (true) break;

            case 29:
                //if
                this.state = 32;
                if ((_entrydate.substring((int)(0),(int)(1))).equalsIgnoreCase("0")) { 
                this.state = 31;
                } 
                if (true) break;

            case 31:
                this.state = 32;
                _entrydate = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())) /*String*/ +"-01-0100:00:00";
                if (true) break;

            case 32:
                this.state = 33;
                if (true) break;

            case 33:
                this.state = 36;
                // Replaces any existing row with the same key, so downloading the same entry again
                // does not create duplicates.
                _statement = "INSERT OR REPLACE INTO tbl_Bonusaktivitaet (ID,BenutzerID,HauptID,BonusartID,AktivitaetDatum,ErfassungDatum,BonusaktivitaetStatusID,BonusNachweisArtID,zeitraumid,AuszahlungID,Zusatzinfos,StatusDatum) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
                _tlist = new List();
                _tlist.Initialize();
                // The values must stay in the same order as the twelve columns in the statement:
                // id, benutzerid, hauptid, the resolved bonus type, both dates, status, art,
                // zeitraumid, auszahlungid, zusatzinfos and statusdatum.
                _tlist = anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(servicedatadownload._mapvalues._intvaluefrommap /*int*/ (_programsmap,"id")),BA.NumberToString(servicedatadownload._mapvalues._intvaluefrommap /*int*/ (_programsmap,"benutzerid")),BA.NumberToString(servicedatadownload._mapvalues._intvaluefrommap /*int*/ (_programsmap,"hauptid")),BA.NumberToString(_bonusartid),_aktivitaetdate,_entrydate,BA.NumberToString(servicedatadownload._mapvalues._intvaluefrommap /*int*/ (_programsmap,"status")),BA.NumberToString(servicedatadownload._mapvalues._intvaluefrommap /*int*/ (_programsmap,"art")),BA.NumberToString(_zeitraumid),BA.NumberToString(servicedatadownload._mapvalues._intvaluefrommap /*int*/ (_programsmap,"auszahlungid")),servicedatadownload._mapvalues._stringvaluefrommap /*String*/ (_programsmap,"zusatzinfos"),servicedatadownload._mapvalues._stringvaluefrommap /*String*/ (_programsmap,"statusdatum")});
                anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, servicedatadownload._executeInsert(_statement,(List)(_tlist)));
                this.state = 38;
                return;
            case 38:
                this.state = 36;
                // The insert result is stored but does not stop the loop or change the return
                // value.
                _result = (Boolean) result[0];
                if (true) break;

            case 36:
                this.state = 35;
                _i = _i + this.step1;
                if (true) break;

            case 34:
                this.state = -1;
                // Always returns true once every entry has been handled, whatever the individual
                // insert results were.
                Common.ReturnFromResumableSub(this, true);
                return;

            case 35:
                this.state = 34;
                if (this.step1 > 0 && _i<=this.limit1 || this.step1 < 0 && _i>=this.limit1) { 
                this.state = 3;
                }
                if (true) break;
            }
        }
    }
	}
/**
 * Stores HauptartID/ZeitraumID to BonusartID mappings in tbl_Bonusartzeit. CheckedBonuses later
 * reads these to resolve the bonus type.
 */
public static class ResumableSub_InsertBonusArtZeit extends BA.ResumableSub {
		public ResumableSub_InsertBonusArtZeit(de.telnolia.kv365.servicedatadownload parent,List _list) {
			this.parent = parent;
			this._list = _list;
		}
		de.telnolia.kv365.servicedatadownload parent;
		List _list;
	
		int limit1;
		int step1;
		int _i = 0;
		anywheresoftware.b4a.objects.collections.Map _programsmap = null;
		int _hauptartid = 0;
		int _zeitraumid = 0;
		int _bonusartid = 0;
		String _statement = "";
		List _tlist = null;
		boolean _result = false;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                Common.ReturnFromResumableSub(this, null);
                return;
            case 0:
                this.state = 1;
                if (true) break;

            case 1:
                //for
                this.state = 15;
                this.step1 = 1;
                // An empty list gives zero iterations and returns true.
                this.limit1 = _list.getSize() - 1;
                _i = 0;
                this.state = 16;
                if (true) break;

            case 3:
                this.state = 4;
                _programsmap = new anywheresoftware.b4a.objects.collections.Map();
                _programsmap.Initialize();
                _programsmap = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list.Get((int)(_i)))));
                if (true) break;

            case 4:
                //if
                this.state = 14;
                // Entries without a numeric hauptartid are skipped entirely.
                if (_programsmap.ContainsKey((Object)("hauptartid")) && anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_programsmap.Get((Object)("hauptartid"))))) { 
                this.state = 6;
                } 
                if (true) break;

            case 6:
                this.state = 7;
                _hauptartid = (int)(BA.ObjectToNumber(_programsmap.Get((Object)("hauptartid"))));
                _zeitraumid = servicedatadownload._mapvalues._intvaluefrommap /*int*/ (_programsmap,"zeitraumid");
                // Defaults to the main type, so an entry without a numeric bonusartid maps onto
                // itself.
                _bonusartid = _hauptartid;
                if (true) break;

            case 7:
                //if
                this.state = 10;
                if (_programsmap.ContainsKey((Object)("bonusartid")) && anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_programsmap.Get((Object)("bonusartid"))))) { 
                this.state = 9;
                } 
                if (true) break;

            case 9:
                this.state = 10;
                _bonusartid = (int)(BA.ObjectToNumber(_programsmap.Get((Object)("bonusartid"))));
                if (true) break;

            case 10:
                //if
                this.state = 13;
                // Only real substitutions are stored. A type that maps to itself gets no row, and
                // the lookup in CheckedBonuses then keeps the original ID.
                if (_hauptartid!=_bonusartid) { 
                this.state = 12;
                } 
                if (true) break;

            case 12:
                this.state = 13;
                // A repeat download of the same mapping replaces the existing row instead of
                // adding a new one.
                _statement = "INSERT OR REPLACE INTO tbl_Bonusartzeit (HauptartID,ZeitraumID,BonusartID) VALUES (?,?,?)";
                _tlist = new List();
                _tlist.Initialize();
                _tlist = anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_hauptartid),BA.NumberToString(_zeitraumid),BA.NumberToString(_bonusartid)});
                anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, servicedatadownload._executeInsert(_statement,(List)(_tlist)));
                // Resumes in state 18 after the insert's "complete" event.
                this.state = 18;
                return;
            case 18:
                this.state = 13;
                _result = (Boolean) result[0];
                if (true) break;

            case 13:
                this.state = 14;
                if (true) break;

            case 14:
                this.state = 17;
                if (true) break;

            case 15:
                this.state = -1;
                // Always returns true. Failed inserts are not reported to the caller.
                Common.ReturnFromResumableSub(this, true);
                return;

            case 16:
                this.state = 15;
                if (this.step1 > 0 && _i<=this.limit1 || this.step1 < 0 && _i>=this.limit1) { 
                this.state = 3;
                }
                if (true) break;

            case 17:
                this.state = 16;
                _i = _i + this.step1;
                if (true) break;
            }
        }
    }
	}
}
