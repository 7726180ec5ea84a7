package de.telnolia.kv365;

import android.app.Activity;
import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import uk.co.martinpearman.b4a.net.http.SslError;
import uk.co.martinpearman.b4a.webkit.SslErrorHandler;

@SuppressWarnings("ALL")
	public class htmlinfo extends Activity implements B4AActivity{
	public static htmlinfo mostCurrent;
	public static BA processBA;
    public B4XViewWrapper.XUI _xui = null;

	BA activityBA;

	public static class ResumableSub_WebViewClient1_ReceivedSslError extends BA.ResumableSub{
		public ResumableSub_WebViewClient1_ReceivedSslError(de.telnolia.kv365.htmlinfo parent, SslErrorHandler sslerrorhandler1, SslError sslerror1) {
			this.parent = parent;
			this._sslerrorhandler1 = sslerrorhandler1;
			this._sslerror1 = sslerror1;
		}
		de.telnolia.kv365.htmlinfo parent;
		SslErrorHandler _sslerrorhandler1;
		SslError _sslerror1;
		int _result = 0;
        b4xdialog _dialog = null;
        int _res = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        Common.LogImpl("6199098369", "WebViewClient1_ReceivedSslError: " + _sslerror1.GetUrl(), 0);
                        continue;
                    case 1:
                        state = 16;
                        // Primary error codes as defined by android.net.http.SslError
                        switch (BA.switchObjectToInt(_sslerror1.GetPrimaryError(), 4, 1, 2, 5, 6, 0, 3)) {
                            case 0:
                                state = 3;
                                continue;
                            case 1:
                                state = 5;
                                continue;
                            case 2:
                                state = 7;
                                continue;
                            case 3:
                                state = 9;
                                continue;
                            case 4:
                                state = 11;
                                continue;
                            case 5:
                                state = 13;
                                continue;
                            case 6:
                                state = 15;
                                continue;
                            default:
                                continue;
                        }
                    case 3:
                        state = 16;
                        Common.LogImpl("6199098374", "SSL_DATE_INVALID", 0);
                        continue;
                    case 5:
                        state = 16;
                        Common.LogImpl("6199098376", "SSL_EXPIRED", 0);
                        continue;
                    case 7:
                        state = 16;
                        Common.LogImpl("6199098378", "SSL_IDMISMATCH", 0);
                        continue;
                    case 9:
                        state = 16;
                        Common.LogImpl("6199098380", "SSL_INVALID", 0);
                        continue;
                    case 11:
                        state = 16;
                        Common.LogImpl("6199098382", "SSL_MAX_ERROR", 0);
                        continue;
                    case 13:
                        state = 16;
                        Common.LogImpl("6199098384", "SSL_NOTYETVALID", 0);
                        continue;
                    case 15:
                        state = 16;
                        Common.LogImpl("6199098386", "SSL_UNTRUSTED", 0);
                        continue;
                    case 16:
                        // Display dialog
                        state = 33;
                        if (BA.ObjectToBoolean(configsettings._settings.Get("UseMsgbox"))) {
                            state = 18;
                            continue;
                        }
                        state = 26;
                        continue;
                    case 18:
                        // Use Msgbox
                        state = 19;
                        Common.Msgbox2Async(BA.ObjectToCharSequence(configtext._texts.Get("MsgConnectionNotSecure")),BA.ObjectToCharSequence(""),"Ja","","Nein",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),htmlinfo.processBA, true);
                        Common.WaitFor("msgbox_result", htmlinfo.processBA, this, null);
                        state = 34;
                        return;
                    case 19:
                        state = 24;
                        if (_result == DialogResponse.POSITIVE) {
                            state = 21;
                            continue;
                        }
                        state = 23;
                        continue;
                    case 21:
                        state = 24;
                        _sslerrorhandler1.Proceed();
                        continue;
                    case 23:
                        state = 24;
                        _sslerrorhandler1.Cancel();
                        parent._activity_resume();
                        continue;
                    case 24:
                        state = 33;
                        continue;
                    case 26:
                        // Use B4XDialog
                        state = 27;
                        _dialog = clayoutsettings.createDialog(htmlinfo.mostCurrent.activityBA, "");
                        Common.WaitFor("complete", htmlinfo.processBA, this, _dialog._show(configtext._texts.Get("MsgConnectionNotSecure"), "Ja", "Nein", ""));
                        state = 35;
                        return;
                    case 27:
                        state = 32;
                        if (_res == DialogResponse.POSITIVE) {
                            state = 29;
                            continue;
                        }
                        state = 31;
                        continue;
                    case 29:
                        state = 32;
                        _sslerrorhandler1.Proceed();
                        continue;
                    case 31:
                        state = 32;
                        _sslerrorhandler1.Cancel();
                        parent._activity_resume();
                        continue;
                    case 32:
                        state = 33;
                        continue;
                    case 33:
                        state = -1;
                        continue;
                    case 34:
                        state = 19;
                        _result = (Integer) result[0];
                        continue;
                    case 35:
                        state = 27;
                        _res = (Integer) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
}
