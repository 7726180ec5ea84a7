package de.telnolia.kv365;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static de.telnolia.kv365.RegistrationServicesTest.data;
import static de.telnolia.kv365.RegistrationServicesTest.open;
import static de.telnolia.kv365.RegistrationServicesTest.person;
import static de.telnolia.kv365.RegistrationServicesTest.request;
import static de.telnolia.kv365.RegistrationServicesTest.run;
import static de.telnolia.kv365.RegistrationServicesTest.send;
import static de.telnolia.kv365.RegistrationServicesTest.start;
import static de.telnolia.kv365.RegistrationServicesTest.toasts;
import static org.junit.Assert.assertEquals;

/**
 * Personal data, settings and the bank account: serviceadresschange, servicechangename,
 * serviceusersettings, servicecustomersurvey, servicebankaccount, servicedeletebankaccounts. Each
 * job is started as its screen starts it, against the backend stand-in; what the stand-in keeps is
 * read back with the data download.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalDataServicesTest {
    static final String IBAN = "DE02120300000000202051";

    @Before
    public void newProcess() throws Exception {
        App.newProcess();
    }

    private static JSONObject last(JSONArray a) throws Exception {
        return a.getJSONObject(a.length() - 1);
    }

    private static JSONObject account(int id) throws Exception {
        JSONArray accounts = data().getJSONArray("bankverbindungen");
        for (int i = 0; i < accounts.length(); i++) {
            if (accounts.getJSONObject(i).getInt("id") == id) {
                return accounts.getJSONObject(i);
            }
        }
        throw new AssertionError("no bank account " + id);
    }

    @Test
    public void addressChangeKeepsTheNewAddress() throws Exception {
        open(address.class);
        send(serviceadresschange.class, "strasse", "Rosenweg", "hausnr", "3a", "plz", "44137", "ort", "Dortmund");
        assertEquals("Ihre neue Adresse ist gespeichert.", toasts());
        JSONObject a = last(person(data(), 1001).getJSONArray("adresse"));
        assertEquals("Rosenweg 3a 44137 1", a.getString("strasse") + " " + a.getString("hausnr") + " " + a.getString("plz") + " " + a.getInt("status"));
    }

    @Test
    public void addressChangeRejectedAndOneAtATime() throws Exception {
        open(address.class);
        send(serviceadresschange.class, "strasse", "Rosenweg", "hausnr", "3a", "plz", "4413", "ort", "Dortmund");
        assertEquals("Die Postleitzahl muss fünf Ziffern haben.", toasts());
        assertEquals(1, person(data(), 1001).getJSONArray("adresse").length());
        // a second start while the first is under way sends nothing
        request("strasse", "Rosenweg", "hausnr", "3a", "plz", "44137", "ort", "Dortmund");
        start(serviceadresschange.class);
        run(serviceadresschange.class);
        assertEquals(2, person(data(), 1001).getJSONArray("adresse").length());
    }

    @Test
    public void changeNameIsRequested() throws Exception {
        open(changename.class);
        send(servicechangename.class, "nachname", "Muster");
        assertEquals("Ihr Antrag auf Namensänderung ist eingegangen.", toasts());
        assertEquals("Namensänderung", last(data().getJSONArray("benutzeranliegen")).getString("Name"));
        send(servicechangename.class, "nachname", "");
        assertEquals("Bitte geben Sie den neuen Vor- oder Nachnamen an.", toasts());
        assertEquals(1, data().getJSONArray("benutzeranliegen").length());
    }

    @Test
    public void userSettingsAreKept() throws Exception {
        open(settings.class);
        send(serviceusersettings.class, "kontaktaufnahme", 0, "Kundenbefragung", 0);
        JSONObject anna = person(data(), 1001);
        assertEquals(0, anna.getInt("kontaktaufnahme"));
        assertEquals(0, anna.getInt("Kundenbefragung"));
        assertEquals("", toasts());
    }

    @Test
    public void userSettingsRejectedOrWithoutSession() throws Exception {
        open(settings.class);
        // nothing to save: the server says no, the settings stay as they were
        send(serviceusersettings.class);
        assertEquals(1, person(data(), 1001).getInt("kontaktaufnahme"));
        assertEquals("", toasts());
        // a session the server no longer knows fails the job: the user gets the job's offline text
        send(serviceusersettings.class, "sessionid", "abgelaufen", "kontaktaufnahme", 0);
        assertEquals("Sie können diese Änderung nicht offline durchführen.", toasts());
        assertEquals(1, person(data(), 1001).getInt("kontaktaufnahme"));
    }

    @Test
    public void customerSurveyIsTakenOnce() throws Exception {
        open(customersurvey.class);
        send(servicecustomersurvey.class, "frage1", 5, "frage2", "Gern wieder");
        assertEquals("Vielen Dank für Ihre Teilnahme.", toasts());
        send(servicecustomersurvey.class, "frage1", 1);
        assertEquals("Sie haben an dieser Umfrage bereits teilgenommen.", toasts());
    }

    @Test
    public void bankAccountBecomesTheActiveOne() throws Exception {
        open(newbankaccount.class);
        send(servicebankaccount.class, "iban", IBAN, "bic", "BYLADEM1001");
        assertEquals("Ihre neue Bankverbindung ist gespeichert.", toasts());
        assertEquals(IBAN, data().getJSONObject("aktuellAktiveBankverbindung").getString("iban"));
        assertEquals(0, account(401).getInt("status"));
    }

    @Test
    public void bankAccountRejections() throws Exception {
        open(newbankaccount.class);
        send(servicebankaccount.class, "iban", "DE00123456780000000000");
        assertEquals("Die IBAN ist nicht gültig.", toasts());
        send(servicebankaccount.class, "iban", "DE89370400440532013000");
        assertEquals("Diese Bankverbindung ist bereits hinterlegt.", toasts());
        assertEquals(1, data().getJSONArray("bankverbindungen").length());
    }

    @Test
    public void deleteBankAccountsDeletesAnOldAccount() throws Exception {
        open(bankaccountoverview.class);
        send(servicebankaccount.class, "iban", IBAN);
        send(servicedeletebankaccounts.class, "ids", java.util.List.of(401));
        assertEquals(10, account(401).getString("geloescht").length());
    }

    @Test
    public void deleteBankAccountsKeepsTheActiveOne() throws Exception {
        open(bankaccountoverview.class);
        send(servicedeletebankaccounts.class, "id", 401);
        assertEquals("", account(401).getString("geloescht"));
        assertEquals("", toasts());
    }

    @Test
    public void withoutAnAnswerEachJobTellsItsOfflineText() throws Exception {
        open(settings.class);
        App.backend().stop();
        Object[][] jobs = {
            {serviceadresschange.class, "MsgAdressChangeNotOffline"},
            {servicechangename.class, "MsgChangeNameNotOffline"},
            {servicecustomersurvey.class, "MsgCutomerSurveyNotOffline"},
            {servicebankaccount.class, "MsgBankaccountADDNotOffline"},
            {servicedeletebankaccounts.class, "MsgBankAccountsDELETENotOffline"},
            {serviceepaident.class, "MsgOffline"},
            {servicerefreshpass.class, "MsgOffline"},
        };
        for (Object[] job : jobs) {
            send((Class<?>) job[0]);
            assertEquals(((Class<?>) job[0]).getSimpleName(), configtext._offlinemessages.Get(job[1]), toasts());
        }
    }
}
