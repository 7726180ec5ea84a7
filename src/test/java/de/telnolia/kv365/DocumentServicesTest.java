package de.telnolia.kv365;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.util.Base64;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import static de.telnolia.kv365.BonusServicesTest.OFFLINE;
import static de.telnolia.kv365.BonusServicesTest.run;
import static de.telnolia.kv365.BonusServicesTest.serverData;
import static de.telnolia.kv365.BonusServicesTest.toasts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Certificates, form documents, uploads and the health card (eGK), run against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DocumentServicesTest {
    static final String IN_MAILBOX = "Das Dokument liegt in Ihrem Postfach.";
    static final String RECEIVED = "Ihr Dokument ist eingegangen.";

    @Before
    public void loggedIn() throws Exception {
        App.newProcess();
        App.start(main.class);
        BonusServicesTest.login();
    }

    static CanvasWrapper.BitmapWrapper photo() {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.InitializeMutable(60, 80);
        return b;
    }

    static String jpeg() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        photo().getObject().compress(Bitmap.CompressFormat.JPEG, 90, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /** The service requests its document: the user is told, and the document is in the mailbox. */
    static void requests(Class<?> service, String title, String told) throws Exception {
        run(service);
        assertTrue(toasts().contains(told));
        assertTrue(serverData().contains("\"betreff\":\"" + title + "\""));
    }

    // ---- certificates

    @Test
    public void membershipCertificate() throws Exception {
        requests(servicemembershipcertificate.class, "Mitgliedsbescheinigung", IN_MAILBOX);
    }

    @Test
    public void dsgvoCertificate() throws Exception {
        requests(servicedsgvocert.class, "Auskunft über Ihre gespeicherten Daten",
                "Die angeforderte Einwilligungserklärung befindet sich in Ihrem Nachrichtenpostfach.");
    }

    @Test
    public void sickPayCertificate() throws Exception {
        requests(servicesickpaycert.class, "Krankengeldbescheinigung", IN_MAILBOX);
    }

    @Test
    public void patientReceipt() throws Exception {
        requests(servicepatientreceipt.class, "Patientenquittung", IN_MAILBOX);
    }

    @Test
    public void foreignHealthCertificate() throws Exception {
        requests(serviceforeignhealthcertificate.class, "Auslandskrankenschein", IN_MAILBOX);
    }

    @Test
    public void egkTreatmentCertificate() throws Exception {
        requests(serviceegktreatment.class, "Versicherungsnachweis zur Behandlung", IN_MAILBOX);
    }

    /** Refused (a person not in the family): the server's reason is shown; offline: the job's offline text. */
    @Test
    public void certificatesRefusedOrOffline() throws Exception {
        Object[][] jobs = {
            {servicemembershipcertificate.class, "Sie können diese Änderung nicht offline durchführen."},
            {servicesickpaycert.class, OFFLINE},
            {servicepatientreceipt.class, "Sie können diesen Prozess nicht offline durchführen"},
            {serviceforeignhealthcertificate.class, "Sie können diesen Prozess nicht offline durchführen"},
            {serviceegktreatment.class, "Sie können diesen Prozess nicht offline durchführen"},
            {servicedsgvocert.class, "Sie können die Einwilligungserklärung nur online herunterladen."},
        };
        for (Object[] job : jobs) {
            Class<?> service = (Class<?>) job[0];
            if (service != servicedsgvocert.class) {
                run(service, "personid", 9999);
                String t = toasts();
                assertTrue(service.getSimpleName() + ": " + t, t.endsWith("Diese Person ist nicht bei Ihnen mitversichert."));
            }
            run(service, "sessionid", "abgelaufen");
            String t = toasts();
            assertTrue(service.getSimpleName() + ": " + t, t.endsWith((String) job[1]));
        }
        assertFalse(serverData().contains("Auskunft über Ihre gespeicherten Daten"));
    }

    // ---- serviceformmanagerdoc

    @Test
    public void formDocumentIsDownloadedAndSaved() throws Exception {
        run(serviceformmanagerdoc.class, "id", 21);

        File saved = new File(Common.File.getDirInternal(), "antrag_familienversicherung.pdf");
        assertTrue(saved.exists());
        assertTrue(new String(Files.readAllBytes(saved.toPath()), "ISO-8859-1").startsWith("%PDF"));
    }

    @Test
    public void formDocumentUnknownOrOffline() throws Exception {
        run(serviceformmanagerdoc.class, "id", 99);
        assertTrue(toasts().endsWith("Dieses Formular gibt es nicht."));
        run(serviceformmanagerdoc.class, "id", 21, "sessionid", "abgelaufen");
        assertTrue(toasts().endsWith(OFFLINE));
        assertFalse(new File(Common.File.getDirInternal(), "antrag_familienversicherung.pdf").exists());
    }

    // ---- uploads

    /** The AU screen keeps the scanned certificate in the starter, starts the service and has certificate 0 sent. */
    static void sendsAu(String ocr) throws Exception {
        starter._uploadstate.addUpload(photo(), ocr, "{\"arzt\":\"123456789\"}");
        BonusServicesTest.start(serviceaubelegupload.class);
        long before = BonusServicesTest.jobsDone();
        Common.CallSubDelayed2(serviceaubelegupload.processBA, serviceaubelegupload.getObject(), "UploadAUBeleg", 0);
        BonusServicesTest.awaitJob(before);
    }

    @Test
    public void sickNoteUpload() throws Exception {
        sendsAu("{\"von\":\"01.12.2026\",\"bis\":\"05.12.2026\"}");

        assertTrue(toasts().contains(RECEIVED));
        assertTrue(serverData().contains("\"Name\":\"Arbeitsunfähigkeitsbescheinigung\""));
    }

    @Test
    public void sickNoteUploadOffline() throws Exception {
        login._logindata.Put("sessionid", "abgelaufen");
        sendsAu("{\"von\":\"01.12.2026\"}");
        assertTrue(toasts().endsWith(OFFLINE));
    }

    static Map attachment(String file) {
        Map entry = new Map();
        entry.Initialize();
        entry.Put("dateiname", "bescheinigung.jpg");
        entry.Put("datei", file);
        Map anhang = new Map();
        anhang.Initialize();
        anhang.Put("1", entry.getObject());
        return anhang;
    }

    @Test
    public void childSickNoteUpload() throws Exception {
        run(servicechildauupload.class, "personid", 1003, "anhang", attachment(jpeg()).getObject());

        assertTrue(toasts().contains(RECEIVED));
        assertTrue(serverData().contains("\"Name\":\"Bescheinigung Kinderkrankengeld\""));
    }

    @Test
    public void studentEnrolmentUpload() throws Exception {
        run(servicestudentimmatrikulation.class, "datei", jpeg());

        assertTrue(toasts().contains(RECEIVED));
        assertTrue(serverData().contains("\"Name\":\"Immatrikulationsbescheinigung\""));
    }

    /** Without a document the server refuses (2) and says why; offline the job's text is shown. */
    @Test
    public void uploadsWithoutDocumentOrOffline() throws Exception {
        run(servicechildauupload.class, "anhang", attachment("kein Bild").getObject());
        assertTrue(toasts().endsWith("Es wurde kein Dokument (Bild oder PDF) übermittelt."));
        run(servicestudentimmatrikulation.class);
        assertTrue(toasts().endsWith("Es wurde kein Dokument (Bild oder PDF) übermittelt."));
        run(serviceegkfotoupload.class, "foto", "JVBERi0xLjQK");
        assertTrue(toasts().endsWith("Es wurde kein Foto (JPEG oder PNG) übermittelt."));

        run(servicechildauupload.class, "anhang", attachment(jpeg()).getObject(), "sessionid", "abgelaufen");
        assertTrue(toasts().endsWith("Sie können diesen Prozess nicht offline durchführen"));
        run(servicestudentimmatrikulation.class, "datei", jpeg(), "sessionid", "abgelaufen");
        assertTrue(toasts().endsWith("Sie können diese Änderung nicht offline durchführen."));
        assertFalse(serverData().contains("\"Name\":\"Immatrikulationsbescheinigung\""));
    }

    // ---- health card (eGK) and its PIN

    @Test
    public void egkPhotoUpload() throws Exception {
        run(serviceegkfotoupload.class, "personid", 1003, "foto", jpeg());

        assertTrue(toasts().contains(RECEIVED));
        assertTrue(serverData().contains("\"Name\":\"Foto für die Gesundheitskarte\""));
    }

    @Test
    public void egkOrder() throws Exception {
        run(serviceegkrequest.class, "personid", 1002, "grund", "eGK Bestellung ohne Foto/ Grund: Karte defekt");

        assertTrue(toasts().contains("Ihre neue Gesundheitskarte wird Ihnen zugeschickt."));
        assertTrue(serverData().contains("Bestellung Gesundheitskarte für Jonas Beispiel (eGK Bestellung ohne Foto/ Grund: Karte defekt)"));
    }

    @Test
    public void egkOrderRefusedOrOffline() throws Exception {
        run(serviceegkrequest.class, "personid", 9999, "grund", "Karte verloren");
        assertTrue(toasts().endsWith("Diese Person ist nicht bei Ihnen mitversichert."));
        run(serviceegkrequest.class, "grund", "Karte verloren", "sessionid", "abgelaufen");
        assertTrue(toasts().endsWith("Sie können diesen Prozess nicht offline durchführen"));
        run(serviceegkfotoupload.class, "foto", jpeg(), "sessionid", "abgelaufen");
        assertTrue(toasts().endsWith("Sie können diesen Prozess nicht offline durchführen"));
        assertFalse(serverData().contains("Gesundheitskarte"));
    }

    @Test
    public void egkPinScreenGetsOfficesTopicsAndDates() throws Exception {
        egkpin screen = opensEgkPin();

        assertEquals(1, servicegetegkpinoffices._officeslist.getSize());
        assertEquals(1, servicegetegkpinoffices._topicslist.getSize());
        assertEquals(2, servicegetegkpinoffices._availabilitieslist.getSize());
        assertTrue(screen._pshowcontactform.getVisible());
    }

    /** The egkpin screen opens; it has its offices, topics and dates loaded. */
    static egkpin opensEgkPin() {
        long before = BonusServicesTest.jobsDone();
        egkpin screen = App.start(egkpin.class);
        BonusServicesTest.awaitJob(before);
        return screen;
    }

    static String dialog() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        return shadowOf(d).getMessage().toString();
    }

    static void books(Object... form) throws Exception {
        egkpin._params.Initialize();
        for (int i = 0; i < form.length; i += 2) {
            egkpin._params.Put(form[i], form[i + 1]);
        }
        run(servicesendegkpinappointment.class);
    }

    @Test
    public void egkPinAppointmentIsBooked() throws Exception {
        opensEgkPin();

        books("availabilityid", 301, "vorname", "Anna", "nachname", "Beispiel", "email", "anna.beispiel@example.org");

        assertEquals("Das hat geklappt, vielen Dank. Wir sind jetzt fest verabredet und freuen uns auf Ihren Besuch.", dialog());
        opensEgkPin();
        assertEquals(1, servicegetegkpinoffices._availabilitieslist.getSize());
    }

    @Test
    public void egkPinAppointmentTakenOrFailed() throws Exception {
        opensEgkPin();
        books("availabilityid", 301, "vorname", "Anna", "nachname", "Beispiel", "email", "anna.beispiel@example.org");
        books("availabilityid", 301, "vorname", "Jonas", "nachname", "Beispiel", "telefon", "0231 123456");
        assertEquals("Dieser Termin ist leider schon vergeben.", dialog());
        books("availabilityid", 302, "sessionid", "abgelaufen");
        assertEquals("Leider ist ein Fehler aufgetreten.", dialog());
    }
}
