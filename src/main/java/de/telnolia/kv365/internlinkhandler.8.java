package de.telnolia.kv365;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

public class internlinkhandler extends B4AClass.ImplB4AClass implements BA.SubDelegator {

// Handles an internal link by module id and opens the matching screen.
public boolean _openintern(int _id) throws Exception{
// Only a module whose ModulID reads as numeric is handled; any other value returns false without
// changing any state.
if (Common.IsNumber(starter._datahelper._readstring(_id,"ModulID"))) { 
new List();
List _mlist = starter._datahelper._readmodulelist(_id);
// An empty module list stops here, before menumode or other bonusmaintui fields are set.
if (_mlist.getSize()==0) { 
return false;}
bonusmaintui._menumode = (int) (Double.parseDouble(starter._datahelper._readstring(_id,"ModulID")));
String _art = starter._datahelper._readstring(_id,"ArtenAnzeige");
if (_art.equalsIgnoreCase("kachelmenue")) { 
// Only the tile-menu display keeps the link id in bonuscount; every other display resets it to 0.
bonusmaintui._bonuscount = _id;
 }else {
bonusmaintui._bonuscount = (int) (0);
 };
if (newprogramtui._startscreen==0) { 
newprogramtui._startscreen = login._loginscreenid;};
// The first list entry becomes the period only when the setting is on and no period is chosen yet,
// so an existing choice is kept.
if (BA.ObjectToBoolean(configsettings._settings.Get("BonusZeitraumInBonusMain")) && bonusmaintui._currentperiod==0) { 
bonusmaintui._currentperiod = (int) BA.ObjectToNumber(_mlist.Get(0));
// Name of the selected period
bonusmaintui._periodname = starter._datahelper._readstring((int) BA.ObjectToNumber(_mlist.Get(0)),"zeitraum");
 };
switch (BA.switchObjectToInt(_art,"kachelingruppenseite","kachelmenue")) {
case 0: 
Common.StartActivity(ba,bonusmaintui.getObject());
 break;
case 1: 
Common.StartActivity(ba,bonusmaintui.getObject());
 break;
// Any display other than the two tile kinds must pass the period limit check and have a non-empty
// list before the program screen opens.
default: 
if (bonusmaintui._currentperiod>0 && !starter._datahelper._checkperiodlimit(_id,newprogramtui._startscreen,bonusmaintui._currentperiod)) { 
return false;
 };
if (starter._datahelper._readlist(_id,newprogramtui._startscreen).getSize()==0) { 
return false;};
bonusmaintui._bonusvalues = starter._datahelper._loadbonusvalues(_id);
newprogramtui._resumestate = (int) (0);
Common.StartActivity(ba,newprogramtui.getObject());
 break;
}
;
return true;
 }
return false;
}
}
