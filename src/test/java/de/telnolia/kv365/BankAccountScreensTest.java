/*
 * Drives the bank account screens through Ui and checks the results both on screen and in the
 * backend's data. Every test starts in a new process with a user already logged in. Before any
 * change, the server data for that user holds exactly one account, id 401, and the length checks
 * rely on this. The account helper looks accounts up in that server data. The delete helper works
 * the overview's list row by row and answers its confirmation dialog.
 */
package de.telnolia.kv365;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static de.telnolia.kv365.RegistrationServicesTest.data;
import static de.telnolia.kv365.RegistrationServicesTest.post;
import static de.telnolia.kv365.RegistrationServicesTest.toasts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Bank accounts and the bonus payout, each from its screen as the user does it: a new account,
 * the stored accounts with their delete buttons, the payout to a stored account.
 */
@RunWith(RobolectricTestRunner.class)
public class BankAccountScreensTest {
    /**
     * A valid IBAN; the wrong-IBAN test differs from it only in the last digit, which the screen
     * refuses.
     */
    static final String IBAN = "DE02120300000000202051";

    @Before
    public void newProcess() throws Exception {
        App.newProcess();
        Ui.login();
        // The login's own toasts are read here, so the first toasts() call in a test compares only
        // what that test caused.
        toasts();
    }

    /**
     * Searches the server's account list by id and fails with an AssertionError naming the id when
     * none matches.
     */
    private static JSONObject account(int id) throws Exception {
        JSONArray accounts = data().getJSONArray("bankverbindungen");
        for (int i = 0; i < accounts.length(); i++) {
            if (accounts.getJSONObject(i).getInt("id") == id) {
                return accounts.getJSONObject(i);
            }
        }
        throw new AssertionError("no bank account " + id);
    }

    /** Taps the delete button of the account in the overview's list and answers the question with Ja. */
    private static void delete(int index) throws Exception {
        ccustomlistview list = (ccustomlistview) Ui.field("clvaccounts");
        // The delete button is taken to be child 1 of the row's panel, so a change in the row
        // layout breaks this helper.
        Ui.click(((android.view.ViewGroup) list._getpanel(index).getObject()).getChildAt(1));
        // Settles first so the confirmation dialog exists before the latest dialog is read.
        App.settle();
        AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Wollen Sie die Bankverbindung löschen?", org.robolectric.Shadows.shadowOf(question).getMessage().toString());
        Ui.click(question.getButton(AlertDialog.BUTTON_POSITIVE));
        App.settle();
    }

    @Test
    public void newBankAccountBecomesTheActiveOne() throws Exception {
        Ui.open(newbankaccount.class);
        Ui.type("etiban", IBAN);
        Ui.type("etbic", "BYLADEM1001");
        Ui.reach("cchownerofthisaccount");
        ((CheckBox) Ui.view("cchownerofthisaccount")).setChecked(true);
        // Valid from a day picked in the date dialog.
        Ui.reach("cchvalidnow");
        ((CheckBox) Ui.view("cchvalidnow")).setChecked(false);
        // Ten days ahead; LocalDate.toString gives yyyy-MM-dd, the form compared with gueltigab
        // below.
        java.time.LocalDate day = java.time.LocalDate.now().plusDays(10);
        assertEquals(null, Ui.date("lvalidfrom", day, "OK"));
        Ui.tap("baddaccount");
        assertEquals("Ihre neue Bankverbindung ist gespeichert.", toasts());
        assertEquals(IBAN, data().getJSONObject("aktuellAktiveBankverbindung").getString("iban"));
        assertEquals(day.toString(), data().getJSONObject("aktuellAktiveBankverbindung").getString("gueltigab"));
        // Storing the new account sets the status of the account that was there before, 401, to 0.
        assertEquals(0, account(401).getInt("status"));
        // The form has closed: the overview it was opened from is in front again.
        assertTrue(App.current() instanceof bankaccountoverview);
    }

    @Test
    public void newBankAccountWithAWrongIbanIsNotSent() throws Exception {
        Ui.open(newbankaccount.class);
        Ui.type("etiban", "DE02120300000000202052");
        Ui.reach("cchownerofthisaccount");
        ((CheckBox) Ui.view("cchownerofthisaccount")).setChecked(true);
        Ui.tap("baddaccount");
        assertEquals("Ungültige IBAN.", toasts());
        // Still one account on the server, so the form sent nothing.
        assertEquals(1, data().getJSONArray("bankverbindungen").length());
    }

    @Test
    public void newBankAccountNeedsTheOwnersConfirmation() throws Exception {
        Ui.open(newbankaccount.class);
        Ui.type("etiban", IBAN);
        Ui.tap("baddaccount");
        assertEquals("Bestätigen Sie, dass Sie der Inhaber dieses Kontos sind.", toasts());
        assertEquals(View.VISIBLE, Ui.view("lmsgownernotchecked").getVisibility());
        assertEquals(1, data().getJSONArray("bankverbindungen").length());
    }

    @Test
    public void overviewDeletesAnOldAccount() throws Exception {
        // A second account is added straight on the server with the current session, then
        // downloaded, so the overview lists two rows.
        post("bankaccount", new JSONObject().put("sessionid", login._logindata.Get("sessionid")).put("iban", IBAN));
        SessionServicesTest.download();
        Ui.open(bankaccountoverview.class);
        assertEquals(2, ((ccustomlistview) Ui.field("clvaccounts"))._size());
        delete(0);
        // Only the length is checked, so any ten-character value passes; an empty value means not
        // deleted, as the next test shows.
        assertEquals(10, account(401).getString("geloescht").length());
        assertEquals(1, ((ccustomlistview) Ui.field("clvaccounts"))._size());
        Ui.tap("baddaccount");
        assertTrue(App.current() instanceof newbankaccount);
    }

    @Test
    public void overviewKeepsTheActiveAccount() throws Exception {
        Ui.open(bankaccountoverview.class);
        // Row 0 is the only account and the active one, so the server refuses and the list keeps
        // its one row.
        delete(0);
        assertEquals("Leider ist ein Fehler aufgetreten.", toasts());
        assertEquals("", account(401).getString("geloescht"));
        assertEquals(1, ((ccustomlistview) Ui.field("clvaccounts"))._size());
    }

    @Test
    public void payoutIsRequestedToTheStoredAccount() throws Exception {
        Ui.open(payment.class);
        assertEquals(View.GONE, Ui.view("pnoacconuts").getVisibility());
        Ui.tap("bsend");
        assertEquals("Die Auszahlung von 20,00 Euro ist beantragt.", toasts());
        // The payout request names account 401, the one stored after login.
        assertEquals(401, data().getJSONArray("bonusauszahlung").getJSONObject(0).getInt("konto"));
    }

    @Test
    public void payoutWithoutAnAccountLeadsToTheNewAccount() throws Exception {
        // Empties only the app's local table, not the server's, so the payment screen finds no
        // account and shows its panel leading to a new one.
        starter._getdatabase()._sqlcipher.ExecNonQuery("DELETE FROM tbl_bankverbindung");
        Ui.open(payment.class);
        assertEquals(View.VISIBLE, Ui.view("pnoacconuts").getVisibility());
        assertEquals("Neue Bankverbindung hier hinterlegen.", Ui.text("lnoacconutsinfo"));
        Ui.tap("baddacconut");
        assertTrue(App.current() instanceof newbankaccount);
    }
}
