package de.telnolia.kv365;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class internlinkhandler extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	/**
	 * Resumable state machine: each Wait For stores the next state and returns, and resume
	 * re-enters the switch with the awaited result in result[0].
	 */
	public static class ResumableSub_openNewRegistryModul extends BA.ResumableSub {
		int _response = 0;
		de.telnolia.kv365.openlinkhandler _linkhandler = null;
		b4xdialog _dialog = null;
		int _res = 0;
		de.telnolia.kv365.internlinkhandler parent;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
return;

case 0:
this.state = 1;
// The invalid-app notice is only shown once the configured expiry date has passed
this.state = 18;
// A stored value of -1 turns the expiry check off; otherwise it is compared as ticks against
// DateTime.getNow.
if (!(parent._configsettings._settingsmap.Get((Object)("invalidateAppDate"))).equals((Object)(-1))) { 
if (BA.ObjectToNumber(parent._configsettings._settingsmap.Get((Object)("invalidateAppDate")))<DateTime.getNow()) { 
this.state = 3;
}
}
if (true) break;

case 3:
this.state = 4;
// The value 17 is the shared exit of both notice branches, so either branch goes on to the
// registration prompt at state 18.
this.state = 17;
if (BA.ObjectToBoolean(parent._configsettings._settingsmap.Get((Object)("UseMsgbox")))) { 
this.state = 6;
}else {
this.state = 12;
}
if (true) break;

case 6:
this.state = 7;
parent.__c.Msgbox2Async(BA.ObjectToCharSequence(parent._configtext._textmap.Get((Object)("invalidAppMessage"))),BA.ObjectToCharSequence(""),BA.ObjectToString(parent._configtext._textmap.Get((Object)("invalidAppAccept"))),"","Abbrechen",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null)),ba,true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, null);
// Resuming at 43 reads the message box response. Without this state the answer from msgbox_result
// would be lost.
this.state = 43;
return;
case 43:
this.state = 7;
_response = (Integer) result[0];
if (true) break;

case 7:
this.state = 10;
// Only the accept button opens the link; cancelling just leaves the notice.
if (_response==DialogResponse.POSITIVE) { 
this.state = 9;
}
 if (true) break;

case 9:
this.state = 10;
_linkhandler = new de.telnolia.kv365.openlinkhandler();
_linkhandler._initialize(ba);
_linkhandler._openlink(BA.ObjectToString(parent._configtext._textmap.Get((Object)("invalidAppLink"))));
 if (true) break;

case 10:
// The message box branch ends the sub here
this.state = 17;
return;

case 12:
this.state = 13;
_dialog = parent._clayoutsettings._createdialog(parent.getActivityBA(),"");
parent.__c.WaitFor("complete", ba, this, (Object)(_dialog._show(parent._configtext._textmap.Get((Object)("invalidAppMessage")),(Object)(parent._configtext._textmap.Get((Object)("invalidAppAccept"))),"Abbrechen","")));
// The custom dialog's result comes back through the "complete" event and is read in state 44.
this.state = 44;
return;
case 44:
this.state = 13;
_res = (Integer) result[0];
if (true) break;

case 13:
this.state = 16;
if (_res==parent._xui.DialogResponse_Positive) { 
this.state = 15;
}
 if (true) break;

case 15:
this.state = 16;
_linkhandler = new de.telnolia.kv365.openlinkhandler();
_linkhandler._initialize(ba);
_linkhandler._openlink(BA.ObjectToString(parent._configtext._textmap.Get((Object)("invalidAppLink"))));
 if (true) break;

case 16:
this.state = 17;
 if (true) break;

case 17:
this.state = 18;
 if (true) break;

case 18:
this.state = 42;
// Only an exact True asks the user. Any other value goes to state 41 and opens the forms page
// without a prompt.
if ((parent._configsettings._settingsmap.Get((Object)("RegisterWithNewMemberAlert"))).equals((Object)(parent.__c.True))) { 
this.state = 20;
}else { 
this.state = 41;
}
if (true) break;

case 20:
this.state = 21;
this.state = 39;
if (BA.ObjectToBoolean(parent._configsettings._settingsmap.Get((Object)("UseMsgbox")))) { 
this.state = 23;
}else {
this.state = 32;
}
if (true) break;

case 23:
this.state = 24;
parent.__c.Msgbox2Async(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence(parent._configtext._newmembertexts.Get((Object)("MsgNewMemberTitle"))),"Ja","","Nein",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null)),ba,true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, null);
this.state = 45;
return;
case 45:
this.state = 24;
_res = (Integer) result[0];
if (true) break;

case 24:
this.state = 27;
// "Ja" opens the forms and payment page in the html activity.
if (_res==DialogResponse.POSITIVE) { 
this.state = 26;
}
 if (true) break;

case 26:
this.state = 27;
// The target and page type must be set before StartActivity, because the activity reads them when
// it starts.
parent._htmlinfo._pagetarget = parent._confightml._formsandpayment;
parent._htmlinfo._pagetype = 4;
parent.__c.StartActivity(ba,(Object)(parent._htmlinfo.getObject()));
 if (true) break;

case 27:
this.state = 30;
// Checked separately from the positive answer, so a result that is neither Ja nor Nein starts no
// activity.
if (_res==DialogResponse.NEGATIVE) { 
this.state = 29;
}
 if (true) break;

case 29:
this.state = 30;
// "Nein" starts the registration activity instead.
parent.__c.StartActivity(ba,(Object)(parent._bkkanmeldung.getObject()));
 if (true) break;

case 30:
this.state = 39;
 if (true) break;

case 32:
this.state = 33;
_dialog = parent._clayoutsettings._createdialog(parent.getActivityBA(),BA.ObjectToString(parent._configtext._newmembertexts.Get((Object)("MsgNewMemberTitle"))));
parent.__c.WaitFor("complete", ba, this, (Object)(_dialog._show("",(Object)("Ja"),(Object)("Nein"),"")));
this.state = 46;
return;
case 46:
this.state = 33;
_res = (Integer) result[0];
if (true) break;

case 33:
this.state = 38;
// A dialog result other than positive or negative, such as cancel, falls through to 38 with
// nothing opened.
if (_res==parent._xui.DialogResponse_Positive) { 
this.state = 35;
}else if(_res==parent._xui.DialogResponse_Negative) { 
this.state = 37;
}
if (true) break;

case 35:
this.state = 38;
parent._htmlinfo._pagetarget = parent._confightml._formsandpayment;
parent._htmlinfo._pagetype = 4;
parent.__c.StartActivity(ba,(Object)(parent._htmlinfo.getObject()));
 if (true) break;

case 37:
this.state = 38;
parent.__c.StartActivity(ba,(Object)(parent._bkkanmeldung.getObject()));
 if (true) break;

case 38:
this.state = 39;
 if (true) break;

case 39:
this.state = 42;
 if (true) break;

case 41:
this.state = 42;
parent._htmlinfo._pagetarget = parent._confightml._formsandpayment;
parent._htmlinfo._pagetype = 4;
parent.__c.StartActivity(ba,(Object)(parent._htmlinfo.getObject()));
 if (true) break;

case 42:
// State -1 ends the sub on the next resume.
this.state = -1;
}
        }
    }
}
}
