/*
 * Each test starts a fresh process, logs in and then works one contact-related screen through the
 * Ui helpers, typing, ticking, picking and tapping as a user would. It checks the result in three
 * ways: through the toasts shown, through what the server's data download now holds, and through
 * which activity ends up in front. Some values are read straight from the screens' static fields,
 * such as servicetransmitdata._data and htmlinfo._htmltext. The helpers item and tagged find the
 * views that tests tap or read inside lists and tile panels.
 */
package de.telnolia.kv365;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static de.telnolia.kv365.RegistrationServicesTest.data;
import static de.telnolia.kv365.RegistrationServicesTest.person;
import static de.telnolia.kv365.RegistrationServicesTest.toasts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Callback, data report, family, outside links, app code and the contact screens, each from its
 * screen as the user does it, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactScreensTest {

    @Before
    public void newProcess() throws Exception {
        App.newProcess();
        Ui.login();
        // The returned text is dropped; the call runs once more after login, before any of the
        // test's own steps.
        toasts();
    }

    /** The text of item i of the list (its first view, a label). */
    static String item(String list, int i) throws Exception {
        ccustomlistview l = (ccustomlistview) Ui.field(list);
        // The panel of item i must be a ViewGroup whose first child is a TextView, or the casts
        // throw.
        return ((TextView) ((ViewGroup) l._getpanel(i).getObject()).getChildAt(0)).getText().toString();
    }

    /** The image view (a tile's address button) under root whose tag is this value. */
    static View tagged(View root, Object tag) {
        // This is a depth-first, pre-order search, so the first matching ImageView wins. The match
        // uses tag.equals, so a boxed Integer such as 1002 only matches an Integer tag, never a
        // Long one with the same value.
        if (root instanceof android.widget.ImageView && tag.equals(root.getTag())) {
            return root;
        }
        // The instanceof test sits in the loop condition, so leaf views skip the loop entirely.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View v = tagged(((ViewGroup) root).getChildAt(i), tag);
            if (v != null) {
                return v;
            }
        }
        // Null means no tile carries the tag; the family test asserts that it is non-null before
        // it relies on a tile.
        return null;
    }

    @Test
    public void callbackIsRequested() throws Exception {
        Ui.open(returncall.class);
        Ui.type("etphone", "0231 123456");
        // With a theme: picked in its list, the message is written below it.
        Ui.step("tick:chtheme");
        // Picking entry 2 of the theme list is what makes the sent theme "Beiträge", as the
        // assertion further down checks.
        Ui.step("pick:sthemes=2");
        Ui.type("etmessage", "Bitte vormittags");
        // At a time: the day is picked in the date dialog (a weekday ahead).
        Ui.step("tick:rbtime");
        // TemporalAdjusters.next never returns today itself, so the day is one to seven days
        // ahead, for example today Wednesday gives next week's Wednesday.
        java.time.LocalDate day = java.time.LocalDate.now().with(java.time.temporal.TemporalAdjusters.next(java.time.DayOfWeek.WEDNESDAY));
        assertEquals(null, Ui.date("ldatepicker", day, "OK"));
        assertEquals(day.format(Ui.DAY), Ui.text("ldatepicker"));
        Ui.tap("bsend");
        assertEquals("Wir rufen Sie zurück.", toasts());
        assertEquals("Beiträge", servicetransmitdata._data.Get("thema"));
        // The number was typed as "0231 123456", but the stored request carries it without the
        // space.
        assertTrue(data().getJSONArray("benutzeranliegen").toString().contains("Rückrufbitte 0231123456"));
        // The form has closed: the contact screen it was opened from is in front again.
        assertTrue(App.current() instanceof contact);
    }

    @Test
    public void callbackWithAShortPhoneNumberIsNotSent() throws Exception {
        Ui.open(returncall.class);
        Ui.type("etphone", "12");
        Ui.tap("bsend");
        assertEquals("Bitte geben Sie Ihre Telefonnummer ein", toasts());
        // A fresh process starts with no requests, so a length of 0 shows that nothing was sent.
        assertEquals(0, data().getJSONArray("benutzeranliegen").length());
    }

    @Test
    public void dataReportComesToTheMailbox() throws Exception {
        Ui.open(contactsettings.class);
        assertEquals("Speichern (PDF)", Ui.text("bsavepdf"));
        Ui.tap("bsavepdf");
        assertEquals("Die angeforderte Einwilligungserklärung befindet sich in Ihrem Nachrichtenpostfach.", toasts());
        assertTrue(data().getJSONArray("nachrichten").toString().contains("Auskunft über Ihre gespeicherten Daten"));
    }

    @Test
    public void familyTilesChangeTheAddressOfTheMemberTapped() throws Exception {
        Ui.open(family.class);
        assertEquals("Anna Beispiel", Ui.text("lmainuser"));
        View tiles = ((family) App.current())._tiles._panel.getObject();
        // Tile 1003 only has to exist; the tap goes to the tile of member 1002.
        assertTrue(tagged(tiles, 1003) != null);
        Ui.click(tagged(tiles, 1002));
        App.settle();
        assertTrue(App.current() instanceof address);
        assertEquals("Lindenallee", Ui.text("etstrasse"));
        Ui.type("etstrasse", "Rosenweg");
        Ui.tap("bsend");
        JSONObject jonas = person(data(), 1002);
        // The edited street is found in the second address entry of member 1002, and member 1001
        // keeps its single address.
        assertEquals("Rosenweg", jonas.getJSONArray("adresse").getJSONObject(1).getString("strasse"));
        assertEquals(1, person(data(), 1001).getJSONArray("adresse").length());
    }

    @Test
    public void outsideLinkOpensWithItsToken() throws Exception {
        Ui.open(externlink.class);
        assertEquals("https://gesundheitsportal.example/start", item("clvmenu", 0));
        Ui.click(((ccustomlistview) Ui.field("clvmenu"))._getpanel(0).getObject());
        App.settle();
        // The last intent handed outside the app is the browser call made by this tap.
        Intent browser = App.outside().get(App.outside().size() - 1);
        // The token must be exactly 32 lowercase hex characters appended as a query parameter.
        assertTrue(browser.getDataString(), browser.getDataString().matches("https://gesundheitsportal\\.example/start\\?token=[0-9a-f]{32}"));
    }

    @Test
    public void appCodePageIsLoadedAgain() throws Exception {
        // Both statics are set before the screen opens, so it finds its page ready with this text.
        htmlinfo._htmltext = "<p>Ihre Apps</p>";
        htmlinfo._pageready = true;
        Ui.open(htmlinfo.class);
        // The text changes before the link is handled, so the later load can only show it if the
        // page is loaded again.
        htmlinfo._htmltext = "<p>Ihre Apps: Code angefordert</p>";
        htmlinfo._webviewclient1_overrideurl("ogs/codes?aid=1");
        App.settle();
        assertTrue(data().getJSONArray("nachrichten").toString().contains("Freischaltcode für Rückenfit-App"));
        // Robolectric records the WebView's last loadDataWithBaseURL, and its data proves that the
        // reload happened.
        assertEquals("<p>Ihre Apps: Code angefordert</p>", shadowOf((WebView) Ui.view("wvinfotext")).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void officesShowWhatTheDownloadStored() throws Exception {
        Ui.open(offices.class);
        assertEquals(2, ((ccustomlistview) Ui.field("clvoffices"))._size());
        // An item's text is made of lines: the office name, then the street, then further lines.
        assertTrue(item("clvoffices", 0), item("clvoffices", 0).startsWith("Geschäftsstelle Dortmund\nWestenhellweg 5\n"));
    }

    @Test
    public void contactScreensShowTheClerkInCharge() throws Exception {
        Ui.open(clientadvisor.class);
        assertTrue(item("clvclerk", 0), item("clvclerk", 0).contains("Petra Muster"));
        // Back leaves the clerk for the contact screen the route came through.
        DashboardTest.back();
        assertTrue(App.current() instanceof contact);
        // The clerk's item follows the contact screen's menu entries.
        assertTrue(item("clvmenu", ((ccustomlistview) Ui.field("clvmenu"))._size() - 1).contains("0231 5550100"));
        assertEquals("contact", dashboard._activityname);
    }
}
