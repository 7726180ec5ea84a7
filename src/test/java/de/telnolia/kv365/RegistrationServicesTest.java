package de.telnolia.kv365;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Toast;

import anywheresoftware.b4a.objects.collections.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The identification requests no screen of AccessServicesTest sends (serviceausweisident) and the
 * password renewal (servicerefreshpass), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationServicesTest {
    static final String PASSWORD = "Sommer#2026kv";

    @Before
    public void newProcess() throws Exception {
        App.newProcess();
    }

    // ---- helpers (shared with PersonalDataServicesTest)

    /** Opens the job's screen and logs the seeded user in, as the login would leave the session. */
    static void open(Class<? extends Activity> screen) throws Exception {
        App.start(screen);
        JSONObject r = post("login", new JSONObject().put("login", "A123456780").put("passwort", PASSWORD)
                .put("geraeteid", "robolectric-device"));
        // Starts the login data afresh, so no entry of an earlier session stays.
        login._logindata.Initialize();
        login._logindata.Put("sessionid", r.getString("sessionid"));
        login._benutzerid = r.getInt("id");
    }

    /** The screen's request in the hub, then the screen starts the service; runs until quiet. */
    static void send(Class<?> service, Object... keyValues) {
        request(keyValues);
        run(service);
    }

    static void request(Object... keyValues) {
        // Key/value pairs; an odd count throws on the last key.
        Map m = new Map();
        m.Initialize();
        for (int i = 0; i < keyValues.length; i += 2) {
            m.Put(keyValues[i], keyValues[i + 1]);
        }
        // The service reads its request from this static field, so it must be set before the
        // start.
        servicetransmitdata._data = m;
    }

    static void run(Class<?> service) {
        start(service);
        App.settle();
    }

    static void start(Class<?> service) {
        Activity screen = App.current();
        // Started from the screen in front, as the screen itself does.
        screen.startService(new Intent(screen, service));
    }

    /** A call to the stand-in as another client makes it (log in, read the data back). */
    static JSONObject post(String path, JSONObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(App.backend().url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // From status 400 the body is read from the error stream, so a refusal's JSON can be
        // asserted; getInputStream would throw.
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** The data download of the logged-in user: what the stand-in now holds. */
    static JSONObject data() throws Exception {
        return post("data", new JSONObject().put("sessionid", login._logindata.Get("sessionid")));
    }

    static JSONObject person(JSONObject data, int id) throws Exception {
        JSONArray persons = data.getJSONArray("personen");
        for (int i = 0; i < persons.length(); i++) {
            if (persons.getJSONObject(i).getInt("id") == id) {
                return persons.getJSONObject(i);
            }
        }
        // Fails the test rather than returning null.
        throw new AssertionError("no person " + id);
    }

    /**
     * The texts the user was shown as toasts since the last call, in full (a long text comes in
     * parts, 2 s apart).
     */
    static String toasts() throws Exception {
        // Idling 30 s lets every part of a long text (2 s apart) show before they are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // The toast's text is read from the shadow's private field.
        Field text = ShadowToast.class.getDeclaredField("text");
        text.setAccessible(true);
        StringBuilder sb = new StringBuilder();
        for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            // Parts joined by one space.
            sb.append(sb.length() > 0 ? " " : "").append(text.get(Shadow.extract(t)));
        }
        // Cleared so the next call returns only later toasts.
        ShadowToast.reset();
        return sb.toString();
    }

    static boolean loginWorks(String password) throws Exception {
        return post("login", new JSONObject().put("login", "A123456780").put("passwort", password)
                .put("geraeteid", "robolectric-device")).getInt("status") == 1;
    }

    // ---- serviceausweisident

    @Test
    public void ausweisIdentRequestTypesAndFailures() throws Exception {
        open(eid.class);
        // eGK PIN with a new identification: the flag is cleared once the server took it.
        eid._requesttype = 4;
        eid._newid = true;
        run(serviceausweisident.class);
        assertFalse(eid._newid);
        // The request opened one intent outside the app.
        assertEquals(1, App.outside().size());
        String url = serviceausweisident._url;
        // An unknown request type sends nothing (and no longer crashes).
        eid._requesttype = 9;
        run(serviceausweisident.class);
        // Still one: the unknown type opened nothing, and no dialog appeared.
        assertEquals(1, App.outside().size());
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
        // A phone number change needs the session; without one the job fails: the eid screen says so.
        login._logindata.Clear();
        eid._requesttype = 6;
        run(serviceausweisident.class);
        AlertDialog box = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Sie können diesen Prozess nicht offline durchführen", shadowOf(box).getMessage().toString());
        // The failed job leaves the last URL unchanged.
        assertEquals(url, serviceausweisident._url);
    }

    // ---- servicerefreshpass

}
