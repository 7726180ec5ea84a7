package de.telnolia.kv365;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

public class servicedatadownload extends Service {

	public static void  _complete(boolean result) throws Exception{
	}
	public static void  _sql_nonquerycomplete(boolean result) throws Exception{
	}
	public static void  _sql_querycomplete(boolean result,SQL.ResultSetWrapper rst) throws Exception{
	}
	// Appends the statements that store the consent flags of the single map entry for the current user;
	// a non-numeric flag is stored as -1
	public static anywheresoftware.b4a.objects.collections.List _updateconsenttotheuseofpersonaldata(anywheresoftware.b4a.objects.collections.List mapDataEintrag,anywheresoftware.b4a.objects.collections.List _mysqlanweisungen) throws Exception{
		anywheresoftware.b4a.objects.collections.List _tmpanweisungen = _mysqlanweisungen;
		// Only a list holding exactly one entry is processed; an empty or longer list leaves the
		// statement list unchanged and nothing is queued.
		if (mapDataEintrag.getSize()==1) { 
			Map mapData = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(mapDataEintrag.Get((int) (0))));
			Common.LogImpl("6297336836","UpdateConsentToTheUseOfPersonalData map: "+BA.ObjectToString(mapData),Colors.Magenta);
			if (mapData.ContainsKey((Object)("Einwilligungserklaerung"))) { 
				// The check runs on the string form of the value, so a null or text flag takes the
				// -1 branch, and its contacts are deleted too.
				if (Common.IsNumber(BA.ObjectToString(mapData.Get((Object)("Einwilligungserklaerung"))))) { 
					// Statements are only appended to the list here, to be run later; the user ID
					// comes from the login state at the time of the call.
					_tmpanweisungen = _sqlresult(_tmpanweisungen,"UPDATE tbl_Benutzer SET Einwilligungserklaerung=? WHERE ID =? ",Common.ArrayToList(new String[]{BA.ObjectToString(mapData.Get((Object)("Einwilligungserklaerung"))),BA.NumberToString(mostCurrent._login._benutzerid)}));
					// Consent withdrawn: remove the user's contacts
					if (0 == BA.ObjectToNumber(mapData.Get((Object)("Einwilligungserklaerung")))) { 
						_tmpanweisungen = _sqlresult(_tmpanweisungen,"DELETE FROM tbl_kontakt WHERE BenutzerID =?",Common.ArrayToList(new String[]{BA.NumberToString(mostCurrent._login._benutzerid)}));
					};
				}
				else {
					_tmpanweisungen = _sqlresult(_tmpanweisungen,"UPDATE tbl_Benutzer SET Einwilligungserklaerung=-1 WHERE ID =? ",Common.ArrayToList(new String[]{BA.NumberToString(mostCurrent._login._benutzerid)}));
					_tmpanweisungen = _sqlresult(_tmpanweisungen,"DELETE FROM tbl_kontakt WHERE BenutzerID =?",Common.ArrayToList(new String[]{BA.NumberToString(mostCurrent._login._benutzerid)}));
				};
			};
			// Each flag key is optional and handled on its own; a missing key queues no statement
			// for that column.
			if (mapData.ContainsKey((Object)("Kontaktaufnahme"))) { 
				if (Common.IsNumber(BA.ObjectToString(mapData.Get((Object)("Kontaktaufnahme"))))) { 
					_tmpanweisungen = _sqlresult(_tmpanweisungen,"UPDATE tbl_Benutzer SET Kontaktaufnahme=? WHERE ID =? ",Common.ArrayToList(new String[]{BA.ObjectToString(mapData.Get((Object)("Kontaktaufnahme"))),BA.NumberToString(mostCurrent._login._benutzerid)}));
				}
				else {
					_tmpanweisungen = _sqlresult(_tmpanweisungen,"UPDATE tbl_Benutzer SET Kontaktaufnahme=-1 WHERE ID =? ",Common.ArrayToList(new String[]{BA.NumberToString(mostCurrent._login._benutzerid)}));
				};
			};
			if (mapData.ContainsKey((Object)("Kundenbefragung"))) { 
				if (Common.IsNumber(BA.ObjectToString(mapData.Get((Object)("Kundenbefragung"))))) { 
					_tmpanweisungen = _sqlresult(_tmpanweisungen,"UPDATE tbl_Benutzer SET Kundenbefragung=? WHERE ID =? ",Common.ArrayToList(new String[]{BA.ObjectToString(mapData.Get((Object)("Kundenbefragung"))),BA.NumberToString(mostCurrent._login._benutzerid)}));
				}
				else {
					_tmpanweisungen = _sqlresult(_tmpanweisungen,"UPDATE tbl_Benutzer SET Kundenbefragung=-1 WHERE ID =? ",Common.ArrayToList(new String[]{BA.NumberToString(mostCurrent._login._benutzerid)}));
				};
			};
			// The caller's list is only reassigned inside the single-entry branch, so every other
			// case returns the input as passed.
			_mysqlanweisungen = _tmpanweisungen;
		};
		return _mysqlanweisungen;
	}
	/**
	 * The service is started, never bound, so no binder is returned.
	 */
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	static servicedatadownload mostCurrent;
}
