package de.telnolia.kv365;

import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.Common;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static de.telnolia.kv365.SessionServicesTest.app;
import static de.telnolia.kv365.SessionServicesTest.find;
import static de.telnolia.kv365.SessionServicesTest.post;
import static de.telnolia.kv365.SessionServicesTest.toasts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The public news at the start, and the registration of a new user. */
@RunWith(RobolectricTestRunner.class)
public class PublicNewsAndRegistrationTest {
    @Before
    public void newProcess() throws Exception {
        SessionServicesTest.toastsSeen = 0;
        App.newProcess();
    }

    static List<String> newsTitles(main m) {
        ViewGroup list = (ViewGroup) m._clvnews.getObject();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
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

    // ---------------------------------------------------------------- job 6: registration

    /** The registration screen's entries, sent as it sends them. */
    static void register(String first, String last, String born, String kvnr) throws Exception {
        App.start(newregister.class);
        newregister._firstname = first;
        newregister._lastname = last;
        newregister._birthdate = born;
        newregister._insurancenumber = kvnr;
        newregister._email = "";
        newregister._phonenumber = "";
        Common.StartService(newregister.processBA, serviceregister.getObject());
        App.settle();
    }

    @Test
    public void newUserRegisters() throws Exception {
        register("Jonas", "Beispiel", "30.09.1983", "B234567891");
        assertTrue(serviceregister._registered);
        assertTrue(App.current() instanceof main);
        List<String> out = App.backend().outbox();
        String letter = out.get(out.size() - 1);
        assertTrue(letter, letter.startsWith("Brief an Jonas Beispiel: Ihr Zugang zur App: Login B234567891"));
        // The new access works (from a device still to be registered).
        String password = find("erstes Passwort (\\S+)", letter);
        assertTrue(post("login", "{\"login\":\"B234567891\",\"passwort\":\"" + password + "\"}").startsWith("{\"status\":3"));
    }

    @Test
    public void registrationStatuses() throws Exception {
        // 14: known already; the server's message is shown on the registration screen.
        register("Anna", "Beispiel", "12.04.1985", "A123456780");
        assertFalse(serviceregister._registered);
        assertTrue(App.current() instanceof newregister);
        String shown = toasts();
        assertTrue(shown, shown.startsWith("Sie sind bereits registriert."));

        // 99: the access is locked; the login screen tells the server's message.
        for (int i = 0; i < 3; i++) {
            post("login", "{\"login\":\"A123456780\",\"passwort\":\"falsch\"}");
        }
        register("Anna", "Beispiel", "12.04.1985", "A123456780");
        assertTrue(App.current() instanceof login);
        assertTrue(toasts().startsWith("Ihr Zugang ist gesperrt."));

        // 98: the app's version is too old; the login screen says so.
        App.newProcess();
        shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).versionName = "0.9";
        register("Jonas", "Beispiel", "30.09.1983", "B234567891");
        assertTrue(App.current() instanceof login);
        assertTrue(toasts().startsWith("Diese App-Version wird nicht mehr"));

        // Failure: the entries fit nobody; the prompt says the registration did not succeed.
        App.newProcess();
        shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).versionName = "1.0";
        register("Nina", "Niemand", "01.01.1990", "Z999999999");
        assertTrue(App.current() instanceof closeappinfo);
        assertEquals(configtext._messagetexts.Get("MsgRegisterNoSuccess"), ((closeappinfo) App.current())._infotext.getText());
        assertFalse(serviceregister._registered);
    }
}
