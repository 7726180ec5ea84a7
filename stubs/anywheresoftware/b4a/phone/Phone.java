// Stand-in for B4A's Phone library: device facts (SDK level, mobile data state, system settings),
// screen orientation, and the intents for e-mail, phone calls and the browser.
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class Phone {

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /** The mobile data state: "CONNECTED", "CONNECTING", "DISCONNECTED", "SUSPENDED" or "UNKNOWN". */
    public String GetDataState() {
        TelephonyManager tm = (TelephonyManager) BA.applicationContext.getSystemService(Context.TELEPHONY_SERVICE);
        switch (tm == null ? TelephonyManager.DATA_DISCONNECTED : tm.getDataState()) {
            case TelephonyManager.DATA_CONNECTED:
                return "CONNECTED";
            case TelephonyManager.DATA_CONNECTING:
                return "CONNECTING";
            case TelephonyManager.DATA_DISCONNECTED:
                return "DISCONNECTED";
            case TelephonyManager.DATA_SUSPENDED:
                return "SUSPENDED";
            default:
                return "UNKNOWN";
        }
    }

    /** A system setting by name (e.g. "wifi_on"), looked up in the system, global and secure tables; "" when unset. */
    public String GetSettings(String name) {
        ContentResolver cr = BA.applicationContext.getContentResolver();
        String v = Settings.System.getString(cr, name);
        if (v == null) {
            v = Settings.Global.getString(cr, name);
        }
        if (v == null) {
            v = Settings.Secure.getString(cr, name);
        }
        return v == null ? "" : v;
    }

    /** Sets the requested orientation (ActivityInfo.SCREEN_ORIENTATION_*) of the BA's current activity. */
    public void SetScreenOrientation(BA ba, int orientation) {
        BA p = ba.processBA == null ? ba : ba.processBA;
        BA current = p.sharedProcessBA.activityBA == null ? null : p.sharedProcessBA.activityBA.get();
        Activity a = ba.activity != null ? ba.activity : current == null ? null : current.activity;
        if (a != null) {
            a.setRequestedOrientation(orientation);
        }
    }

    /** An e-mail to write: the recipients in To, sent through the intent from GetIntent. */
    public static class Email {
        public List To = new List();

        public Email() {
            To.Initialize();
        }

        public Intent GetIntent() {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("message/rfc822");
            i.putExtra(Intent.EXTRA_EMAIL, To.getObject().stream().map(String::valueOf).toArray(String[]::new));
            return i;
        }
    }

    public static class PhoneCalls {
        /** The intent that calls the number (needs the CALL_PHONE permission). */
        public static Intent Call(String phoneNumber) {
            return new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
        }
    }

    public static class PhoneIntents {
        public Intent OpenBrowser(String url) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        }
    }
}
