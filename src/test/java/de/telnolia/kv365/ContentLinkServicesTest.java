package de.telnolia.kv365;

import android.app.Application;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.json.JSONObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** App codes and web forms from the links of a page, against the backend stand-in (chatbot and in-app search: ContentScreensTest). */
@RunWith(RobolectricTestRunner.class)
public class ContentLinkServicesTest {
    @Before
    public void newProcess() throws Exception {
        App.newProcess();
    }

    static void startService(Class<?> service) {
        Application app = RuntimeEnvironment.getApplication();
        app.startService(new Intent(app, service));
        App.settle();
    }

    /**
     * Set by loggedIn from the server's answer. serverData keeps using it after sessionGone has
     * changed the app's copy.
     */
    static String session;

    /** A request to the backend stand-in past the app (the log-in, reading back what it holds). */
    static JSONObject post(String endpoint, JSONObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(App.backend().url() + endpoint).openConnection();
        c.setDoOutput(true);
        try (OutputStream o = c.getOutputStream()) {
            o.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // For codes of 400 and above, HttpURLConnection's getInputStream throws. The error stream
        // is read instead, so refused requests still give their JSON body.
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
    }

    /** The app has started (on the given screen) and the insured person is logged in, as the login leaves it. */
    static <T extends android.app.Activity> T loggedIn(Class<T> screen) throws Exception {
        T a = App.start(screen);
        JSONObject r = post("login", new JSONObject().put("login", "A123456780").put("passwort", "Sommer#2026kv")
                .put("geraeteid", "robolectric-device"));
        session = r.getString("sessionid");
        // Fills the login data as the login screen leaves it, without going through that screen:
        // initialised, then the session id and login, then state 1.
        login._logindata.Initialize();
        login._logindata.Put("sessionid", session);
        login._logindata.Put("login", "A123456780");
        login._loginstate = 1;
        return a;
    }

    /** The session has ended on the server: the next request fails (HTTP 401), as offline. */
    static void sessionGone() {
        // Only the app's copy of the session id is changed. session, and so serverData, keeps the
        // valid one.
        login._logindata.Put("sessionid", "abgelaufen");
    }

    /** What the server holds for the user now (the data download's answer). */
    static JSONObject serverData() throws Exception {
        return post("data", new JSONObject().put("sessionid", session));
    }

    /** The texts of the toasts shown since the last call, once the parts of long messages (2 s apart) are out. */
    static String toasts() {
        // Idling 30 s lets every queued toast come out first, including later parts of a long
        // message shown 2 s apart.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        String all = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().stream()
                .map(t -> (String) ReflectionHelpers.getField(Shadow.extract(t), "text")).collect(Collectors.joining(" "));
        // Cleared, so the next call returns only toasts shown after this one.
        shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().clear();
        return all;
    }

    static String offline(String key) {
        return (String) configtext._offlinemessages.Get(key);
    }

    // ---- content and help

    static String mailbox() throws Exception {
        return serverData().getJSONArray("nachrichten").toString();
    }

    @Test
    public void appCodeComesByMailForTheTappedLink() throws Exception {
        loggedIn(htmlinfo.class);
        // true means the app handles the link itself instead of the web view loading it.
        assertTrue(htmlinfo._webviewclient1_overrideurl("ogs/codes?aid=2"));
        App.settle();
        assertTrue(mailbox().contains("Freischaltcode für Schlafcoach"));
        // A code sent by mail shows no toast: the mailbox is the only trace.
        assertEquals("", toasts());
    }

    @Test
    public void appCodeForAnUnknownAppOrOffline() throws Exception {
        loggedIn(htmlinfo.class);
        String before = mailbox();
        // the server has no code for this app; its reason is not passed on, nothing is shown
        htmlinfo._webviewclient1_overrideurl("ogs/codes?aid=9");
        App.settle();
        assertEquals(before, mailbox());
        assertEquals("", toasts());
        sessionGone();
        htmlinfo._webviewclient1_overrideurl("ogs/codes?aid=2");
        App.settle();
        assertEquals(offline("MsgOffline"), toasts());
    }

    // ---- referral and links

    static void tapFormsLink(String url) throws Exception {
        openlinkhandler links = new openlinkhandler();
        links._initialize(htmlinfo.processBA);
        links._handleurl(url);
        App.settle();
    }

    @Test
    public void webLoginTokenOpensTheWebFormLoggedIn() throws Exception {
        loggedIn(htmlinfo.class);
        tapFormsLink("https://forms.healthfund.example/antrag?form=7");
        Intent browser = App.outside().get(0);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The form link keeps its own query, and the token is appended with an ampersand.
        assertTrue(browser.getDataString().matches("https://forms\\.healthfund\\.example/antrag\\?form=7&token=\\w{8,}"));
    }

    @Test
    public void webLoginTokenOffline() throws Exception {
        loggedIn(htmlinfo.class);
        sessionGone();
        tapFormsLink("https://forms.healthfund.example/antrag?form=7");
        assertEquals(offline("MsgWebLoginTokenNotOffline"), toasts());
        // Offline no browser intent is started at all.
        assertTrue(App.outside().isEmpty());
    }
}
