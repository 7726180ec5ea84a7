package de.telnolia.kv365;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.util.stream.Collectors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The bonus programme's services: upload, cancel, payout and search, run against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BonusServicesTest {
    /** What the hub tells the user when a job got no answer and has no offline text of its own. */
    static final String OFFLINE = "Bitte checken Sie, ob Sie sich wieder mit dem Internet verbinden können und dann geht es ruckzuck weiter.";
    static String session;

    /** The app is started and the insured person is logged in, as the login screen leaves it. */
    @Before
    public void loggedIn() throws Exception {
        App.newProcess();
        App.start(main.class);
        login();
    }

    static void login() throws Exception {
        Matcher m = Pattern.compile("\"sessionid\"\\s*:\\s*\"([^\"]+)\"").matcher(
                post("login", "{\"login\":\"A123456780\",\"passwort\":\"Sommer#2026kv\",\"geraeteid\":\"robolectric-device\"}"));
        assertTrue(m.find());
        session = m.group(1);
        login._logindata.Initialize();
        login._logindata.Put("sessionid", session);
    }

    /** A request to the backend stand-in, as the app would send it; the answer's text. */
    static String post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(App.backend().url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        in.transferTo(b);
        return b.toString(StandardCharsets.UTF_8);
    }

    /** What the server holds for the user now: the data download's answer. */
    static String serverData() throws Exception {
        return post("data", "{\"sessionid\":\"" + session + "\"}");
    }

    /** The screen has put its request into the hub's map and starts the service; the app runs until quiet. */
    static void start(Class<?> service, Object... request) throws Exception {
        servicetransmitdata._data.Initialize();
        for (int i = 0; i < request.length; i += 2) {
            servicetransmitdata._data.Put(request[i], request[i + 1]);
        }
        Application app = RuntimeEnvironment.getApplication();
        app.startService(new Intent(app, service));
        App.settle();
    }

    /** As start, and the app runs on until the service's request has been answered and handled. */
    static void run(Class<?> service, Object... request) throws Exception {
        long before = jobsDone();
        start(service, request);
        awaitJob(before);
    }

    /** How many HTTP jobs have reached their JobDone (each logs its "JobName = ..." first). */
    static long jobsDone() {
        return ShadowLog.getLogs().stream().filter(l -> l.msg != null && l.msg.contains("JobName = ")).count();
    }

    /** The answer comes on a worker thread: the app runs until one more job is done, and is quiet again. */
    static void awaitJob(long before) {
        long end = System.currentTimeMillis() + 30000;
        App.settle();
        while (jobsDone() <= before && System.currentTimeMillis() < end) {
            App.settle();
        }
    }

    /** The texts of all toasts shown so far, once the parts of long messages (2 s apart) are out. */
    static String toasts() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        return shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().stream()
                .map(t -> (String) ReflectionHelpers.getField(Shadow.extract(t), "text")).collect(Collectors.joining(" "));
    }

    static boolean logged(String text) {
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg != null && l.msg.contains(text));
    }

    // ---- servicebonusupload

    static SQL db() throws Exception {
        return starter._getdatabase()._sqlcipher;
    }

    /** An activity recorded on the device (status 0) with one proof page, as the bonus screens leave it. */
    static void recorded(int id, int bonusart, String day, int zeitraumid, String proof) throws Exception {
        db().ExecNonQuery("CREATE TABLE IF NOT EXISTS tbl_Bonusart (ID INTEGER PRIMARY KEY, BonusName TEXT)");
        db().ExecNonQuery("CREATE TABLE IF NOT EXISTS tbl_Bonusaktivitaet (ID INTEGER PRIMARY KEY, BenutzerID INTEGER, HauptID INTEGER,"
                + " BonusartID INTEGER, AktivitaetDatum TEXT, ErfassungDatum TEXT, BonusaktivitaetStatusID INTEGER,"
                + " BonusNachweisArtID INTEGER, zeitraumid INTEGER, AuszahlungID INTEGER, Zusatzinfos TEXT, StatusDatum TEXT)");
        db().ExecNonQuery2("INSERT OR REPLACE INTO tbl_Bonusart (ID, BonusName) VALUES (?, ?)",
                anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {101, "Gesundheits-Check-up"}));
        db().ExecNonQuery2("INSERT INTO tbl_Bonusaktivitaet (ID,BenutzerID,HauptID,BonusartID,AktivitaetDatum,ErfassungDatum,"
                + "BonusaktivitaetStatusID,BonusNachweisArtID,zeitraumid,AuszahlungID,Zusatzinfos,StatusDatum) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)",
                anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {id, 1001, 1001, bonusart, day,
                    LocalDate.now() + " 10:00:00", 0, 2, zeitraumid, 0, "", ""}));
        Map page = new Map();
        page.Initialize();
        page.Put("Seite", 1);
        page.Put("Nachweisart", 2);
        page.Put("Image", proof);
        starter._bankoverview.Initialize();
        starter._bankoverview.Add(page.getObject());
    }

    /** The status of the device's activity with this ID; -1 when there is none. */
    static int localStatus(int id) throws Exception {
        String s = db().ExecQuerySingleResult2("SELECT BonusaktivitaetStatusID FROM tbl_Bonusaktivitaet WHERE ID = ?",
                new String[] {String.valueOf(id)});
        return s == null ? -1 : Integer.parseInt(s);
    }

    static String yesterday() {
        return LocalDate.now().minusDays(1).toString();
    }

    static int period(String day) {
        return day.startsWith("2026") ? 31 : 32;
    }

    @Test
    public void bonusUploadSendsTheRecordedActivityAndKeepsItUnderTheServersId() throws Exception {
        String day = yesterday();
        recorded(1, 101, day, period(day), "Praxis Dr. Weber");

        run(servicebonusupload.class);

        assertEquals("Vielen Dank. Ihre Erstattung für Gesundheits-Check-up wurde übermittelt.", toasts());
        assertEquals(-1, localStatus(1));
        String data = serverData();
        Matcher m = Pattern.compile("\\{[^{}]*\"bonusartid\":101[^{}]*\\}").matcher(data);
        assertTrue(data, m.find());
        Matcher id = Pattern.compile("\"id\":(\\d+)").matcher(m.group());
        assertTrue(id.find());
        assertEquals(1, localStatus(Integer.parseInt(id.group(1))));
    }

    @Test
    public void bonusUploadTakesTheServersVerdictAndCanUploadAgain() throws Exception {
        String day = yesterday();
        recorded(1, 101, day, period(day), "Praxis Dr. Weber");
        run(servicebonusupload.class);
        // The same activity again: the server knows it (14), so the device keeps it once, under the server's id.
        recorded(2, 101, day, period(day), "Praxis Dr. Weber");
        run(servicebonusupload.class);
        assertEquals(-1, localStatus(2));
        assertTrue(toasts().contains("Diese Aktivität ist bereits erfasst."));

        // A date the server does not take (2): its message is shown, the activity stays on the device.
        recorded(3, 101, LocalDate.now().plusDays(1).toString(), period(day), "Praxis Dr. Weber");
        run(servicebonusupload.class);
        assertEquals(0, localStatus(3));
        assertTrue(toasts().contains("Das Datum der Aktivität liegt in der Zukunft."));
        db().ExecNonQuery("DELETE FROM tbl_Bonusaktivitaet WHERE ID = 3");

        // A wrong participation code goes to the hub as ReceiveBonusInvalidCode, not as a finished upload.
        recorded(4, 103, day, period(day), "FALSCH1");
        run(servicebonusupload.class);
        assertEquals(0, localStatus(4));
        assertTrue(logged("ReceiveBonusInvalidCode"));
        assertFalse(toasts().contains("Falscher"));
    }

    @Test
    public void bonusUploadWithoutPeriodOrConnection() throws Exception {
        // No bonus period: the activity is only stored on the device (16) and nothing is sent.
        recorded(1, 101, yesterday(), 0, "Praxis Dr. Weber");
        start(servicebonusupload.class);
        assertEquals(16, localStatus(1));
        assertFalse(serverData().contains("\"bonusartid\":101"));

        // The upload fails (the session is gone) and bonuses may not be kept offline: it is dropped.
        login._logindata.Put("sessionid", "abgelaufen");
        recorded(2, 101, yesterday(), period(yesterday()), "Praxis Dr. Weber");
        run(servicebonusupload.class);
        assertEquals(-1, localStatus(2));
        assertTrue(toasts().contains("Bonusaktivitäten können nur mit Internetverbindung eingereicht werden."));
    }

    // ---- servicebonuscancel

    @Test
    public void bonusCancelWithdrawsTheActivity() throws Exception {
        run(servicebonuscancel.class, "id", 9002);

        assertTrue(toasts().contains("Die Aktivität wurde zurückgezogen."));
        assertFalse(serverData().contains("\"id\":9002"));
    }

    @Test
    public void bonusCancelRefusedOrOffline() throws Exception {
        run(servicebonuscancel.class, "id", 4711);
        assertTrue(toasts().contains("Diese Bonusaktivität gibt es nicht."));

        run(servicebonuscancel.class, "id", 9001, "sessionid", "abgelaufen");
        assertTrue(toasts().contains("Sie können diesen Prozess nicht offline durchführen"));
        assertTrue(serverData().contains("\"id\":9001"));
    }

    // ---- servicepayment

    @Test
    public void paymentRequestsThePayoutOfThePeriod() throws Exception {
        run(servicepayment.class, "zeitraumid", 31);

        assertTrue(toasts().contains("Die Auszahlung von 20,00 Euro ist beantragt."));
        assertTrue(serverData().contains("\"betragbeantragt\":20"));
    }

    @Test
    public void paymentRefusedOrOffline() throws Exception {
        run(servicepayment.class, "zeitraumid", 32);
        assertTrue(toasts().contains("Für diesen Zeitraum gibt es keine offenen Punkte."));

        run(servicepayment.class, "zeitraumid", 31, "sessionid", "abgelaufen");
        assertTrue(toasts().contains(OFFLINE));
        assertFalse(serverData().contains("betragbeantragt"));
    }

    // ---- servicesearch

    static java.util.List<String> searchLines() {
        java.util.List<String> out = new java.util.ArrayList<>();
        android.view.ViewGroup p = newprogramtui.mostCurrent._psearchresults.getObject();
        for (int i = 0; i < p.getChildCount(); i++) {
            out.add(((android.widget.TextView) p.getChildAt(i)).getText().toString());
        }
        return out;
    }

    @Test
    public void searchShowsTheProgrammesFoundOnTheProgrammeScreen() throws Exception {
        App.start(newprogramtui.class);

        run(servicesearch.class, "search", "vorsorge");

        assertEquals(java.util.List.of("Gesundheits-Check-up", "Zahnvorsorge"), searchLines());
        assertFalse(starter._busy);
    }

    @Test
    public void searchWithoutHitsOrConnectionShowsNone() throws Exception {
        App.start(newprogramtui.class);
        run(servicesearch.class, "search", "vorsorge");
        run(servicesearch.class, "search", "vorsorge", "sessionid", "abgelaufen");
        assertEquals(java.util.List.of(), searchLines());

        run(servicesearch.class, "search", "vorsorge");
        run(servicesearch.class, "search", "yoga");
        assertEquals(java.util.List.of(), searchLines());
        assertTrue(toasts().endsWith("Keine Treffer gefunden."));
    }
}
