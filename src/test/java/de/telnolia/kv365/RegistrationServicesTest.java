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
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Registration and identity, and the password: servicemobileregister, serviceausweisident,
 * serviceepaident, servicepassback, servicerefreshpass, servicepasswordconfig. Each job is started
 * as its screen starts it, against the backend stand-in.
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
        Map m = new Map();
        m.Initialize();
        for (int i = 0; i < keyValues.length; i += 2) {
            m.Put(keyValues[i], keyValues[i + 1]);
        }
        servicetransmitdata._data = m;
    }

    static void run(Class<?> service) {
        start(service);
        App.settle();
    }

    static void start(Class<?> service) {
        Activity screen = App.current();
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
        throw new AssertionError("no person " + id);
    }

    /**
     * The texts the user was shown as toasts since the last call, in full (a long text comes in
     * parts, 2 s apart).
     */
    static String toasts() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        Field text = ShadowToast.class.getDeclaredField("text");
        text.setAccessible(true);
        StringBuilder sb = new StringBuilder();
        for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            sb.append(sb.length() > 0 ? " " : "").append(text.get(Shadow.extract(t)));
        }
        ShadowToast.reset();
        return sb.toString();
    }

    static boolean loginWorks(String password) throws Exception {
        return post("login", new JSONObject().put("login", "A123456780").put("passwort", password)
                .put("geraeteid", "robolectric-device")).getInt("status") == 1;
    }

    // ---- servicemobileregister

    @Test
    public void mobileRegisterSendsTheTanToTheNewPhone() throws Exception {
        open(contactsettings.class);
        servicemobileregister.registerType = 4;
        newregister._phonenumber = "+49 171 5550123";
        run(servicemobileregister.class);
        assertTrue(App.backend().outbox().toString(),
                App.backend().outbox().get(App.backend().outbox().size() - 1).startsWith("SMS an +49 171 5550123: Ihre TAN: "));
    }

    @Test
    public void mobileRegisterKeepsConsentsAndRejectsBadInput() throws Exception {
        open(contactsettings.class);
        servicemobileregister.registerType = 13;
        newregister._mailboxconsent = 1;
        run(servicemobileregister.class);
        assertEquals(1, person(data(), 1001).getInt("briefperpost"));
        // A bad e-mail comes back as an HTTP error with a JSON status: nothing is sent or kept.
        int letters = App.backend().outbox().size();
        servicemobileregister.registerType = 11;
        newregister._email = "keine-adresse";
        run(servicemobileregister.class);
        assertEquals(letters, App.backend().outbox().size());
        assertEquals("anna.beispiel@example.org", person(data(), 1001).getString("email"));
        assertEquals("", toasts());
    }

    @Test
    public void mobileRegisterOfAPhoneTakenElsewhereSendsTheUserToTheLogin() throws Exception {
        open(contactsettings.class);
        post("register", new JSONObject().put("vorname", "Jonas").put("nachname", "Beispiel")
                .put("gebdat", "1983-09-30").put("versicherungsnr", "B234567891").put("telnr", "+49 171 5550999"));
        servicemobileregister.registerType = 4;
        newregister._phonenumber = "+49 171 5550999";
        run(servicemobileregister.class);
        assertEquals("Diese Telefonnummer ist bereits registriert.", ShadowToast.getTextOfLatestToast());
        assertTrue(App.current() instanceof login);
    }

    // ---- serviceausweisident

    @Test
    public void ausweisIdentOpensTheSessionInTheEidApp() throws Exception {
        App.start(eid.class);
        eid._requesttype = 1;
        run(serviceausweisident.class);
        assertTrue(serviceausweisident._url, serviceausweisident._url.startsWith(App.backend().url() + "ecard/tctoken?session="));
        List<Intent> outside = App.outside();
        assertEquals(1, outside.size());
        assertEquals("eid://127.0.0.1:24727/eID-Client?tcTokenURL=" + URLEncoder.encode(serviceausweisident._url, "UTF-8"),
                outside.get(0).getDataString());
    }

    @Test
    public void ausweisIdentRequestTypesAndFailures() throws Exception {
        open(eid.class);
        // eGK PIN with a new identification: the flag is cleared once the server took it.
        eid._requesttype = 4;
        eid._newid = true;
        run(serviceausweisident.class);
        assertFalse(eid._newid);
        assertEquals(1, App.outside().size());
        // A password reset for a login that does not exist is rejected: only logged, nothing opened.
        String url = serviceausweisident._url;
        eid._requesttype = 5;
        eid._loginid = "Z999999999";
        run(serviceausweisident.class);
        assertEquals(url, serviceausweisident._url);
        // An unknown request type sends nothing (and no longer crashes).
        eid._requesttype = 9;
        run(serviceausweisident.class);
        assertEquals(1, App.outside().size());
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
        // A phone number change needs the session; without one the job fails: the eid screen says so.
        login._logindata.Clear();
        eid._requesttype = 6;
        run(serviceausweisident.class);
        AlertDialog box = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Sie können diesen Prozess nicht offline durchführen", shadowOf(box).getMessage().toString());
        assertEquals(url, serviceausweisident._url);
    }

    // ---- serviceepaident

    @Test
    public void epaIdentIsRequestedOnce() throws Exception {
        open(epaident.class);
        send(serviceepaident.class);
        assertEquals(1, data().getJSONArray("epaident").length());
        // asked again: the server rejects it and keeps the one request
        send(serviceepaident.class);
        assertEquals(1, data().getJSONArray("epaident").length());
        assertEquals("", toasts());
    }

    // ---- servicepassback

    @Test
    public void passBackChangesThePassword() throws Exception {
        open(passback.class);
        send(servicepassback.class, "passwortalt", PASSWORD, "passwortneu", "Winter#2027neu");
        assertEquals("Ihr Passwort wurde geändert.", closeappinfo._message);
        assertTrue(loginWorks("Winter#2027neu"));
        assertFalse(loginWorks(PASSWORD));
    }

    @Test
    public void passBackRejectionsAndFailure() throws Exception {
        open(passback.class);
        send(servicepassback.class, "passwortalt", "falsch", "passwortneu", "Winter#2027neu");
        assertEquals("Das bisherige Passwort ist falsch.", closeappinfo._message);
        App.backend().stop();
        send(servicepassback.class, "passwortalt", PASSWORD, "passwortneu", "Winter#2027neu");
        String shown = toasts();
        assertTrue(shown, shown.startsWith("Fehler: java.net.ConnectException"));
        assertTrue(shown, shown.endsWith("Bitte checken Sie, ob Sie sich wieder mit dem Internet verbinden können und dann geht es ruckzuck weiter."));
    }

    // ---- servicerefreshpass

    @Test
    public void refreshPassRenewsThePassword() throws Exception {
        open(refreshpass.class);
        closeappinfo._message = "vorher";
        send(servicerefreshpass.class, "passwortneu", "Herbst#2026neu");
        assertTrue(loginWorks("Herbst#2026neu"));
        // still valid: the server sends no message, the one kept stays
        assertEquals("vorher", closeappinfo._message);
    }

    @Test
    public void refreshPassTakesTheServersMessage() throws Exception {
        open(refreshpass.class);
        send(servicerefreshpass.class, "passwortneu", "kurz");
        assertTrue(closeappinfo._message, closeappinfo._message.startsWith("Das Passwort braucht mindestens 10 Zeichen"));
        assertTrue(loginWorks(PASSWORD));
    }

    // ---- servicepasswordconfig

    @Test
    public void passwordConfigGivesTheScreensTheServersRule() throws Exception {
        App.start(passback.class);
        starter._busy = true;
        run(servicepasswordconfig.class);
        JSONObject rule = post("getPasswordConfig", new JSONObject());
        assertEquals(rule.getString("regex"), passback._regex);
        assertEquals(rule.getString("errormessage"), passback._errormessage);
        assertEquals(passback._regex, eid._regex);
        assertEquals(passback._regex, eidpronova._regex);
        assertEquals(passback._errormessage, eidpronova._errormessage);
        assertFalse(starter._busy);
    }

    @Test
    public void passwordConfigRuleIsTheOneThePasswordChangeChecks() throws Exception {
        open(passback.class);
        run(servicepasswordconfig.class);
        String weak = "sommer2027";
        assertFalse(weak.matches(passback._regex));
        send(servicepassback.class, "passwortalt", PASSWORD, "passwortneu", weak);
        assertEquals(passback._errormessage, closeappinfo._message);
        // without the server the rules stay as they were, and the busy flag is cleared all the same
        App.backend().stop();
        passback._regex = "";
        starter._busy = true;
        run(servicepasswordconfig.class);
        assertEquals("", passback._regex);
        assertFalse(starter._busy);
        assertNotEquals("", eid._regex);
    }
}
