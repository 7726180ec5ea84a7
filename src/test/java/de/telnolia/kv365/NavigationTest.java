/*
 * Exercises the htmlinfo screen and the navigation around it under Robolectric: the page handed
 * over in statics, its next button, links intercepted by _webviewclient1_overrideurl or
 * openlinkhandler, phone calls bounded by opening hours, SSL errors, the back key, the footer
 * tabs, the header menu, the JSON menu and the alternative button. Every test starts with a new
 * process and the main activity, then opens the info page by setting htmlinfo's statics before
 * starting it. Results are read through shadows: the data last loaded into the WebView, the next
 * started activity, the intents that App.outside() records, and the texts of the view tree. Some
 * tests set up their preconditions by writing config settings and SQLCipher tables directly.
 */
package de.telnolia.kv365;

import android.Manifest;
import anywheresoftware.b4a.BA;
import android.app.Activity;
import android.content.Intent;
import android.net.http.SslError;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    @Before
    public void newProcess() throws Exception {
        App.newProcess();
        App.start(main.class);
    }

    private static String shown(htmlinfo h) {
        WebView wv = (WebView) h._wvinfotext.getObject();
        // Returns the data of the last loadDataWithBaseURL call, or an empty string when nothing
        // has been loaded yet, so a contains() check fails cleanly instead of throwing.
        return shadowOf(wv).getLastLoadDataWithBaseURL() == null ? "" : shadowOf(wv).getLastLoadDataWithBaseURL().data;
    }

    /** Opens the info page with a page handed over as the privacy link of the consent box does. */
    private static htmlinfo open(String page, int type) {
        // The statics are written before the activity starts, so it is given the page, its type
        // and the ready flag. The type is passed through as given.
        htmlinfo._htmlpage = page;
        htmlinfo._htmltype = type;
        htmlinfo._pageready = true;
        return App.start(htmlinfo.class);
    }

    private static void texts(View v, List<String> out) {
        // Collects texts in depth-first pre-order. Buttons count too, because Button extends
        // TextView.
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static List<String> texts(Activity a) {
        List<String> out = new ArrayList<>();
        texts(a.getWindow().getDecorView(), out);
        return out;
    }

    private static boolean tap(View v, String caption) {
        if (v instanceof Button && ((Button) v).getText().toString().equals(caption)) {
            // Only an exact caption on a Button matches. A matching button whose click goes
            // unhandled yields false, and the search moves on to later views.
            return v.performClick();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (tap(((ViewGroup) v).getChildAt(i), caption)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void infoPageShowsTheHandedOverPageAndNextLeadsToRegistration() throws Exception {
        htmlinfo h = open(confightml._privacypolicy, 7);
        assertTrue(shown(h), shown(h).contains("<title>Datenschutzerklärung</title>"));
        assertEquals("Datenschutzerklärung", h._cvheader._headertitle());

        h._bnext.getObject().performClick();
        App.settle();
        // The next button closes the info page and opens registration at step 0.
        assertTrue(h.isFinishing());
        assertTrue(App.current() instanceof newregister);
        assertEquals(0, newregister._registerstep);
    }

    @Test
    public void consentCheckboxSetsTheCaptionAndNextLeadsToAdvertising() throws Exception {
        htmlinfo h = open(confightml._memberrecruitpage, 10);
        h._chconsent._pbase_click();
        assertEquals("Jetzt Mitglied werben", h._bnext.getText());
        assertTrue(h._pfooter.getVisible());
        // A second click on the consent box clears the caption again, so the box toggles it.
        h._chconsent._pbase_click();
        assertEquals("", h._bnext.getText());

        // Setting _nextstep before the tap chooses where the next button leads; here that is
        // studentadvertises without a link.
        htmlinfo._nextstep = 10;
        h._bnext.getObject().performClick();
        App.settle();
        assertTrue(App.current() instanceof studentadvertises);
        assertEquals(false, studentadvertises._advertisewithlink);
    }

    @Test
    public void linksInThePageOpenPrivacyAndContactPages() throws Exception {
        htmlinfo h = open(confightml._bkkimprintpage, 8);
        // The override is called directly, with _pageloaded set and nothing loaded in the WebView.
        htmlinfo._pageloaded = true;
        assertTrue(htmlinfo._webviewclient1_overrideurl("file:///Datenschutz"));
        assertTrue(shown(h).contains("<title>Datenschutzerklärung</title>"));
        assertEquals("Datenschutzerklärung", h._cvheader._headertitle());
        assertTrue(htmlinfo._webviewclient1_overrideurl("file:///Contact"));
        // The contact page is recognised by the first 40 characters of the confightml._htmlsource
        // template.
        assertTrue(shown(h), shown(h).contains(confightml._htmlsource.substring(0, 40)));
        assertEquals("Kontakt", h._cvheader._headertitle());
    }

    @Test
    public void supportPhoneIsCalledOnlyWithinOpeningHours() throws Exception {
        htmlinfo h = open(confightml._contactpage, 14);
        // CALL_PHONE is granted so that the call intent can actually be sent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // The same end hour is written under the default key and under each day-specific key, and
        // weekend calls are allowed, so the outcome does not depend on the weekday the test runs.
        configsettings._settings.Put("CallWeekend", true);
        // Opening hours end after any time of day: the tapped number is dialled.
        for (String k : new String[] {"", "Tuesday", "Thursday", "Friday"}) {
            configsettings._settings.Put("CallReachabilityEnd" + k, 24.0);
        }
        assertTrue(htmlinfo._webviewclient1_overrideurl("tel:08001234567"));
        App.settle();
        // The last recorded outside intent is the one this call produced.
        Intent call = App.outside().get(App.outside().size() - 1);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:08001234567", call.getData().toString());

        // Opening hours ended before any time of day: no call, the message, and the page again.
        int calls = App.outside().size();
        for (String k : new String[] {"", "Tuesday", "Thursday", "Friday"}) {
            configsettings._settings.Put("CallReachabilityEnd" + k, -1.0);
        }
        assertTrue(htmlinfo._webviewclient1_overrideurl("tel:08001234567"));
        App.settle();
        assertEquals(calls, App.outside().size());
        assertTrue(texts(h).toString(), texts(h).contains(configtext._texts.Get("MsgReachability")));
        // After the refusal, the contact page template is loaded again.
        assertTrue(shown(h).contains(confightml._htmlsource.substring(0, 40)));
    }

    @Test
    public void badCertificateIsNotLoaded() throws Exception {
        htmlinfo h = open(confightml._privacypolicy, 7);
        WebView wv = (WebView) h._wvinfotext.getObject();
        final List<String> done = new ArrayList<>();
        SslErrorHandler handler = new SslErrorHandler() {
            @Override public void proceed() { done.add("proceed"); }
            @Override public void cancel() { done.add("cancel"); }
        };
        // An untrusted-certificate error with a null certificate and a placeholder URL is enough
        // for the client under test.
        SslError error = new SslError(SslError.SSL_UNTRUSTED, (android.net.http.SslCertificate) null, "https://x.example/");
        // The client that the WebView actually holds is called directly, as the WebView would call
        // it.
        shadowOf(wv).getWebViewClient().onReceivedSslError(wv, handler, error);
        App.settle();
        // The handler receives exactly one cancel and never a proceed.
        assertEquals("[cancel]", done.toString());
        assertFalse(texts(h).contains(configtext._offlinemessages.Get("MsgConnectionNotSecure")));
    }

    @Test
    public void backKeyGoesBackToTheCaller() throws Exception {
        // The caller id is set before the page opens; with 4, the back key leads to login.
        htmlinfo._callerid = 4;
        htmlinfo h = open(confightml._privacypolicy, 7);
        h.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        App.settle();
        assertTrue(h.isFinishing());
        assertTrue(App.current() instanceof login);
    }

    private static String next() {
        // Robolectric removes each intent it returns here, so successive calls walk through the
        // started activities in order. The short class name is relative to the package, as in
        // ".payment". Null when no intent is queued or it has no component.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return i == null || i.getComponent() == null ? null : i.getComponent().getShortClassName();
    }

    @Test
    public void appLinksInThePageOpenTheirScreens() throws Exception {
        htmlinfo h = open(confightml._menupage, 9);
        htmlinfo._pageloaded = true;
        // With PrivacyPolicyLink off, the privacy route opens inside the app as htmlinfo instead
        // of asking about the browser.
        configsettings._settings.Put("PrivacyPolicyLink", false);
        // The entry with an upper-case OGS shows that the case of the prefix does not matter for
        // the route.
        String[][] routes = {
                {"file:///ogs/contactsurvey", ".contactsurvey"},
                {"file:///OGS/egk/picture", ".egkfotoupload"},
                {"file:///ogs/privacypolicy", ".htmlinfo"},
                {"file:///ogs/bonus/auszahlung", ".payment"},
        };
        for (String[] r : routes) {
            assertTrue(r[0], htmlinfo._webviewclient1_overrideurl(r[0]));
            assertEquals(r[0], r[1], next());
        }
        // The privacy route leaves htmlinfo's statics pointing at the privacy page and marked
        // ready.
        assertEquals(confightml._privacypolicy, htmlinfo._htmlpage);
        assertEquals(true, htmlinfo._pageready);
    }

    @Test
    public void appLinkToAModuleNotBookedIsRefused() throws Exception {
        htmlinfo h = open(confightml._menupage, 9);
        htmlinfo._pageloaded = true;
        // With ModuleAusWebservice on, the booked modules are read from tbl_module.
        configsettings._settings.Put("ModuleAusWebservice", true);
        // The modules the data download stored: the photo upload is not among them.
        starter._getdatabase()._sqlcipher.ExecNonQuery("CREATE TABLE IF NOT EXISTS tbl_module (ID INTEGER, Name TEXT)");
        starter._getdatabase()._sqlcipher.ExecNonQuery("INSERT INTO tbl_module (ID, Name) VALUES (1, 'bonus')");
        assertTrue(htmlinfo._webviewclient1_overrideurl("file:///ogs/egk/picture"));
        App.settle();
        // No activity is started: the page stays in front and shows the not-allowed message.
        assertEquals(null, next());
        assertTrue(App.current() == h);
        assertTrue(texts(h).toString(), texts(h).contains(configtext._offlinemessages.Get("AccessNotAllowed")));
    }

    private static openlinkhandler handler() throws Exception {
        // Each call builds a fresh handler bound to htmlinfo's processBA.
        openlinkhandler o = new openlinkhandler();
        o._initialize(htmlinfo.processBA);
        return o;
    }

    @Test
    public void privacyLinkOpensTheWebPageAfterAsking() throws Exception {
        htmlinfo h = open(confightml._menupage, 9);
        htmlinfo._pageloaded = true;
        // The privacy URL is read from the config, so the test follows whatever link is
        // configured.
        String url = BA.ObjectToString(configtext._cfg.Get("PrivacyPolicyLink"));
        assertTrue(htmlinfo._webviewclient1_overrideurl("file:///ogs/privacypolicy"));
        App.settle();
        // Either line break may separate the notice from the URL.
        assertTrue(texts(h).toString(), texts(h).contains(configtext._texts.Get("OpenBrowserInfo") + "\r\n" + url)
                || texts(h).contains(configtext._texts.Get("OpenBrowserInfo") + "\n" + url));
        // Nothing leaves the app before the user confirms.
        assertTrue(App.outside().isEmpty());
        assertTrue(tap(h.getWindow().getDecorView(), "Weiter"));
        App.settle();
        Intent view = App.outside().get(0);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(url, view.getData().toString());
    }

    @Test
    public void outsideLinksAreCutAtTheirTagAndAskAsTagged() throws Exception {
        htmlinfo h = open(confightml._menupage, 9);
        // "_self" opens inside the app, cut at the tag even when the path has an underscore before it.
        handler()._handleurl("https://x.example/a_b/page_self");
        assertEquals(".htmlinfo", next());
        assertEquals("https://x.example/a_b/page", htmlinfo._htmlpage);
        // A warning tag shows its text; cancelling opens nothing.
        handler()._handleurl("https://x.example/page_data-warning='Bitte__beachten'");
        App.settle();
        assertTrue(texts(h).toString(), texts(h).contains("Bitte beachten"));
        assertTrue(tap(h.getWindow().getDecorView(), "Abbrechen"));
        App.settle();
        assertTrue(App.outside().isEmpty());
        // "data" in the path without an underscore is no tag: the browser notice names the whole link.
        handler()._handleurl("https://x.example/metadata");
        App.settle();
        assertTrue(texts(h).toString(), texts(h).toString().contains("https://x.example/metadata"));
        assertTrue(tap(h.getWindow().getDecorView(), "Weiter"));
        App.settle();
        assertEquals("https://x.example/metadata", App.outside().get(0).getData().toString());
        // Texts without http are not links.
        handler()._handleurl("mailto:a@b.example");
        App.settle();
        assertEquals(1, App.outside().size());
    }

    @Test
    public void menuPutsTheProcessesWhereTheUnsortedEntryStood() throws Exception {
        // The menu is a B4A list of maps, each with a Link; the middle entry marks where the
        // processes go.
        anywheresoftware.b4a.objects.collections.List entries = new anywheresoftware.b4a.objects.collections.List();
        entries.Initialize();
        for (String link : new String[] {"ogs/contact", "OGS/process/unsorted", "ogs/settings"}) {
            anywheresoftware.b4a.objects.collections.Map e = new anywheresoftware.b4a.objects.collections.Map();
            e.Initialize();
            e.Put("Link", link);
            entries.Add(e.getObject());
        }
        // The process types and processes the data download stored.
        anywheresoftware.b4a.objects.sqlcipher.SQLCipher sql = starter._getdatabase()._sqlcipher;
        // Process 1 has type 1, which has no row in tbl_prz_Art. Process 2 has type 3, "Anträge".
        sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS tbl_prz_Art (ID INTEGER, Bezeichnung TEXT, Sortierung INTEGER)");
        sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS tbl_prz_prozess (ID INTEGER, Titel TEXT, Name TEXT, ProzessArt INTEGER, ProzessAusfuehrID INTEGER)");
        sql.ExecNonQuery("INSERT INTO tbl_prz_Art (ID, Bezeichnung, Sortierung) VALUES (3, 'Anträge', 1)");
        sql.ExecNonQuery("INSERT INTO tbl_prz_prozess (ID, Titel, Name, ProzessArt, ProzessAusfuehrID) VALUES (1, 'Unfall', 'unfall', 1, 0)");
        sql.ExecNonQuery("INSERT INTO tbl_prz_prozess (ID, Titel, Name, ProzessArt, ProzessAusfuehrID) VALUES (2, 'Reha', 'reha', 3, 0)");
        jsonmenuhandler menu = starter._jsonmenuhandler;
        menu._menulist = entries;
        // The inner join yields only types that have at least one process, so only type 3 gives a
        // group link.
        menu._processtypequery = "SELECT tbl_prz_Art.Bezeichnung AS Titel, 'OGS/prozesse/group/' || tbl_prz_Art.ID AS Link"
                + " FROM tbl_prz_Art INNER JOIN tbl_prz_prozess ON tbl_prz_prozess.ProzessArt = tbl_prz_Art.ID WHERE 1 = 1";
        // Both processes have ProzessAusfuehrID 0, so both match this query.
        menu._processquery = "SELECT Titel, 'OGS/prozesse/' || Name AS Link FROM tbl_prz_prozess WHERE ProzessAusfuehrID = 0";
        menu._findprocesslink();
        List<String> links = new ArrayList<>();
        for (int i = 0; i < menu._menulist.getSize(); i++) {
            links.add(String.valueOf(((java.util.Map<?, ?>) menu._menulist.Get(i)).get("Link")));
        }
        // The unsorted entry is replaced in place by the group link for type 3 and the Unfall
        // process, and the entries before and after keep their order. Reha does not appear on its
        // own; its type appears as the group link instead.
        assertEquals("[ogs/contact, OGS/prozesse/group/3, OGS/prozesse/unfall, ogs/settings]", links.toString());
    }

    /** The insured person has logged in and the data download has gone on to the start page. */
    private static void loggedIn() throws Exception {
        // Logs in with the DEVICE data and then runs the data download.
        SessionServicesTest.login(SessionServicesTest.DEVICE);
        SessionServicesTest.download();
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        texts(v, out);
        return out;
    }

    /** Taps the view that catches the touches of footer tab i (icon, label, touch area per tab). */
    private static Activity tapTab(htmlinfo h, int i) {
        // Each tab has three children, and the touch area is the third, so tab 1 is child 5.
        Ui.click(((ViewGroup) h._cvfooter._pfooter.getObject()).getChildAt(i * 3 + 2));
        App.settle();
        return App.current();
    }

    private static void back(Activity a) {
        // Both the key down and the key up are dispatched, as a real press of the back key would
        // send them.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        App.settle();
    }

    @Test
    public void footerShowsItsTabsOnceLoggedInAndEachOpensItsScreen() throws Exception {
        // Before the login, the footer is hidden.
        assertEquals(false, open(confightml._privacypolicy, 7)._cvfooter._getpanel().getVisible());
        loggedIn();
        htmlinfo h = open(confightml._privacypolicy, 7);
        assertTrue(h._cvfooter._getpanel().getVisible());
        // Empty texts, such as those of the touch areas, are filtered out before comparing.
        assertEquals("[Startseite, Meine Daten, Service, Bonusprogramm, Nachrichtenpostfach, Krankmeldung, Impressum, Einstellungen]",
                texts((View) h._cvfooter._pfooter.getObject()).stream().filter(t -> !t.isEmpty()).toList().toString());
        String[] screens = {"dashboard", "mydata", "aservice", "bonusdashboard", "messages", "aubelegupload", "htmlinfo", "settings"};
        for (int i = 0; i < screens.length; i++) {
            Activity a = tapTab(h, i);
            assertEquals(screens[i], a.getClass().getSimpleName());
            if (a instanceof htmlinfo) {
                assertEquals("Impressum", ((htmlinfo) a)._cvheader._headertitle());
            }
            // The info page is reopened after every tab so that each tap starts from the same
            // screen.
            h = open(confightml._privacypolicy, 7);
        }
    }

    @Test
    public void headerMenuShowsTheUserAndTheAppInfo() throws Exception {
        loggedIn();
        htmlinfo h = open(confightml._privacypolicy, 7);
        Ui.click(h._cvheader._tbmenu.getObject());
        List<String> menu = texts((View) h._cvheader._clvusermenu.getObject());
        // The first menu entry names the logged-in member number.
        assertEquals("eingeloggt als:\nA123456780", menu.get(0));
        assertEquals("Ausloggen", menu.get(menu.size() - 1));
        // The back key closes the menu first and keeps the page.
        back(h);
        assertEquals(false, h._cvheader._ismenuopen());
        assertTrue(App.current() == h);

        Ui.click(h._cvheader._tbmenu.getObject());
        // The menu items sit two levels inside the list's view. The index is taken from the texts
        // read above, which assumes one text per item, in order.
        ViewGroup items = (ViewGroup) ((ViewGroup) ((ViewGroup) h._cvheader._clvusermenu.getObject()).getChildAt(0)).getChildAt(0);
        Ui.click(items.getChildAt(menu.indexOf("Mehr Infos zur App")));
        assertTrue(h._cvheader._getpopupvisible());
        assertTrue(h._cvheader._wvinfo.getText().contains("Version "));
        Ui.click(h._cvheader._btnreturnseiten.getObject());
        assertEquals(false, h._cvheader._getpopupvisible());
    }

    @Test
    public void jsonMenuOpensItsLevelsAndGoesBackAlongItsBackLinks() throws Exception {
        loggedIn();
        configsettings._settings.Put("JSONMenu", true);
        // With JSONMenu on, tab 1 opens a jsonmenulist.
        Activity a = tapTab(open(confightml._privacypolicy, 7), 1);
        // Sorted by Sortierung; the certificates entry leads to a menu of its own.
        assertEquals("[Meine Daten, Meine Anschrift, Bankverbindung, Familie, Bescheinigungen]", texts(a.getWindow().getDecorView()).toString());
        ViewGroup entries = (ViewGroup) ((jsonmenulist) a)._pmenu.getObject();
        // Child 3 of the menu panel is the certificates entry.
        Ui.click(entries.getChildAt(3));
        App.settle();
        a = App.current();
        assertEquals("[Bescheinigungen, Mitgliedsbescheinigung, Krankengeldbescheinigung]", texts(a.getWindow().getDecorView()).toString());
        // The first back returns to the first menu level, and the second back returns to the
        // dashboard.
        back(a);
        assertEquals("Meine Daten", texts(App.current().getWindow().getDecorView()).get(0));
        back(App.current());
        assertTrue(App.current() instanceof dashboard);

        // The placeholders of the service menu stand for the stored processes and bonus groups.
        a = tapTab(open(confightml._privacypolicy, 7), 2);
        assertEquals("[Service, Kinderkrankengeld beantragen, Gesund leben, Geschäftsstellen]", texts(a.getWindow().getDecorView()).toString());
    }

    @Test
    public void jsonMenuWithoutABookedModuleIsRefused() throws Exception {
        loggedIn();
        configsettings._settings.Put("JSONMenu", true);
        configsettings._settings.Put("ModuleAusWebservice", true);
        // Deleting every row leaves no module booked at all.
        starter._getdatabase()._sqlcipher.ExecNonQuery("DELETE FROM tbl_module");
        htmlinfo h = open(confightml._privacypolicy, 7);
        // The tap keeps the same activity, so nothing was opened.
        assertTrue(tapTab(h, 1) == h);
        assertEquals(configtext._offlinemessages.Get("MsgModulInactive"),
                shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void alternativeButtonShowsItsPressAndLeadsOn() throws Exception {
        configsettings._settings.Put("AlternativeLayout", 4);
        htmlinfo h = open(confightml._privacypolicy, 7);
        calternativebutton b = h._alternativebutton;
        // The caption is shown in upper case.
        assertEquals(b._getlabeltext().toUpperCase(), b._getlabeltext());
        View panel = (View) b._getpanel().getObject();
        // While pressed, the caption takes the third brand colour, and nothing opens yet.
        panel.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals(configcolor._brandthird, b._lblcaption.getTextColor());
        assertTrue(App.current() == h);
        // Releasing restores the button text colour and leads on to registration.
        panel.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
        App.settle();
        assertEquals(configcolor._buttontextcolor, b._lblcaption.getTextColor());
        assertTrue(App.current() instanceof newregister);
    }
}
