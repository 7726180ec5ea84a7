/*
 * Sends broadcast intents built from key/value pairs to the firebasemessaging receiver, then
 * checks what the receiver leaves behind: posted notifications, the starter state and the push
 * tokens the backend records. Each test starts from a fresh process with main already started.
 * Every push is followed by App.settle(), so the receiver's work has finished before anything is
 * asserted.
 */
package de.telnolia.kv365;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.keywords.Common;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push messages: the push service delivers to the firebasemessaging receiver as Android would. */
@RunWith(RobolectricTestRunner.class)
public class PushMessagesTest {
    private Application app;

    @Before
    public void appStarted() throws Exception {
        App.newProcess();
        App.start(main.class);
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void showsAPushMessageAsANotificationWithItsBadge() {
        push("title", "Neue Nachricht", "data", "Sie haben Post im Postfach.", "badge", "3");
        List<Notification> shown = notifications();
        assertEquals(1, shown.size());
        Notification n = shown.get(0);
        assertEquals("Neue Nachricht", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Sie haben Post im Postfach.", n.extras.getString(Notification.EXTRA_TEXT));
        // The badge arrives as the string extra "3" and ends up as the notification's number.
        assertEquals(3, n.number);
        assertEquals(main.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        assertTrue(starter._started);
    }

    @Test
    public void aPushWithoutTitleOrTextShowsNothingAndABadgeThatIsNoNumberCountsZero() {
        push("data", "ohne Titel");
        push("title", "ohne Text");
        assertTrue(notifications().isEmpty());
        assertFalse(starter._started);
        // The two earlier pushes posted nothing, so this notification is the first in the list;
        // its badge "viele" is not a number and gives 0.
        push("title", "T", "data", "D", "badge", "viele");
        assertEquals(0, notifications().get(0).number);
    }

    @Test
    public void registersThePushTokenOfThisDeviceOnceTheUserIsLoggedIn() throws Exception {
        // The push service has issued the token; the login goes on to the start page.
        push("token", "tok-123");
        SessionServicesTest.login(SessionServicesTest.DEVICE);
        SessionServicesTest.download();
        assertEquals("tok-123", App.backend().pushTokens(1001).get(starter._deviceid));
        // A user the server does not know is refused; the receiver only logs it.
        Common.CallSubDelayed2(main.processBA, firebasemessaging.getObject(), "SubscribeToTopics", 4711);
        App.settle();
        assertTrue(App.backend().pushTokens(4711).isEmpty());
    }

    /** The push service hands a message (or a new token) to the app's receiver. */
    private void push(String... extras) {
        Intent intent = new Intent(app, firebasemessaging.class);
        // Extras come in as name, value pairs, so the argument count must be even; an odd count
        // makes extras[i + 1] throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        app.sendBroadcast(intent);
        App.settle();
    }

    private List<Notification> notifications() {
        // Returns every notification posted so far in the test, so counts add up across several
        // pushes.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }
}
