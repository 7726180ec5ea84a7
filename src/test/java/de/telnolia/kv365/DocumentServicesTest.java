/*
 * Drives each document-service screen through Robolectric the way a user would. Before every test
 * the process is restarted and the user logged in. A test opens a screen, taps its button while
 * fields are still missing, then fills the fields one at a time until the request goes through.
 * Shared helpers read every toast shown so far, fetch the user's server data through
 * SessionServicesTest.post, and compare the server's request list before and after a refused tap.
 * Uploads are completed by answering the latest intent that left the app, so the answering helper
 * must run right after the tap that launched it.
 */
package de.telnolia.kv365;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.Spinner;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

import android.app.AlertDialog;

import org.junit.Before;
import org.robolectric.shadows.ShadowAlertDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Certificates, form documents, uploads and the health card (eGK), each from its screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DocumentServicesTest {
    /**
     * Toast shown after a successful request. requested() checks that the toast text contains it,
     * because other toasts may come before or after it.
     */
    static final String IN_MAILBOX = "Das Dokument liegt in Ihrem Postfach.";
    /**
     * Toast shown after an upload. Tests check it with endsWith or contains, because earlier
     * toasts of the same test are still in the list.
     */
    static final String RECEIVED = "Ihr Dokument ist eingegangen.";

    @Before
    public void loggedIn() throws Exception {
        // A new process resets the static module state left by earlier tests. The login then
        // stores the sessionid that serverData() and requests() read from login._logindata.
        App.newProcess();
        Ui.login();
    }

    /** The texts of all toasts shown so far, once the parts of long messages (2 s apart) are out. */
    static String toasts() {
        // Idling the main looper for 30 s runs every delayed callback, so all parts of a split
        // message are in the shadow's list before it is read. Toasts from earlier in the test stay
        // in that list.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(30));
        // Each toast's text is read by reflection from its shadow's "text" field, and the texts
        // are joined with single spaces in the order they were shown.
        return shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().stream()
                .map(t -> (String) org.robolectric.util.ReflectionHelpers.getField(org.robolectric.shadow.api.Shadow.extract(t), "text"))
                .collect(java.util.stream.Collectors.joining(" "));
    }

    /** What the server holds for the user now: the data download's answer. */
    static String serverData() throws Exception {
        // Returns the raw JSON answer as text. Callers search it for exact fragments such as
        // "betreff":"title".
        return SessionServicesTest.post("data", "{\"sessionid\":\"" + login._logindata.Get("sessionid") + "\"}");
    }

    /** The user picks the item of the spinner. */
    static void choose(String spinner, int item) {
        // The item index is a position in the spinner's adapter, counted from 0. setSelection sets
        // it directly, without opening the dropdown.
        Ui.reach(spinner);
        ((Spinner) Ui.view(spinner)).setSelection(item);
    }

    /** The screen's button sends the request: the user is told, and the document is in the mailbox. */
    static void requested(String button, String title) throws Exception {
        // The tap must produce the mailbox toast and also a server entry whose "betreff" equals
        // the title exactly. Both must hold, so a toast alone does not pass.
        Ui.tap(button);
        assertTrue(toasts().contains(IN_MAILBOX));
        assertTrue(serverData().contains("\"betreff\":\"" + title + "\""));
    }

    /** The requests the server has of the user. */
    static String requests() throws Exception {
        // The pattern takes the "benutzeranliegen" array from its opening bracket up to the first
        // ']' after it. refused() compares this text before and after a tap.
        return SessionServicesTest.find("(\"benutzeranliegen\":\\[[^\\]]*\\])", serverData());
    }

    /** The screen refuses to send: it shows the text and the server gets nothing. */
    static void refused(String button, String text) throws Exception {
        // The snapshot is taken before the tap, so any request the tap sends would change the
        // compared text.
        String before = requests();
        Ui.tap(button);
        String t = toasts();
        // The toast text is passed as the assertion message, so a failure shows what was actually
        // displayed.
        assertTrue(t, t.endsWith(text));
        assertEquals(before, requests());
    }

    // ---- certificates

    @Test
    public void egkTreatmentCertificate() throws Exception {
        Ui.open(egktreatmentcertificate.class);
        // The refusals come in the order the screen checks them: first no insured person, then no
        // time for the card.
        refused("bgettreatmentcertificate", "Bitte wählen Sie den Versicherten.");
        // Index 3 picks a person. The same refusal would repeat if the reason were still empty,
        // which the next line checks.
        choose("sperson", 3);
        refused("bgettreatmentcertificate", "Bitte wählen Sie aus, für wann Sie die eGK bestellen möchten.");
        choose("sreason", 1);
        requested("bgettreatmentcertificate", "Versicherungsnachweis zur Behandlung");
    }

    @Test
    public void sickPayCertificate() throws Exception {
        Ui.open(sickpaycert.class);
        // The expected text is the field name followed by the "MsgNoEmptyEnd" offline message from
        // configtext, so the test follows any change to that message.
        refused("bsend", "Verwendungszweck" + configtext._offlinemessages.Get("MsgNoEmptyEnd"));
        choose("spurpose", 3);
        requested("bsend", "Krankengeldbescheinigung");
    }

    @Test
    public void patientReceipt() throws Exception {
        patientreceipt screen = Ui.open(patientreceipt.class);
        refused("bsend", "Bitte eine Auswahl treffen");
        // Item 4 of the screen's checkbox list is taken as the Android CheckBox itself, reached so
        // it is visible, and then ticked directly.
        CheckBox box = ((CompoundButtonWrapper.CheckBoxWrapper) screen._checkboxes.Get(4)).getObject();
        Ui.reach(box, "checkbox 4");
        box.setChecked(true);
        requested("bsend", "Patientenquittung");
    }

    @Test
    public void foreignHealthCertificate() throws Exception {
        Ui.open(foreignhealthcertificate.class);
        // Country, start and end are filled with an end that lies after the start, so the server
        // accepts the period.
        Ui.type("etland", "Spanien");
        Ui.type("etvon", "01.08.2026");
        Ui.type("etbis", "21.08.2026");
        requested("bsend", "Auslandskrankenschein");
    }

    /** A period that ends before it starts: the server's reason is shown. */
    @Test
    public void foreignHealthCertificateRefused() throws Exception {
        Ui.open(foreignhealthcertificate.class);
        // The same fields with start and end swapped. The screen still sends, and the toast shows
        // the reason from the server's answer.
        Ui.type("etvon", "21.08.2026");
        Ui.type("etbis", "01.08.2026");
        Ui.tap("bsend");
        assertTrue(toasts().endsWith("Der Zeitraum ist nicht gültig."));
        // The server data must not contain the certificate's name anywhere, so nothing was stored
        // for the refused period.
        assertFalse(serverData().contains("Auslandskrankenschein"));
    }

    /** The consent statement: contactsettings' job, which its screen does not start yet. */
    // ---- health card (eGK)

    @Test
    public void egkOrder() throws Exception {
        // The order screen checks the person first, then the reason.
        Ui.open(egkrequest.class);
        refused("bsend", "Bitte wählen Sie aus, für wen Sie die eGK bestellen möchten.");
        choose("sperson", 2);
        refused("bsend", "Bitte wählen Sie einen Grund aus, warum Sie eine eGK bestellen.");
        choose("sreason", 2);
        Ui.tap("bsend");
        assertTrue(toasts().contains("Ihre neue Gesundheitskarte wird Ihnen zugeschickt."));
        // The subject on the server combines the chosen person's name with the order type and the
        // reason picked at index 2, as one string.
        assertTrue(serverData().contains("Bestellung Gesundheitskarte für Jonas Beispiel (eGK Bestellung ohne Foto/ Grund: Karte defekt)"));
    }

    /** The certificate's link (my data's list) opens its screen while no questionnaire stands for it. */
    @Test
    public void membershipCertificateForTheNewEmployer() throws Exception {
        Ui.open(membershipcertificate.class);
        refused("bsend", "Wählen Sie bitte, für welchen Zweck die Mitgliedsbescheinigung benötigt wird.");
        choose("spurpose", 2);
        // Choosing a purpose changes which fields the screen needs. settle() lets that update run
        // before the next tap is checked.
        App.settle();
        refused("bsend", "Bitte geben Sie den Firmennamen ein.");
        Ui.type("etfirma", "Muster GmbH");
        // The company name is checked before the start date, so the refusals follow that order.
        refused("bsend", "Beginn der Tätigkeit darf nicht leer sein.");
        Ui.type("etgueltigab", "01.01.2027");
        requested("bsend", "Mitgliedsbescheinigung");
    }

    /** For the university: the study start is picked in the date dialog and shown in its field. */
    @Test
    public void membershipCertificateForTheUniversity() throws Exception {
        Ui.open(membershipcertificate.class);
        choose("spurpose", 1);
        App.settle();
        refused("bsend", "Beginn des Studiums darf nicht leer sein.");
        // Ui.date returns null when the picked day is accepted. In childSickNoteUpload it returns
        // the picker's refusal text instead.
        assertNull(Ui.date("bstudiumstartdate", java.time.LocalDate.now().minusMonths(2), "OK"));
        // The field shows the picked day formatted with Ui.DAY, the same format used for the
        // check.
        assertEquals(java.time.LocalDate.now().minusMonths(2).format(Ui.DAY), Ui.text("etstudiumstartdate"));
        Ui.type("etuniname", "Universität Musterstadt");
        Ui.type("etuniort", "Musterstadt");
        requested("bsend", "Mitgliedsbescheinigung");
    }

    // ---- form documents

    @Test
    public void formDocumentIsLoadedShownSavedAndRemoved() throws Exception {
        formmanager screen = Ui.open(formmanager.class);
        // The list holds a single form. Tapping its panel loads that form.
        assertEquals(1, screen._clvpage._size());
        Ui.click(screen._clvpage._getpanel(0).getObject());
        App.settle();
        // The form is downloaded into the app's internal directory under a fixed file name.
        File doc = new File(Common.File.getDirInternal(), "antrag_familienversicherung.pdf");
        // The bytes are decoded as ISO-8859-1, which maps each byte to one character, so the
        // "%PDF" header can be compared as text.
        assertTrue(new String(java.nio.file.Files.readAllBytes(doc.toPath()), "ISO-8859-1").startsWith("%PDF"));
        assertTrue(screen._pdocdetails.getVisible());
        assertEquals("file://" + doc.getPath(), shadowOf(screen._wvdoc.getObject()).getLastLoadedUrl());
        Ui.tap("bsavedoc");
        // Saving copies the file under the same name into the public Downloads directory.
        assertTrue(new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS), doc.getName()).exists());
        Ui.tap("bremovedoc");
        // Removing deletes the internal copy and hides the details panel again.
        assertFalse(doc.exists());
        assertFalse(screen._pdocdetails.getVisible());
    }

    // ---- uploads

    static String jpegName = "photo.jpg";

    /**
     * A blank 60×80 ARGB bitmap compressed as JPEG at quality 90: small, but a valid image file
     * for the upload screens.
     */
    static byte[] jpeg() {
        Bitmap b = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** The device's camera (outside the app) hands its photo back to the screen. */
    static void takesPhoto() {
        // The last entry of App.outside() is the intent from the most recent tap, here the camera
        // request.
        Intent request = App.outside().get(App.outside().size() - 1);
        // The photo is returned as a bitmap in the "data" extra, the way a camera thumbnail result
        // arrives.
        App.result(request, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888)));
    }

    /** The device's gallery or files (outside the app) hand the file back to the screen, or nothing. */
    static void handsBack(byte[] file) {
        Intent request = App.outside().get(App.outside().size() - 1);
        // A null file makes the picker return RESULT_CANCELED with no data intent, as when the
        // user backs out.
        if (file == null) {
            App.result(request, Activity.RESULT_CANCELED, null);
        } else {
            // The bytes are registered with the shadow content resolver under a content URI named
            // after jpegName. The screen can then open that URI like a real picked file.
            Uri uri = Uri.parse("content://gallery/" + jpegName);
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(file));
            App.result(request, Activity.RESULT_OK, new Intent().setData(uri));
        }
    }

    @Test
    public void studentEnrolmentUpload() throws Exception {
        Ui.open(studentimmatrikulation.class);
        Ui.tap("bfoto");
        // Cancelling the picker leaves nothing to send, so the screen asks for a file first.
        handsBack(null);
        assertTrue(toasts().endsWith("Bitte fügen Sie zuerst eine Datei hinzu."));
        Ui.tap("bfoto");
        // The second tap opens a new picker. handsBack answers that newer request, because it
        // always reads the last intent.
        handsBack(jpeg());
        assertTrue(toasts().endsWith(RECEIVED));
        assertTrue(serverData().contains("\"Name\":\"Immatrikulationsbescheinigung\""));
    }

    @Test
    public void sickNoteUpload() throws Exception {
        Ui.open(aubelegupload.class);
        Ui.tap("bfoto");
        // The photo comes from the camera. It is sent only when bsendau is tapped.
        takesPhoto();
        Ui.tap("bsendau");
        assertTrue(toasts().contains(RECEIVED));
        assertTrue(serverData().contains("\"Name\":\"Arbeitsunfähigkeitsbescheinigung\""));
    }

    @Test
    public void childSickNoteUpload() throws Exception {
        auchildsick screen = Ui.open(auchildsick.class);
        // With no child chosen, the continue button is refused with the text from
        // configtext.uiTexts.
        refused("bweiter", configtext.uiTexts.Get("NoChildSelectedMessage").toString());
        // Tapping the first panel of the child list selects that child.
        Ui.click(screen._clvmenu._getpanel(0).getObject());
        // The dates are picked in the date dialog, a year either side of today.
        java.time.LocalDate today = java.time.LocalDate.now();
        assertNull(Ui.date("lfrom", today.minusDays(2), "OK"));
        // Cancelling the dialog leaves the label empty, so no day is set by a cancelled pick.
        assertNull(Ui.date("luntil", today.plusDays(3), "Abbrechen"));
        assertEquals("", Ui.text("luntil"));
        assertNull(Ui.date("luntil", today.plusDays(3), "OK"));
        // A day too far off is refused with the picker's message; the label keeps its day. (Back, unless
        // today is 1 January: the dialog then offers no day more than 365 back.)
        boolean back = today.getDayOfYear() > 1;
        // 400 days lies beyond the 365-day limit, so Ui.date returns the picker's message instead
        // of null.
        assertEquals("Datum liegt zu weit in der " + (back ? "Vergangenheit" : "Zukunft") + "\nmax: 365 Tage",
                Ui.date("lfrom", back ? today.minusDays(400) : today.plusDays(400), "OK"));
        // Both labels still show the days accepted earlier, so a refused pick changes neither.
        assertEquals(today.minusDays(2).format(Ui.DAY), Ui.text("lfrom"));
        assertEquals(today.plusDays(3).format(Ui.DAY), Ui.text("luntil"));
        // Continuing opens the file picker, and handsBack answers it with the JPEG.
        Ui.tap("bweiter");
        handsBack(jpeg());
        assertTrue(toasts().endsWith(RECEIVED));
        assertTrue(serverData().contains("\"Name\":\"Bescheinigung Kinderkrankengeld\""));
    }

    // ---- health card (eGK) photo and PIN

    @Test
    public void egkPhotoUpload() throws Exception {
        Ui.open(egkfotoupload.class);
        // Three refusals in order: the person, then the reason, then the missing consent.
        refused("bfotoupload", "Bitte wählen Sie aus, für wen Sie das Foto hochladen möchten.");
        choose("sperson", 3);
        refused("bfotoupload", "Bitte wählen Sie einen Grund aus, warum Sie das Foto hochladen.");
        choose("sreason", 1);
        refused("bfotoupload", "Sie müssen die Einwilligung zur Speicherung Ihres Bildes zustimmen");
        // Ticks the privacy-notice checkbox through the shared step runner.
        Ui.step("tick:cbfotoprivacynotice");
        Ui.tap("bfotoupload");
        handsBack(jpeg());
        // A picked photo is not sent straight away. The image editor opens first, and accepting
        // there uploads the photo.
        assertTrue(App.current() instanceof editimage);
        Ui.tap("begkaccept");
        assertTrue(toasts().endsWith(RECEIVED));
        assertTrue(serverData().contains("\"Name\":\"Foto für die Gesundheitskarte\""));
    }

    static String dialog() {
        // Takes the most recent AlertDialog. This requires that one has been shown, since its
        // shadow is read without a check.
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        return shadowOf(d).getMessage().toString();
    }

    @Test
    public void egkPinAppointmentIsBookedOnceFromTheContactForm() throws Exception {
        Ui.open(egkpin.class);
        Ui.tap("bsend");
        // Sending with no office chosen is refused before any name or e-mail field is looked at.
        assertTrue(toasts().endsWith("Bitte wählen Sie zunächst eine Geschäftsstelle"));
        choose("soffice", 1);
        Ui.type("etvorname", "Anna");
        Ui.type("etnachname", "Beispiel");
        Ui.type("etemail", "anna.beispiel@example.org");
        Ui.tap("bsend");
        // The first booking succeeds and is confirmed in a dialog, not a toast.
        assertEquals("Das hat geklappt, vielen Dank. Wir sind jetzt fest verabredet und freuen uns auf Ihren Besuch.", dialog());
        // Sending the same slot a second time is turned down by the server, so the appointment is
        // booked once.
        Ui.tap("bsend");
        assertEquals("Dieser Termin ist leider schon vergeben.", dialog());
    }

    // ---- referral

    /**
     * The member-recruitment link (an insurer advertising with a link): the key is asked for; none
     * yet is refused, an existing one is shown and shared.
     */
    @Test
    public void referralKeyIsShownAndShared() throws Exception {
        // This setting turns on the recruitment-by-link path that the link handler follows.
        configsettings._settings.Put("AdvertiseMitLink", true);
        internlinkhandler link = new internlinkhandler();
        link._initialize(dashboard.processBA);
        // The handler is built by hand on the dashboard's process BA and given the link path
        // directly.
        link._handlelink("ogs/memberrecruit");
        App.settle();
        // With no key yet, a toast says so and the dashboard stays in front.
        assertTrue(toasts().endsWith("Sie haben noch keinen Empfehlungsschlüssel."));
        assertTrue(App.current() instanceof dashboard);
        // the key of an earlier recruitment
        SessionServicesTest.post("advertising/createKey", "{\"sessionid\":\"" + login._logindata.Get("sessionid") + "\"}");
        link._handlelink("ogs/memberrecruit");
        App.settle();
        // This time the link opens the advertising screen, whose first list item shows the key.
        studentadvertises screen = (studentadvertises) App.current();
        android.view.ViewGroup item = (android.view.ViewGroup) screen._clvmenu._getpanel(0).getObject();
        String key = ((android.widget.TextView) item.getChildAt(0)).getText().toString();
        // The key's text is the assertion message, so a failure shows what was listed.
        assertTrue(key, key.startsWith("KV-"));
        // Tapping the item shares the key through a system chooser.
        Ui.click(item);
        App.settle();
        Intent chooser = App.outside().get(App.outside().size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent in EXTRA_INTENT, and that intent's EXTRA_TEXT must be
        // the key exactly.
        assertEquals(key, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }
}
