package de.telnolia.kv365;

import android.app.Service;

import anywheresoftware.b4a.BA;

public class servicedatadownload extends Service {
	public static BA processBA;

	/**
	 * Resumable sub that stores one customer account: its account types in lst_kontoart, the
	 * account row in tbl_kundenkonto keyed by _bonusmodulid, then its sums and positions as JSON.
	 * Ends by returning true.
	 */
	public static class ResumableSub_KundenKonto extends BA.ResumableSub {
		public ResumableSub_KundenKonto(de.telnolia.kv365.servicedatadownload parent,
			anywheresoftware.b4a.objects.collections.Map _kontomap,
			int _bonusmodulid) {
			this.parent = parent;
			this._kontomap = _kontomap;
			this._bonusmodulid = _bonusmodulid;
		}
		BA.IterableList group4;
		int groupLen4;
		int index4;
		de.telnolia.kv365.servicedatadownload parent;
		anywheresoftware.b4a.objects.collections.Map _kontomap;
		int _bonusmodulid;
		String _kontotype = "";
		anywheresoftware.b4a.objects.collections.Map _konten = null;
		String _key = "";
		String _statement = "";
		anywheresoftware.b4a.objects.collections.List _tmplist = null;
		boolean _result = false;
		String _summen = "";
		String _positionen = "";
		anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsongenerator = null;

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
// Only process account types when they were delivered as a map
this.state = 8;
if (_kontomap.ContainsKey((Object)("kontoarten")) && _kontomap.Get((Object)("kontoarten"))!= null && _kontomap.Get((Object)("kontoarten")) instanceof java.util.Map) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_kontotype = "";
_konten = new anywheresoftware.b4a.objects.collections.Map();
// The wrapper made on the line before is replaced here, so _konten wraps the incoming kontoarten
// map directly.
_konten = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_kontomap.Get((Object)("kontoarten"))));
if (true) break;

case 4:
// Iterate over the keys of the account types
this.state = 7;
group4 = _konten.Keys();
index4 = 0;
groupLen4 = group4.getSize();
this.state = 24;
if (true) break;

case 6:
this.state = 25;
_statement = "INSERT OR REPLACE INTO lst_kontoart (ID,Name,Description,Multiplikator,GueltigVon,GueltigBis,Type) VALUES (?,?,?,?,?,?,?)";
_tmplist = new anywheresoftware.b4a.objects.collections.List();
_tmplist.Initialize();
// The entry for _key is wrapped again for each field. Multiplikator goes through
// _numbervaluefrommap, while the other fields are read as strings.
_tmplist = anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_key,servicedatadownload._mapvaluehelp._stringvaluefrommap((anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_konten.Get((Object)(_key)))),"name"),servicedatadownload._mapvaluehelp._stringvaluefrommap((anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_konten.Get((Object)(_key)))),"description"),servicedatadownload._mapvaluehelp._numbervaluefrommap((anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_konten.Get((Object)(_key)))),"multiplikator"),servicedatadownload._mapvaluehelp._stringvaluefrommap((anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_konten.Get((Object)(_key)))),"gueltigvon"),servicedatadownload._mapvaluehelp._stringvaluefrommap((anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_konten.Get((Object)(_key)))),"gueltigbis"),servicedatadownload._mapvaluehelp._stringvaluefrommap((anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_konten.Get((Object)(_key)))),"type")});
// Each statement is awaited before the loop advances, so the inserts run one after another. The
// Boolean in result[0] is read but does not change the flow.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, servicedatadownload._runsqlstatement(_statement,_tmplist));
this.state = 26;
return;
case 26:
this.state = 25;
_result = (Boolean) result[0];
// Only the type of the last key visited survives the loop, so tbl_kundenkonto.KontoArten gets the
// type of the final entry in Keys() order, or "" if kontoarten was empty.
_kontotype = servicedatadownload._mapvaluehelp._stringvaluefrommap((anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_konten.Get((Object)(_key)))),"type");
 if (true) break;

case 7:
this.state = 8;
// This insert runs only when kontoarten was a map. Otherwise the state jumps straight to the sums
// check and no tbl_kundenkonto row is written here.
_statement = "INSERT OR REPLACE INTO tbl_kundenkonto (ID,Aktiv,Spendebeiinternenkontenaktiv,KontoArten) VALUES (?,?,?,?)";
_tmplist = new anywheresoftware.b4a.objects.collections.List();
_tmplist.Initialize();
// Both flags pass through _normalizeflag before being stored, and the ID is written as text from
// the number.
_tmplist = anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_bonusmodulid),servicedatadownload._normalizeflag(servicedatadownload._mapvaluehelp._stringvaluefrommap(_kontomap,"aktiv")),servicedatadownload._normalizeflag(servicedatadownload._mapvaluehelp._stringvaluefrommap(_kontomap,"spendebeiinternenkontenaktiv")),_kontotype});
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, servicedatadownload._runsqlstatement(_statement,_tmplist));
this.state = 27;
return;
case 27:
this.state = 8;
_result = (Boolean) result[0];
 if (true) break;

case 8:
// Sums and positions are stored as JSON text unless they are missing or NSNull
this.state = 23;
if (_kontomap.ContainsKey((Object)("summen")) && _kontomap.Get((Object)("summen"))!= null && !anywheresoftware.b4a.keywords.Common.GetType(_kontomap.Get((Object)("summen"))).equals("NSNull")) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
_summen = "";
_positionen = "";
// One generator is reused for sums and positions. Its text is read right after each Initialize, so
// the second call does not overwrite the first result.
_jsongenerator = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
if (true) break;

case 11:
this.state = 16;
// A value that is not a map is assumed to be a list. Any other type fails at the cast.
if (_kontomap.Get((Object)("summen")) instanceof java.util.Map) { 
this.state = 13;
}else {
this.state = 15;
}if (true) break;

case 13:
this.state = 16;
_jsongenerator.Initialize((anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_kontomap.Get((Object)("summen")))));
 if (true) break;

case 15:
this.state = 16;
_jsongenerator.Initialize2((anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_kontomap.Get((Object)("summen")))));
 if (true) break;

case 16:
this.state = 17;
_summen = _jsongenerator.ToString();
if (true) break;

case 17:
this.state = 22;
// Positions are not checked for presence or NSNull. Anything that is not a map is cast to a list.
if (_kontomap.Get((Object)("positionen")) instanceof java.util.Map) { 
this.state = 19;
}else {
this.state = 21;
}if (true) break;

case 19:
this.state = 22;
_jsongenerator.Initialize((anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_kontomap.Get((Object)("positionen")))));
 if (true) break;

case 21:
this.state = 22;
_jsongenerator.Initialize2((anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_kontomap.Get((Object)("positionen")))));
 if (true) break;

case 22:
this.state = 23;
_positionen = _jsongenerator.ToString();
// This UPDATE changes an existing row only. If kontoarten was missing, no row with this ID may
// exist, and the sums and positions are then not stored.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, servicedatadownload._runsqlstatement("UPDATE tbl_kundenkonto SET Summen=?,Positionen=? WHERE ID=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_summen,_positionen,BA.NumberToString(_bonusmodulid)})));
this.state = 28;
return;
case 28:
this.state = 23;
_result = (Boolean) result[0];
 if (true) break;

case 23:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, true);
return;
case 24:
this.state = 7;
 // The end is fixed at the size read once from Keys(). The loop exits to state 7, which writes the
 // account row.
 if (index4 < groupLen4) {
this.state = 6;
_key = BA.ObjectToString(group4.Get(index4));
}
if (true) break;

case 25:
this.state = 24;
// The index is advanced only after the awaited insert for the current key has returned.
index4++;
if (true) break;
}
            }
		}
}
}
