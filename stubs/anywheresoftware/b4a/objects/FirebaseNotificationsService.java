// Stand-in for B4A's FirebaseNotificationsService library (push messages). There are no Google
// services here: the messages and the token reach the app as broadcast intents to its receiver
// module, which hands them to FirebaseMessageWrapper.HandleIntent. An intent with a "token" extra
// carries a new push token; any other intent is a message whose extras are its data. A message
// sent to a topic ("from" = "/topics/<name>") arrives only when that topic was subscribed. The
// token and the topics are kept in the app's preferences.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.HashSet;
import java.util.Set;

public class FirebaseNotificationsService {

    private static SharedPreferences prefs() {
        return BA.applicationContext.getSharedPreferences("firebase_messaging", Context.MODE_PRIVATE);
    }

    public static class FirebaseMessageWrapper {
        private BA ba;
        private String eventName;

        /** Messages raise <eventname>_messagearrived(RemoteMessageWrapper), tokens <eventname>_tokenrefresh(token). */
        public void Initialize(BA ba, String eventName) {
            this.ba = ba;
            this.eventName = eventName.toLowerCase(BA.cul);
        }

        public void HandleIntent(Intent intent) {
            Bundle extras = intent.getExtras();
            if (extras == null) {
                return;
            }
            if (extras.containsKey("token")) {
                String token = String.valueOf(extras.get("token"));
                prefs().edit().putString("token", token).apply();
                ba.raiseEvent(this, eventName + "_tokenrefresh", token);
                return;
            }
            String from = extras.getString("from", "");
            if (from.startsWith("/topics/") && !topics().contains(from.substring("/topics/".length()))) {
                return;
            }
            Map data = new Map();
            data.Initialize();
            for (String key : extras.keySet()) {
                if (!key.equals("from") && !key.equals("collapse_key") && !key.startsWith("google.")
                        && !key.startsWith("gcm.")) {
                    data.Put(key, String.valueOf(extras.get(key)));
                }
            }
            RemoteMessageWrapper message = new RemoteMessageWrapper();
            message.setObject(data.getObject());
            ba.raiseEvent(this, eventName + "_messagearrived", message);
        }

        public void SubscribeToTopic(String topic) {
            Set<String> topics = topics();
            topics.add(topic);
            prefs().edit().putStringSet("topics", topics).apply();
        }

        private static Set<String> topics() {
            return new HashSet<>(prefs().getStringSet("topics", new HashSet<String>()));
        }

        /** The last token received, or "" when none has been issued yet. */
        public String getToken() {
            return prefs().getString("token", "");
        }
    }

    /** One push message: its data, key to string value. */
    public static class RemoteMessageWrapper extends AbsObjectWrapper<java.util.Map<Object, Object>> {

        public Map GetData() {
            return (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), getObject());
        }
    }
}
