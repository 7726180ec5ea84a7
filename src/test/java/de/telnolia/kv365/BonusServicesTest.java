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
    static void run(Class<?> service, Object... request) throws Exception {
        for (int i = 0; i < request.length; i += 2) {
            servicetransmitdata._data.Put(request[i], request[i + 1]);
        }
        Application app = RuntimeEnvironment.getApplication();
        app.startService(new Intent(app, service));
        App.settle();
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
}
