package de.telnolia.kv365;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;

import anywheresoftware.b4a.keywords.Common;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The session services: data download, inactivity, device registration with a TAN, connection state. */
@RunWith(RobolectricTestRunner.class)
public class SessionServicesTest {
    static final String LOGIN = "A123456780";
    static final String PASSWORD = "Sommer#2026kv";
    static final String DEVICE = "robolectric-device";

    @Before
    public void newProcess() throws Exception {
        // toastsSeen is static and outlives a test, so it starts again at zero; otherwise toasts()
        // would wait for a count the new test never reaches.
        toastsSeen = 0;
        App.newProcess();
    }

    // ---------------------------------------------------------------- helpers

    /** A POST of the JSON to the backend stand-in; the answer's body. */
    static String post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(App.backend().url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        // Below 300 the body comes from the input stream. From 300 up it comes from the error
        // stream, because HttpURLConnection throws on getInputStream for an error status. A
        // refused login thus still returns its JSON body.
        try (InputStream in = c.getResponseCode() < 300 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * The regex must have a capture group. A missing match fails the test with the regex and the
     * text, rather than returning null.
     */
    static String find(String regex, String text) {
        Matcher m = Pattern.compile(regex).matcher(text);
        assertTrue(regex + " in " + text, m.find());
        return m.group(1);
    }

    /**
     * What the login screen leaves after a login on this device: the session in login's map, the
     * starter logged in, the login screen in front and the hub running.
     */
    static String login(String device) throws Exception {
        App.start(login.class);
        String answer = post("login", "{\"login\":\"" + LOGIN + "\",\"passwort\":\"" + PASSWORD + "\",\"geraeteid\":\"" + device + "\"}");
        // Initialize first, so nothing from an earlier login is left in the map.
        login._logindata.Initialize();
        login._logindata.Put("login", LOGIN);
        login._logindata.Put("passwort", PASSWORD);
        login._logindata.Put("geraeteid", device);
        // The session id is the one the backend just issued for this login, not a made-up one.
        login._logindata.Put("sessionid", find("\"sessionid\":\"([^\"]+)\"", answer));
        starter._setloggedout(false);
        // The hub runs as it would after a real login; settle lets its start finish.
        Common.StartService(login.processBA, servicetransmitdata.getObject());
        App.settle();
        return answer;
    }

    static void idle(Duration d) {
        // Moves the main looper's clock forward by d, then runs what is due.
        shadowOf(Looper.getMainLooper()).idleFor(d);
        App.settle();
    }

    /** Starts the data download as the login screen does; it posts a second after its start. */
    static void download() throws Exception {
        Common.StartService(login.processBA, servicedatadownload.getObject());
        App.settle();
        // The service posts one second after its start, so the download only happens in this idle.
        idle(Duration.ofSeconds(1));
    }

    static String db(String query, String... args) throws Exception {
        return starter._getdatabase()._sqlcipher.ExecQuerySingleResult2(query, args);
    }

    static int toastsSeen;

    /** The toasts shown since the last call, joined: a long message comes in parts, 2 s apart. */
    static String toasts() {
        StringBuilder sb = new StringBuilder();
        // Stops after three one-second steps in a row with no new toast. Setting quiet to -1 makes
        // the loop's ++ restart the count at 0. Message parts 2 s apart therefore never end the
        // wait early.
        for (int quiet = 0; quiet < 3; quiet++) {
            if (ShadowToast.shownToastCount() > toastsSeen) {
                toastsSeen = ShadowToast.shownToastCount();
                // Only the latest toast is read. Two toasts within the same second give just the
                // second one.
                sb.append(sb.length() == 0 ? "" : " ").append(ShadowToast.getTextOfLatestToast());
                quiet = -1;
            }
            idle(Duration.ofSeconds(1));
        }
        return sb.toString();
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    // ---------------------------------------------------------------- job 2: data download

    @Test
    public void dataDownloadFillsTheDatabaseAndTheLoginGoesOn() throws Exception {
        Ui.login();

        assertEquals("3", db("SELECT COUNT(*) FROM tbl_Benutzer"));
        assertEquals("Anna", db("SELECT Vorname FROM tbl_Benutzer WHERE KVNR = ?", LOGIN));
        assertEquals("Lindenallee", db("SELECT Strasse FROM tbl_Adressen WHERE BenutzerID = ?", "1001"));
        assertEquals("4", db("SELECT COUNT(*) FROM tbl_Nachrichten"));
        assertEquals("Beitragsbescheinigung_2025", db("SELECT Bezeichnung FROM tbl_Nachrichtenanhang WHERE NachrichtWebID = ?", "7002"));
        assertEquals("DE89370400440532013000", db("SELECT IBAN FROM tbl_bankverbindung"));
        assertEquals("2", db("SELECT COUNT(*) FROM tbl_Offices"));
        assertEquals(1001, login._benutzerid);
        assertEquals(3, login._personslist.getSize());
        // The hub handed ReceiveDataFinish on to the login screen, which went on to the start page.
        assertTrue(App.current() instanceof dashboard);
    }

    @Test
    public void dataDownloadKeepsVaccinationsAndMessagesAsTheServerHasThem() throws Exception {
        Ui.login();
        // A vaccination type with a delete date in the past goes; the others stay.
        assertEquals("1,3", db("SELECT GROUP_CONCAT(ID) FROM (SELECT ID FROM tbl_impfart ORDER BY ID)"));
        // The calendar entry of the Td vaccination gets the vaccination type of its short name.
        assertEquals("7", db("SELECT tbl_impfart_artid FROM tbl_gesundheitskalender WHERE ID = ?", "1"));

        // A message with an attachment deleted on the server goes with its attachment; a new
        // message after it still arrives.
        String sid = login._logindata.Get("sessionid").toString();
        post("deleteMessage", "{\"sessionid\":\"" + sid + "\",\"id\":7002}");
        post("membershipcert", "{\"sessionid\":\"" + sid + "\"}");
        download();
        assertEquals("0", db("SELECT COUNT(*) FROM tbl_Nachrichten WHERE webID = ?", "7002"));
        assertEquals("0", db("SELECT COUNT(*) FROM tbl_Nachrichtenanhang WHERE ID = ?", "8001"));
        assertEquals("4", db("SELECT COUNT(*) FROM tbl_Nachrichten"));
        assertEquals("Mitgliedsbescheinigung", db("SELECT Betreff FROM tbl_Nachrichten WHERE webID = ?", "7005"));
    }

    @Test
    public void failedDataDownload() throws Exception {
        // No person stored yet: the app goes back to the login screen, through the transition screen.
        login(DEVICE);
        // With the backend stopped, the download fails.
        App.backend().stop();
        Common.StartService(login.processBA, servicedatadownload.getObject());
        App.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The failed download starts its screens later, so this polls up to 200 × 20 ms = 4 s for
        // the first start.
        for (int i = 0; i < 200 && shadowOf(app()).peekNextStartedActivity() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Newest first: the login screen comes in front of the transition screen.
        assertEquals(login.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(transition.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        assertEquals("0", db("SELECT COUNT(*) FROM tbl_Benutzer"));

        // With the data of an earlier download, the app goes on offline and says so.
        App.newProcess();
        login(DEVICE);
        download();
        App.start(login.class);
        // The backend is stopped only after the first download, so the earlier data is in the
        // database.
        App.backend().stop();
        download();
        assertTrue(App.current() instanceof dashboard);
        assertTrue(toasts().startsWith("Die App läuft jetzt im Offline-Modus."));
        assertEquals("3", db("SELECT COUNT(*) FROM tbl_Benutzer"));

        // Without a session in login's map there is nothing to download: the app restarts at main.
        App.newProcess();
        login(DEVICE);
        // The hub keeps running; only the session id is missing.
        login._logindata.Remove("sessionid");
        download();
        assertTrue(App.current() instanceof main);
    }

    // ---------------------------------------------------------------- job 3: inactivity

    @Test
    public void inactivityOpensThePromptAndThenEndsTheApp() throws Exception {
        Ui.login();
        ActivityController<htmlinfo> page = Robolectric.buildActivity(htmlinfo.class).setup();
        App.settle();

        // The prompt comes after 9 minutes idle. The other screen stays open until the 10th
        // minute.
        idle(Duration.ofMinutes(9));
        assertTrue(App.current() instanceof closeappinfo);
        Activity prompt = App.current();
        assertFalse(page.get().isFinishing());

        idle(Duration.ofMinutes(1));
        assertTrue(page.get().isFinishing());
        assertTrue(prompt.isFinishing());
    }

    @Test
    public void resumingAScreenRestartsTheIdleTime() throws Exception {
        Ui.login();
        ActivityController<htmlinfo> page = Robolectric.buildActivity(htmlinfo.class).setup();
        App.settle();
        // Resuming at minute 8 restarts the idle time. The prompt then comes 9 minutes after the
        // resume (minute 17), not at minute 9 from the start.
        idle(Duration.ofMinutes(8));
        page.pause().resume();
        App.settle();
        idle(Duration.ofMinutes(8));
        assertFalse(App.current() instanceof closeappinfo);
        idle(Duration.ofMinutes(1));
        assertTrue(App.current() instanceof closeappinfo);

        // Logged out, a resume starts no idle time: the prompt still comes when the idle time that
        // the dashboard started at the login ends.
        App.newProcess();
        Ui.login();
        // With the logged-out flag set, the new screen's resume at minute 8 starts no idle time.
        // The prompt comes at 8 + 1 = 9 minutes after the login.
        starter._setloggedout(true);
        idle(Duration.ofMinutes(8));
        Robolectric.buildActivity(htmlinfo.class).setup();
        App.settle();
        assertFalse(App.current() instanceof closeappinfo);
        idle(Duration.ofMinutes(1));
        assertTrue(App.current() instanceof closeappinfo);
    }

    // ---------------------------------------------------------------- job 5: connection state

    static void network(boolean data, boolean wifi) {
        TelephonyManager tm = app().getSystemService(TelephonyManager.class);
        // Mobile data, the Wi-Fi switch and the default network are all set together. The
        // broadcast then makes the app look at them again.
        shadowOf(tm).setDataState(data ? TelephonyManager.DATA_CONNECTED : TelephonyManager.DATA_DISCONNECTED);
        // The Wi-Fi switch is read from the global setting "wifi_on", 1 for on.
        Settings.Global.putInt(app().getContentResolver(), "wifi_on", wifi ? 1 : 0);
        ConnectivityManager cm = app().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setDefaultNetworkActive(data || wifi);
        app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        App.settle();
    }

    @Test
    public void noConnectionLabelFollowsTheNetwork() throws Exception {
        dashboard d = App.start(dashboard.class);
        View label = d._cvheader._lconnectiontstate.getObject();
        network(false, false);
        assertEquals(View.VISIBLE, label.getVisibility());
        network(true, false);
        assertEquals(View.GONE, label.getVisibility());
    }

    @Test
    public void connectionRules() throws Exception {
        ActivityController<dashboard> screen = Robolectric.buildActivity(dashboard.class).setup();
        App.settle();
        View label = screen.get()._cvheader._lconnectiontstate.getObject();
        // Wi-Fi switched on counts as a connection.
        network(false, true);
        assertEquals(View.GONE, label.getVisibility());
        // While another screen is in front, a change reaches no label and breaks nothing.
        screen.pause();
        network(false, false);
        // The service still records the loss even though no label shows it.
        assertTrue(serviceconnectionstate._noconnection);
        assertEquals(View.GONE, label.getVisibility());
    }
}
