package de.telnolia.kv365;

import android.app.AlertDialog;
import android.content.Intent;


import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.URLEncoder;
import java.util.List;

import static de.telnolia.kv365.RegistrationServicesTest.data;
import static de.telnolia.kv365.RegistrationServicesTest.loginWorks;
import static de.telnolia.kv365.RegistrationServicesTest.post;
import static de.telnolia.kv365.SessionServicesTest.app;
import static de.telnolia.kv365.SessionServicesTest.find;
import static de.telnolia.kv365.SessionServicesTest.toasts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Access: registration, the eID identification, password forgotten and changed, the fingerprint
 * login, contact data with its TAN, the ePA identification; each from its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AccessServicesTest {
    @Before
    public void newProcess() throws Exception {
        // The counter is static and shared with SessionServicesTest; it is reset along with a
        // fresh process before each test.
        SessionServicesTest.toastsSeen = 0;
        App.newProcess();
    }

    // ---------------------------------------------------------------- job 4: registration

    /** The registration form filled in (the birth date picked in the date dialog, unless empty) and sent. */
    static void register(String first, String last, String born, String kvnr) throws Exception {
        // The path is: start screen, Anmelden, new registration, postal way.
        App.start(main.class);
        Ui.tap("blogin");
        Ui.tap("bnewregister");
        Ui.tap("bregisterpostalway");
        Ui.type("etfirstname", first);
        Ui.type("etlastname", last);
        // An empty date skips the dialog, so the refusal of a missing date can be tested.
        if (born.length() > 0) {
            // The date is picked in the dialog rather than typed; the field must then show the
            // same text.
            assertNull(Ui.date("bbirthdate", java.time.LocalDate.parse(born, Ui.DAY), "OK"));
            assertEquals(born, Ui.text("etbirthdate"));
        }
        Ui.type("etinsurancenr", kvnr);
        Ui.type("etphone", "01715550777");
        Ui.type("etemail", first.toLowerCase() + "@example.org");
        Ui.tap("bsend");
    }

    @Test
    public void newUserRegisters() throws Exception {
        register("Jonas", "Beispiel", "30.09.1983", "B234567891");
        assertTrue(serviceregister._registered);
        assertTrue(App.current() instanceof main);
        List<String> out = App.backend().outbox();
        // The newest outbox entry is the letter for this registration.
        String letter = out.get(out.size() - 1);
        assertTrue(letter, letter.startsWith("Brief an Jonas Beispiel: Ihr Zugang zur App: Login B234567891"));
        // The new access works (from a device still to be registered).
        String password = find("erstes Passwort (\\S+)", letter);
        assertEquals(3, post("login", new JSONObject().put("login", "B234567891").put("passwort", password)).getInt("status"));
    }

    @Test
    public void registrationRefusesAMissingDate() throws Exception {
        // Taken before registering, so the check below proves that no letter went out.
        int sent = App.backend().outbox().size();
        register("Jonas", "Beispiel", "", "B234567891");
        assertEquals("ungültiges Geburtsdatum", toasts());
        assertFalse(serviceregister._registered);
        assertTrue(App.current() instanceof newregister);
        assertEquals(sent, App.backend().outbox().size());
    }

    @Test
    public void registrationStatuses() throws Exception {
        // 14: known already; the server's message is shown and the login opens.
        register("Anna", "Beispiel", "12.04.1985", "A123456780");
        assertFalse(serviceregister._registered);
        assertTrue(App.current() instanceof login);
        String shown = toasts();
        assertTrue(shown, shown.startsWith("Sie sind bereits registriert."));

        // 99: the access is locked; the login screen tells the server's message.
        App.newProcess();
        // Three wrong passwords lock A123456780 before the registration is tried.
        for (int i = 0; i < 3; i++) {
            post("login", new JSONObject().put("login", "A123456780").put("passwort", "falsch"));
        }
        register("Anna", "Beispiel", "12.04.1985", "A123456780");
        assertTrue(String.valueOf(App.current()), App.current() instanceof login);
        assertTrue(toasts().startsWith("Ihr Zugang ist gesperrt."));

        // 98: the app's version is too old; the login screen says so.
        App.newProcess();
        // An old version name leads the server to answer with status 98.
        shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).versionName = "0.9";
        register("Jonas", "Beispiel", "30.09.1983", "B234567891");
        assertTrue(App.current() instanceof login);
        assertTrue(toasts().startsWith("Diese App-Version wird nicht mehr"));

        // Failure: the entries fit nobody; the prompt says the registration did not succeed.
        App.newProcess();
        // Set back to 1.0, or the next registration would also be refused as too old.
        shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).versionName = "1.0";
        register("Nina", "Niemand", "01.01.1990", "Z999999999");
        assertTrue(App.current() instanceof closeappinfo);
        assertEquals(configtext._messagetexts.Get("MsgRegisterNoSuccess"), ((closeappinfo) App.current())._infotext.getText());
        assertFalse(serviceregister._registered);
    }

    /** From the start screen: Anmelden, Registrieren, Online-Ausweis. */
    static void identify() throws Exception {
        App.start(main.class);
        Ui.tap("blogin");
        Ui.tap("bnewregister");
        Ui.tap("beid");
    }

    @Test
    public void eidRegistrationEndsInTheEidApp() throws Exception {
        identify();
        // The eID client gets the session URL, URL-encoded, as tcTokenURL on the local port 24727.
        assertTrue(serviceausweisident._url, serviceausweisident._url.startsWith(App.backend().url() + "ecard/tctoken?session="));
        List<Intent> outside = App.outside();
        assertEquals(1, outside.size());
        assertEquals("eid://127.0.0.1:24727/eID-Client?tcTokenURL=" + URLEncoder.encode(serviceausweisident._url, "UTF-8"),
                outside.get(0).getDataString());
    }

    @Test
    public void eidWithoutConnectionSaysSo() throws Exception {
        // The backend is stopped before the screen opens, so the offline message shows and no
        // intent leaves the app.
        App.backend().stop();
        identify();
        AlertDialog box = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Sie können diesen Prozess nicht offline durchführen", shadowOf(box).getMessage().toString());
        assertTrue(App.outside().isEmpty());
    }

    // ---------------------------------------------------------------- job 5: password forgotten

    @Test
    public void passwordForgottenAsksTheEidAppForThisLogin() throws Exception {
        App.start(main.class);
        Ui.tap("blogin");
        Ui.tap("bpasswordforgot");
        assertTrue(Ui.view("passwordpanel").isShown());
        Ui.type("etkvnrpassword", "A123456780");
        // A new password that breaks the rule is refused with the rule's text.
        Ui.type("etnewpassword", "sommer2027");
        Ui.tap("bsendpassword");
        // The rule's text is the one kept in eid._errormessage, and nothing is opened.
        assertEquals(eid._errormessage, toasts());
        assertTrue(App.outside().isEmpty());
        Ui.type("etnewpassword", "Winter#2027neu");
        Ui.tap("bsendpassword");
        // Only a password that meets the rule starts the eID flow, and for this login.
        assertEquals("A123456780", eid._loginid);
        assertEquals(1, App.outside().size());
        assertTrue(App.outside().get(0).getDataString().contains(URLEncoder.encode(serviceausweisident._url, "UTF-8")));
        // A login that does not exist: the server refuses, nothing is opened.
        Ui.type("etkvnrpassword", "Z999999999");
        Ui.tap("bsendpassword");
        // The count stays at 1: the refused login opened no second intent.
        assertEquals(1, App.outside().size());
    }

    // ---------------------------------------------------------------- job 6: password change

    static void changePassword(String old, String neu) throws Exception {
        Ui.type("etoldpass1", old);
        Ui.type("etnewpass1", neu);
        Ui.type("etnewpass", neu);
        Ui.tap("bsend");
    }

    @Test
    public void passwordChange() throws Exception {
        // A finger is enrolled so that ticking the box sticks and the password is kept for it.
        sensor().setIsHardwareDetected(true);
        sensor().setDefaultFingerprints(1);
        Ui.login();
        passback screen = Ui.open(passback.class);
        // the rule came when the screen opened
        JSONObject rule = post("getPasswordConfig", new JSONObject());
        assertEquals(rule.getString("regex"), passback._regex);
        Ui.step("tick:cbfingerprintlogin");
        changePassword(Ui.PASSWORD, "Winter#2027neu");
        assertEquals("Ihr Passwort wurde geändert.", toasts());
        assertTrue(screen.isFinishing());
        // the fingerprint login keeps the new password
        assertEquals("Winter#2027neu", screen._keys._decryptsecret(Ui.LOGIN));
        assertTrue(loginWorks("Winter#2027neu"));
        assertFalse(loginWorks(Ui.PASSWORD));
    }

    @Test
    public void passwordChangeRefusals() throws Exception {
        Ui.login();
        passback screen = Ui.open(passback.class);
        // A weak password is refused by the rule, with the first text for it; nothing is sent.
        changePassword(Ui.PASSWORD, "sommer2027");
        // A weak password gets the first regex failure text.
        assertEquals(configtext._changepasswordtxt.Get("MsgPasswordRegexFailure"), toasts());
        // The repetition differs.
        Ui.type("etnewpass1", "Winter#2027neu");
        Ui.type("etnewpass", "Winter#2027new");
        Ui.tap("bsend");
        // Repetitions that differ get the screen's info text.
        assertEquals(configtext._changepasswordtxt.Get("InfoTxt"), toasts());
        // The old password is wrong: the server's answer is shown, the screen stays.
        changePassword("Falsch#2027alt", "Winter#2027neu");
        assertEquals("Das bisherige Passwort ist falsch.", toasts());
        assertFalse(screen.isFinishing());
        // The refused change leaves the old password in force.
        assertTrue(loginWorks(Ui.PASSWORD));
    }

    // ---------------------------------------------------------------- fingerprint login

    static org.robolectric.shadows.ShadowFingerprintManager sensor() {
        // This is Robolectric's shadow of the platform FingerprintManager, used to enroll fingers
        // and fake scans.
        return org.robolectric.shadow.api.Shadow.extract(app().getSystemService(android.hardware.fingerprint.FingerprintManager.class));
    }

    static android.widget.CheckBox fingerprintBox() {
        return (android.widget.CheckBox) Ui.view("cbfingerprintlogin");
    }

    /** A finger enrolled, the box ticked on the password screen; then the app anew and Anmelden. */
    static void fingerprintOnAndLoginAgain() throws Exception {
        sensor().setIsHardwareDetected(true);
        sensor().setDefaultFingerprints(1);
        Ui.login();
        Ui.open(passback.class);
        Ui.step("tick:cbfingerprintlogin");
        App.newProcess();
        App.start(main.class);
        starter._deviceid = SessionServicesTest.DEVICE;
        Ui.tap("blogin");
    }

    @Test
    public void fingerprintLoginIsTickedOnThePasswordScreen() throws Exception {
        Ui.login();
        Ui.open(passback.class);
        // No finger on this device: the box does not stay ticked.
        Ui.step("tick:cbfingerprintlogin");
        assertFalse(fingerprintBox().isChecked());
        assertEquals("Für die Anmeldung per Fingerabdruck richten Sie bitte zuerst einen Fingerabdruck auf diesem Gerät ein.", toasts());
        sensor().setIsHardwareDetected(true);
        sensor().setDefaultFingerprints(1);
        Ui.step("tick:cbfingerprintlogin");
        // The password is kept encrypted under the login; the screen shows the box ticked again.
        assertFalse(cencode._sc_query(null, Ui.LOGIN + ".Passwort").isEmpty());
        // The screen is closed and reopened, so the ticked box must come from the stored key.
        App.current().finish();
        App.settle();
        Ui.open(passback.class);
        assertTrue(fingerprintBox().isChecked());
        // Unticked, the key goes: the login screen asks for no finger.
        Ui.reach("cbfingerprintlogin");
        fingerprintBox().setChecked(false);
        App.start(login.class);
        // Nothing is listening for a finger, so the shadow throws when asked to report a success.
        org.junit.Assert.assertThrows(IllegalStateException.class, sensor()::authenticationSucceeds);
    }

    @Test
    public void fingerprintLogsIn() throws Exception {
        fingerprintOnAndLoginAgain();
        sensor().authenticationSucceeds();
        App.settle();
        // Gives the login request one second to finish and the dashboard to open.
        SessionServicesTest.idle(java.time.Duration.ofSeconds(1));
        assertTrue(App.current() instanceof dashboard);
        // the server took the login with the kept password: its session serves the data
        assertEquals(1, post("data", new JSONObject().put("sessionid", login._logindata.Get("sessionid"))).getInt("status"));
    }

    @Test
    public void aFingerNotRecognisedLeavesThePasswordLogin() throws Exception {
        fingerprintOnAndLoginAgain();
        sensor().authenticationFails();
        App.settle();
        assertTrue(App.current() instanceof login);
        // A finger that is not recognised leaves the password field empty, and the password login
        // still works.
        assertEquals("", Ui.text("etpassword"));
        Ui.type("etkvnr", Ui.LOGIN);
        Ui.type("etpassword", Ui.PASSWORD);
        Ui.tap("bloginpass");
        SessionServicesTest.idle(java.time.Duration.ofSeconds(1));
        assertTrue(App.current() instanceof dashboard);
    }

    // ---------------------------------------------------------------- job 7: contact data

    @Test
    public void phoneRegistrationSendsATanAndOpensTheTanEntry() throws Exception {
        Ui.login();
        Ui.open(contactsettings.class);
        Ui.type("etphone", "+491715550123");
        Ui.tap("bsend");
        List<String> out = App.backend().outbox();
        // Only the prefix is checked; the TAN itself follows it in the SMS text.
        assertTrue(out.toString(), out.get(out.size() - 1).startsWith("SMS an +491715550123: Ihre TAN: "));
        assertTrue(App.current() instanceof tanentry);
    }

    @Test
    public void contactEntriesAreChecked() throws Exception {
        Ui.login();
        Ui.open(contactsettings.class);
        int sent = App.backend().outbox().size();
        Ui.tap("bsend");
        // An empty form is refused on the device with the configured text.
        assertEquals(configtext._contacttexts.Get("EditTextContactNotEmpty"), toasts());
        Ui.type("etemail", "keine-adresse");
        Ui.tap("bsend");
        assertEquals("Fehlerhafte E-Mail", toasts());
        // Neither refusal sent anything.
        assertEquals(sent, App.backend().outbox().size());
        // A number another access has: the server says so and the login opens.
        post("register", new JSONObject().put("vorname", "Jonas").put("nachname", "Beispiel")
                .put("gebdat", "1983-09-30").put("versicherungsnr", "B234567891").put("telnr", "+49 171 5550999"));
        // The address is cleared so the bad e-mail no longer blocks sending.
        Ui.type("etemail", "");
        Ui.type("etphone", "+491715550999");
        Ui.tap("bsend");
        assertEquals("Diese Telefonnummer ist bereits registriert.", toasts());
        assertTrue(App.current() instanceof login);
    }

    // ---------------------------------------------------------------- job 8: ePA identification

    @Test
    public void epaIdentIsRequestedOnce() throws Exception {
        Ui.login();
        epaident screen = Ui.open(epaident.class);
        Ui.tap("bsend");
        assertEquals(1, data().getJSONArray("epaident").length());
        assertTrue(screen.isFinishing());
        // asked again from the list: the server keeps the one request, the screen stays
        Ui.step("list:ogs/epaident");
        screen = (epaident) App.current();
        Ui.tap("bsend");
        assertEquals(1, data().getJSONArray("epaident").length());
        assertFalse(screen.isFinishing());
        // The repeated request shows no message.
        assertEquals("", toasts());
    }
}
