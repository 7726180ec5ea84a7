package de.telnolia.kv365;

import android.app.Service;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class servicedatadownload extends Service {
    public static BA processBA = null;
/**
 * Replaces all stored pages of one bonus: old rows are deleted first, then one row per page map is
 * inserted. The accumulated _return is threaded through every query call and handed back.
 */
public static List  _insertbonuspages(int _bonusid,
		 int _nachweisart,
		 List _pages,
		 List _return) throws Exception {
		
		// Runs even when _pages is empty, so an empty list clears the bonus's pages and inserts
		// nothing.
		_return = _executenonquery(_return,
		"DELETE FROM tbl_BonusartSeiten WHERE BonusID =?",
		Common.ArrayToList(new String[] {anywheresoftware.b4a.BA.NumberToString(_bonusid)}));
		
		if(_pages.getSize()>0){
		for(int z=0; z<= _pages.getSize()-1;z++){
		
		Map _intmap =  new Map();
		Map _comparemap = new Map();
		
		String _debug;
		Map p;
		p = (Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _pages.Get(z));
		
		Common.LogImpl("6300023815", "pagemap::::::::::" + anywheresoftware.b4a.BA.ObjectToString(p),Colors.Blue);
		
		int _nachweisartint;
	
		// Nachweisart der Seite, sonst die des Bonus
		_nachweisartint = _valuehelper._intvaluefrommap(p,"Nachweisart");
		// A page value of 0 (or a missing key read as 0) falls back to the bonus-level Nachweisart
		// passed in.
		if (_nachweisartint == 0) {
			_nachweisartint = _nachweisart;
		}
        String _optionenjson="";
		if (p.ContainsKey("Optionen")){
		  if (anywheresoftware.b4a.BA.ObjectToString(p.Get("Optionen")).trim().length()>0){
			// A malformed Optionen value is only logged; the page is still inserted, with an empty
			// Optionen column.
			try{
			JSONParser.JSONConverter js=(JSONParser.JSONConverter)AbsObjectWrapper.ConvertToWrapper(new JSONParser.JSONConverter(), p.Get("Optionen"));
			 _optionenjson = js.ToString();
			} catch (Exception e) {
				processBA.setLastException(e); _optionenjson = "";
			String _fehler = "InsertBonusPages options JSON Fehler: " + Common.LastException(processBA).getMessage();
			Common.LogImpl("6300023831", _fehler,Colors.Red);
		}
		}}
			
		// Without an Integer map, Min stays 0 and the message stays empty; the same holds for
		// Compare with empty strings.
		int _imin = (int) (0);
		String _imessage = "";
		if (p.ContainsKey("Integer")){
			if(p.Get("Integer")!=null){
			_intmap = (Map)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) p.Get("Integer"));
			_imin = _valuehelper._intvaluefrommap(_intmap,"min");
			_imessage = _valuehelper._stringvaluefrommap(_intmap,"message");
			}
		}
		String _citem="";
		String _coperator="";
		String _cmessage="";
		if (p.ContainsKey("Compare")){
			if(p.Get("Compare")!=null){
			_comparemap = (Map)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) p.Get("Compare"));
			_citem = anywheresoftware.b4a.BA.ObjectToString(_comparemap.Get("compareAttribute"));
			_coperator = anywheresoftware.b4a.BA.ObjectToString(_comparemap.Get("operator"));
			_cmessage = anywheresoftware.b4a.BA.ObjectToString(_comparemap.Get("message"));
			}
		}
		_debug = "BONUSSEITE " + anywheresoftware.b4a.BA.ObjectToString(p);
		Common.LogImpl("6300023856", _debug,Common.Colors.Red);
		
			
		List _sl = new List();
		_sl.Initialize();
		// The 22 placeholders must stay in step with the 22 column names and the 22 values in the
		// array; all values are passed as strings, numbers via NumberToString.
		_return = _executenonquery(_return,
		"INSERT INTO tbl_BonusartSeiten" +
		"(BonusID,Seite,Name,Titel,Nachweisart,Optional,Min,Max,SearchType,SearchFields,Gruppe,Hinweis,Oder,Message,Optionen,Introtext,compareAttribute,operator,compareMessage,Regex,Integer,integerMessage)" +
		" VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
		Common.ArrayToList(new String[] {anywheresoftware.b4a.BA.NumberToString(_bonusid),anywheresoftware.b4a.BA.NumberToString(_valuehelper._intvaluefrommap(p,"Seite")),
			_valuehelper._stringvaluefrommap(p,"Name"),_valuehelper._stringvaluefrommap(p,"Titel"),anywheresoftware.b4a.BA.NumberToString(_nachweisartint),
			anywheresoftware.b4a.BA.NumberToString( _valuehelper._intvaluefrommap(p,"Optional")),
			_valuehelper._stringvaluefrommap(p,"Min"), _valuehelper._stringvaluefrommap(p,"Max"),_valuehelper._kommaseparatedstringvaluefrommap(p,"SearchType"),_valuehelper._kommaseparatedstringvaluefrommap(p,"SearchFields"),_valuehelper._stringvaluefrommap(p,"Gruppe"),_valuehelper._stringvaluefrommap(p,"Hinweis"),
			_valuehelper._stringvaluefrommap(p,"Oder"),_valuehelper._stringvaluefrommap(p,"Message"),_optionenjson,_valuehelper._stringvaluefrommap(p,"Introtext"), _citem,_coperator,_cmessage,_valuehelper._stringvaluefrommap(p,"Regex"),anywheresoftware.b4a.BA.NumberToString(_imin),_imessage}));
		}
		return _return;
		}else{return _return;}
	}

}
