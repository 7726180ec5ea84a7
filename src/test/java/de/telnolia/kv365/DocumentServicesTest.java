package de.telnolia.kv365;

import android.widget.CheckBox;
import android.widget.Spinner;

import anywheresoftware.b4a.objects.CompoundButtonWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static de.telnolia.kv365.BonusServicesTest.run;
import static de.telnolia.kv365.BonusServicesTest.toasts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Certificates, form documents, uploads and the health card (eGK), each from its screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DocumentServicesTest {
    static final String IN_MAILBOX = "Das Dokument liegt in Ihrem Postfach.";
    static final String RECEIVED = "Ihr Dokument ist eingegangen.";

    @Before
    public void loggedIn() throws Exception {
        App.newProcess();
        Ui.login();
    }

    /** What the server holds for the user now: the data download's answer. */
    static String serverData() throws Exception {
        return SessionServicesTest.post("data", "{\"sessionid\":\"" + login._logindata.Get("sessionid") + "\"}");
    }

    /** The user picks the item of the spinner. */
    static void choose(String spinner, int item) {
        ((Spinner) Ui.view(spinner)).setSelection(item);
    }

    /** The screen's button sends the request: the user is told, and the document is in the mailbox. */
    static void requested(String button, String title) throws Exception {
        Ui.tap(button);
        assertTrue(toasts().contains(IN_MAILBOX));
        assertTrue(serverData().contains("\"betreff\":\"" + title + "\""));
    }

    /** The screen refuses to send: it shows the text and the server gets nothing. */
    static void refused(String button, String text) throws Exception {
        String before = serverData();
        Ui.tap(button);
        assertTrue(toasts().endsWith(text));
        assertEquals(before, serverData());
    }

    // ---- certificates

    @Test
    public void egkTreatmentCertificate() throws Exception {
        Ui.open(egktreatmentcertificate.class);
        refused("bgettreatmentcertificate", "Bitte wählen Sie den Versicherten.");
        choose("sperson", 3);
        refused("bgettreatmentcertificate", "Bitte wählen Sie aus, für wann Sie die eGK bestellen möchten.");
        choose("sreason", 1);
        requested("bgettreatmentcertificate", "Versicherungsnachweis zur Behandlung");
    }

    @Test
    public void sickPayCertificate() throws Exception {
        Ui.open(sickpaycert.class);
        refused("bsend", "Verwendungszweck" + configtext._offlinemessages.Get("MsgNoEmptyEnd"));
        choose("spurpose", 3);
        requested("bsend", "Krankengeldbescheinigung");
    }

    @Test
    public void patientReceipt() throws Exception {
        patientreceipt screen = Ui.open(patientreceipt.class);
        refused("bsend", "Bitte eine Auswahl treffen");
        ((CheckBox) ((CompoundButtonWrapper.CheckBoxWrapper) screen._checkboxes.Get(4)).getObject()).setChecked(true);
        requested("bsend", "Patientenquittung");
    }

    @Test
    public void foreignHealthCertificate() throws Exception {
        Ui.open(foreignhealthcertificate.class);
        Ui.type("etland", "Spanien");
        Ui.type("etvon", "01.08.2026");
        Ui.type("etbis", "21.08.2026");
        requested("bsend", "Auslandskrankenschein");
    }

    /** A period that ends before it starts: the server's reason is shown. */
    @Test
    public void foreignHealthCertificateRefused() throws Exception {
        Ui.open(foreignhealthcertificate.class);
        Ui.type("etvon", "21.08.2026");
        Ui.type("etbis", "01.08.2026");
        Ui.tap("bsend");
        assertTrue(toasts().endsWith("Der Zeitraum ist nicht gültig."));
        assertFalse(serverData().contains("Auslandskrankenschein"));
    }

    // ---- health card (eGK)

    @Test
    public void egkOrder() throws Exception {
        Ui.open(egkrequest.class);
        refused("bsend", "Bitte wählen Sie aus, für wen Sie die eGK bestellen möchten.");
        choose("sperson", 2);
        refused("bsend", "Bitte wählen Sie einen Grund aus, warum Sie eine eGK bestellen.");
        choose("sreason", 2);
        Ui.tap("bsend");
        assertTrue(toasts().contains("Ihre neue Gesundheitskarte wird Ihnen zugeschickt."));
        assertTrue(serverData().contains("Bestellung Gesundheitskarte für Jonas Beispiel (eGK Bestellung ohne Foto/ Grund: Karte defekt)"));
    }
}
