package de.telnolia.kv365;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.List;

import static de.telnolia.kv365.ContentScreensTest.offline;
import static de.telnolia.kv365.ContentScreensTest.tapItem;
import static de.telnolia.kv365.ContentScreensTest.texts;
import static de.telnolia.kv365.ProcessHealthScreensTest.answer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The bonus programme's screens: entering an activity, the programme search and the history with its cancellation. */
@RunWith(RobolectricTestRunner.class)
public class BonusScreensTest {
    /**
     * Set by the login before each test. serverData posts with it, so reads keep working after a
     * test overwrites the app's own session id.
     */
    static String session;

    @Before
    public void loggedIn() throws Exception {
        SessionServicesTest.toastsSeen = 0;
        App.newProcess();
        Ui.login();
        // Read right after Ui.login, so this is the session the login stored, not one a test later
        // puts in login._logindata.
        session = login._logindata.Get("sessionid").toString();
    }

    /** The family's activities that the server keeps (bonusaktivitaet of its data download). */
    static String serverData() throws Exception {
        // Posted past the app with the saved session, so the server's data can still be read while
        // the app's session is broken on purpose.
        return new org.json.JSONObject(SessionServicesTest.post("data", "{\"sessionid\":\"" + session + "\"}"))
                .getJSONArray("bonusaktivitaet").toString();
    }

    static String yesterday() {
        // Computed from today's date, so the entered day is never in the future and stays recent
        // on whatever day the tests run.
        return LocalDate.now().minusDays(1).toString();
    }

    /** On the programme screen: the activity type tapped (items 0 and 1 are the search), its date and proofs typed, OK. */
    static void enter(int type, String day, String... proofs) throws Exception {
        tapItem("clvactivities", 2 + type);
        Ui.type("etdate", day);
        for (int i = 0; i < proofs.length; i++) {
            // After the type is tapped, its proofs are list items from index 2 on: proofs[0] goes
            // to item 2 and proofs[1] to item 3.
            answer("clvactivities", 2 + i, proofs[i]);
        }
        Ui.tap("bok");
    }

    /** The texts of the items of a list of the screen in front. */
    static List<String> items(String list) throws Exception {
        ccustomlistview l = (ccustomlistview) Ui.field(list);
        List<String> t = new java.util.ArrayList<>();
        for (int i = 0; i < l._size(); i++) {
            // Only each item's first label is taken. A two-line item gives title and second line
            // as one text joined by a newline, as the expected lists show.
            t.add(texts(l._getpanel(i).getObject()).get(0));
        }
        return t;
    }

    /** Back to the start page, as Back does. */
    static void home() {
        // Finishes the screen in front and settles before checking again, so the screen below has
        // come to the front first.
        while (!(App.current() instanceof dashboard)) {
            App.current().finish();
            App.settle();
        }
    }

    @Test
    public void overviewsShowTheStoredGroupsActivitiesAndPoints() throws Exception {
        Ui.open(bonusmaintui.class);
        assertEquals(List.of("Gesund leben\nVorsorge und Bewegung"), items("clvbonusmenu"));
        tapItem("clvbonusmenu", 0);
        assertTrue(App.current() instanceof newprogramtui);
        // The first two items belong to the search and carry no text, so they compare as empty
        // strings.
        assertEquals(List.of("", "", "Gesundheits-Check-up (200)", "Zahnvorsorge (100)", "Fitnesskurs bei einem Partner (300)"), items("clvactivities"));
        home();
        // No link or button of the app opens programs: started here.
        App.start(programs.class);
        Ui.tap("botherbonus");
        assertEquals("100", Ui.text("lmainresult"));
        assertEquals("200", Ui.text("lfamilyresult"));
        assertEquals(List.of("Gesund leben\nVorsorge und Bewegung"), items("clvmenu"));
        tapItem("clvmenu", 0);
        assertTrue(App.current() instanceof newprogramtui);
        home();
        Ui.open(bonusactivities.class);
        assertEquals(List.of("Zahnvorsorge (100)\n2026-04-02", "Zahnvorsorge (100)\n2026-03-14"), items("clvpage"));
        // Back: the bonus tab's dashboard
        App.current().finish();
        App.settle();
        // After Back, the bonus dashboard lists each bonus year with its points.
        assertEquals(List.of("Bonusjahr 2026: 200", "Bonusjahr 2027: 0"), items("clvpage"));
        assertEquals("bonusdashboard", dashboard._activityname);
    }

    /** The texts shown on the screen in front. */
    static List<String> shown() {
        List<String> t = new java.util.ArrayList<>();
        shown(App.current().getWindow().getDecorView(), t);
        return t;
    }

    private static void shown(View v, List<String> t) {
        // isShown is false when the view or any of its parents is not visible, so labels inside
        // hidden panels are left out.
        if (v instanceof android.widget.TextView && v.isShown()) {
            t.add(((android.widget.TextView) v).getText().toString());
        }
        // The ViewGroup test sits in the loop condition, so a leaf view ends the recursion without
        // a separate check.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            shown(((ViewGroup) v).getChildAt(i), t);
        }
    }

    /** Whether the list of the screen in front takes taps. */
    static boolean listEnabled() {
        // The list takes taps only while its base view is enabled. The tests expect it disabled
        // while an alert is over the screen.
        return ((View) ((ccustomlistview) Ui.field("clvpage"))._mbase.getObject()).isEnabled();
    }

    @Test
    public void bonusTabShowsTheStarterCreditOnceAndItsOkOpensTheActivities() throws Exception {
        Ui.open(bonusdashboard.class);
        // the customer account's starter credit of the data download, over the disabled screen
        assertTrue(shown().toString(), shown().containsAll(List.of("Startbonus", "Gutschrift zur Anmeldung",
                "Als Startguthaben schreiben wir Ihnen 25 \u20ac gut.")));
        assertFalse(listEnabled());
        Ui.step("text:OK");
        assertTrue(App.current() instanceof bonusactivities);
        // Back twice, the tab again: the credit was shown, no alert
        home();
        Ui.open(bonusdashboard.class);
        // The starter credit is shown once only. On the second opening neither its title appears
        // nor is the list disabled.
        assertFalse(shown().contains("Startbonus"));
        assertTrue(listEnabled());
    }

    @Test
    public void reminderWhileActivitiesCanBeSubmittedIsAnsweredOnline() throws Exception {
        Ui.open(bonusactivities.class);
        assertTrue(shown().contains(configtext._texts.Get("AlertReminderTxt")));
        assertFalse(listEnabled());
        // offline the answer is not taken: a message says so and the alert stays
        SessionServicesTest.network(false, false);
        Ui.step("text:Jetzt einreichen");
        assertEquals(configtext._texts.Get("MsgNoInternet"), ContentScreensTest.dialogText());
        // The message dialog is closed before the reminder's button is tapped again.
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().dismiss();
        assertFalse(bonusactivities._remindervalue);
        SessionServicesTest.network(true, false);
        Ui.step("text:Jetzt einreichen");
        assertTrue(bonusactivities._remindervalue);
        assertFalse(shown().contains(configtext._texts.Get("AlertReminderTxt")));
        assertTrue(listEnabled());
    }

    static String pending() throws Exception {
        // Entries with status 0 still wait on the device. The tests expect 0 after each OK,
        // whether the entry was sent, refused or dropped.
        return SessionServicesTest.db("SELECT COUNT(*) FROM tbl_Bonusaktivitaet WHERE BonusaktivitaetStatusID = 0");
    }

    @Test
    public void activityIsEnteredWithItsProofAndUploaded() throws Exception {
        Ui.open(newprogramtui.class);
        enter(0, yesterday(), "Praxis Dr. Weber");
        assertEquals("Vielen Dank. Ihre Erstattung für Gesundheits-Check-up wurde übermittelt.", SessionServicesTest.toasts());
        // Matches one JSON object without nested braces that holds bonusartid 101. The id is then
        // read from that object only.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\{[^{}]*\"bonusartid\":101[^{}]*\\}").matcher(serverData());
        assertTrue(m.find());
        String id = SessionServicesTest.find("\"id\":(\\d+)", m.group());
        assertEquals("1", SessionServicesTest.db("SELECT BonusaktivitaetStatusID FROM tbl_Bonusaktivitaet WHERE ID = ?", id));
        assertEquals("0", pending());
        assertEquals("newprogramtui", dashboard._activityname);
        // the same again: the server knows it, the device keeps it once
        enter(0, yesterday(), "Praxis Dr. Weber");
        assertEquals("Diese Aktivität ist bereits erfasst.", SessionServicesTest.toasts());
        // Counted by type and not by status, so a second row in any status fails the check.
        assertEquals("1", SessionServicesTest.db("SELECT COUNT(*) FROM tbl_Bonusaktivitaet WHERE BonusartID = 101"));
        // a day in no bonus period: kept on the device only (16), nothing is sent
        enter(1, "2020-05-04");
        assertEquals("16", SessionServicesTest.db("SELECT BonusaktivitaetStatusID FROM tbl_Bonusaktivitaet WHERE AktivitaetDatum = ?", "2020-05-04"));
        assertFalse(serverData().contains("2020-05-04"));
    }

    @Test
    public void activityAboveMaxWithWrongCodeOrOffline() throws Exception {
        Ui.open(newprogramtui.class);
        // more course dates than the page's Max: its hint, nothing is kept or sent
        enter(2, yesterday(), "FIT2026", "20");
        assertEquals("Höchstwert: 12", Ui.text("lminmax"));
        assertEquals(View.VISIBLE, Ui.view("lminmax").getVisibility());
        assertEquals("0", pending());
        // a wrong participation code: the server refuses it, the entry is dropped
        Ui.type("etdate", yesterday());
        answer("clvactivities", 2, "FALSCH1");
        answer("clvactivities", 3, "3");
        Ui.tap("bok");
        // A count within the Max hides the hint again.
        assertEquals(View.GONE, Ui.view("lminmax").getVisibility());
        assertEquals("Nachweis fehlt", SessionServicesTest.toasts());
        assertEquals("0", pending());
        assertFalse(serverData().contains("\"bonusartid\":103"));
        // no connection: bonuses are only taken online
        login._logindata.Put("sessionid", "abgelaufen");
        // Only the code is typed again. The date and the count of 3 stay from the attempt before.
        answer("clvactivities", 2, "FIT2026");
        Ui.tap("bok");
        assertEquals("Bonusaktivitäten können nur mit Internetverbindung eingereicht werden.", SessionServicesTest.toasts());
        assertEquals("0", pending());
        assertFalse(serverData().contains("\"bonusartid\":103"));
    }

    /** The phrase typed and searched: the wait screen opens and closes again; the titles shown below the search. */
    static List<String> search(String phrase) throws Exception {
        Ui.type("etsearch", phrase);
        Ui.tap("bsearch");
        // the wait screen was opened and has closed again: the programme screen is in front
        assertTrue(transition.processBA != null && App.current() instanceof newprogramtui);
        return texts((ViewGroup) ((newprogramtui) App.current())._psearchresults.getObject());
    }

    @Test
    public void searchShowsTheProgrammesFound() throws Exception {
        Ui.open(newprogramtui.class);
        assertEquals(List.of("Gesundheits-Check-up", "Zahnvorsorge"), search("vorsorge"));
        // No search job is left running once the results are shown.
        assertFalse(starter._busy);
    }

    @Test
    public void searchWithoutHit() throws Exception {
        Ui.open(newprogramtui.class);
        assertEquals(List.of(), search("yoga"));
        assertEquals("Keine Treffer gefunden.", SessionServicesTest.toasts());
    }

    // ---- history

    @Test
    public void historyActivityIsCancelled() throws Exception {
        Ui.open(bonusbook.class);
        assertEquals(2, ((ccustomlistview) Ui.field("clvmassnahmen"))._size());
        tapItem("clvmassnahmen", 0);
        assertEquals(View.VISIBLE, Ui.view("pactivitydetail").getVisibility());
        assertEquals("Zahnvorsorge", Ui.text("ldetailmeasure"));
        assertEquals("2026-04-02", Ui.text("lactivitydate"));
        Ui.tap("bactivitycancel");
        assertEquals("Die Aktivität wurde zurückgezogen.", SessionServicesTest.toasts());
        // The cancel reaches the server too: the activity's id is gone from its data.
        assertFalse(serverData().contains("\"id\":9002"));
        assertEquals(1, ((ccustomlistview) Ui.field("clvmassnahmen"))._size());
        assertEquals("bonusbook", dashboard._activityname);
    }

    @Test
    public void historyCancelOffline() throws Exception {
        Ui.open(bonusbook.class);
        tapItem("clvmassnahmen", 1);
        login._logindata.Put("sessionid", "abgelaufen");
        Ui.tap("bactivitycancel");
        assertEquals(offline("MsgBonusCancelNotOffline"), SessionServicesTest.toasts());
        // Offline the cancel changes nothing: the server keeps the activity and the list keeps
        // both items.
        assertTrue(serverData().contains("\"id\":9001"));
        assertEquals(2, ((ccustomlistview) Ui.field("clvmassnahmen"))._size());
    }
}
