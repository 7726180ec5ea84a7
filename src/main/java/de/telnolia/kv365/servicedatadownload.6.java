package de.telnolia.kv365;

import android.app.Service;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class servicedatadownload extends Service {
	public static BA processBA;

	// Adds an insert statement per bonus type (and its pages) to the statement list.
	public static List _addbonusartstatements(List listBonusarten,
			List listStatements) throws Exception {
		// Entries whose "id" is missing or not numeric are skipped without adding a statement.
		int last = listBonusarten.getSize() - 1;
		List statements = listStatements;
		for (int index = 0; index <= last; index++) {
			new Map().Initialize();
			Map map = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) listBonusarten.Get(index));
			if (map.ContainsKey("id") && Common.IsNumber(BA.ObjectToString(map.Get("id")))) {
				int id = (int) BA.ObjectToNumber(map.Get("id"));
				// MaxAlter falls back to 200 when "maxalter" is absent or not numeric; MinAlter
				// has no such fallback.
				int maxAlter = map.ContainsKey("maxalter") && Common.IsNumber(BA.ObjectToString(map.Get("maxalter")))
						? (int) BA.ObjectToNumber(map.Get("maxalter")) : 200;
				boolean hasGueltigVon = map.ContainsKey("gueltigvon");
				String gueltigBis = "";
				String gueltigVon;
				// Only dates in the form yyyy-MM-dd are taken over
				if (hasGueltigVon && map.Get("gueltigvon") != null) {
					// The pattern only requires four, two and two digits, so a value like
					// "2024-13-45" is still taken over; anything else becomes an empty string.
					if (Regex.IsMatch("\\d\\d\\d\\d-\\d\\d-\\d\\d", BA.ObjectToString(map.Get("gueltigvon")))) {
						gueltigVon = BA.ObjectToString(map.Get("gueltigvon"));
					} else {
						gueltigVon = "";
					}
				} else {
					gueltigVon = "";
				}
				if (map.ContainsKey("gueltigbis") && map.Get("gueltigbis") != null) {
					if (Regex.IsMatch("\\d\\d\\d\\d-\\d\\d-\\d\\d", BA.ObjectToString(map.Get("gueltigbis")))) {
						gueltigBis = BA.ObjectToString(map.Get("gueltigbis"));
					}
				}
				int art = _mapvalues._intvaluefrommap(map,
						"art");
				// An "art" of 0, which also covers a missing key if the helper returns 0, is
				// stored as 1 in BonusNachweisArtID.
				if (art == 0) {
					art = 1;
				}
				new List().Initialize();
				// The parameter array must keep the exact order of the 17 columns in the
				// statement.
				statements = _addinsertstatement(statements,
						"INSERT OR REPLACE INTO tbl_Bonusart (ID, frequenz,BonusGruppeID,zeitraumid,BonusName,BonusNameKurz,BonusNachweisArtID,Punktzahl,Infotext,MinAlter,MaxAlter,nurGeschlecht,GueltigVon,GueltigBis,Sortierung,Konfig,Untertitel) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
						Common.ArrayToList(new String[]{BA.NumberToString(id),
						BA.NumberToString(_mapvalues._intvaluefrommap(map,
						"frequenz")),
						BA.NumberToString(_mapvalues._intvaluefrommap(map,
						"bonusgruppeid")),
						BA.NumberToString(_mapvalues._intvaluefrommap(map,
						"zeitraumid")),
						_mapvalues._stringvaluefrommap(map,
						"bonusname"),
						_mapvalues._stringvaluefrommap(map,
						"bonusnamekurz"), BA.NumberToString(art),
						BA.NumberToString(_mapvalues._intvaluefrommap(map,
						"punktzahl")),
						_mapvalues._stringvaluefrommap(map,
						"infotext"),
						BA.NumberToString(_mapvalues._intvaluefrommap(map,
						"minalter")), BA.NumberToString(maxAlter),
						BA.NumberToString(_mapvalues._intvaluefrommap(map,
						"nurgeschlecht")), gueltigVon, gueltigBis,
						BA.NumberToString(_mapvalues._intvaluefrommap(map,
						"sortierung")),
						_mapvalues._stringvaluefrommap(map,
						"konfig"),
						_mapvalues._stringvaluefrommap(map,
						"untertitel")}));
				List seiten = new List();
				seiten.Initialize();
				// Without a "seiten" entry the empty list stays in place and no page statements
				// are added.
				if (map.ContainsKey("seiten") && map.Get("seiten") != null) {
					seiten = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) map.Get("seiten"));
				}
				if (seiten.IsInitialized() && seiten.getSize() > 0) {
					// The page statements get the raw "art" value, not the adjusted one, so a
					// bonus type stored with art 1 may pass 0 here.
					statements = _addbonusartseitenstatements(id,
							_mapvalues._intvaluefrommap(map,
							"art"), seiten, statements);
				}
			}
		}
		return statements;
	}

	// Starts the resumable sub that writes the bonus structures to the database.
	public static Common.ResumableSubWrapper _addbonusstrukturstatements(List listInDatabases)
			throws Exception {
		ResumableSub_addBonusStrukturStatements statements = new ResumableSub_addBonusStrukturStatements(null, listInDatabases);
		// The first resume runs the sub until its first wait, so the caller gets the wrapper
		// before the database work is finished.
		statements.resume(processBA, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(),
				statements);
	}
}
