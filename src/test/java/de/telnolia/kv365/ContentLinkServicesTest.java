package de.telnolia.kv365;

import android.app.Application;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import static de.telnolia.kv365.ProcessHealthServicesTest.loggedIn;
import static de.telnolia.kv365.ProcessHealthServicesTest.offline;
import static de.telnolia.kv365.ProcessHealthServicesTest.serverData;
import static de.telnolia.kv365.ProcessHealthServicesTest.sessionGone;
import static de.telnolia.kv365.ProcessHealthServicesTest.toasts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Content and help, referral and links, error reports: services run from their start against the backend stand-in (chatbot and in-app search: ContentScreensTest). */
@RunWith(RobolectricTestRunner.class)
public class ContentLinkServicesTest {
    @Before
    public void newProcess() throws Exception {
        App.newProcess();
    }

    static void startService(Class<?> service) {
        Application app = RuntimeEnvironment.getApplication();
        app.startService(new Intent(app, service));
        App.settle();
    }

    // ---- content and help

    static String mailbox() throws Exception {
        return serverData().getJSONArray("nachrichten").toString();
    }

    @Test
    public void appCodeComesByMailForTheTappedLink() throws Exception {
        loggedIn(htmlinfo.class);
        assertTrue(htmlinfo._webviewclient1_overrideurl("ogs/codes?aid=2"));
        App.settle();
        assertTrue(mailbox().contains("Freischaltcode für Schlafcoach"));
        assertEquals("", toasts());
    }

    @Test
    public void appCodeForAnUnknownAppOrOffline() throws Exception {
        loggedIn(htmlinfo.class);
        String before = mailbox();
        // the server has no code for this app; its reason is not passed on, nothing is shown
        htmlinfo._webviewclient1_overrideurl("ogs/codes?aid=9");
        App.settle();
        assertEquals(before, mailbox());
        assertEquals("", toasts());
        sessionGone();
        htmlinfo._webviewclient1_overrideurl("ogs/codes?aid=2");
        App.settle();
        assertEquals(offline("MsgOffline"), toasts());
    }

    // ---- referral and links

    static void tapFormsLink(String url) throws Exception {
        openlinkhandler links = new openlinkhandler();
        links._initialize(htmlinfo.processBA);
        links._handleurl(url);
        App.settle();
    }

    @Test
    public void webLoginTokenOpensTheWebFormLoggedIn() throws Exception {
        loggedIn(htmlinfo.class);
        tapFormsLink("https://forms.healthfund.example/antrag?form=7");
        Intent browser = App.outside().get(0);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().matches("https://forms\\.healthfund\\.example/antrag\\?form=7&token=\\w{8,}"));
    }

    @Test
    public void webLoginTokenOffline() throws Exception {
        loggedIn(htmlinfo.class);
        sessionGone();
        tapFormsLink("https://forms.healthfund.example/antrag?form=7");
        assertEquals(offline("MsgWebLoginTokenNotOffline"), toasts());
        assertTrue(App.outside().isEmpty());
    }
}
