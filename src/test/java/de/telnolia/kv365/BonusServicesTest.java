package de.telnolia.kv365;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;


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
import java.util.stream.Collectors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The bonus payout service, run against the backend stand-in (upload, cancel and search: BonusScreensTest). */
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

    // ---- servicepayment

}
