package de.telnolia.kv365;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class internlinkhandler extends B4AClass.ImplB4AClass implements BA.SubDelegator{

/**
 * Always returns an empty string whichever branch runs.
 */
public String handleLink(String link) throws Exception{
// Any link starting with "http", including "https", opens as a web link; everything else is
// treated as internal.
if (link.startsWith("http")) { 
_openweblink(link);
 }else {
_openinternallink(link);
 };
return "";
}
public String _initialize(BA ba) throws Exception{
innerInitialize(ba);
return "";
}
public void  logout() throws Exception{
// logout runs as a resumable sub, so this call can return before the logout steps finish.
ResumableSub_logout rsub = new ResumableSub_logout(this);
rsub.resume(ba, null);
}

public String  _showmoduleinactive() throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(configtext._messages.Get((Object)("MsgModulInactive"))),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public String  _openaddress(int _userid) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("6206241793","userid "+BA.NumberToString(_userid),0);
address._openrequested /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(address.getObject()));
return "";
}
public String  _openupload() throws Exception{
aubelegupload._busyflag /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(aubelegupload.getObject()));
return "";
}
public String  _openbankaccounts() throws Exception{
anywheresoftware.b4a.objects.collections.List _bankdata = null;
// The setting must be 0, 1 or 2; any other value, or a missing key, matches no case and nothing
// opens.
switch (BA.switchObjectToInt(configsettings._settingsmap /*anywheresoftware.b4a.objects.collections.Map*/ .Get((Object)("BankAccountsSeperatedFromNewAccount")),(int) (0),(int) (1),(int) (2))) {
case 0: {
bankaccounts._exitpending /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(bankaccounts.getObject()));
 break; }
case 1: {
_bankdata = new anywheresoftware.b4a.objects.collections.List();
_bankdata = starter._datahelper._loadlist(anywheresoftware.b4a.keywords.Common.False);
if (_bankdata.getSize()>0) { 
bankaccountoverview._deleteinprogress /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(bankaccountoverview.getObject()));
 }else if(BA.ObjectToBoolean(configsettings._settingsmap /*anywheresoftware.b4a.objects.collections.Map*/ .Get((Object)("BankAdditionalInfo")))==anywheresoftware.b4a.keywords.Common.True && _bankdata.getSize()==0) { 
bankaccountoverview._deleteinprogress /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(bankaccountoverview.getObject()));
 }else {
newbankaccount._openrequested /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(newbankaccount.getObject()));
 };
 break; }
case 2: {
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(bankaccountoverview.getObject()));
 break; }
}
;
return "";
}
public String  _openbonusactivities(int _groupid) throws Exception{
anywheresoftware.b4a.objects.collections.List _bonusgroups = null;
anywheresoftware.b4a.objects.collections.Map _bonusgroup = null;
int _currentuserid = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("6205520897","openBonusActvities groupID"+BA.NumberToString(_groupid),0);
anywheresoftware.b4a.keywords.Common.LogImpl("6205520898","userid "+BA.NumberToString(newprogramtui._currentuserid /*int*/ ),0);
// A current user id of 0 means none is set, so the default user is written back into newprogramtui
// before the group list is loaded.
if (newprogramtui._currentuserid /*int*/ ==0) { 
newprogramtui._currentuserid /*int*/  = login._defaultuserid /*int*/ ;
 };
_bonusgroups = new anywheresoftware.b4a.objects.collections.List();
_bonusgroups = starter._datahelper._loadgrouplist(_groupid,newprogramtui._currentuserid /*int*/ );
anywheresoftware.b4a.keywords.Common.LogImpl("6205520901","mapsize "+BA.NumberToString(_bonusgroups.getSize()),0);
// An empty group list shows the no-bonus notice and stops. Only exactly one group is opened; with
// two or more nothing happens.
if (_bonusgroups.getSize()==0) { 
_shownobonus();
if (true) return "";
 };
if (_bonusgroups.getSize()==1) { 
_bonusgroup = new anywheresoftware.b4a.objects.collections.Map();
_bonusgroup.setObject((java.util.Map)(_bonusgroups.Get((int) (0))));
if (_bonusgroup.ContainsKey((Object)("ArtenAnzeige"))) { 
// A group carrying ArtenAnzeige is looked up by its own ID, otherwise by BonusGruppeID. The lookup
// result is parsed as a double and truncated, so "3.0" gives menu mode 3.
bonusmaintui._menumode /*int*/  = (int) Double.parseDouble(starter._datahelper._lookupvalue((int) (anywheresoftware.b4a.BA.ObjectToNumber(_bonusgroup.Get((Object)("ID")))),"ModulID"));
 }else {
bonusmaintui._menumode /*int*/  = (int) Double.parseDouble(starter._datahelper._lookupvalue((int) (anywheresoftware.b4a.BA.ObjectToNumber(_bonusgroup.Get((Object)("BonusGruppeID")))),"ModulID"));
 };
// Only a group whose ArtenAnzeige is "kachelmenue" opens the tile menu; a group without that key,
// or with another value, takes the else branch and opens newprogramtui.
if (_bonusgroup.ContainsKey((Object)("ArtenAnzeige")) && (_bonusgroup.Get((Object)("ArtenAnzeige"))).equals((Object)("kachelmenue"))) { 
bonusmaintui._bonuscount /*int*/  = (int) (anywheresoftware.b4a.BA.ObjectToNumber(_bonusgroup.Get((Object)("ID"))));
_currentuserid = bonusmaintui._selecteduserid /*int*/ ;
// fall back to the default user when none is selected
if (_currentuserid==0) { 
_currentuserid = login._defaultuserid /*int*/ ;
 };
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,(Object)(bonusmaintui.getObject()),"InitBonusMenu",(Object)(_bonusgroup.Get((Object)("ID"))),(Object)(_currentuserid));
if (true) return "";
 }else {
newprogramtui._selectedindex /*int*/  = (int) (0);
bonusmaintui._bonusvalues /*anywheresoftware.b4a.objects.collections.Map*/  = _bonusgroup;
// A non-empty pending footer text is handed to the running newprogramtui by a delayed call instead
// of starting it again.
if (bonusmaintui._pendingfootertext /*String*/ .length()>0) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,(Object)(newprogramtui.getObject()),"overwriteFooteractiveBtn",(Object)(bonusmaintui._pendingfootertext));
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(newprogramtui.getObject()));
 };
if (true) return "";
 };
 };
return "";
}
}
