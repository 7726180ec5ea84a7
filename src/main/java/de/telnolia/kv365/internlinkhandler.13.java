package de.telnolia.kv365;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

// Handles internal links: opens the student activity, shows messages and runs the logout flow
// with its confirmation dialogs.
public class internlinkhandler extends B4AClass.ImplB4AClass implements BA.SubDelegator {
   
   public Common __c = null;
   public B4XViewWrapper.XUI xui = null;
	
public String  openStudent() throws Exception{
student._studentopened = __c.True;
__c.StartActivity(ba,(Object)(student.getObject()));
return "";
}
public String  showMessage(String _title,String _message) throws Exception{
b4xdialog _dialog = null;
if (BA.ObjectToBoolean(configsettings._settingsmap.Get((Object)("UseMsgbox")))) { 
__c.MsgboxAsync(BA.ObjectToCharSequence(_message),BA.ObjectToCharSequence(_title),ba);
 }else {
_dialog = clayoutsettings._createdialog(getActivityBA(),_title);
_dialog._show((Object)(_message),(Object)("Ok"),(Object)(""),(Object)(""));
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is recorded even though no sub name is dispatched here.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
public void  _complete(int _response) throws Exception{
}
public void  _msgbox_result(int _result) throws Exception{
}
public static class ResumableSub_logout extends BA.ResumableSub {
public ResumableSub_logout(internlinkhandler parent) {
this.parent = parent;
}
int _result = 0;
b4xdialog _dialog = null;
int _res = 0;
internlinkhandler parent;

/**
 * Resumable state machine: each WaitFor saves the next state (15 or 16) and returns, so the
 * framework calls resume again with the answer in result[0].
 */
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The logged-in flag is cleared before any dialog, so it stays false even when the user answers
// "Nein" and the app keeps running.
parent.mainModule._loggedin = parent.__c.False;
if (true) break;

case 1:
//if
this.state = 14;
// The same settings key picks the native message box or the B4X dialog, as in showMessage; each
// path has its own result state and response constant.
if (BA.ObjectToBoolean(parent.settingsModule._settingsmap.Get((Object)("UseMsgbox")))) { 
this.state = 3;
}else {
this.state = 9;
}if (true) break;

case 3:
this.state = 4;
parent.__c.Msgbox2Async(BA.ObjectToCharSequence(parent.textModule._texts.Get((Object)("MsgLogout"))),BA.ObjectToCharSequence(""),"Ja","","Nein",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null)),ba,parent.__c.True);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 15;
return;
case 15:
this.state = 4;
// The message box result arrives here only after the user answers; comparing it with
// DialogResponse.POSITIVE means only "Ja" quits.
_result = (Integer) result[0];
;
if (true) break;

case 4:
//if
this.state = 7;
if (_result==parent.__c.DialogResponse.POSITIVE) { 
this.state = 6;
;}if (true) break;

case 6:
this.state = 7;
// The item list is cleared and the config-text flag set before the app closes, so this state is
// reset whatever happens after _closeapp.
parent.starter._itemlist.Clear();
parent.starter._configtext = parent.__c.True;
parent.__c.LogImpl("6205783048","InternLink -> bLogout_Click quitts App",0);
parent.activityManager._closeapp(parent.getActivityBA(),parent.__c.False,parent.__c.False);
if (true) break;

case 7:
this.state = 14;
;
if (true) break;

case 9:
this.state = 10;
_dialog = parent.layoutModule._createdialog(parent.getActivityBA(),"");
// The show call returns the object WaitFor waits on; the "complete" event then resumes at state
// 16.
parent.__c.WaitFor("complete", ba, this, _dialog._show(parent.textModule._texts.Get((Object)("MsgLogout")),(Object)("Ja"),(Object)("Nein"),(Object)("")));
this.state = 16;
return;
case 16:
this.state = 10;
_res = (Integer) result[0];
;
if (true) break;

case 10:
//if
this.state = 13;
// The B4X dialog reports xui.DialogResponse_Positive rather than the native DialogResponse value.
if (_res==parent.xui.DialogResponse_Positive) { 
this.state = 12;
;}if (true) break;

case 12:
this.state = 13;
parent.starter._itemlist.Clear();
parent.starter._configtext = parent.__c.True;
parent.__c.LogImpl("6205783057","InternLink -> bLogout_Click quitts App",0);
parent.activityManager._closeapp(parent.getActivityBA(),parent.__c.False,parent.__c.False);
if (true) break;

case 13:
this.state = 14;
;
if (true) break;

case 14:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
public static class ResumableSub_openNewRegistryModul extends BA.ResumableSub {
public ResumableSub_openNewRegistryModul(internlinkhandler parent) {
this.parent = parent;
}
int _response = 0;
de.telnolia.kv365.openlinkhandler _linkhandler = null;
b4xdialog _dialog = null;
int _res = 0;
internlinkhandler parent;
}
}
