package de.telnolia.kv365;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The start screen, the login and what hangs on it: new device, password renewal, error report. */
@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest {
    @Before
    public void newProcess() throws Exception {
        SessionServicesTest.toastsSeen = 0;
        App.newProcess();
    }

    @Test
    public void loginGoesOnToTheDashboardWithTheDownloadedData() throws Exception {
        Ui.login();
        assertTrue(App.current() instanceof dashboard);
        assertEquals("3", SessionServicesTest.db("SELECT COUNT(*) FROM tbl_Benutzer"));
    }
}
