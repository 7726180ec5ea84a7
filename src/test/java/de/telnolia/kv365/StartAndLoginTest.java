/*
 * Drives the start and login screens by tapping and typing through Ui, with the backend from
 * App.backend() answering, and checks screens, shown texts, outgoing intents and the backend's own
 * store. The store is reached by reflection and is live. A test can therefore change it to steer
 * the next answer, such as a minimum app version or a password date. It can also read results
 * back, such as failed attempts, devices and error reports. Each test starts from a fresh process,
 * and App.settle() follows each step whose effects arrive later.
 */
package de.telnolia.kv365;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start screen, the login and what hangs on it: new device, password renewal, error report. */
@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest {
    @Before
    public void newProcess() throws Exception {
        // SessionServicesTest.toasts() compares against this shared counter, so it must start at
        // zero in each test.
        SessionServicesTest.toastsSeen = 0;
        App.newProcess();
    }

    /** The stand-in's store (live). */
    @SuppressWarnings("unchecked")
    static Map<String, Object> store() throws Exception {
        Field f = backend.Backend.class.getDeclaredField("db");
        f.setAccessible(true);
        // Reads the private field db of backend.Backend; the map returned is the backend's own
        // object, so puts into it change what later requests see.
        return (Map<String, Object>) f.get(App.backend());
    }

    /** A table of the stand-in's store (live rows). */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> table(String name) throws Exception {
        Object rows = store().get(name);
        // A missing table gives a new empty list that is not in the store, so rows added to it
        // never reach the backend.
        return rows == null ? new ArrayList<>() : (List<Map<String, Object>>) rows;
    }

    static boolean visible(String view) {
        return Ui.view(view).getVisibility() == View.VISIBLE;
    }

    /** The view showing this text on the screen in front (a dialog's text or button), or null. */
    static View shown(String text) {
        return shown(App.current().getWindow().getDecorView(), text);
    }

    /**
     * Depth-first search in child order. The first TextView whose whole text equals the given text
     * is returned, and buttons count because they are TextViews. A partial match is never
     * returned, and neither is a second view with the same text.
     */
    private static View shown(View v, String text) {
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = shown(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** main, Anmelden, the login typed and tapped; on the registered device or (false) this one as the app has it. */
    static void typeLogin(String kvnr, String password, boolean registered) {
        // main is started first so the login screen is reached as a user reaches it, through its
        // Anmelden button.
        App.start(main.class);
        if (registered) {
            // Set after main has started and before the login is sent, so the login carries the
            // device id the backend knows; with false the app keeps its own id, which these tests
            // treat as an unregistered device.
            starter._deviceid = SessionServicesTest.DEVICE;
        }
        Ui.tap("blogin");
        Ui.type("etkvnr", kvnr);
        Ui.type("etpassword", password);
        Ui.tap("bloginpass");
    }

    @Test
    public void startScreenShowsOnePartAtATime() throws Exception {
        App.start(main.class);
        // The public news have answered: the welcome panel is gone, the login part shows.
        assertFalse(visible("pwelcome"));
        assertTrue(visible("ploginandcontact"));
        assertFalse(visible("pnews"));
        assertEquals(configtext._texts.Get("PublicData"), Ui.text("bpublicdata"));
        Ui.tap("bpublicdata");
        assertTrue(visible("pnews"));
        assertFalse(visible("ploginandcontact"));
        Ui.tap("bstart");
        assertTrue(visible("ploginandcontact"));
        assertFalse(visible("pnews"));

        // Without an answer the welcome panel goes too.
        App.newProcess();
        // Stopped after the new process has begun, so main's news request gets no answer.
        App.backend().stop();
        App.start(main.class);
        assertFalse(visible("pwelcome"));

        // Anmelden opens the login screen.
        App.newProcess();
        App.start(main.class);
        Ui.tap("blogin");
        assertTrue(App.current() instanceof login);
    }

    @Test
    public void callAndNewCustomerFromTheStartScreen() throws Exception {
        // The call button places a phone call, which needs this permission.
        shadowOf(SessionServicesTest.app()).grantPermissions(Manifest.permission.CALL_PHONE);
        App.start(main.class);
        // A start of 0 and an end of 24, with the Tuesday and Friday end keys set too, make any
        // hour of a weekday count as reachable, so only the day decides the branch below.
        configsettings._settings.Put("CallReachabilityStart", 0.0);
        configsettings._settings.Put("CallReachabilityEnd", 24.0);
        configsettings._settings.Put("CallReachabilityEndTuesday", 24.0);
        configsettings._settings.Put("CallReachabilityEndFriday", 24.0);
        Ui.tap("bcalldirect");
        // Today's date picks the branch, so the test checks whichever case applies on the day it
        // runs.
        DayOfWeek day = LocalDate.now().getDayOfWeek();
        if (day == DayOfWeek.SATURDAY || day == DayOfWeek.SUNDAY) {
            // No service on weekends: no call, the service hours are shown.
            assertTrue(App.outside().isEmpty());
            assertTrue(shown(configtext._texts.Get("MsgReachability").toString()) != null);
        } else {
            Intent call = App.outside().get(App.outside().size() - 1);
            assertEquals(Intent.ACTION_CALL, call.getAction());
            assertEquals("tel:030 23125 123", android.net.Uri.decode(call.getData().toString()));
        }
        App.start(main.class);
        Ui.tap("bnewcustomer");
        // The new-member question; yes opens the membership forms.
        Ui.click(shown("Ja"));
        App.settle();
        assertTrue(App.current() instanceof htmlinfo);
        assertEquals(4, htmlinfo._htmltype);
    }

    @Test
    public void loginGoesOnToTheDashboardWithTheDownloadedData() throws Exception {
        Ui.login();
        assertTrue(App.current() instanceof dashboard);
        // Three stored users and the user id 1001 show that the download ran to its end before the
        // dashboard came up.
        assertEquals("3", SessionServicesTest.db("SELECT COUNT(*) FROM tbl_Benutzer"));
        assertEquals(1001, login._benutzerid);
        assertEquals(Ui.LOGIN, login._logindata.Get("login"));
        assertFalse(starter._loggedout);
    }

    @Test
    public void wrongPasswordAndBadInsuranceNumber() throws Exception {
        // The registered device with a wrong password: the server counts one failed attempt on the
        // first account row.
        typeLogin(Ui.LOGIN, "Winter#2026kv", true);
        assertTrue(App.current() instanceof login);
        assertEquals("Login oder Passwort ist falsch.", SessionServicesTest.toasts());
        // The count is read through Number because the store may hold it as any numeric type.
        assertEquals(1L, ((Number) table("konten").get(0).get("fehlversuche")).longValue());

        // An insurance number that does not start with a letter is not sent.
        Ui.type("etkvnr", "1");
        // Only the insurance number changed; the password field still holds the wrong password
        // from before.
        Ui.tap("bloginpass");
        assertEquals(configtext._messages.Get("MsgInsuranceNumberStart"), SessionServicesTest.toasts());
        // The count is still one, so the rejected number never reached the server.
        assertEquals(1L, ((Number) table("konten").get(0).get("fehlversuche")).longValue());
        assertTrue(App.current() instanceof login);

        // An app version the server no longer takes (98).
        Ui.type("etkvnr", Ui.LOGIN);
        // A minimum version above the app's makes the server refuse the login; it is put back
        // afterwards so the following taps reach the password check again.
        store().put("minAppVersion", "999.0");
        Ui.tap("bloginpass");
        assertEquals("Diese App-Version wird nicht mehr unterstützt. Bitte aktualisieren Sie die App.", SessionServicesTest.toasts());
        store().put("minAppVersion", "1.0");

        // The third wrong password locks the access (99).
        Ui.tap("bloginpass");
        // This tap is another failed attempt; the call only drains its toast so that the next call
        // returns the lock message alone.
        SessionServicesTest.toasts();
        Ui.tap("bloginpass");
        assertEquals("Ihr Zugang wurde nach 3 Fehlversuchen gesperrt.", SessionServicesTest.toasts());
        assertTrue(App.current() instanceof login);
    }

    @Test
    public void newDeviceIsRegisteredWithTheTanFromTheLetter() throws Exception {
        // This device is not registered yet: the login asks for the registration TAN.
        typeLogin(Ui.LOGIN, Ui.PASSWORD, false);
        // An unknown device id sends the login on to tanentry in registration mode.
        assertTrue(App.current() instanceof tanentry);
        assertTrue(tanentry._registration);
        // A wrong TAN first: the screen stays, shows the wrong-input label and gives a toast.
        Ui.type("ettan", "000000");
        Ui.tap("btan");
        assertTrue(visible("lmessagefalseinput"));
        assertEquals("Die Registrierungs-TAN ist falsch.", SessionServicesTest.toasts());

        // The newest mail in the backend's outbox is the registration letter; its TAN follows the
        // word lautet.
        String letter = App.backend().outbox().get(App.backend().outbox().size() - 1);
        Ui.type("ettan", SessionServicesTest.find("lautet (\\d+)", letter));
        Ui.tap("btan");
        // The data download posts one second after it starts, so the clock is moved on before the
        // dashboard is expected.
        SessionServicesTest.idle(Duration.ofSeconds(1));
        assertTrue(App.current() instanceof dashboard);
        assertTrue(servicelogin._loggedin);
        assertEquals(Ui.LOGIN, SessionServicesTest.db("SELECT Login FROM tbl_LetzteSession WHERE ID = ?", "1"));
        // The server now lists this app's device id among the account's devices.
        assertTrue(table("konten").get(0).get("geraete").toString().contains(starter._deviceid));
    }

    @Test
    public void newDeviceWithoutConnection() throws Exception {
        typeLogin(Ui.LOGIN, Ui.PASSWORD, false);
        // Stopped once the TAN screen is open, so only the TAN request goes unanswered and the
        // login is not completed.
        App.backend().stop();
        Ui.type("ettan", "123456");
        Ui.tap("btan");
        assertTrue(SessionServicesTest.toasts().startsWith("Bitte checken Sie, ob Sie sich wieder mit dem Internet"));
        assertTrue(App.current() instanceof tanentry);
        assertFalse(servicelogin._loggedin);
    }

    @Test
    public void aTanConfirmsANewEmailAddress() throws Exception {
        Ui.login();
        String sid = login._logindata.Get("sessionid").toString();
        // The address registered on the contact screen; the mail holds the link with the TAN.
        Ui.open(contactsettings.class);
        Ui.type("etemail", "anna.neu@example.org");
        Ui.tap("bsend");
        String link = SessionServicesTest.find("(http\\S+)", App.backend().outbox().get(App.backend().outbox().size() - 1));
        tanentry screen = (tanentry) App.current();
        assertFalse(tanentry._registration);
        Ui.type("ettan", "999999");
        Ui.tap("btan");
        assertTrue(visible("lmessagefalseinput"));
        // The whole link, typed in as the TAN, is accepted, and the screen finishes once the
        // address is confirmed.
        Ui.type("ettan", link);
        Ui.tap("btan");
        assertTrue(screen.isFinishing());
        // The address is read back from the server with the session taken earlier, so this checks
        // the server side and not the app's copy.
        assertTrue(SessionServicesTest.post("data", "{\"sessionid\":\"" + sid + "\"}").contains("\"email\":\"anna.neu@example.org\""));
        // Without an answer the user is told to check the connection.
        Ui.tap("bsend");
        assertTrue(App.current() instanceof tanentry);
        App.backend().stop();
        Ui.type("ettan", "123456");
        Ui.tap("btan");
        assertTrue(SessionServicesTest.toasts().startsWith("Bitte checken Sie, ob Sie sich wieder mit dem Internet"));
    }

    @Test
    public void aRunOutPasswordIsRenewedBeforeTheLoginGoesOn() throws Exception {
        // Moving the password date two years back on the live account row makes the login see a
        // run-out password.
        table("konten").get(0).put("passwortGesetzt", LocalDate.now().minusYears(2).toString());
        typeLogin(Ui.LOGIN, Ui.PASSWORD, true);
        assertTrue(App.current() instanceof refreshpass);

        Ui.type("etpasswortneu", "kurz");
        Ui.tap("bsend");
        assertTrue(App.current() instanceof refreshpass);
        // The rejection text is the errormessage of the server's passwordConfig, read from the
        // same store.
        assertEquals(((Map<?, ?>) store().get("passwordConfig")).get("errormessage"), SessionServicesTest.toasts());

        Ui.type("etpasswortneu", "Winter#2027kv");
        Ui.tap("bsend");
        SessionServicesTest.idle(Duration.ofSeconds(1));
        assertTrue(App.current() instanceof dashboard);
        // The new password is in the account row, so the renewal reached the server.
        assertEquals("Winter#2027kv", table("konten").get(0).get("passwort"));
    }

    @Test
    public void theLoginScreensOtherButtons() throws Exception {
        App.start(main.class);
        Ui.tap("blogin");
        // bnewregister shows the eID panel and the back arrow hides it again.
        assertFalse(visible("eidpanel"));
        Ui.tap("bnewregister");
        assertTrue(visible("eidpanel"));
        Ui.tap("bforbackarrow");
        assertFalse(visible("eidpanel"));

        Ui.tap("bnewregister");
        Ui.tap("bregisterpostalway");
        assertTrue(App.current() instanceof newregister);
        assertEquals(0, newregister._registerstep);

        App.start(login.class);
        Ui.tap("bnewregister");
        Ui.tap("beid");
        assertTrue(App.current() instanceof eid);
        assertEquals(1, eid._requesttype);
        // The server opened the identification; the device's eID app takes it on.
        assertTrue(App.outside().get(App.outside().size() - 1).getData().toString().startsWith("eid://"));

        // Registration by eID and the forgotten password both open eid; only _requesttype tells
        // them apart.
        App.start(login.class);
        Ui.tap("bpasswordforgot");
        assertTrue(App.current() instanceof eid);
        assertEquals(5, eid._requesttype);

        App.start(login.class);
        Ui.tap("bprivacypolicy");
        // The privacy policy is the insurer's web page: after the notice the browser opens it.
        Ui.click(shown("Weiter"));
        App.settle();
        assertEquals(configtext._cfg.Get("PrivacyPolicyLink"), App.outside().get(App.outside().size() - 1).getData().toString());

        App.start(login.class);
        App.start(main.class);
        Ui.tap("bnewcustomer");
        // The new-member question; yes opens the membership forms.
        Ui.click(shown("Ja"));
        App.settle();
        assertTrue(App.current() instanceof htmlinfo);
        assertEquals(4, htmlinfo._htmltype);
    }

    @Test
    public void logoutFromTheHeaderMenuClosesTheApp() throws Exception {
        Ui.login();
        // The page content, type and ready flag are set before opening, so htmlinfo opens straight
        // onto a finished page.
        htmlinfo._htmlpage = confightml._privacypolicy;
        htmlinfo._htmltype = 7;
        htmlinfo._pageready = true;
        htmlinfo page = Ui.open(htmlinfo.class);
        Ui.click(page._cvheader._tbmenu.getObject());
        // The click goes to the parent of the Ausloggen text, which is the menu entry that holds
        // it.
        Ui.click(((View) shown("Ausloggen").getParent()));
        App.settle();
        // The logout question must be on screen before it is confirmed with Ja.
        assertTrue(shown(configtext._texts.Get("MsgLogout").toString()) != null);
        Ui.click(shown("Ja"));
        App.settle();
        assertFalse(servicelogin._loggedin);
        assertTrue(page.isFinishing());
    }

    static void crash(String text) throws InterruptedException {
        // The exception is thrown on a thread of its own and never caught there, so it reaches the
        // uncaught-exception handler; join waits for that thread to end, and App.settle() lets the
        // report reach the backend.
        Thread t = new Thread(() -> {
            throw new IllegalStateException(text);
        });
        t.start();
        t.join();
        App.settle();
    }

    @Test
    public void anUncaughtErrorIsReported() throws Exception {
        // Before the login the report goes without a session, after it with the user's.
        App.start(main.class);
        // Before any login the report carries user id 0; after Ui.login() it carries 1001, and the
        // two reports are stored in that order.
        crash("Absturz vor der Anmeldung");
        Ui.login();
        crash("Absturz beim Test");
        List<Map<String, Object>> reports = table("fehlerprotokoll");
        assertEquals(2, reports.size());
        assertTrue(reports.get(0).get("errormsg").toString().contains("IllegalStateException: Absturz vor der Anmeldung"));
        assertEquals(0L, ((Number) reports.get(0).get("benutzerid")).longValue());
        assertTrue(reports.get(1).get("errormsg").toString().contains("IllegalStateException: Absturz beim Test"));
        assertEquals(1001L, ((Number) reports.get(1).get("benutzerid")).longValue());
    }
}
