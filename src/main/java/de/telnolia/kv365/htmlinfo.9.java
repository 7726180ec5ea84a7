package de.telnolia.kv365;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

// Info screen of the htmlinfo activity: the next button, the consent checkbox,
// the phone permission request and the reachability check that loads the HTML text.
public class htmlinfo extends Activity implements B4AActivity{
	public static htmlinfo mostCurrent;
	public static BA processBA;
	ActivityWrapper _activity;
	BA activityBA;

public WebViewWrapper _wvinfotext = null;
public PanelWrapper _pfooter = null;
public ButtonWrapper _bnext = null;
public static int _nextstep;
public static String _htmlfilename = "";

	
/**
 * Finishes this screen before branching, so whichever activity or transmit call follows replaces
 * it instead of stacking on top of it.
 */
public static String _bnext_click() throws Exception{
mostCurrent._activity.Finish();
// A step of 10 leads to advertising; any other value restarts registration at step 0.
if (_nextstep==10) { 
// The button caption is the only state that says consent was given: it equals this text only while
// the consent checkbox is checked.
if (mostCurrent._bnext.getText().equalsIgnoreCase(BA.ObjectToString(mostCurrent._configtext._texts /*anywheresoftware.b4a.objects.collections.Map*/ .Get((Object)("ButtonMemberToAdvertiseWithLink"))))) { 
mostCurrent._studentadvertises._advertisewithlink /*boolean*/ = true;
Map _params = new Map();
_params.Initialize();
// The setting picks the endpoint: true asks for the existing key with getKey, false makes a new
// one with createKey.
if (BA.ObjectToBoolean(mostCurrent._configsettings._settings /*anywheresoftware.b4a.objects.collections.Map*/ .Get((Object)("AdvertiseMitLinkOhneDeaktivierung")))) { 
// Runs delayed on the transmit service, so it starts the service if needed and runs after this
// click handler returns.
Common.CallSubDelayed3(processBA,(Object)(mostCurrent._servicetransmitdata.getObject()),"startTransmitManualFromStudentAdvertisesAction",(Object)(_params),(Object)("advertising/getKey"));
 }else {
Common.CallSubDelayed3(processBA,(Object)(mostCurrent._servicetransmitdata.getObject()),"startTransmitManualFromStudentAdvertisesAction",(Object)(_params),(Object)("advertising/createKey"));
 };
 }else {
mostCurrent._studentadvertises._advertisewithlink /*boolean*/ = false;
Common.StartActivity(processBA,(Object)(mostCurrent._studentadvertises.getObject()));
 };
 }else {
mostCurrent._newregister._registerstep /*int*/  = (int) (0);
Common.StartActivity(processBA,(Object)(mostCurrent._newregister.getObject()));
 };
return "";
}
public static String  _chconsent_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
// Checking shows the footer and sets the caption that the next-button handler compares against.
mostCurrent._bnext.setText(BA.ObjectToCharSequence(mostCurrent._configtext._texts /*anywheresoftware.b4a.objects.collections.Map*/ .Get((Object)("ButtonMemberToAdvertiseWithLink"))));
mostCurrent._pfooter.setVisible(true);
 }else {
mostCurrent._bnext.setText(BA.ObjectToCharSequence(""));
mostCurrent._pfooter.setVisible(false);
 };
return "";
}
public static String  _requestcallpermission() throws Exception{
// Runtime permissions exist from API 23 on; older versions are granted at install time
if (mostCurrent._phone.getSdkVersion()>22) { 
mostCurrent._runtimepermissions.CheckAndRequest(processBA,"android.permission.CALL_PHONE");
 }else {
// On older versions the result handler is called directly with a granted result, so both paths end
// in the same handler.
_activity_permissionresult("android.permission.CALL_PHONE",true);
 };
return "";
}
public static String  _checkreachability(double _result,double _code) throws Exception{
// A result above the code shows the reachability message and then loads the local HTML asset;
// otherwise the call permission is requested.
if (_result>_code) { 
if (BA.ObjectToBoolean(mostCurrent._configsettings._settings /*anywheresoftware.b4a.objects.collections.Map*/ .Get((Object)("UseMsgbox")))) { 
Common.MsgboxAsync(BA.ObjectToCharSequence(mostCurrent._configtext._texts /*anywheresoftware.b4a.objects.collections.Map*/ .Get((Object)("MsgReachability"))),BA.ObjectToCharSequence(""),processBA);
 }else {
mostCurrent._dialog.createDialog(mostCurrent.activityBA,"")._show(mostCurrent._configtext._texts /*anywheresoftware.b4a.objects.collections.Map*/ .Get((Object)("MsgReachability")),"OK","","");
 };
mostCurrent._wvinfotext.LoadHtml(Common.File.GetText(Common.File.getDirAssets(),_htmlfilename));
 }else {
_requestcallpermission();
 };
return "";
}
public static String  _finishactivity() throws Exception{
mostCurrent._activity.Finish();
return "";
}
}
