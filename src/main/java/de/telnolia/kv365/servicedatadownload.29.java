package de.telnolia.kv365;

import android.app.Service;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class servicedatadownload extends Service{
	static servicedatadownload mostCurrent;
	public static BA processBA;

	// Adds the insert, delete and vaccination type statements for every received vaccination to the statement list.
	public static List  buildImpfungStatements(List _impf,List _statements) throws Exception{
		int _elternid = 0;
		int _i = 0;
		Map _eltern = null;
		String _auffrischung = "";
		JSONParser.JSONGenerator _jgen = null;
		if (_impf.getSize()>0) { 
			{
				final int step4 = 1;
				final int limit4 = (int) (_impf.getSize()-1);
				for (_i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
					_eltern = new Map();
					// Each element of _impf must be a java.util.Map; the cast throws
					// ClassCastException on any other entry type.
					_eltern = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _impf.Get(_i));
					// Entries without an "id" or with a non-numeric one are skipped silently and
					// produce no statements.
					if (_eltern.ContainsKey((Object)("id")) && Common.IsNumber(BA.ObjectToString(_eltern.Get((Object)("id"))))) { 
						// The refresh interval is stored as a JSON string, or empty when not sent as a map
						if (_eltern.ContainsKey((Object)("auffrischung_intervall")) && _eltern.Get((Object)("auffrischung_intervall"))!= null && Common.GetType(_eltern.Get((Object)("auffrischung_intervall"))).equals("NSNull") == false && (_eltern.Get((Object)("auffrischung_intervall")) instanceof java.util.Map)) {
							_jgen = new JSONParser.JSONGenerator();
							_jgen.Initialize((Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _eltern.Get((Object)("auffrischung_intervall"))));
							_auffrischung = _jgen.ToString();
						}else {
							_auffrischung = "";
						};
						// The id is truncated to int, so a value like "12.7" becomes 12 in both
						// the insert and any delete.
						_elternid = (int) BA.ObjectToNumber(_eltern.Get((Object)("id")));
						new List().Initialize();
						// The insert always runs first, so a deleted vaccination is written and
						// then removed by the delete statement queued after it within the same
						// list.
						_statements = addStatement(_statements,"INSERT OR REPLACE INTO tbl_impfungen (ID,bezeichnung,erinnerungvorablauftage,zusatzinformation,auffrischung_intervall,sortierung,impfunghilfetext) VALUES (?,?,?,?,?,?,?)",Common.ArrayToList(new String[]{BA.NumberToString(_elternid),valueReader._stringvaluefrommap(_eltern,"bezeichnung"),BA.NumberToString(valueReader._intvaluefrommap(_eltern,"erinnerungvorablauftage")),valueReader._stringvaluefrommap(_eltern,"zusatzinformation"),_auffrischung,BA.NumberToString(valueReader._intvaluefrommap(_eltern,"sortierung")),valueReader._stringvaluefrommap(_eltern,"impfunghilfetext")}));
						// A vaccination with a real delete date is removed again, otherwise its vaccination types are added
						if (mostCurrent._functions.isZeroDate(processBA,valueReader._intvaluefrommap(_eltern,"deletedate"))) { 
							// Vaccination types are only added when "impfart" is a non-null map; a
							// missing, null, NSNull or list value adds nothing.
							if (_eltern.ContainsKey((Object)("impfart")) && _eltern.Get((Object)("impfart"))!= null && Common.GetType(_eltern.Get((Object)("impfart"))).equals("NSNull") == false && (_eltern.Get((Object)("impfart")) instanceof java.util.Map)) { 
								_statements = _addimpfartstatements((Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _eltern.Get((Object)("impfart"))),_elternid,_statements);
							};
						}else {
							_statements = addStatement(_statements,"DELETE FROM tbl_impfungen WHERE ID =?",Common.ArrayToList(new String[]{BA.NumberToString(_elternid)}));
						};
					};
				}
			};
		};
		// An empty _impf returns the passed list unchanged.
		return _statements;
	}
}
