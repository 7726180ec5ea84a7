package de.telnolia.kv365;

import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        return shadowOf(wv).getLastLoadDataWithBaseURL() == null ? null : shadowOf(wv).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void infoPageShowsTheHandedOverPage() throws Exception {
        // The privacy link of the consent box hands the privacy page over and opens the info page.
        htmlinfo._htmlpage = confightml._privacypolicy;
        htmlinfo._htmltype = 7;
        htmlinfo._pageready = true;
        htmlinfo h = App.start(htmlinfo.class);
        String html = shown(h);
        assertTrue(String.valueOf(html), html != null && html.contains("<title>"));
        System.out.println("HEADER " + h._cvheader._headertitle());
    }
}
