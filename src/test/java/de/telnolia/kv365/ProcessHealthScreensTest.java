/*
 * Runs processes, the health calendar and the vaccination book as a logged-in user: screens are
 * opened through the app's own link handler or Ui.open, answered through list item fields, and
 * driven with the back key or the file picker. After each step the server's state is read with a
 * data request that uses the session id captured at login. A failing connection is brought about
 * in two ways: sessionGone replaces the app's session id, or starter._baseurl is pointed at a
 * local HTTP server that answers with an HTML page. serverData always uses the test's own copy of
 * the session, so it still works after sessionGone.
 */
package de.telnolia.kv365;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static de.telnolia.kv365.ContentScreensTest.offline;
import static de.telnolia.kv365.ContentScreensTest.tapItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Processes, health calendar and vaccination book, each from its screen after the login. */
@RunWith(RobolectricTestRunner.class)
public class ProcessHealthScreensTest {
    /**
     * Session id from the latest login, set before each test; serverData posts it even after the
     * app's copy has been replaced.
     */
    static String session;

    @Before
    public void loggedIn() throws Exception {
        // The shared toast count of SessionServicesTest is zeroed before each new process, so
        // toasts from earlier tests do not carry over.
        SessionServicesTest.toastsSeen = 0;
        App.newProcess();
        Ui.login();
        session = login._logindata.Get("sessionid").toString();
    }

    static JSONObject serverData() throws Exception {
        // Posts to the "data" endpoint with this session and parses the reply as one JSON object;
        // a reply that is no object makes the constructor throw.
        return new JSONObject(SessionServicesTest.post("data", "{\"sessionid\":\"" + session + "\"}"));
    }

    static void sessionGone() {
        // The app's session id is replaced by one the server does not know, so the app's next
        // request fails and the screen shows its offline text; the static session field is left
        // intact for restoring.
        login._logindata.Put("sessionid", "abgelaufen");
    }

    /** A link of the app's menus or pages tapped (internlinkhandler), then the app runs until quiet. */
    static void link(String link) throws Exception {
        // The handler is bound to the dashboard's processBA before the link is handled; settle
        // then lets the activity it starts, and that activity's requests, finish before assertions
        // run.
        internlinkhandler links = new internlinkhandler();
        links._initialize(dashboard.processBA);
        links._handlelink(link);
        App.settle();
    }

    /** The field of the list item (label above it) typed into. */
    static void answer(String list, int index, String text) throws Exception {
        // Each item panel of the custom list has the label as child 0 and the input as child 1;
        // index counts from 0.
        ViewGroup item = (ViewGroup) ((ccustomlistview) Ui.field(list))._getpanel(index).getObject();
        Ui.reach(item.getChildAt(1), list + " item " + index);
        ((TextView) item.getChildAt(1)).setText(text);
    }

    static File internal(String name) {
        // Files the app wrote to its internal directory, used to check downloads.
        return new File(anywheresoftware.b4a.keywords.Common.File.getDirInternal(), name);
    }

    // ---- processes

    static void back() throws Exception {
        // The back key goes to the activity in front; on the process screen this asks the server
        // for the previous page, and when the request fails a separate offline text is shown.
        Activity a = App.current();
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        App.settle();
    }

    @Test
    public void processPagesAreAnsweredUntilTheServerConfirms() throws Exception {
        // Page one takes two answers and page two is the confirmation; back returns to page one
        // from the server, and two more next taps finish the process, close the screen and leave a
        // receipt message on the server.
        link("ogs/prozesse/kinderkrankengeld");
        assertTrue(App.current() instanceof process);
        assertEquals("Angaben zur Erkrankung", Ui.text("lgrouptext"));
        answer("clvprocesses", 0, "Lena");
        answer("clvprocesses", 1, "01.06.2026");
        Ui.tap("bnext");
        assertEquals("Bestätigung", Ui.text("lgrouptext"));
        // Back: the page before, from the server
        back();
        assertEquals("Angaben zur Erkrankung", Ui.text("lgrouptext"));
        Ui.tap("bnext");
        answer("clvprocesses", 0, "ja");
        Ui.tap("bnext");
        assertEquals("Vielen Dank, Ihr Antrag auf Kinderkrankengeld ist eingegangen.", SessionServicesTest.toasts());
        // the process screen has closed: the screen before it is in front again
        assertFalse(App.current() instanceof process);
        assertTrue(serverData().getJSONArray("nachrichten").toString().contains("Eingangsbestätigung: Kinderkrankengeld beantragen"));
    }

    @Test
    public void processAnswerMissingOrOffline() throws Exception {
        link("ogs/prozesse/kinderkrankengeld");
        // Only the second answer is filled, so the first question is named in the toast and the
        // page stays. Next and back then each fail with their own offline texts. After the session
        // is restored, the server's execution is still at group 1, so neither failed step moved
        // it.
        answer("clvprocesses", 1, "01.06.2026");
        Ui.tap("bnext");
        assertEquals("Bitte beantworten Sie: Welches Kind ist erkrankt?", SessionServicesTest.toasts());
        assertEquals("Angaben zur Erkrankung", Ui.text("lgrouptext"));
        sessionGone();
        answer("clvprocesses", 0, "Lena");
        Ui.tap("bnext");
        assertEquals(offline("MsgProcessNotOffline"), SessionServicesTest.toasts());
        back();
        assertEquals(offline("MsgProcessBackNotOffline"), SessionServicesTest.toasts());
        login._logindata.Put("sessionid", session);
        assertEquals(1, serverData().getJSONArray("prozessausfuehrung").getJSONObject(0).getInt("aktuellegruppe"));
    }

    @Test
    public void runningProcessOpensByItsLink() throws Exception {
        // Not running yet: the link starts it.
        link("ogs/prozesse/startprozessid/5");
        assertEquals("Angaben zur Erkrankung", Ui.text("lgrouptext"));
        App.current().finish();
        link("ogs/prozesse/kinderkrankengeld");
        answer("clvprocesses", 0, "Lena");
        answer("clvprocesses", 1, "01.06.2026");
        Ui.tap("bnext");
        App.current().finish();
        link("ogs/prozesse/startprozessid/5");
        assertTrue(App.current() instanceof process);
        assertEquals("Bestätigung", Ui.text("lgrouptext"));
        assertEquals("process", dashboard._activityname);
    }

    @Test
    public void fileAnswerOfAProcessIsDownloaded() throws Exception {
        link("ogs/prozesse/versicherungsnachweis");
        answer("clvprocesses", 0, "2026");
        Ui.tap("bnext");
        // stored under the safe (lower-case) form of the server's name "Prozess_<id>.pdf"
        File f = internal("prozess_" + process._executionid + ".pdf");
        assertTrue(new String(Files.readAllBytes(f.toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF"));
    }

    // ---- health calendar

    static int shown() throws Exception {
        // Display flag of the first server calendar entry: 1 shown, 0 hidden.
        return serverData().getJSONObject("gesundheitskalender").getJSONArray("gesundheitskalender").getJSONObject(0).getInt("anzeigen");
    }

    @Test
    public void healthCalendarEntryIsHiddenAndShownAgain() throws Exception {
        Ui.open(healthcalendar.class);
        // Each tap on the first entry toggles its flag, both on the server and in local row ID 1;
        // a second tap restores it.
        tapItem("clvpage", 0);
        assertEquals(0, shown());
        assertEquals("0", SessionServicesTest.db("SELECT anzeigen FROM tbl_gesundheitskalender WHERE ID = ?", "1"));
        tapItem("clvpage", 0);
        assertEquals(1, shown());
        assertEquals("healthcalendar", dashboard._activityname);
    }

    @Test
    public void healthCalendarOffline() throws Exception {
        Ui.open(healthcalendar.class);
        sessionGone();
        tapItem("clvpage", 0);
        assertEquals(offline("MsgHealthCalendarNotOffline"), SessionServicesTest.toasts());
        // A reply that is no JSON object (a maintenance page) is told the same way.
        com.sun.net.httpserver.HttpServer page = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("localhost", 0), 0);
        page.createContext("/", x -> {
            byte[] body = "<html>Wartungsarbeiten</html>".getBytes(StandardCharsets.UTF_8);
            x.sendResponseHeaders(200, body.length);
            x.getResponseBody().write(body);
            x.close();
        });
        page.start();
        starter._baseurl = "http://localhost:" + page.getAddress().getPort() + "/";
        tapItem("clvpage", 0);
        page.stop(0);
        assertEquals(offline("MsgHealthCalendarNotOffline"), SessionServicesTest.toasts());
        assertEquals("1", SessionServicesTest.db("SELECT anzeigen FROM tbl_gesundheitskalender WHERE ID = ?", "1"));
    }

    // ---- vaccination book

    static JSONArray vaccinationDocs() throws Exception {
        return serverData().getJSONObject("impfungen").getJSONArray("impfpass_docs");
    }

    /** The upload button tapped: the device's file picker opens; the user picks the file (null: cancels). */
    static void pick(File file) throws Exception {
        // The tap must send a GET_CONTENT intent out of the app, taken here as the newest one; it
        // is then answered as cancelled with no data when file is null, otherwise as OK with the
        // file's URI.
        Ui.tap("bupload");
        Intent picker = App.outside().remove(App.outside().size() - 1);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        App.result(picker, file == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                file == null ? null : new Intent().setData(Uri.fromFile(file)));
    }

    static File file(String name, String content) throws Exception {
        // A new temporary directory on each call keeps picked files from clashing by name; the
        // content is written as ISO-8859-1 bytes.
        File f = new File(Files.createTempDirectory("picked").toFile(), name);
        Files.write(f.toPath(), content.getBytes(StandardCharsets.ISO_8859_1));
        return f;
    }

    @Test
    public void vaccinationBookUploadsShowsAndDeletesDocuments() throws Exception {
        Ui.open(vaccinationbook.class);
        // The server starts with one document, so the upload makes two, and the new one is second
        // in order.
        pick(file("Impfpass_Seite2.pdf", "%PDF-1.4 Impfpass Seite 2"));
        assertEquals(2, vaccinationDocs().length());
        assertEquals("Impfpass_Seite2.pdf", vaccinationDocs().getJSONObject(1).getString("filename"));
        // the stored document: tapped, it is fetched and shown
        tapItem("clvpage", 1);
        assertTrue(new String(Files.readAllBytes(internal("Impfpass_Seite1.pdf").toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF"));
        assertEquals(View.VISIBLE, Ui.view("ppicturedetails").getVisibility());
        Ui.tap("bclosepictureview");
        assertEquals(View.GONE, Ui.view("ppicturedetails").getVisibility());
        // its delete button
        ViewGroup item = (ViewGroup) ((ccustomlistview) Ui.field("clvpage"))._getpanel(1).getObject();
        Ui.click(item.getChildAt(1));
        App.settle();
        assertEquals(1, vaccinationDocs().length());
        assertEquals("0", SessionServicesTest.db("SELECT COUNT(*) FROM tbl_impfpass_dokumente"));
        assertEquals(1, ((ccustomlistview) Ui.field("clvpage"))._size());
        assertEquals("vaccinationbook", dashboard._activityname);
    }

    @Test
    public void vaccinationBookRefusesWrongFilesTheTenthOrOffline() throws Exception {
        Ui.open(vaccinationbook.class);
        // Cancelling only shows a toast; a .txt file is refused by a dialog listing the allowed
        // endings, which Ok dismisses, and nothing is uploaded.
        pick(null);
        assertEquals("Sie haben keine Datei für den Upload ausgewählt.", SessionServicesTest.toasts());
        pick(file("notiz.txt", "Notiz"));
        assertTrue(ContentScreensTest.onScreen("Es können nur Dateien mit Endung png, jpg, jpeg, gif oder pdf eingereicht werden."));
        Ui.step("text:Ok");
        assertEquals(1, vaccinationDocs().length());
        // Rows 2 to 9 for user 1001, together with the existing row 1, make nine local documents,
        // so the next upload tap is refused before any picker intent is sent.
        for (int i = 2; i <= 9; i++) {
            starter._getdatabase()._sqlcipher.ExecNonQuery("INSERT INTO tbl_impfpass_dokumente (ID, benutzer_id, bezeichnung) VALUES (" + i + ", 1001, 'Seite " + i + "')");
        }
        Ui.tap("bupload");
        assertTrue(App.outside().isEmpty());
        assertEquals("Sie können maximal 9 Dokumente pro Versicherten speichern.", SessionServicesTest.toasts());
        // A delete without a valid session shows the offline text and keeps local row ID 1.
        sessionGone();
        ViewGroup item = (ViewGroup) ((ccustomlistview) Ui.field("clvpage"))._getpanel(1).getObject();
        Ui.click(item.getChildAt(1));
        App.settle();
        assertEquals(offline("MsgVaccinationBookNotOffline"), SessionServicesTest.toasts());
        assertEquals("1", SessionServicesTest.db("SELECT COUNT(*) FROM tbl_impfpass_dokumente WHERE ID = 1"));
    }
}
