/*
 * Tests the mailbox against a backend reached over HTTP. Before each test a new process starts
 * main, logs in through the backend's login endpoint and puts the session id into
 * login._logindata, where the screens and services read it. Tests either drive screens through the
 * Ui helpers, or fill the shared servicetransmitdata fields and start serviceattachment. Results
 * are read back from the backend's data endpoint (message), local files, toasts and list sizes.
 * storeMessages writes the local mailbox tables directly for tests that open screens without a
 * login.
 */
package de.telnolia.kv365;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mailbox: delete a message or a thread, mark a message read, download an attachment; the message view. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    /** The first toast of the offline text (configtext's MsgOffline, shown in parts). */
    private static final String OFFLINE = "Bitte checken Sie, ob Sie sich wieder mit dem";
    /**
     * Set in loggedIn and used by message(); tests replace it in login._logindata with
     * "abgelaufen" to reach the offline path, then put it back.
     */
    private String session;

    @Before
    public void loggedIn() throws Exception {
        // main is started before the login data is written, so the process globals and starter
        // exist by then.
        App.newProcess();
        App.start(main.class);
        // The session as the login screen leaves it.
        session = post("login", "{\"login\":\"A123456780\",\"passwort\":\"Sommer#2026kv\",\"geraeteid\":\"robolectric-device\"}")
                .getString("sessionid");
        // Initialize comes before Put; the map then holds only the session id.
        login._logindata.Initialize();
        login._logindata.Put("sessionid", session);
    }

    @Test
    public void downloadsAnotherServerFileUnderTheServersNameOrTheRequestedOne() throws Exception {
        // Static job type read by the service; it must be set before send starts the service.
        servicetransmitdata._type = "file";
        // The request names no file (the slip: the name stayed empty and storing it threw).
        send(serviceattachment.class, "id", 21);
        assertEquals("antrag_familienversicherung.pdf", servicetransmitdata._filename);
        assertTrue(new File(anywheresoftware.b4a.objects.streams.File.getDirInternal(), "antrag_familienversicherung.pdf").length() > 0);
        // Even with a requested name, the server's name is kept.
        send(serviceattachment.class, "id", 21, "filename", "antrag.pdf");
        assertEquals("antrag_familienversicherung.pdf", servicetransmitdata._filename);
    }

    @Test
    public void anAttachmentTheServerRefusesOrCannotSendIsNotStored() throws Exception {
        // Local rows are needed because attachment 8001 belongs to message 2 (webID 7002).
        storeMessages();
        servicetransmitdata._type = "attachment";
        messagethemegroup._groupid = 8001;
        // An attachment id the server does not know leaves no toast at all.
        send(serviceattachment.class, "sessionid", session, "anhangid", 9999);
        assertNull(ShadowToast.getLatestToast());
        // An expired session shows the offline toast, and the PDF of attachment 8001 is never
        // written.
        send(serviceattachment.class, "sessionid", "abgelaufen", "anhangid", 8001);
        assertTrue(ShadowToast.showedToast(OFFLINE));
        assertFalse(new File(anywheresoftware.b4a.objects.streams.File.getDirInternal(), "Beitragsbescheinigung_2025.pdf").exists());
    }

    // ---- from the screens, after a login whose data download stored the mailbox

    /** The item of the list whose text starts so. */
    private static View item(ccustomlistview list, String text) throws Exception {
        // Each item is a panel whose child 0 is its text; matching by prefix lets unread items be
        // found with their leading "* ".
        for (int i = 0; i < list._size(); i++) {
            ViewGroup p = (ViewGroup) list._getpanel(i).getObject();
            if (((TextView) p.getChildAt(0)).getText().toString().startsWith(text)) {
                return p;
            }
        }
        // No match fails the test and names the text searched for.
        throw new AssertionError("no item " + text);
    }

    /** Taps the delete button of the item. */
    private static void delete(ccustomlistview list, String text) throws Exception {
        // Child 1 of the item panel is its delete button; settle lets the request and the list
        // refresh finish before checks.
        Ui.click(((ViewGroup) item(list, text)).getChildAt(1));
        App.settle();
    }

    @Test
    public void theMailboxListsTheMessagesAndOpensOneUnreadMarkingItRead() throws Exception {
        Ui.login();
        messages screen = Ui.open(messages.class);
        assertEquals(4, screen._clvmenu._size());
        Ui.click(item(screen._clvmenu, "* Ihre Beitragsbescheinigung 2025"));
        App.settle();
        messagethemegroup shown = (messagethemegroup) App.current();
        assertTrue(text(shown, 0).startsWith("Ihre Beitragsbescheinigung 2025"));
        // Opening the unread message sets gelesen on the server for 7002 only; 7004 stays unread.
        assertTrue(message(7002).getString("gelesen").length() > 0);
        assertEquals("", message(7004).getString("gelesen"));
    }

    @Test
    public void aMessageIsDeletedFromTheMailboxOrStaysWhenOffline() throws Exception {
        Ui.login();
        messages screen = Ui.open(messages.class);
        // With an expired session the delete fails: the offline toast shows and all 4 items
        // remain.
        login._logindata.Put("sessionid", "abgelaufen");
        delete(screen._clvmenu, "* Ihre Beitragsbescheinigung 2025");
        assertTrue(DocumentServicesTest.toasts().contains(OFFLINE));
        assertEquals(4, screen._clvmenu._size());
        // With the real session restored the same delete succeeds: only 7002 is flagged deleted
        // and the list shrinks to 3.
        login._logindata.Put("sessionid", session);
        delete(screen._clvmenu, "* Ihre Beitragsbescheinigung 2025");
        assertEquals(1, message(7002).getInt("geloescht"));
        assertEquals(0, message(7001).getInt("geloescht"));
        assertEquals(3, screen._clvmenu._size());
    }

    @Test
    public void aThreadIsDeletedFromAllConversations() throws Exception {
        Ui.login();
        allconversations screen = Ui.open(allconversations.class);
        assertEquals(3, screen._clvtheme._size());
        // Deleting the thread flags both 7003 and 7004 (question and answer), while 7002 in
        // another thread stays.
        delete(screen._clvtheme, "AW: Frage zum Bonusprogramm");
        assertEquals(1, message(7003).getInt("geloescht"));
        assertEquals(1, message(7004).getInt("geloescht"));
        assertEquals(0, message(7002).getInt("geloescht"));
        assertEquals(2, screen._clvtheme._size());
    }

    @Test
    public void aNewMessageIsWrittenAndSentNotEmpty() throws Exception {
        Ui.login();
        newthemestart screen = Ui.open(newthemestart.class);
        Ui.type("etsubject", "Frage zur Beitragsbescheinigung");
        // A subject alone is refused with the empty-message toast.
        Ui.tap("bsendmessage");
        assertTrue(DocumentServicesTest.toasts().contains("Bitte geben Sie Ihre Nachricht ein oder fügen Sie einen Anhang hinzu."));
        // new char[2001] holds NUL characters; replace turns them into 2001 'a's, one over the
        // 2000 limit, so the toast shows and the screen stays open.
        Ui.type("ettext", new String(new char[2001]).replace('\0', 'a'));
        Ui.tap("bsendmessage");
        assertTrue(DocumentServicesTest.toasts().endsWith("Die Nachricht darf nicht mehr als 2000 Zeichen enthalten."));
        assertFalse(screen.isFinishing());
        Ui.type("ettext", "Bitte senden Sie mir die Bescheinigung noch einmal.");
        // Picks entry 2 of the sthemes spinner; the sent request carries it as thema "Beiträge".
        Ui.step("pick:sthemes=2");
        Ui.tap("bsendmessage");
        // A valid send finishes the screen; the server then holds message 7005 with richtung 2.
        assertTrue(screen.isFinishing());
        assertEquals("Beiträge", servicetransmitdata._data.Get("thema"));
        JSONObject sent = message(7005);
        assertEquals("Frage zur Beitragsbescheinigung", sent.getString("betreff"));
        assertEquals("Bitte senden Sie mir die Bescheinigung noch einmal.", sent.getString("text"));
        assertEquals(2, sent.getInt("richtung"));
    }

    @Test
    public void aMessageIsAnsweredFromItsFooter() throws Exception {
        Ui.login();
        messages list = Ui.open(messages.class);
        Ui.click(item(list._clvmenu, "Willkommen"));
        App.settle();
        messagethemegroup screen = (messagethemegroup) App.current();
        ViewGroup footer = (ViewGroup) screen._cvmessagefooter._mbase.getObject();
        // Child 1 of the footer is its send button; with an empty field it shows the same toast as
        // the new-message screen.
        Ui.click(footer.getChildAt(1));
        App.settle();
        assertTrue(DocumentServicesTest.toasts().contains("Bitte geben Sie Ihre Nachricht ein oder fügen Sie einen Anhang hinzu."));
        Ui.reach(screen._cvmessagefooter._etmessage.getObject(), "etmessage");
        screen._cvmessagefooter._etmessage.setText(new String(new char[2001]).replace('\0', 'a'));
        // The field keeps only 2000 of the 2001 characters, so the limit is enforced on input here
        // rather than on send.
        assertEquals(2000, screen._cvmessagefooter._etmessage.getText().length());
        screen._cvmessagefooter._etmessage.setText("Vielen Dank!");
        Ui.click(footer.getChildAt(1));
        App.settle();
        // The reply takes the opened message's subject with "AW: " in front, and the input is
        // cleared afterwards.
        assertEquals("AW: Willkommen im Online-Postfach", message(7005).getString("betreff"));
        assertEquals("", screen._cvmessagefooter._etmessage.getText());
    }

    @Test
    public void theMailboxOpensTheScreenThatSettingsAndMenuChoose() throws Exception {
        // What the footer's messages button and the intern link call.
        showmessageviewhandler._openmessagesorstart(main.processBA);
        assertEquals(messages.class.getName(), nextScreen());
        // With the conversations configured, the menu shown last decides: one with entries leads to
        // all conversations, an empty one to a new message.
        configsettings._menuitems.Add("allconversations");
        database db = starter._getdatabase();
        // The JSON menu is read from tbl_Settings row 1; Service has no entries and
        // NachrichtenKontakt has one.
        db._createtable("tbl_Settings", Common.ArrayToList(new Object[] {"ID INTEGER PRIMARY KEY", "JSONMenu TEXT"}));
        db._sqlcipher.ExecNonQuery2("INSERT INTO tbl_Settings VALUES (1, ?)", Common.ArrayToList(new Object[] {
                "{\"NachrichtenKontakt\": {\"Titel\": \"Nachrichten\", \"Backlink\": \"OGS/Dashboard\", \"Entries\": "
                + "[{\"Titel\": \"Alle Unterhaltungen\", \"Link\": \"ogs/allconversations\", \"Sortierung\": 1}]}, "
                + "\"Service\": {\"Titel\": \"Service\", \"Backlink\": \"OGS/Dashboard\", \"Entries\": []}}"}));
        starter._jsonmenuhandler._initialize(main.processBA);
        // With the empty Service menu shown last, a new message is started.
        starter._jsonmenuhandler.openMenu("Service");
        showmessageviewhandler._openmessagesorstart(main.processBA);
        assertEquals(newthemestart.class.getName(), nextScreen());
        // With the menu that links to all conversations shown last, both entry points lead there.
        starter._jsonmenuhandler.openMenu(starter._jsonmenuhandler.findKeyByLink("ogs/allconversations"));
        showmessageviewhandler._openconversationsormessages(main.processBA);
        assertEquals(allconversations.class.getName(), nextScreen());
        showmessageviewhandler._openmessagesorstart(main.processBA);
        assertEquals(allconversations.class.getName(), nextScreen());
    }

    private static String nextScreen() {
        // getNextStartedActivity removes the intent it returns, so each call sees the screen
        // started after the previous check.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsTheStoredMessageWithItsInputBarAndOpensAnAttachmentInTheViewer() throws Exception {
        storeMessages();
        // The message list opens the answer with the two attachments.
        messagethemegroup._messageid = 4;
        messagethemegroup m = App.start(messagethemegroup.class);
        assertFalse(m._lzeromessages.getVisible());
        // Items are the message and its two attachments; item 0 joins subject and text with a
        // newline.
        assertEquals(3, m._clvmessagethemegroup._size());
        assertEquals("AW: Frage zum Bonusprogramm\nJa, Vorsorgeuntersuchungen werden berücksichtigt.", text(m, 0));
        assertEquals("Bonusheft_Foto.png", text(m, 1));
        assertTrue(m._cvmessagefooter._etmessage.getObject().isShown());
        // Tapping an attachment downloads it; the viewer shows it between header and footer.
        Ui.click(m._clvmessagethemegroup._getpanel(1).getObject());
        App.settle();
        File picture = new File(anywheresoftware.b4a.objects.streams.File.getDirInternal(), "Bonusheft_Foto.png");
        assertTrue(picture.length() > 0);
        View viewer = m._fileview._getbase().getObject();
        assertTrue(viewer.isShown());
        // The viewer fills the height from the details panel's top down to the footer.
        assertEquals(m._activity.getHeight() - m._pattachmentdetails.getTop() - m._pfooter.getHeight(), viewer.getHeight());
        // The web view gets HTML whose img tag points at the downloaded file's path.
        assertTrue(shadowOf(m._fileview._wvattachement.getObject()).getLastLoadDataWithBaseURL().data
                .contains("<img class='images_attachement' src='" + picture.getPath() + "'/>"));
        // Save puts the shown attachment into the device's public Downloads folder.
        Ui.click(m._fileview._bsaveattachement.getObject());
        File saved = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS), "Bonusheft_Foto.png");
        // The saved copy must be byte for byte the downloaded file.
        assertTrue(java.util.Arrays.equals(Files.readAllBytes(picture.toPath()), Files.readAllBytes(saved.toPath())));
        Ui.click(m._fileview._bcloseattachement.getObject());
        // Closing detaches the viewer from its parent.
        assertNull(viewer.getParent());
    }

    @Test
    public void aMessageThatIsNotStoredShowsNoMessagesAndAnUnreadablePdfClosesTheViewer() throws Exception {
        storeMessages();
        // storeMessages has local IDs 1, 2 and 4 only, so id 3 finds nothing: the zero label shows
        // and the list is empty.
        messagethemegroup._messageid = 3;
        messagethemegroup m = App.start(messagethemegroup.class);
        assertTrue(m._lzeromessages.getVisible());
        assertEquals(0, m._clvmessagethemegroup._size());
        messagethemegroup._messageid = 4;
        m = App.start(messagethemegroup.class);
        // Item 2 is the PDF attachment 8003; it is downloaded, yet the viewer ends detached.
        Ui.click(m._clvmessagethemegroup._getpanel(2).getObject());
        App.settle();
        assertTrue(new File(anywheresoftware.b4a.objects.streams.File.getDirInternal(), "Bonusheft_Scan.pdf").exists());
        assertNull(m._fileview._getbase().getObject().getParent());
    }

    private static String text(messagethemegroup m, int item) throws Exception {
        return ((TextView) ((ViewGroup) m._clvmessagethemegroup._getpanel(item).getObject()).getChildAt(0)).getText().toString();
    }

    /** The mailbox as the data download stores it: three messages, two with attachments. */
    private static void storeMessages() throws Exception {
        database db = starter._getdatabase();
        // Local IDs 1, 2 and 4 carry webIDs 7001, 7002 and 7004; no row is stored for 7003.
        db._createtable("tbl_Nachrichten", Common.ArrayToList(new Object[] {"ID INTEGER PRIMARY KEY", "webID INTEGER",
                "Betreff TEXT", "kkmabid INTEGER", "kkmabname TEXT", "kkmabsig TEXT", "Status INTEGER", "Richtung INTEGER",
                "SecurityLevel INTEGER", "Text TEXT", "Link TEXT", "Erfassung TEXT", "Gelesen TEXT", "Geloescht INTEGER"}));
        db._createtable("tbl_Nachrichtenanhang", Common.ArrayToList(new Object[] {"ID INTEGER PRIMARY KEY", "NachrichtID INTEGER",
                "NachrichtWebID INTEGER", "Bezeichnung TEXT", "Mime TEXT", "Dateisuffix TEXT", "Dateigroesse INTEGER", "Status INTEGER"}));
        String insert = "INSERT INTO tbl_Nachrichten (ID,webID,Betreff,kkmabid,kkmabname,kkmabsig,Status,Richtung,SecurityLevel,"
                + "Text,Link,Erfassung,Gelesen,Geloescht) VALUES (?,?,?,12,'Service-Team','Ihr Service-Team',1,1,1,?,'',?,?,0)";
        db._sqlcipher.ExecNonQuery2(insert, Common.ArrayToList(new Object[] {1, 7001, "Willkommen im Online-Postfach",
                "Guten Tag Frau Beispiel", "2026-01-10 09:15:00", "2026-01-10 18:02:11"}));
        db._sqlcipher.ExecNonQuery2(insert, Common.ArrayToList(new Object[] {2, 7002, "Ihre Beitragsbescheinigung 2025",
                "Anbei erhalten Sie Ihre Bescheinigung.", "2026-02-03 08:00:00", ""}));
        db._sqlcipher.ExecNonQuery2(insert, Common.ArrayToList(new Object[] {4, 7004, "AW: Frage zum Bonusprogramm",
                "Ja, Vorsorgeuntersuchungen werden berücksichtigt.", "2026-04-22 11:05:00", ""}));
        // Each attachment gets size 1000 and status 1; NachrichtID is the local ID and
        // NachrichtWebID the server's.
        String attachment = "INSERT INTO tbl_Nachrichtenanhang VALUES (?,?,?,?,?,?,1000,1)";
        db._sqlcipher.ExecNonQuery2(attachment, Common.ArrayToList(new Object[] {8001, 2, 7002, "Beitragsbescheinigung_2025", "application/pdf", "pdf"}));
        db._sqlcipher.ExecNonQuery2(attachment, Common.ArrayToList(new Object[] {8002, 4, 7004, "Bonusheft_Foto", "image/png", "png"}));
        db._sqlcipher.ExecNonQuery2(attachment, Common.ArrayToList(new Object[] {8003, 4, 7004, "Bonusheft_Scan", "application/pdf", "pdf"}));
    }

    /** The screen's request goes into the hub, then the screen starts the job's service. */
    private static void send(Class<?> service, Object... kv) throws Exception {
        Map request = new Map();
        request.Initialize();
        // kv alternates key and value; an odd count throws ArrayIndexOutOfBoundsException at kv[i
        // + 1].
        for (int i = 0; i < kv.length; i += 2) {
            request.Put(kv[i], kv[i + 1]);
        }
        // The request replaces the shared static map before the service starts; settle lets the
        // service finish.
        servicetransmitdata._data = request;
        Common.StartService(main.processBA, service);
        App.settle();
    }

    /** The message as the server now holds it (what the next data download gets). */
    private JSONObject message(long id) throws Exception {
        // Fetches the whole mailbox on each call; an id that is not present gives null.
        JSONArray all = post("data", "{\"sessionid\":\"" + session + "\"}").getJSONArray("nachrichten");
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).getLong("id") == id) {
                return all.getJSONObject(i);
            }
        }
        return null;
    }

    private static JSONObject post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(App.backend().url() + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // Replies with status 400 or more are read from the error stream, so they too must be JSON
        // or parsing throws.
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
