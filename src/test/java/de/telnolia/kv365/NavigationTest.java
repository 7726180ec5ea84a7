package de.telnolia.kv365;

import android.Manifest;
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
        return shadowOf(wv).getLastLoadDataWithBaseURL() == null ? "" : shadowOf(wv).getLastLoadDataWithBaseURL().data;
    }

    /** Opens the info page with a page handed over as the privacy link of the consent box does. */
    private static htmlinfo open(String page, int type) {
        htmlinfo._htmlpage = page;
        htmlinfo._htmltype = type;
        htmlinfo._pageready = true;
        return App.start(htmlinfo.class);
    }

    private static void texts(View v, List<String> out) {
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
        h._chconsent._pbase_click();
        assertEquals("", h._bnext.getText());

        htmlinfo._nextstep = 10;
        h._bnext.getObject().performClick();
        App.settle();
        assertTrue(App.current() instanceof studentadvertises);
        assertEquals(false, studentadvertises._advertisewithlink);
    }

    @Test
    public void linksInThePageOpenPrivacyAndContactPages() throws Exception {
        htmlinfo h = open(confightml._bkkimprintpage, 8);
        htmlinfo._pageloaded = true;
        assertTrue(htmlinfo._webviewclient1_overrideurl("file:///Datenschutz"));
        assertTrue(shown(h).contains("<title>Datenschutzerklärung</title>"));
        assertEquals("Datenschutzerklärung", h._cvheader._headertitle());
        assertTrue(htmlinfo._webviewclient1_overrideurl("file:///Contact"));
        assertTrue(shown(h), shown(h).contains(confightml._htmlsource.substring(0, 40)));
        assertEquals("Kontakt", h._cvheader._headertitle());
    }

    @Test
    public void supportPhoneIsCalledOnlyWithinOpeningHours() throws Exception {
        htmlinfo h = open(confightml._contactpage, 14);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        configsettings._settings.Put("CallWeekend", true);
        // Opening hours end after any time of day: the tapped number is dialled.
        for (String k : new String[] {"", "Tuesday", "Thursday", "Friday"}) {
            configsettings._settings.Put("CallReachabilityEnd" + k, 24.0);
        }
        assertTrue(htmlinfo._webviewclient1_overrideurl("tel:08001234567"));
        App.settle();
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
        assertTrue(shown(h).contains(confightml._htmlsource.substring(0, 40)));
    }

    @Test
    public void badCertificateAsksBeforeGoingOn() throws Exception {
        htmlinfo h = open(confightml._privacypolicy, 7);
        WebView wv = (WebView) h._wvinfotext.getObject();
        final List<String> done = new ArrayList<>();
        SslErrorHandler handler = new SslErrorHandler() {
            @Override public void proceed() { done.add("proceed"); }
            @Override public void cancel() { done.add("cancel"); }
        };
        SslError error = new SslError(SslError.SSL_UNTRUSTED, (android.net.http.SslCertificate) null, "https://x.example/");
        shadowOf(wv).getWebViewClient().onReceivedSslError(wv, handler, error);
        App.settle();
        assertTrue(texts(h).contains(configtext._offlinemessages.Get("MsgConnectionNotSecure")));
        assertTrue(done.isEmpty());
        assertTrue(tap(h.getWindow().getDecorView(), "Ja"));
        App.settle();
        assertEquals("[proceed]", done.toString());

        shadowOf(wv).getWebViewClient().onReceivedSslError(wv, handler, error);
        App.settle();
        assertTrue(tap(h.getWindow().getDecorView(), "Nein"));
        App.settle();
        assertEquals("[proceed, cancel]", done.toString());
    }

    @Test
    public void backKeyGoesBackToTheCaller() throws Exception {
        htmlinfo._callerid = 4;
        htmlinfo h = open(confightml._privacypolicy, 7);
        h.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        App.settle();
        assertTrue(h.isFinishing());
        assertTrue(App.current() instanceof login);
    }
}
