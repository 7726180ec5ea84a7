/*
 * Drives the address, name change, settings and customer survey screens the way a user does,
 * through the Ui helpers, after a new app process and a login. Each test then checks the toast the
 * screen shows and reads back what the server keeps, using data() and person(..., 1001). Some
 * tests also query the device database with db() to confirm that the local copy changed along with
 * the server. The @Before order matters: the process must be new and logged in before any screen
 * opens.
 */
package de.telnolia.kv365;

import android.app.AlertDialog;
import android.widget.Spinner;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static de.telnolia.kv365.RegistrationServicesTest.data;
import static de.telnolia.kv365.RegistrationServicesTest.person;
import static de.telnolia.kv365.SessionServicesTest.db;
import static de.telnolia.kv365.RegistrationServicesTest.toasts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Personal data and settings, each job from its screen as the user does it (address, name,
 * settings, customer survey), against the backend stand-in; what the stand-in keeps is read back
 * with the data download.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalDataServicesTest {

    /**
     * Every test starts from a fresh process and a logged-in user; reading toasts() once after
     * login keeps the login's own messages out of the toasts a test asserts on.
     */
    @Before
    public void newProcess() throws Exception {
        App.newProcess();
        Ui.login();
        toasts();
    }

    /**
     * Newest entry of a JSON array; on an empty array the index is -1, so getJSONObject throws
     * JSONException and the test fails.
     */
    private static JSONObject last(JSONArray a) throws Exception {
        return a.getJSONObject(a.length() - 1);
    }

    @Test
    public void addressChangeKeepsTheNewAddress() throws Exception {
        Ui.open(address.class);
        assertEquals("Lindenallee", Ui.text("etstrasse"));
        assertEquals("address", dashboard._activityname);
        Ui.type("etstrasse", "Rosenweg");
        Ui.type("ethausnr", "3a");
        Ui.type("etplz", "44137");
        Ui.type("etort", "Dortmund");
        Ui.tap("bsend");
        assertEquals("Ihre neue Adresse ist gespeichert.", toasts());
        // The form's send appends a new address to user 1001 rather than replacing the old one, so
        // the last entry is the one just typed; joining four fields lets a single assertion check
        // street, house number, postcode and status 1 together.
        JSONObject a = last(person(data(), 1001).getJSONArray("adresse"));
        assertEquals("Rosenweg 3a 44137 1", a.getString("strasse") + " " + a.getString("hausnr") + " " + a.getString("plz") + " " + a.getInt("status"));
        // The form has closed: my data, where it was opened from, is in front again.
        assertTrue(App.current() instanceof mydata);
    }

    @Test
    public void addressWithAWrongPostcodeIsNotSent() throws Exception {
        Ui.open(address.class);
        // A four-digit postcode is refused on the device, so the server still holds only the
        // single original address.
        Ui.type("etplz", "4413");
        Ui.tap("bsend");
        assertEquals("ungültige Postleitzahl", toasts());
        assertEquals(1, person(data(), 1001).getJSONArray("adresse").length());
    }

    @Test
    public void addressChangeOfflineTellsItsText() throws Exception {
        Ui.open(address.class);
        // With the backend stopped the send cannot reach the server: the configured offline text
        // for address changes is shown and the form stays open instead of finishing.
        App.backend().stop();
        Ui.tap("bsend");
        assertEquals(configtext._offlinemessages.Get("MsgAdressChangeNotOffline"), toasts());
        assertFalse(App.current().isFinishing());
    }

    @Test
    public void changeNameIsRequested() throws Exception {
        Ui.open(changename.class);
        Ui.type("etnachname", "Muster");
        Ui.tap("bsend");
        assertEquals("Ihr Antrag auf Namensänderung ist eingegangen.", toasts());
        // The request reaches the server as a new user concern whose Name is the name-change
        // label; the empty-name test below checks that this list stays empty.
        assertEquals("Namensänderung", last(data().getJSONArray("benutzeranliegen")).getString("Name"));
    }

    @Test
    public void changeNameWithoutANameIsNotSent() throws Exception {
        Ui.open(changename.class);
        Ui.tap("bsend");
        assertEquals("Bitte geben Sie Ihren Nachnamen ein", toasts());
        assertEquals(0, data().getJSONArray("benutzeranliegen").length());
    }

    @Test
    public void userSettingsAreKept() throws Exception {
        Ui.open(settings.class);
        // Consent to contact starts checked for this user; unchecking and saving must reach both
        // the server flag and the device's tbl_Benutzer row, while the survey flag stays 1.
        assertTrue(((android.widget.CheckBox) Ui.view("chkontaktaufnahme")).isChecked());
        Ui.reach("chkontaktaufnahme");
        ((android.widget.CheckBox) Ui.view("chkontaktaufnahme")).setChecked(false);
        Ui.tap("bsave");
        assertEquals(0, person(data(), 1001).getInt("kontaktaufnahme"));
        assertEquals(1, person(data(), 1001).getInt("Kundenbefragung"));
        assertEquals("0", db("SELECT Kontaktaufnahme FROM tbl_Benutzer WHERE ID = 1001"));
    }

    @Test
    public void userSettingsUnchangedAreRefused() throws Exception {
        Ui.open(settings.class);
        // Saving without any change is answered with the generic error toast, and the screen stays
        // open.
        Ui.tap("bsave");
        assertEquals("Leider ist ein Fehler aufgetreten.", toasts());
        assertFalse(App.current().isFinishing());
    }

    @Test
    public void userSettingsConsentWithoutAContactIsNotSent() throws Exception {
        // The local user gets no email, no mobile number and consent 0, so ticking consent then
        // leaves no contact to reach; saving must open a dialog instead of sending, leaving the
        // server flag at 1 and showing no toast.
        starter._getdatabase()._sqlcipher.ExecNonQuery("UPDATE tbl_Benutzer SET Email = '', Handynummer = NULL, Kontaktaufnahme = 0");
        Ui.open(settings.class);
        Ui.reach("chkontaktaufnahme");
        ((android.widget.CheckBox) Ui.view("chkontaktaufnahme")).setChecked(true);
        Ui.tap("bsave");
        AlertDialog box = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Einwilligung ist gesetzt, es muss ein Kontakt angegeben sein.", shadowOf(box).getMessage().toString());
        assertEquals(1, person(data(), 1001).getInt("kontaktaufnahme"));
        assertEquals("", toasts());
    }

    @Test
    public void customerSurveyIsTakenOnce() throws Exception {
        Ui.open(customersurvey.class);
        Ui.reach("stheme");
        ((Spinner) Ui.view("stheme")).setSelection(3);
        Ui.type("etremarks", "Gern wieder");
        Ui.tap("bsend");
        assertEquals("Vielen Dank für Ihre Teilnahme.", toasts());
        // The survey has closed; the service list's entry opens it again.
        assertTrue(App.current() instanceof aservice);
        Ui.step("list:ogs/customersurvey");
        Ui.tap("bsend");
        assertEquals("Sie haben an dieser Umfrage bereits teilgenommen.", toasts());
    }

    @Test
    public void customerSurveyRemarksWithEmojiAreNotSent() throws Exception {
        Ui.open(customersurvey.class);
        // The surrogate pair is one character outside the basic plane; the first send strips it
        // from the field, leaving "Super ", and refuses, and the second tap sends the stripped
        // text.
        Ui.type("etremarks", "Super \uD83D\uDE00");
        Ui.tap("bsend");
        assertEquals("Emoticons können nicht versendet werden.", toasts());
        assertEquals("Super ", Ui.text("etremarks"));
        Ui.tap("bsend");
        assertEquals("Vielen Dank für Ihre Teilnahme.", toasts());
    }
}
