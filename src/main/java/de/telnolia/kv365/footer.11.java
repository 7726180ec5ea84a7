package de.telnolia.kv365;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * Footer class; its Logout and discard-message dialogs run as resumable subs that wait for the
 * message box result without blocking the UI thread.
 */
public class footer extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public Common __c = null;

/**
 * State machine for the logout click: 0 shows the dialog, 5 takes the answer, 1 branches, 3 quits,
 * 4 ends, -1 is finished.
 */
public static class ResumableSub_bLogout_Click extends BA.ResumableSub {
public ResumableSub_bLogout_Click(de.telnolia.kv365.footer parent) {
this.parent = parent;
}
de.telnolia.kv365.footer parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Cleared before the dialog opens, so it stays false even when the user answers no.
parent._main._isactive = parent.__c.False;
// ask the user to confirm the logout
parent.__c.Msgbox2Async(BA.ObjectToCharSequence(parent._configtext._texts.Get((Object)("MsgLogout"))),BA.ObjectToCharSequence(""),"Ja","","Nein",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null)),ba,parent.__c.True);
// Returning after WaitFor hands control back; resume is called again with result[0] holding the
// pressed button, and state 5 picks it up.
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 5;
return;
case 5:
// resumed with the dialog result
this.state = 1;
_result = (int)(result[0]);
if (true) break;

case 1:
this.state = 4;
// Only the positive button logs out; any other answer, including a cancelled dialog, falls through
// to state 4 and does nothing.
if (_result==parent.__c.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// Item list is emptied and the flag set before quitApp, so both are in place when the app shuts
// down.
parent._starter._itemlist.Clear();
parent._starter._configtext /*boolean*/  = parent.__c.True;
parent.__c.LogImpl("6181731336","Header -> bLogout_Click quitts App",0);
parent._activitymanager.quitApp(ba,parent.__c.False,parent.__c.False);
 if (true) break;

case 4:
this.state = -1;
if (true) break;

            }
        }
    }
}

/**
 * State machine for discarding a message; only a positive or negative answer has an effect, and
 * only the positive branch changes any state.
 */
public static class ResumableSub_ShowDiscardMessage extends BA.ResumableSub {
public ResumableSub_ShowDiscardMessage(de.telnolia.kv365.footer parent,Object _modul,boolean _showmessageviewfromtabbar) {
this.parent = parent;
this._modul = _modul;
this._showmessageviewfromtabbar = _showmessageviewfromtabbar;
}
de.telnolia.kv365.footer parent;
Object _modul;
boolean _showmessageviewfromtabbar;
int _response = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// ask the user whether the current message is to be discarded
parent.__c.Msgbox2Async(BA.ObjectToCharSequence(parent._configtext.discardTexts.Get((Object)("MsgDiscardMessage"))),BA.ObjectToCharSequence(parent._configtext.discardTexts.Get((Object)("MsgDiscardMessageHeading"))),"Ja","","Nein",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null)),ba,parent.__c.True);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 13;
return;
case 13:
// resumed with the dialog result
this.state = 1;
_response = (Integer) result[0];
if (true) break;

case 1:
this.state = 12;
if (_response==parent.__c.DialogResponse.POSITIVE) { 
this.state = 3;
}else if(_response==parent.__c.DialogResponse.NEGATIVE) { 
this.state = 11;
}if (true) break;

case 3:
this.state = 4;
// Theme flags and name are reset and both modules cleared before navigation, so the next view
// starts with no theme selected.
parent._newthemestart._themeenabled /*boolean*/  = parent.__c.False;
parent._newthemestart._themeactive /*boolean*/  = parent.__c.False;
parent._newthemestart._themeselected /*boolean*/  = parent.__c.False;
parent.__c.CallSubNew(ba,(Object)(parent._messagethemegroup.getObject()),"Clear");
parent.__c.CallSubNew(ba,(Object)(parent._newthemestart.getObject()),"Clear");
parent._newthemestart._themename /*String*/  = "";
 if (true) break;

case 4:
this.state = 9;
// The tab-bar flag decides the target: the message view handler deals with the discard itself,
// otherwise the given module is shown.
if (_showmessageviewfromtabbar==parent.__c.True) { 
this.state = 6;
}else { 
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent._messageviewhandler._handlediscard(ba);
 if (true) break;

case 8:
this.state = 9;
parent._showmoduleview(_modul);
 if (true) break;

case 9:
this.state = 12;
if (true) break;

// The negative answer leaves everything unchanged and just ends.
case 11:
this.state = 12;
if (true) break;

case 12:
this.state = -1;
if (true) break;

            }
        }
    }
}
}
