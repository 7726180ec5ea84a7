package de.telnolia.kv365;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

// Click handlers of the footer buttons.
public class footer extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public String _bdashboard_click() throws Exception{
// The handler continues only when _isbusy() returns true. Otherwise it returns at once with no
// page change and no flag reset.
if (!_isbusy()) { 
return "";}
_setpagevisible(dashboard.getObject(),false);
// Reset the internal search flag when the search module is enabled via the web service
if (BA.ObjectToBoolean(configsettings._settings.Get("ModuleAusWebservice")) && functions._isfeatureenabled(ba,"search")) { 
internalsearch._searchflag = false;
 }
return "";
}
    public String _bhelp_click() throws Exception{
if (!_isbusy()) { 
return "";}
_setpagevisible(faq.getObject(),false);
if (BA.ObjectToBoolean(configsettings._settings.Get("ModuleAusWebservice")) && functions._isfeatureenabled(ba,"search")) { 
internalsearch._searchflag = false;
 }
return "";
}
public void _blogout_click() throws Exception{
// Logout runs as a resumable sub, so this method may return before the logout steps finish.
ResumableSub_bLogout_Click rsub = new ResumableSub_bLogout_Click(this);rsub.resume(ba, null);
}
public String  _bmessages_click() throws Exception{
if (!_isbusy()) { 
return "";}
// These calls run before the JSONMenu check, so they happen on every path past the busy check,
// even when the messaging module is inactive.
Common.CallSubNew2(ba, process.getObject(), "SetSelectionOfAnAttachment", false);
Common.CallSubNew2(ba, htmlinfo.getObject(), "SetRefreshLayout", true);
if (BA.ObjectToBoolean(configsettings._settings.Get("JSONMenu"))) { 
if (functions._isfeatureenabled(ba,"messaging")) { 
// equals(false) matches only a Boolean false, and a missing setting throws here. Any other value,
// including a string, takes the navigator branch.
if (configsettings._settings.Get("FooterButtonMessagesToMessages").equals(false)) { 
_setpagevisible(allconversations.getObject(),true);
 }else {
starter._navigator._navigateto("NachrichtenKontakt");
_setpagevisible(jsonmenulist.getObject(),false);
 }
 }else {
Common.MsgboxAsync(BA.ObjectToCharSequence(configtext._texts.Get("MsgModulInactive")),BA.ObjectToCharSequence(""),ba);
 }
 }else if (BA.ObjectToBoolean(configsettings._settings.Get("FooterButtonMessagesToMessages"))) { 
_setpagevisible(messages.getObject(),false);
 }else {
_setpagevisible(messages.getObject(),true);
 }
if (BA.ObjectToBoolean(configsettings._settings.Get("ModuleAusWebservice")) && functions._isfeatureenabled(ba,"search")) { 
internalsearch._searchflag = false;
 }
return "";
}
    public String _bmydata_click() throws Exception{
if (!_isbusy()) { 
return "";}
// equals(true) matches only a Boolean true, unlike ObjectToBoolean elsewhere, so a string "true"
// falls through to the mydata page.
if (configsettings._settings.Get("JSONMenu").equals(true)) { 
// Navigation to meineDaten happens only when the navigator reports it as current. Otherwise the
// module-inactive message is shown.
if (starter._navigator._iscurrent("meineDaten")) { 
starter._navigator._navigateto("meineDaten");
_setpagevisible(jsonmenulist.getObject(),false);
 }else {
Common.MsgboxAsync(BA.ObjectToCharSequence(configtext._texts.Get("MsgModulInactive")),BA.ObjectToCharSequence(""),ba);
 }
 }else {
_setpagevisible(mydata.getObject(),false);
 }
if (BA.ObjectToBoolean(configsettings._settings.Get("ModuleAusWebservice")) && functions._isfeatureenabled(ba,"search")) { 
internalsearch._searchflag = false;
 }
return "";
}
    public String _bsearch_click() throws Exception{
if (!_isbusy()) { 
return "";}
_setpagevisible(internalsearch.getObject(),false);
if (BA.ObjectToBoolean(configsettings._settings.Get("ModuleAusWebservice")) && functions._isfeatureenabled(ba,"search")) { 
internalsearch._searchflag = false;
 }
return "";
}
}
