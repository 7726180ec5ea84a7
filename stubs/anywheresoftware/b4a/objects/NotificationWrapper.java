// Stand-in for B4A's NotificationWrapper: a status bar notification posted through the
// NotificationManager, on a channel of the importance given to Initialize2; tapping it opens the
// activity given to SetInfoNew.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

public class NotificationWrapper {
    private Notification.Builder builder;
    private Context context;
    private String channelId;

    /** Importance as NotificationManager's IMPORTANCE_* levels (1 minimal ... 4 high). */
    public void Initialize2(int importance) {
        context = BA.applicationContext;
        channelId = "channel_" + importance;
        NotificationManager nm = manager();
        if (nm.getNotificationChannel(channelId) == null) {
            CharSequence name = context.getApplicationInfo().loadLabel(context.getPackageManager());
            nm.createNotificationChannel(new NotificationChannel(channelId, name, importance));
        }
        builder = new Notification.Builder(context, channelId);
        builder.setSmallIcon(context.getApplicationInfo().icon);
    }

    /** The small icon: a drawable resource of the app, by name. */
    public void setIcon(String name) {
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        builder.setSmallIcon(id != 0 ? id : context.getApplicationInfo().icon);
    }

    /** The count shown with the notification (e.g. on the launcher badge). */
    public void setNumber(int number) {
        builder.setNumber(number);
    }

    /** Title and text; a tap opens the activity (its class or module name). */
    public void SetInfoNew(BA ba, CharSequence title, CharSequence body, Object activity) throws ClassNotFoundException {
        Class<?> cls = activity instanceof Class ? (Class<?>) activity
                : Class.forName(BA.packageName + "." + String.valueOf(activity).toLowerCase(BA.cul));
        Intent intent = new Intent(context, cls).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        builder.setContentTitle(title).setContentText(body)
                .setContentIntent(PendingIntent.getActivity(context, 0, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }

    /** Posts the notification; one posted before with the same id is replaced. */
    public void Notify(int id) {
        manager().notify(id, builder.build());
    }

    private NotificationManager manager() {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
