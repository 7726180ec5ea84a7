/*
 * Starts the main screen in a fresh process and checks two things: first, from the B4A log tag,
 * that the starter service was created before the main activity; second, where the start screen's
 * views stand, as fractions of the activity's width and height. The expected values use the same
 * int casts as the screen, so each box matches exactly, not within a tolerance.
 */
package de.telnolia.kv365;

import android.view.View;

import anywheresoftware.b4a.objects.ViewWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    @Before
    public void newProcess() throws Exception {
        App.newProcess();
    }

    @Test
    public void startsThroughTheStarterAndLaysOutTheStartScreen() {
        main m = App.start(main.class);

        List<String> log = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("B4A")) {
            log.add(item.msg);
        }
        // indexOf gives -1 for a missing line, so the check below fails when either create message
        // is absent or when main comes first.
        int starterCreate = log.indexOf("*** Service (starter) Create ***");
        int mainCreate = log.indexOf("** Activity (main) Create (first time) **");
        assertTrue(log.toString(), starterCreate >= 0 && mainCreate > starterCreate);
        assertTrue(starter._baseurl.endsWith("/"));

        int w = m._activity.getWidth();
        int h = m._activity.getHeight();
        assertTrue(w > 0 && h > 0);
        assertBox(m._lblue, 0, 0, w, (int) (0.17 * h));
        // Height is h minus the truncated top, so the panel ends exactly at the bottom: h=801
        // gives top 480 and height 321.
        assertBox(m._ploginandcontact, 0, (int) (0.6 * h), w, h - (int) (0.6 * h));
        int loginTop = (int) (0.031 * h);
        // Width subtracts the truncated left from 0.95*w; height subtracts in double and truncates
        // once, as the layout does.
        assertBox(m._blogin, (int) (0.05 * w), loginTop, (int) (0.95 * w - (int) (0.05 * w)),
                (int) (0.12990000000000002 * h - 0.031 * h));
        assertEquals(18f, m._blogin.getTextSize(), 0.01);
        // The version image is square, from the top down to the blue line, at the right edge.
        int blueTop = m._lblauelinie.getTop();
        // Side length is the blue line's top, and left = w - side places the square against the
        // right edge.
        assertBox(m._ivversion, w - blueTop, 0, blueTop, blueTop);
        assertEquals(m._cvheader.getTop() + m._cvheader.getHeight(), m._pnews.getTop());
        assertEquals(m._ploginandcontact.getTop() + m._pcontact.getTop() + m._pcontact.getHeight(),
                m._bnewcustomer.getTop());

        View blogin = m._blogin.getObject();
        // blogin's top is relative to its parent panel, so the parent's top is added to compare
        // with the panel's top plus loginTop.
        assertEquals(m._ploginandcontact.getTop() + loginTop, blogin.getTop() + ((View) blogin.getParent()).getTop());
    }

    private static void assertBox(ViewWrapper<?> v, int left, int top, int width, int height) {
        assertEquals("left", left, v.getLeft());
        assertEquals("top", top, v.getTop());
        assertEquals("width", width, v.getWidth());
        assertEquals("height", height, v.getHeight());
    }
}
