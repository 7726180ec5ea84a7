package de.telnolia.kv365;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class footer extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	public String _bsettings_click() throws Exception{
// Every click handler here stops without navigating when this check returns false, which happens
// only on the contact settings page when login is still needed.
if (_shouldshowlogin()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";
 };
_navigateto((Object)(settings.getObject()),anywheresoftware.b4a.keywords.Common.False);
// Leaving for settings clears the search flag, but only when the webservice module and the search
// module are both active.
if (BA.ObjectToBoolean(configsettings.configMap.Get((Object)("ModuleAusWebservice")))) { 
if (functions.isModuleActive(ba,"search")) { 
internalsearch._searchflag /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
 };};
return "";
}
public String _bsevice_click() throws Exception{
if (_shouldshowlogin()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";
 };
// This uses equals(true), so only a stored Boolean true selects the JSON menu; a string "true"
// takes the else branch.
if ((configsettings.configMap.Get((Object)("JSONMenu"))).equals(true)) { 
if (starter._appstate.isRunning("Service")) { 
starter._appstate.startService("Service");
_navigateto((Object)(jsonmenulist.getObject()),anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(configtext.textMap.Get((Object)("MsgModulInactive"))),BA.ObjectToCharSequence(""),ba);
 };
 }else {
// The bonus screen takes over the current menu mode, while the plain service screen always starts
// in menu mode 1 with extended mode off.
if (BA.ObjectToBoolean(configsettings.configMap.Get((Object)("MitgliedsbescheinigungMitBonusIntegriert")))) { 
bonusmaintui._menumode /*int*/  = starter._menustate.getMenuMode();
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(bonusmaintui.getObject()));
 }else {
aservice._aumenumode /*int*/  = (int) (1);
aservice._extendedmodeenabled /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(aservice.getObject()));
 };
 };
// The search flag is cleared after either branch, including when only the inactive-module message
// was shown.
if (BA.ObjectToBoolean(configsettings.configMap.Get((Object)("ModuleAusWebservice")))) { 
if (functions.isModuleActive(ba,"search")) { 
internalsearch._searchflag /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
 };};
return "";
}
// Maps an icon id to one of the configured images; unknown ids fall back to the first one.
public CanvasWrapper.BitmapWrapper  _geticon(int _retid) throws Exception{
// The ids are not a straight index: 4 gives _image0, 5 gives _image4, ids 11 to 15 give _image5 to
// _image9, and ids 6 to 10 reach the default.
switch (_retid) {
case 1: {
if (true) return configimage._image1 /*CanvasWrapper.BitmapWrapper*/ ;
 break; }
case 2: {
if (true) return configimage._image2 /*CanvasWrapper.BitmapWrapper*/ ;
 break; }
case 3: {
if (true) return configimage._image3 /*CanvasWrapper.BitmapWrapper*/ ;
 break; }
case 4: {
if (true) return configimage._image0 /*CanvasWrapper.BitmapWrapper*/ ;
 break; }
case 5: {
if (true) return configimage._image4 /*CanvasWrapper.BitmapWrapper*/ ;
 break; }
case 11: {
if (true) return configimage._image5 /*CanvasWrapper.BitmapWrapper*/ ;
 break; }
case 12: {
if (true) return configimage._image6 /*CanvasWrapper.BitmapWrapper*/ ;
 break; }
case 13: {
if (true) return configimage._image7 /*CanvasWrapper.BitmapWrapper*/ ;
 break; }
case 14: {
if (true) return configimage._image8 /*CanvasWrapper.BitmapWrapper*/ ;
 break; }
case 15: {
if (true) return configimage._image9 /*CanvasWrapper.BitmapWrapper*/ ;
 break; }
default: {
if (true) return configimage._image1 /*CanvasWrapper.BitmapWrapper*/ ;
 break; }
}
;
return null;
}
// Login is only enforced from the contact settings page when the configuration requires it.
public boolean  _shouldshowlogin() throws Exception{
// Login is checked only when both conditions hold; on any other page this always returns true.
if (dashboard._currentpage /*String*/ .equalsIgnoreCase("contactsettings") && BA.ObjectToBoolean(configsettings.configMap.Get((Object)("KontaktaufnahmeNachLoginPrufenPlicht")))) { 
if (!starter._menustate.isLoginRequired(login.loginForm)) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };};
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
public String  _navigateto(Object _targetactivity,boolean _closecurrent) throws Exception{
// Attachment selection and the refresh request are reset before any page change, so the next page
// starts from a known state.
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(process.getObject()),"SetSelectionOfAnAttachment",(Object)(anywheresoftware.b4a.keywords.Common.False));
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(htmlinfo.getObject()),"SetRefreshLayout",(Object)(anywheresoftware.b4a.keywords.Common.True));
if (anywheresoftware.b4a.keywords.Common.IsPaused(ba,newprogramtui.getObject())==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(newprogramtui.getObject()),"finishActivity");
 };
// If any theme flag is set, the flagged open is used, whatever closeCurrent says.
if (newthemestart._themeactive /*boolean*/ ||newthemestart._themelocked /*boolean*/ ||newthemestart._themepending /*boolean*/ ) { 
_openpagewithflag(_targetactivity,_closecurrent);
 }else 
{ if (_closecurrent) { 
showmessageviewhandler.show(ba);
 }else {
_openpage(_targetactivity);
 }}
;
if (true) return "";
return "";
}
}
