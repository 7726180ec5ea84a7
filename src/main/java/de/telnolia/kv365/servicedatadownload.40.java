package de.telnolia.kv365;

import anywheresoftware.b4a.BA;

public class servicedatadownload extends android.app.Service{
	// Inserts every payout map of the list into tbl_bonusauszahlung, waiting for each insert to complete.
	public static class ResumableSub_InsertBonusAuszahlungen extends BA.ResumableSub {
		public ResumableSub_InsertBonusAuszahlungen(de.telnolia.kv365.servicedatadownload parent,anywheresoftware.b4a.objects.collections.List _auszahlungslist) {
			this.parent = parent;
			this._auszahlungslist = _auszahlungslist;
		}
		de.telnolia.kv365.servicedatadownload parent;
		anywheresoftware.b4a.objects.collections.List _auszahlungslist;
		int _i = 0;
		anywheresoftware.b4a.objects.collections.Map _auszahlungsmap = null;
		String _statement = "";
		anywheresoftware.b4a.objects.collections.List _tmplist = null;
		boolean _result = false;
		int step1;
		int limit1;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

while (true) {
		switch (state) {
			case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
 if (true) break;

case 1:
//for
this.state = 4;
step1 = 1;
// For an empty list the limit is -1, so the body never runs and the sub still completes with true.
limit1 = (int) (_auszahlungslist.getSize()-1);
_i = (int) (0) ;
this.state = 5;
if (true) break;

case 3:
// loop body: build the parameters of one row and start the insert
this.state = 6;
_auszahlungsmap = new anywheresoftware.b4a.objects.collections.Map();
// Wraps the raw java.util.Map element so the mapValueReader helpers can read it.
_auszahlungsmap = (anywheresoftware.b4a.objects.collections.Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_auszahlungslist.Get(_i))));
// With INSERT OR REPLACE, a row whose key already exists is overwritten, so a duplicate ID later
// in the list wins.
_statement = "INSERT OR REPLACE INTO tbl_bonusauszahlung (ID,BenutzerID,ModulID,BonusgruppeID,ZeitraumID,BetragBeantragt,BetragGenehmigt,Bemerkungen,ErfasstDatum,Status,StatusID,BankverbindungID,KontoartID,AuszahlungsantragID,ZusatzInfos,StatusDatum) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
(_tmplist = new anywheresoftware.b4a.objects.collections.List()).Initialize();
// Values must stay in the same order as the column list. Some map keys differ from column names:
// "erfasst" fills ErfasstDatum, "konto" fills BankverbindungID and "antragid" fills
// AuszahlungsantragID.
_tmplist = anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(mapValueReader._intvaluefrommap(_auszahlungsmap,"id")),BA.NumberToString(mapValueReader._intvaluefrommap(_auszahlungsmap,"benutzerid")),BA.NumberToString(mapValueReader._intvaluefrommap(_auszahlungsmap,"modulid")),mapValueReader._stringvaluefrommap(_auszahlungsmap,"bonusgruppeid"),BA.NumberToString(mapValueReader._intvaluefrommap(_auszahlungsmap,"zeitraumid")),mapValueReader._numbervaluefrommap(_auszahlungsmap,"betragbeantragt"),mapValueReader._numbervaluefrommap(_auszahlungsmap,"betraggenehmigt"),mapValueReader._stringvaluefrommap(_auszahlungsmap,"bemerkungen"),mapValueReader._stringvaluefrommap(_auszahlungsmap,"erfasst"),mapValueReader._stringvaluefrommap(_auszahlungsmap,"status"),BA.NumberToString(mapValueReader._intvaluefrommap(_auszahlungsmap,"statusid")),BA.NumberToString(mapValueReader._intvaluefrommap(_auszahlungsmap,"konto")),BA.NumberToString(mapValueReader._intvaluefrommap(_auszahlungsmap,"kontoartid")),BA.NumberToString(mapValueReader._intvaluefrommap(_auszahlungsmap,"antragid")),mapValueReader._stringvaluefrommap(_auszahlungsmap,"zusatzinfos"),mapValueReader._stringvaluefrommap(_auszahlungsmap,"statusdatum")});
// Suspends the sub until insertTableAsync raises "complete"; resume re-enters at state 7 with the
// event's arguments in result, so inserts run one after another, never in parallel.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, de.telnolia.kv365.servicedatadownload.insertTableAsync(_statement, _tmplist));
this.state = 7;
return;
case 7:
// insert finished
this.state = 6;
// Each insert's result replaces the previous one; it does not change the value the sub completes
// with.
_result = (Boolean) result[0];
 if (true) break;

case 5:
// loop condition
this.state = 4;
if (step1 > 0 && _i <= limit1) this.state = 3;
if (step1 < 0 && _i >= limit1) this.state = 3;
 if (true) break;

case 6:
// loop increment
this.state = 5;
_i = ((int) (0 + _i + step1)) ;
 if (true) break;

case 4:
// after the loop
this.state = -1;
// Completes with true after every row has been handled.
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, true);
return;

			}
		}
	}
	}
public static BA processBA;
}
