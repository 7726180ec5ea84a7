/*
 * Checks that the start screen lists the public news the backend serves, and that the list stays
 * empty when the backend is stopped. Each test starts a fresh process, opens main, reads the
 * titles from the news list's rows and checks the shared starter state. starter._publicnewsbusy
 * must be false afterwards, whether the request was answered or not.
 */
package de.telnolia.kv365;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The public news at the start (the registration is in AccessServicesTest, from its screen). */
@RunWith(RobolectricTestRunner.class)
public class PublicNewsAndRegistrationTest {
    @Before
    public void newProcess() throws Exception {
        // SessionServicesTest.toasts() counts only toasts beyond this shared number, so it is set
        // to zero before each test.
        SessionServicesTest.toastsSeen = 0;
        App.newProcess();
    }

    static List<String> newsTitles(main m) {
        ViewGroup list = (ViewGroup) m._clvnews.getObject();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row must be a ViewGroup whose first child is a TextView; any other layout
            // throws a ClassCastException here.
            titles.add(((TextView) ((ViewGroup) list.getChildAt(i)).getChildAt(0)).getText().toString());
        }
        return titles;
    }

    // ---------------------------------------------------------------- job 1: public news

    @Test
    public void publicNewsShowOnTheStartScreen() {
        main m = App.start(main.class);
        // Not deleted, in their order, at most three.
        assertEquals(Arrays.asList("Neue App-Version", "Grippeimpfung jetzt", "Bonusjahr 2026"), newsTitles(m));
        assertEquals(2, starter._newsdata.getGeschaeftstellen().getSize());
        assertEquals("0800 1234560", starter._newsdata.getSettings().Get("servicehotline"));
        assertFalse(starter._publicnewsbusy);
    }

    @Test
    public void withoutAnAnswerTheStartScreenShowsNoNews() {
        App.backend().stop();
        main m = App.start(main.class);
        assertTrue(newsTitles(m).isEmpty());
        assertFalse(starter._publicnewsbusy);
    }
}
