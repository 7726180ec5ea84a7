/*
 * Each test starts a fresh process on main and mostly logs in, which leaves the dashboard in
 * front. It then follows the ways out of the dashboard: footer tabs, list entries, the header menu
 * and links inside pages, each checked with Back. Other tests cover every route that Ui.open
 * knows, the login news that needs the server to confirm it, the offline notice in the header and
 * the close-info screen after nine idle minutes. The static dashboard._activityname is shared
 * state that names the screen in front, and the tests check it after each move. Time passes only
 * when the main looper is advanced, followed by App.settle.
 */
package de.telnolia.kv365;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start page and the routes from it: header, footer, menu screens, login news, notices. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    @Before
    public void newProcess() throws Exception {
        App.newProcess();
        App.start(main.class);
    }

    /** The user's Back key on the screen in front. */
    static void back() {
        Activity a = App.current();
        // A full press is sent, down and then up, because an Activity acts on Back at the up event
        // of a tracked down.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        App.settle();
    }

    private static boolean shown(View v) {
        // Only VISIBLE counts, so INVISIBLE and GONE both give false; the parents' visibility is
        // not looked at.
        return v.getVisibility() == View.VISIBLE;
    }

    @Test
    public void dashboardCarriesHeaderAndFooterWithTheUsersName() throws Exception {
        Ui.login();
        dashboard d = (dashboard) App.current();
        assertTrue(shown((View) d._cvfooter._getpanel().getObject()));
        assertEquals("Startseite", d._cvheader._headertitle());
        assertEquals("Anna Beispiel", d._cvheader._luser.getText());
        assertTrue(shown((View) d._cvheader._tbmenu.getObject()));
        assertEquals("dashboard", dashboard._activityname);
    }

    @Test
    public void eachKindOfRouteLeadsToItsScreenAndBackLeavesIt() throws Exception {
        Ui.login();
        // footer tab
        Ui.step("footer:bMyData");
        assertTrue(App.current() instanceof mydata);
        assertEquals("mydata", dashboard._activityname);
        // menu screen's list
        Ui.step("list:ogs/useraddress");
        assertTrue(App.current() instanceof address);
        back();
        assertTrue(App.current() instanceof mydata);
        assertEquals("mydata", dashboard._activityname);
        back();
        assertTrue(App.current() instanceof dashboard);
        assertEquals("dashboard", dashboard._activityname);
        // header menu
        Ui.step("menu:Chatbot");
        assertTrue(App.current() instanceof chatbot);
        back();
        assertTrue(App.current() instanceof dashboard);
        // a link in a page: the imprint page's in-app link opens its screen
        Ui.step("footer:bImpressumMenu");
        assertEquals("Impressum", ((htmlinfo) App.current())._cvheader._headertitle());
        Ui.step("page:ogs/offices");
        assertTrue(App.current() instanceof offices);
        back();
        assertTrue(App.current() instanceof htmlinfo);
    }

    @Test
    public void uiOpenReachesEachScreenByTapsFromTheDashboard() throws Exception {
        Ui.login();
        List<String> failed = new ArrayList<>();
        // Failures are collected rather than thrown, so one run reports every broken route, and
        // the final empty string means all routes passed.
        for (Class<?> screen : Ui.ROUTES.keySet()) {
            // Each route starts on the start page again.
            while (!(App.current() instanceof dashboard)) {
                App.current().finish();
                App.settle();
            }
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> c = (Class<? extends Activity>) screen;
                Ui.open(c);
            } catch (AssertionError e) {
                failed.add(screen.getSimpleName() + ": " + e.getMessage());
            }
        }
        assertEquals("", String.join("\n", failed));
    }

    /** Whether the stand-in keeps the login news as seen by this user (its next data download says). */
    private static boolean seenOnTheServer() throws Exception {
        String data = SessionServicesTest.post("data", "{\"sessionid\":\"" + login._logindata.Get("sessionid") + "\"}");
        // The pattern [^}]* stays inside the first news object; for example
        // {"loginnews":[{"id":1,"seen":0}]} yields "0", so the result is false.
        return SessionServicesTest.find("\"loginnews\":\\[\\{[^}]*\"seen\":(\\d)", data).equals("1");
    }

    @Test
    public void loginNewsShowAndOkConfirmsThem() throws Exception {
        Ui.login();
        dashboard d = (dashboard) App.current();
        assertTrue(shown((View) d._ploginnews.getObject()));
        assertEquals("Neu: Online-Postfach", Ui.text("lnewstitle"));
        // No connection (the session is gone): the news stays, unseen.
        Object session = login._logindata.Get("sessionid");
        login._logindata.Put("sessionid", "abgelaufen");
        Ui.tap("bnewsok");
        login._logindata.Put("sessionid", session);
        assertTrue(shown((View) d._ploginnews.getObject()));
        assertFalse(seenOnTheServer());

        Ui.tap("bnewsok");
        assertFalse(shown((View) d._ploginnews.getObject()));
        // The confirmation is stored on the device too, with Seen set to 1 in the local table.
        assertEquals("1", SessionServicesTest.db("SELECT Seen FROM tbl_loginnews WHERE ID = 1"));
        assertTrue(seenOnTheServer());
    }

    @Test
    public void offlineTheScreenInFrontShowsTheNotice() throws Exception {
        Ui.login();
        dashboard d = (dashboard) App.current();
        View notice = (View) d._cvheader._lconnectiontstate.getObject();
        SessionServicesTest.network(false, false);
        assertTrue(shown(notice));
        assertEquals("Keine Internetverbindung", d._cvheader._lconnectiontstate.getText());
        SessionServicesTest.network(true, false);
        assertFalse(shown(notice));
        // Ui.open returns the opened activity, whose own header must show the notice as well.
        htmlinfo h = Ui.open(htmlinfo.class);
        SessionServicesTest.network(false, false);
        assertTrue(shown((View) h._cvheader._lconnectiontstate.getObject()));
    }

    @Test
    public void withoutATouchForNineMinutesTheCloseInfoOpens() throws Exception {
        Ui.login();
        assertFalse(starter._loggedout);
        Ui.open(mydata.class);
        // The timing goes like this: 5 minutes pass, then Back brings a screen forward and
        // restarts the count, and another 5 minutes stay below 9. Four more minutes make 9 since
        // Back, and the close info opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        App.settle();
        // A screen coming to the front counts as a touch: the time starts again.
        back();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        App.settle();
        assertTrue(App.current() instanceof dashboard);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        App.settle();
        assertTrue(App.current() instanceof closeappinfo);
        // OK keeps the app open: the start page again, and the watch starts anew.
        Ui.tap("bok");
        assertTrue(App.current() instanceof dashboard);
        // After OK, 2 minutes leave the dashboard open, and 7 more make 9 again, so the close info
        // returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        App.settle();
        assertFalse(App.current().isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(7));
        App.settle();
        assertTrue(App.current() instanceof closeappinfo);
    }
}
