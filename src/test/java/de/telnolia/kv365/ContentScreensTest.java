/*
 * Drives the chatbot, in-app search and news screens of a logged-in app under Robolectric, and
 * reads the results back from the view tree, the latest alert dialog and the toasts that
 * SessionServicesTest counts. Each test starts from a fresh process and a login, then types into
 * and taps the named views of the screen in front. Failure cases are set up by writing shared
 * statics directly: the session id, the base URL and the network state. The static helpers turn
 * panels and lists into plain string lists so that a whole screen can be compared in one
 * assertion.
 */
package de.telnolia.kv365;

import android.app.AlertDialog;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Chatbot, in-app search and news, each from its screen after the login. */
@RunWith(RobolectricTestRunner.class)
public class ContentScreensTest {
    @Before
    public void loggedIn() throws Exception {
        // The toast count is static and shared with SessionServicesTest, so it is zeroed before
        // each test and the toast assertions of one test start from nothing.
        SessionServicesTest.toastsSeen = 0;
        App.newProcess();
        Ui.login();
    }

    /** The texts of the labels in a panel, top to bottom. */
    static List<String> texts(ViewGroup panel) {
        List<String> t = new ArrayList<>();
        for (int i = 0; i < panel.getChildCount(); i++) {
            // Every child is cast to TextView, so a panel holding any other kind of view throws a
            // ClassCastException instead of being skipped.
            t.add(((TextView) panel.getChildAt(i)).getText().toString());
        }
        return t;
    }

    /** Taps the item of a list (ccustomlistview) of the screen in front. */
    static void tapItem(String list, int index) throws Exception {
        View item = ((ccustomlistview) Ui.field(list))._getpanel(index).getObject();
        Ui.reach(item, list + " item " + index);
        // performClick returns true only when a click listener is set, so an item that reacts to
        // nothing fails here instead of passing silently.
        assertTrue(item.performClick());
        App.settle();
    }

    /** Whether a view of the screen in front shows this text (a dialog over the screen too). */
    static boolean onScreen(String text) {
        return onScreen(App.current().getWindow().getDecorView(), text);
    }

    static boolean onScreen(View v, String text) {
        // The search is depth first and matches the whole text exactly; a label that only contains
        // the text among other words does not count.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (onScreen(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static String offline(String key) {
        return (String) configtext._offlinemessages.Get(key);
    }

    static String dialogText() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // Null when no dialog has been shown since the last reset, so a comparison with an
        // expected text fails instead of throwing.
        return d == null ? null : shadowOf(d).getMessage().toString();
    }

    // ---- chatbot

    static void ask(String text) {
        Ui.type("etnewmessage", text);
        Ui.tap("bsendmessage");
    }

    @Test
    public void chatbotAnswersTheTypedQuestion() throws Exception {
        Ui.open(chatbot.class);
        ask("Wie sammle ich Bonus-Punkte?");
        assertEquals(List.of("Wie sammle ich Bonus-Punkte?", "Im Bonusprogramm sammeln Sie Punkte für Vorsorge und Bewegung.",
                "Möchten Sie Ihre Punkte sehen?", "intern://bonusbook"), texts((ViewGroup) Ui.view("clvmessagethemegroup")));
        // After sending, the input field must be empty again.
        assertEquals("", Ui.text("etnewmessage"));
        assertEquals("chatbot", dashboard._activityname);
    }

    @Test
    public void chatbotFailedOrOffline() throws Exception {
        Ui.open(chatbot.class);
        // the server fails (the session is gone): the error text
        login._logindata.Put("sessionid", "abgelaufen");
        ask("Hallo");
        assertEquals(offline("MsgServiceErrorChatbot"), dialogText());
        // no network: nothing is sent, the offline text
        Context app = RuntimeEnvironment.getApplication();
        // Wi-Fi is turned off in the global settings and mobile data is set to disconnected, so
        // neither path offers a connection.
        Settings.Global.putString(app.getContentResolver(), "wifi_on", "0");
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDataState(TelephonyManager.DATA_DISCONNECTED);
        // Without the reset, the error dialog from the first question would still be the latest
        // one, and the check below could read that dialog instead of the offline one.
        ShadowAlertDialog.reset();
        ask("Hallo");
        assertEquals(offline("MsgNoConnectionChatbot"), dialogText());
        // Neither the failed question nor the offline one leaves a message in the list.
        assertEquals(0, chatbot._messages.getSize());
    }

    // ---- in-app search

    static List<String> search(String phrase) throws Exception {
        Ui.type("etsearch", phrase);
        Ui.tap("bsearch");
        // the hits are the list's items below the search item
        ccustomlistview list = ((internalsearch) App.current())._clvresults;
        List<String> hits = new ArrayList<>();
        // Starting at 1 skips the search item. When the list holds only that item its size is 1,
        // the loop never runs and the result is an empty list, as for "Kreuzfahrt".
        for (int i = 1; i < list._size(); i++) {
            hits.addAll(texts((ViewGroup) list._getpanel(i).getObject()));
        }
        return hits;
    }

    @Test
    public void internalSearchShowsTheHits() throws Exception {
        Ui.open(internalsearch.class);
        assertEquals(List.of("Bankverbindung ändern"), search("Bank"));
        assertEquals("internalsearch", dashboard._activityname);
    }

    @Test
    public void internalSearchTooShortOrWithoutHit() throws Exception {
        Ui.open(internalsearch.class);
        search("Bank");
        // two characters: the minimum length is told, nothing is sent (the hits stay)
        assertEquals(List.of("Bankverbindung ändern"), search("ab"));
        assertEquals("Bitte geben Sie mindestens drei Zeichen ein.", SessionServicesTest.toasts());
        assertEquals(List.of(), search("Kreuzfahrt"));
    }

    @Test
    public void internalSearchTimedOut() throws Exception {
        Ui.open(internalsearch.class);
        // a server that takes the request and never answers: the job times out (after 30 s)
        try (java.net.ServerSocket silent = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            starter._baseurl = "http://127.0.0.1:" + silent.getLocalPort() + "/";
            assertEquals(List.of(), search("Bank"));
        }
        assertEquals(offline("NoConnectionInfo"), SessionServicesTest.toasts());
    }

    // ---- news

    @Test
    public void newsEntryOpensItsDetails() throws Exception {
        Ui.open(news.class);
        // The details of the tapped entry appear in the panel pinfo on the same screen.
        tapItem("clvpage", 0);
        assertEquals("Neue App-Version", Ui.text("linfotitle"));
        assertEquals(View.VISIBLE, Ui.view("pinfo").getVisibility());
        assertEquals("news", dashboard._activityname);
    }
}
