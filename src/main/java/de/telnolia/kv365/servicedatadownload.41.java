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
	

/**
 * Resumable sub that replaces all stored pages of one bonus with the pages in the given list. Each
 * WaitFor saves the next state and returns, and resume is later called again with the awaited
 * result in result[0].
 */
public static class ResumableSub_InsertBonusPages extends BA.ResumableSub {
public ResumableSub_InsertBonusPages(de.telnolia.kv365.servicedatadownload parent,int _bonusid,int _prooftypeid,anywheresoftware.b4a.objects.collections.List _list) {
this.parent = parent;
this._bonusid = _bonusid;
this._prooftypeid = _prooftypeid;
this._list = _list;
}
de.telnolia.kv365.servicedatadownload parent;
int _bonusid;
int _prooftypeid;
anywheresoftware.b4a.objects.collections.List _list;
int limit3;
int step3;
boolean _result = false;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _pagemap = null;
int _prooftype = 0;
String _options = "";
String _statement = "";
anywheresoftware.b4a.objects.collections.List _tlist = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
    try {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;

// The delete runs even when the list is empty, so an empty list clears the bonus's pages.
case 0:
this.state = 1;
// remove the existing pages of this bonus before inserting the new ones
anywheresoftware.b4a.keywords.Common.WaitFor("complete", servicedatadownload.processBA, this, _executesql("DELETE FROM tbl_BonusartSeiten WHERE BonusID =?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{anywheresoftware.b4a.BA.NumberToString(_bonusid)})));
this.state = 23;
return;
case 23:
this.state = 1;
_result = (Boolean) result[0];
if (true) break;

case 1:
this.state = 22;
// With no pages, the sub goes straight to state 22 and still returns true.
if (_list.getSize()>0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
// loop over all pages of the list
this.state = 21;
this.step3 = 1;
this.limit3 = _list.getSize() - 1;
_i = (int) (0) ;
this.state = 24;
if (true) break;

case 24:
this.state = 21;
// The loop counts up, so it runs for i = 0 to size-1. For example, three pages give i = 0, 1, 2.
if (this.step3 > 0 && _i <= this.limit3 || this.step3 < 0 && _i >= this.limit3) { 
this.state = 6;
}if (true) break;

case 25:
this.state = 24;
_i = _i + this.step3 ;
if (true) break;

case 6:
this.state = 7;
_pagemap = new anywheresoftware.b4a.objects.collections.Map();
// Each list entry is expected to be a java.util.Map; it is wrapped so the map helpers can read it.
_pagemap = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) (_list.Get(_i)));
_prooftype = servicedatadownload._maputils._intvaluefrommap(_pagemap,"Nachweisart");
if (true) break;

case 7:
this.state = 10;
// A Nachweisart of 0 is treated as missing.
if (_prooftype==0) { 
this.state = 9;
}if (true) break;

case 9:
// no proof type on the page: fall back to the bonus' proof type
this.state = 10;
_prooftype = _prooftypeid;
if (true) break;

case 10:
this.state = 11;
// The options value is reset for every page so that a previous page's options never carry over.
_options = "";
if (true) break;

case 11:
this.state = 20;
// Options are converted only when their string form is non-blank. Otherwise an empty string is
// stored.
if (_pagemap.ContainsKey((Object)("Optionen")) && (anywheresoftware.b4a.BA.ObjectToString(_pagemap.Get((Object)("Optionen"))).trim()).length()>0) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
if (true) break;

case 14:
//Try
this.state = 19;
this.catchState = 18;
this.state = 16;
if (true) break;

case 16:
this.state = 19;
this.catchState = 18;
// The Optionen value is serialised back to JSON text for the Optionen column.
_options = ((JSONParser.JSONConverter) AbsObjectWrapper.ConvertToWrapper(new JSONParser.JSONConverter(), _pagemap.Get((Object)("Optionen")))).ToString();
if (true) break;

case 18:
this.state = 19;
this.catchState = 0;
// A failed conversion is only logged. The page is still inserted, with empty options.
anywheresoftware.b4a.keywords.Common.LogImpl("6300089364","InsertBonusPages options JSON Fehler: "+anywheresoftware.b4a.keywords.Common.LastException(servicedatadownload.processBA).getMessage(),Colors.Red);
if (true) break;

case 19:
this.state = 20;
this.catchState = 0;
if (true) break;

case 20:
this.state = 25;
_statement = "INSERT INTO tbl_BonusartSeiten(BonusID,Seite,Name,Titel,Nachweisart,Optional,Min,Max,SearchType,SearchFields,Gruppe,Hinweis,Oder,Message,Optionen,Introtext) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
_tlist = new anywheresoftware.b4a.objects.collections.List();
_tlist.Initialize();
// The 16 values must stay in the same order as the column list in the statement. BonusID comes
// from the argument, and Nachweisart uses the possibly substituted proof type.
_tlist = anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{anywheresoftware.b4a.BA.NumberToString(_bonusid),anywheresoftware.b4a.BA.NumberToString(servicedatadownload._maputils._intvaluefrommap(_pagemap,"Seite")),servicedatadownload._maputils._stringvaluefrommap(_pagemap,"Name"),servicedatadownload._maputils._stringvaluefrommap(_pagemap,"Titel"),anywheresoftware.b4a.BA.NumberToString(_prooftype),anywheresoftware.b4a.BA.NumberToString(servicedatadownload._maputils._intvaluefrommap(_pagemap,"Optional")),servicedatadownload._maputils._stringvaluefrommap(_pagemap,"Min"),servicedatadownload._maputils._stringvaluefrommap(_pagemap,"Max"),servicedatadownload._maputils._kommaseparatedstringvaluefrommap(_pagemap,"SearchType"),servicedatadownload._maputils._kommaseparatedstringvaluefrommap(_pagemap,"SearchFields"),servicedatadownload._maputils._stringvaluefrommap(_pagemap,"Gruppe"),servicedatadownload._maputils._stringvaluefrommap(_pagemap,"Hinweis"),servicedatadownload._maputils._stringvaluefrommap(_pagemap,"Oder"),servicedatadownload._maputils._stringvaluefrommap(_pagemap,"Message"),_options,servicedatadownload._maputils._stringvaluefrommap(_pagemap,"Introtext")});
anywheresoftware.b4a.keywords.Common.WaitFor("complete", servicedatadownload.processBA, this, _executesql(_statement,_tlist));
this.state = 26;
return;
case 26:
this.state = 25;
// Each insert's result overwrites the previous one.
_result = (Boolean) result[0];
if (true) break;

case 21:
this.state = 22;
if (true) break;

case 22:
this.state = -1;
// The sub always completes with true, whatever the individual SQL results were.
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, true);
return;
}
    }
    catch (Exception e) {
        if (this.catchState == 0)
            throw e;
        // A nonzero catchState routes the exception to its handler state (18 here) so the loop
        // continues. Outside the Try block catchState is 0 and the exception is rethrown to the
        // caller.
        this.state = this.catchState;
        servicedatadownload.processBA.setLastException(e);
    }
    }
}
}
public static BA processBA;
}
