package de.telnolia.kv365;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import static de.telnolia.kv365.ProcessHealthServicesTest.hub;
import static de.telnolia.kv365.ProcessHealthServicesTest.logged;
import static de.telnolia.kv365.ProcessHealthServicesTest.loggedIn;
import static de.telnolia.kv365.ProcessHealthServicesTest.map;
import static de.telnolia.kv365.ProcessHealthServicesTest.offline;
import static de.telnolia.kv365.ProcessHealthServicesTest.run;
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

    /** The member taps "advertise with link" on the recruiting page; the setting picks getKey (true) or createKey. */
    static void advertise(boolean existingKey) throws Exception {
        configsettings._settings.Put("AdvertiseMitLinkOhneDeaktivierung", existingKey);
        htmlinfo._nextstep = 10;
        htmlinfo.mostCurrent._bnext.setText((String) configtext._texts.Get("ButtonMemberToAdvertiseWithLink"));
        htmlinfo._bnext_click();
        App.settle();
    }

    @Test
    public void studentAdvertisesCreatesTheReferralKey() throws Exception {
        loggedIn(htmlinfo.class);
        advertise(false);
        String key = serverData().getString("WerberKey");
        assertTrue(key.startsWith("KV-"));
        // asked again (as internlinkhandler's member-recruit link does): the same key
        hub("startTransmitManualFromStudentAdvertisesAction", map(), "advertising/getKey");
        assertEquals(key, serverData().getString("WerberKey"));
        assertEquals("", toasts());
    }

    @Test
    public void studentAdvertisesWithoutKeyOrOffline() throws Exception {
        loggedIn(htmlinfo.class);
        advertise(true);
        assertEquals("Sie haben noch keinen Empfehlungsschlüssel.", toasts());
        sessionGone();
        hub("startTransmitManualFromStudentAdvertisesAction", map(), "advertising/createKey");
        assertEquals(offline("MsgStudentNotOffline"), toasts());
    }

    @Test
    public void sharingOpensTheShareChooserForTheReferralLink() throws Exception {
        App.start(studentadvertises.class);
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "https://www.example.org/werben?key=KV-RT-ABC234");
        studentadvertises._gen_intent.setObject(send);
        startService(sharing_service.class);
        Intent chooser = App.outside().get(0);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(send, chooser.getParcelableExtra(Intent.EXTRA_INTENT));
        // the chooser reports the app the user picked
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("content_chooser_result_13")
                .putExtra(Intent.EXTRA_CHOSEN_COMPONENT, new ComponentName("org.example.mail", "org.example.mail.Compose")));
        App.settle();
        assertTrue(logged("org.example.mail.Compose"));
    }

    @Test
    public void tokenGetsASingleSignOnTokenForThePartnerLink() throws Exception {
        loggedIn(externlink.class);
        run(servicetoken.class);
        assertTrue(logged("token: JobName = http, Success = true"));
        assertEquals("", toasts());
    }

    @Test
    public void tokenOffline() throws Exception {
        loggedIn(externlink.class);
        sessionGone();
        run(servicetoken.class);
        assertEquals(offline("MsgOffline"), toasts());
    }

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
