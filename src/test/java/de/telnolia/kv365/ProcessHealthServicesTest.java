package de.telnolia.kv365;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Base64;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Processes (digital forms) and health services, run from their start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProcessHealthServicesTest {
    static String session;

    @Before
    public void newProcess() throws Exception {
        App.newProcess();
    }

    // ---- helpers (ContentLinkServicesTest uses them too)

    /** A request to the backend stand-in past the app (the log-in, reading back what it holds). */
    static JSONObject post(String endpoint, JSONObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(App.backend().url() + endpoint).openConnection();
        c.setDoOutput(true);
        try (OutputStream o = c.getOutputStream()) {
            o.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
    }

    /** The app has started (on the given screen) and the insured person is logged in, as the login leaves it. */
    static <T extends android.app.Activity> T loggedIn(Class<T> screen) throws Exception {
        T a = App.start(screen);
        JSONObject r = post("login", new JSONObject().put("login", "A123456780").put("passwort", "Sommer#2026kv")
                .put("geraeteid", "robolectric-device"));
        session = r.getString("sessionid");
        login._logindata.Initialize();
        login._logindata.Put("sessionid", session);
        login._logindata.Put("login", "A123456780");
        login._loginstate = 1;
        return a;
    }

    /** The session has ended on the server: the next request fails (HTTP 401), as offline. */
    static void sessionGone() {
        login._logindata.Put("sessionid", "abgelaufen");
    }

    static void sessionBack() {
        login._logindata.Put("sessionid", session);
    }

    /** What the server holds for the user now (the data download's answer). */
    static JSONObject serverData() throws Exception {
        return post("data", new JSONObject().put("sessionid", session));
    }

    /** The screen puts its request into the hub's map and starts the service; the app runs until quiet. */
    static void run(Class<?> service, Object... request) {
        servicetransmitdata._data = map(request);
        Application app = RuntimeEnvironment.getApplication();
        app.startService(new Intent(app, service));
        App.settle();
    }

    static Map map(Object... kv) {
        Map m = new Map();
        m.Initialize();
        for (int i = 0; i < kv.length; i += 2) {
            m.Put(kv[i], kv[i + 1]);
        }
        return m;
    }

    /** A sub of the hub called by name, as a screen or link handler calls it, then the app runs until quiet. */
    static void hub(String sub, Object... args) {
        if (args.length == 1) {
            Common.CallSubDelayed2(starter.processBA, servicetransmitdata.getObject(), sub, args[0]);
        } else {
            Common.CallSubDelayed3(starter.processBA, servicetransmitdata.getObject(), sub, args[0], args[1]);
        }
        App.settle();
    }

    /** The texts of the toasts shown since the last call, once the parts of long messages (2 s apart) are out. */
    static String toasts() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        String all = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().stream()
                .map(t -> (String) ReflectionHelpers.getField(Shadow.extract(t), "text")).collect(Collectors.joining(" "));
        shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().clear();
        return all;
    }

    static String offline(String key) {
        return (String) configtext._offlinemessages.Get(key);
    }

    static boolean logged(String text) {
        return ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg != null && l.msg.contains(text));
    }

    static File internal(String name) {
        return new File(Common.File.getDirInternal(), name);
    }

    // ---- processes

    /** The account data the login downloads is in the app: the process data is stored through it. */
    static void accountLoaded() throws Exception {
        Robolectric.buildService(servicedatadownload.class).create();
        servicedatadownload._db = starter._getdatabase();
    }

    /** The running execution of the process on the server ({} when none). */
    static JSONObject running() throws Exception {
        JSONArray a = serverData().getJSONArray("prozessausfuehrung");
        return a.length() == 0 ? new JSONObject() : a.getJSONObject(0);
    }

    /** As internlinkhandler starts a process that has no execution yet: "newprozess" with its pid. */
    static void startProcess() {
        serviceprocess._jobname = "newprozess";
        hub("startTransmitManualFromProcessAction", map("pid", 5));
    }

    @Test
    public void processStartsANewProcessAndOpensIt() throws Exception {
        loggedIn(main.class);
        accountLoaded();
        startProcess();
        assertTrue(App.current() instanceof process);
        assertEquals("5", process._processid);
        assertEquals(1, running().getInt("aktuellegruppe"));
        assertEquals("", serviceprocess._jobname);
    }

    @Test
    public void processSubmitsEachPageUntilTheServerConfirms() throws Exception {
        loggedIn(main.class);
        accountLoaded();
        startProcess();
        int id = running().getInt("prozessausfuehrungsid");
        // a required answer is missing: the server's reason is shown, the page stays
        run(serviceprocess.class, "prozessausfuehrungsid", id, "antworten", map("512", "01.06.2026"));
        assertEquals("Bitte beantworten Sie: Welches Kind ist erkrankt?", toasts());
        assertEquals(1, running().getInt("aktuellegruppe"));
        run(serviceprocess.class, "prozessausfuehrungsid", id, "antworten", map("511", "Lena", "512", "01.06.2026"));
        assertEquals(2, running().getInt("aktuellegruppe"));
        // no connection (status 0): the process cannot be sent offline
        sessionGone();
        run(serviceprocess.class, "prozessausfuehrungsid", id, "antworten", map("521", true));
        assertEquals(offline("MsgProcessNotOffline"), toasts());
        sessionBack();
        run(serviceprocess.class, "prozessausfuehrungsid", id, "antworten", map("521", true));
        assertEquals(0, serverData().getJSONArray("prozessausfuehrung").length());
        assertTrue(serverData().getJSONArray("nachrichten").toString().contains("Eingangsbestätigung: Kinderkrankengeld beantragen"));
    }

    @Test
    public void processBackGoesToThePreviousPage() throws Exception {
        loggedIn(main.class);
        accountLoaded();
        startProcess();
        int id = running().getInt("prozessausfuehrungsid");
        run(serviceprocess.class, "prozessausfuehrungsid", id, "antworten", map("511", "Lena", "512", "01.06.2026"));
        run(serviceprocessback.class, "prozessausfuehrungsid", id);
        assertEquals(1, running().getInt("aktuellegruppe"));
        assertEquals("", toasts());
    }

    @Test
    public void processBackOnTheFirstPageOrOffline() throws Exception {
        loggedIn(main.class);
        accountLoaded();
        startProcess();
        int id = running().getInt("prozessausfuehrungsid");
        run(serviceprocessback.class, "prozessausfuehrungsid", id);
        assertEquals(1, running().getInt("aktuellegruppe"));
        assertEquals("", toasts());
        sessionGone();
        run(serviceprocessback.class, "prozessausfuehrungsid", id);
        assertEquals(offline("MsgProcessBackNotOffline"), toasts());
    }

    @Test
    public void getSingelProcessLoadsTheRunningProcess() throws Exception {
        loggedIn(main.class);
        accountLoaded();
        startProcess();
        toasts();
        hub("startTransmitManualFromGetSingelProcessAction", map("przausfuehrungsid", running().getInt("prozessausfuehrungsid")));
        assertTrue(logged("\"prozessdata\":{\"prozessid\":5"));
        assertEquals("", toasts());
    }

    @Test
    public void getSingelProcessOfAnEndedOrUnknownProcess() throws Exception {
        loggedIn(main.class);
        hub("startTransmitManualFromGetSingelProcessAction", map("przausfuehrungsid", 999));
        assertEquals("Dieser Vorgang ist nicht (mehr) vorhanden.", toasts());
        sessionGone();
        hub("startTransmitManualFromGetSingelProcessAction", map("przausfuehrungsid", 999));
        assertEquals(offline("MsgProcessNotOffline"), toasts());
    }

    @Test
    public void processFileDownloadStoresTheFileOfTheProcess() throws Exception {
        loggedIn(main.class);
        accountLoaded();
        startProcess();
        int id = running().getInt("prozessausfuehrungsid");
        run(serviceprocessfiledownload.class, "prozessausfuehrungsid", id);
        // stored under the safe (lower-case) form of the server's name "Prozess_<id>.pdf"
        File f = internal("prozess_" + id + ".pdf");
        assertTrue(f.exists());
        assertTrue(new String(Files.readAllBytes(f.toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF"));
    }

    @Test
    public void processFileDownloadOfAnUnknownProcessOrOffline() throws Exception {
        loggedIn(main.class);
        run(serviceprocessfiledownload.class, "prozessausfuehrungsid", 999);
        assertEquals("Dieser Vorgang ist nicht (mehr) vorhanden.", toasts());
        assertFalse(internal("prozess_999.pdf").exists());
        sessionGone();
        run(serviceprocessfiledownload.class, "prozessausfuehrungsid", 999);
        assertEquals(offline("MsgProcessNotOffline"), toasts());
    }

    // ---- health

    @Test
    public void healthCalendarSavesTheEntry() throws Exception {
        loggedIn(healthcalendar.class);
        run(servicehealthcalendar.class, "name", "Augenarzt", "naechstertermin", "2027-04-15", "naechsterterminzeit", "09:15");
        assertTrue(serverData().getJSONObject("gesundheitskalender").getJSONArray("gesundheitskalender").toString().contains("\"name\":\"Augenarzt\""));
        assertEquals("", toasts());
    }

    @Test
    public void healthCalendarRejectedOrOffline() throws Exception {
        loggedIn(healthcalendar.class);
        run(servicehealthcalendar.class, "name", "", "naechstertermin", "2027-04-15");
        assertEquals(1, serverData().getJSONObject("gesundheitskalender").getJSONArray("gesundheitskalender").length());
        assertEquals("", toasts());
        sessionGone();
        run(servicehealthcalendar.class, "name", "Augenarzt");
        assertEquals(offline("MsgHealthCalendarNotOffline"), toasts());
    }

    /** The documents of the vaccination pass on the server. */
    static JSONArray vaccinationDocs() throws Exception {
        return serverData().getJSONObject("impfungen").getJSONArray("impfpass_docs");
    }

    static void vaccinationBook(boolean upload, boolean delete, boolean download, Object... request) {
        vaccinationbook._upload = upload;
        vaccinationbook._delete = delete;
        vaccinationbook._download = download;
        run(servicevaccinationbook.class, request);
    }

    @Test
    public void vaccinationBookUploadsDownloadsAndDeletesADocument() throws Exception {
        loggedIn(vaccinationbook.class);
        byte[] pdf = "%PDF-1.4 Impfpass Seite 2".getBytes(StandardCharsets.ISO_8859_1);
        vaccinationBook(true, false, false, "filename", "Impfpass_Seite2.pdf", "file", Base64.getEncoder().encodeToString(pdf));
        JSONArray docs = vaccinationDocs();
        assertEquals(2, docs.length());
        int id = docs.getJSONObject(1).getInt("ID");
        assertEquals("Impfpass_Seite2.pdf", docs.getJSONObject(1).getString("filename"));
        vaccinationbook._name = "impfpass.pdf";
        vaccinationBook(false, false, true, "ID", id);
        assertEquals(new String(pdf, StandardCharsets.ISO_8859_1),
                new String(Files.readAllBytes(internal("impfpass.pdf").toPath()), StandardCharsets.ISO_8859_1));
        vaccinationBook(false, true, false, "ID", id);
        assertEquals(1, vaccinationDocs().length());
        assertEquals("", toasts());
    }

    @Test
    public void vaccinationBookRejectedOrOffline() throws Exception {
        loggedIn(vaccinationbook.class);
        // an upload without a document is refused by the server
        vaccinationBook(true, false, false, "filename", "leer.pdf", "file", "");
        assertEquals(1, vaccinationDocs().length());
        // a document that is not there: the download gets no answer at all, so no file and no message
        vaccinationbook._name = "fehlt.pdf";
        vaccinationBook(false, false, true, "ID", 99);
        assertFalse(internal("fehlt.pdf").exists());
        assertEquals("", toasts());
        sessionGone();
        vaccinationBook(false, true, false, "ID", 1);
        assertEquals(offline("MsgVaccinationBookNotOffline"), toasts());
        sessionBack();
        assertEquals(1, vaccinationDocs().length());
    }

    @Test
    public void callRequestsACallback() throws Exception {
        loggedIn(returncall.class);
        run(servicecall.class, "telnr", "0231 123456");
        assertEquals("Wir rufen Sie zurück.", toasts());
        assertTrue(serverData().getJSONArray("benutzeranliegen").toString().contains("Rückrufbitte 0231 123456"));
    }

    @Test
    public void callWithoutPhoneNumberOrOffline() throws Exception {
        loggedIn(returncall.class);
        run(servicecall.class, "telnr", "12");
        assertEquals("Bitte geben Sie eine Telefonnummer an, unter der wir Sie erreichen.", toasts());
        sessionGone();
        run(servicecall.class, "telnr", "0231 123456");
        assertEquals(offline("MsgCallBackNotOffline"), toasts());
    }
}
