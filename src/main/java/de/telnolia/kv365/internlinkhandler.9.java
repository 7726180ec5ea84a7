package de.telnolia.kv365;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Routes an internal link to the bonus screen, validating link, group, module and period; every
 * failure ends in _showerror and returns "".
 */
public class internlinkhandler extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public String  _handlelink(int _linkid) throws Exception{
int _b = 0;
List _l = null;
String _s = "";
Map _mapi = null;
if (starter._datastore._isvalidlink(_linkid)==false) { 
_showerror();
 }else {
if (Common.IsNumber(starter._datastore._getfield(_linkid,"BonusGruppeID"))==false) { 
_showerror();
 }else {
// Safe only because the IsNumber check above rejected non-numeric values; the value is truncated,
// so "12.7" gives group 12.
_b = (int)(Double.parseDouble(starter._datastore._getfield(_linkid,"BonusGruppeID")));
if (Common.IsNumber(starter._datastore._getrecordfield(_b,"ModulID"))==false) { 
_showerror();
 }else {
// fall back to the login's default menu when none is selected yet
if (newprogramtui._currentmenu==0) { 
newprogramtui._currentmenu = login._defaultmenu;};
_l = new List();
_l = starter._datastore._getgroups(_linkid,newprogramtui._currentmenu);
if (_l.getSize()==0) { 
_showerror();
if (true) return "";
 };
_bonusmaintui_menumode:
bonusmaintui._menumode = (int)(Double.parseDouble(starter._datastore._getrecordfield(_b,"ModulID")));
_s = starter._datastore._getrecordfield(_b,"ArtenAnzeige");
if (_s.equalsIgnoreCase("kachelmenue")) { 
// Only the "kachelmenue" display mode keeps the group id in _boncount; any other mode resets it to
// 0.
bonusmaintui._boncount = _b;
 }else {
bonusmaintui._boncount = 0;
 };
// When enabled, an unset period (0) takes the first group entry; if even that does not match, the
// link is rejected.
if (BA.ObjectToBoolean(configsettings._settings.Get("BonusZeitraumInBonusMain")) && bonusmaintui._curzeitrum==0) { 
bonusmaintui._curzeitrum = (int)(BA.ObjectToNumber(_l.Get(0)));
bonusmaintui._lastmessage = starter._datastore._getrecordfield((int)(BA.ObjectToNumber(_l.Get(0))),"zeitraum");
if (starter._datastore._matchesperiod(_b,newprogramtui._currentmenu,bonusmaintui._curzeitrum)==false) { 
_showerror();
if (true) return "";
 };
 };
// a period that does not fit the group is replaced by the first available one
if (bonusmaintui._curzeitrum>0 && starter._datastore._matchesperiod(_b,newprogramtui._currentmenu,bonusmaintui._curzeitrum)==false) { 
// This branch always returns after the replacement, so the activity is not started even when the
// new period matches.
bonusmaintui._curzeitrum = (int)(BA.ObjectToNumber(_l.Get(0)));
bonusmaintui._lastmessage = starter._datastore._getrecordfield((int)(BA.ObjectToNumber(_l.Get(0))),"zeitraum");
if (starter._datastore._matchesperiod(_b,newprogramtui._currentmenu,bonusmaintui._curzeitrum)==false) { 
_showerror();
 };
if (true) return "";
 };
if (starter._datastore._getitems(_b,newprogramtui._currentmenu).getSize()==0) { 
_showerror();
if (true) return "";
 };
// Both tile modes share the period and menu-map checks; any other display mode loads the plain
// menu of the group.
switch (BA.switchObjectToInt(_s,"kachelingruppenseite","kachelmenue")) {
case 0: 
case 1: 
if (starter._datastore._matchesperiod(_linkid,newprogramtui._currentmenu,bonusmaintui._curzeitrum)==false) { 
_showerror();
if (true) return "";
 };
_mapi = new Map();
_mapi = starter._datastore._getmenumap(_linkid,newprogramtui._currentmenu,bonusmaintui._curzeitrum);
if (_mapi.getSize()>0) { 
Common.LogImpl("6205586492",BA.NumberToString(7),0);
bonusmaintui._bonusvalues = _mapi;
newprogramtui._resultcode = 0;
Common.StartActivity(ba,(Object)(newprogramtui.getObject()));
 }else {
_showerror();
 };
 break;
default: 
bonusmaintui._bonusvalues = starter._datastore._getmenu(_b);
newprogramtui._resultcode = 0;
Common.StartActivity(ba,(Object)(newprogramtui.getObject()));
 break;
}
;
 };
 };
 };
return "";
}
}
