package de.telnolia.kv365;

import android.app.Service;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class servicedatadownload extends Service {

	// Replaces the stored bonus payout calculations with the given records; IDs are numbered from 1.
	public static List saveBonusCalculations (List data, List dbList ) throws Exception {
        // The delete runs before any insert, so an empty data list leaves the table empty.
        List dbrecordset = executeStatement(dbList, "DELETE FROM tbl_bonusauszahlungkalkulation", (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(Common.Null)));

        Map bonuscalculation;
		List dbrow;
		int i;

		int step2 = (int) 1;
		int limit2 = (int) (data.getSize()-1);

		// The loop runs from 0 to size-1; with a size of 3 it runs for i = 0, 1, 2.
		for (i = (int)0 ;  ((step2 > 0 && i <= limit2) || (step2 < 0 && i >= limit2)) ; i += step2) {
			bonuscalculation = new Map();
			bonuscalculation = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(data.Get((int)(i))));

			dbrow = new List();
			dbrow.Initialize();
			// Values are passed as strings in the same order as the twelve columns and
			// placeholders of the insert below.
			dbrow = Common.ArrayToList(new String[]{
						BA.NumberToString(i + 1),
						BA.NumberToString(_mapreader._intvaluefrommap(bonuscalculation,"zeitraumid")),
						_mapreader._stringvaluefrommap(bonuscalculation,"bonusgruppeid"),
						BA.NumberToString(_mapreader._intvaluefrommap(bonuscalculation,"benutzerid")),
						_mapreader._numbervaluefrommap(bonuscalculation,"betrag"),
						BA.NumberToString(_mapreader._intvaluefrommap(bonuscalculation,"modulid")),
						_mapreader._stringvaluefrommap(bonuscalculation,"name"),
						_mapreader._stringvaluefrommap(bonuscalculation,"titel"),
						_mapreader._numbervaluefrommap(bonuscalculation,"minbetrag"),
						_mapreader._numbervaluefrommap(bonuscalculation,"maxbetrag"),
						BA.NumberToString(_mapreader._intvaluefrommap(bonuscalculation,"erlaubtzeit")),
						BA.NumberToString(_mapreader._intvaluefrommap(bonuscalculation,"erreicht"))
						});
			// Each call receives the list returned by the previous call, so statements are chained
			// through one recordset list that ends up being returned.
			dbrecordset = executeStatement(dbrecordset, "INSERT OR REPLACE INTO tbl_bonusauszahlungkalkulation (ID,ZeitraumID,BonusgruppeID,BenutzerID,Betrag,ModulID,Name,Titel,Minbetrag,Maxbetrag,Erlaubtzeit,Erreicht) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)",dbrow);
		}

		return dbrecordset;
	}
}
