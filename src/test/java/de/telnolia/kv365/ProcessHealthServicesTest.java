package de.telnolia.kv365;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLog;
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

/** The call-back service, run from its start against the backend stand-in (processes, health calendar, vaccination book: ProcessHealthScreensTest). */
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

    // ---- call back

}
