// Stand-in for the NB6 B4X class: notifications built with the Android notification builder, which B4A compiles into the app's package.
// Written from firebasemessaging's calls: Initialize(channel id, channel name, importance) chained
// with AutoCancel, large icon, content, badge number, and SetInfo(title, text, tag, activity)
// whose result is posted with Notify(id).
package de.telnolia.kv365;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * The nb6 module, as the app calls it: one notification being built.
 */
public class nb6 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "de.telnolia.kv365.nb6");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    /** A built notification, posted with Notify(id) under the tag given to SetInfo. */
    public static class BuiltNotification {
        private final Context context;
        private final String tag;
        public final Notification notification;

        BuiltNotification(Context context, String tag, Notification notification) {
            this.context = context;
            this.tag = tag;
            this.notification = notification;
        }

        public void Notify(int id) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(tag, id, notification);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public Notification.Builder _nbuilder = null;
public String  _class_globals() throws Exception{
_nbuilder = null;
return "";
}
/**
 * Starts a notification on the channel _channelid (created with the name _channelname when it does
 * not exist yet); _importance is "Min", "Low", "Default" or "High".
 */
public nb6  _initialize(BA _ba,String _channelid,String _channelname,String _importance) throws Exception{
innerInitialize(_ba);
Context _ctx = ba.context;
int _imp = NotificationManager.IMPORTANCE_DEFAULT;
switch (BA.switchObjectToInt(_importance.toLowerCase(BA.cul),"min","low","default","high")) {
case 0: _imp = NotificationManager.IMPORTANCE_MIN; break;
case 1: _imp = NotificationManager.IMPORTANCE_LOW; break;
case 3: _imp = NotificationManager.IMPORTANCE_HIGH; break;
default: break;
}
if (Build.VERSION.SDK_INT >= 26) {
NotificationManager _nm = (NotificationManager) _ctx.getSystemService(Context.NOTIFICATION_SERVICE);
if (_nm.getNotificationChannel(_channelid) == null) {
_nm.createNotificationChannel(new NotificationChannel(_channelid, _channelname, _imp));
}
_nbuilder = new Notification.Builder(_ctx, _channelid);
} else {
_nbuilder = new Notification.Builder(_ctx);
}
_nbuilder.setSmallIcon(smallIcon(_ctx));
_nbuilder.setShowWhen(true);
_nbuilder.setWhen(System.currentTimeMillis());
return this;
}
/** The notification is removed when the user taps it. */
public nb6  _autocancel(boolean _value) throws Exception{
_nbuilder.setAutoCancel(_value);
return this;
}
public String  _setlargeiconcompat(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon) throws Exception{
if (_icon != null && _icon.IsInitialized()) { 
_nbuilder.setLargeIcon(_icon.getObject());};
return "";
}
/**
 * The expanded content: _title as its heading, _summary (when not empty) below it and _text as the
 * full text.
 */
public String  _setcontent(Object _title,String _summary,Object _text) throws Exception{
Notification.BigTextStyle _style = new Notification.BigTextStyle();
_style.setBigContentTitle(BA.ObjectToCharSequence(_title));
_style.bigText(BA.ObjectToCharSequence(_text));
if (_summary.length() > 0) { 
_style.setSummaryText(_summary);};
_nbuilder.setStyle(_style);
return "";
}
/** The number shown with the notification (launcher badge). */
public String  _setbadgenumber(int _number) throws Exception{
_nbuilder.setNumber(_number);
return "";
}
/**
 * Title and text of the notification and the activity a tap opens; builds the notification, which
 * Notify(id) posts under _tag.
 */
public BuiltNotification  _setinfo(Object _title,Object _text,String _tag,Object _activity) throws Exception{
Context _ctx = ba.context;
_nbuilder.setContentTitle(BA.ObjectToCharSequence(_title));
_nbuilder.setContentText(BA.ObjectToCharSequence(_text));
Class<?> _target = _activity instanceof Class ? (Class<?>) _activity : Class.forName(BA.packageName + "." + BA.ObjectToString(_activity).toLowerCase(BA.cul));
Intent _intent = new Intent(_ctx, _target);
_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
_nbuilder.setContentIntent(PendingIntent.getActivity(_ctx, 0, _intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
return new BuiltNotification(_ctx, _tag, _nbuilder.build());
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}

    /** The app's drawable "icon" (as the plain notification uses), else the app's launcher icon. */
    private static int smallIcon(Context ctx) {
        int id = ctx.getResources().getIdentifier("icon", "drawable", ctx.getPackageName());
        if (id == 0) {
            id = ctx.getApplicationInfo().icon;
        }
        return id != 0 ? id : android.R.drawable.sym_def_app_icon;
    }
}
