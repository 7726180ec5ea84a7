/*
 * Calls helper modules directly with the BA of a started main activity, instead of going through
 * their screens. Each test gets a new process and a fresh main screen. field() adds a real
 * EditText to that screen for helpers that change input, and shown() searches the front window for
 * a displayed message. address() writes rows through the starter's SQLCipher connection. Settings
 * changed with configsettings._settings.Put last only until the next App.newProcess, so tests that
 * change them do not affect the others.
 */
package de.telnolia.kv365;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.collections.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The app's helper modules: checks, dates, session, settings and texts, database, fingerprint, devices. */
@RunWith(RobolectricTestRunner.class)
public class HelperModulesTest {
    /**
     * The started main activity. field() adds views to it, and its BA is the context passed to
     * every helper.
     */
    private main screen;
    private BA ba;

    @Before
    public void start() throws Exception {
        App.newProcess();
        // App.start runs the starter as well, which loads settings, texts, countries and the
        // database that the tests read.
        screen = App.start(main.class);
        ba = screen.activityBA;
    }

    /**
     * A new EditText with event name "field", added at 600×100 px so it exists in the layout while
     * filters and text changes run.
     */
    private EditTextWrapper field() {
        EditTextWrapper et = new EditTextWrapper();
        et.Initialize(ba, "field");
        screen._activity.AddView(et.getObject(), 0, 0, 600, 100);
        return et;
    }

    /** The text shown on the screen in front that starts with the prefix, or null. */
    private static String shown(String prefix) {
        // Breadth-first walk over the view tree, starting from the front activity's decor view.
        java.util.ArrayDeque<android.view.View> todo = new java.util.ArrayDeque<>();
        todo.add(App.current().getWindow().getDecorView());
        while (!todo.isEmpty()) {
            android.view.View v = todo.poll();
            // Only views that are actually shown count. The first TextView whose text starts with
            // the prefix is returned.
            if (v instanceof android.widget.TextView && v.isShown()
                    && ((android.widget.TextView) v).getText().toString().startsWith(prefix)) {
                return ((android.widget.TextView) v).getText().toString();
            }
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                    todo.add(((android.view.ViewGroup) v).getChildAt(i));
                }
            }
        }
        // Returned when no shown text has the prefix, so a missing message fails the equality
        // checks with null.
        return null;
    }

    private static void address(int id, int person, String street, String nr, String plz, String town) throws Exception {
        // Inserts one address with an empty post-office box and Status 1, using bound parameters
        // for the six values given.
        starter._getdatabase()._sqlcipher.ExecNonQuery2(
                "INSERT INTO tbl_Adressen (ID,BenutzerID,Strasse,HausNr,Postfach,Plz,Ort,Status) VALUES (?,?,?,?,'',?,?,1)",
                Common.ArrayToList(new Object[] {id, person, street, nr, plz, town}));
    }

    // validation

    @Test
    public void ibanTypedIsCleanedUpAndChecked() throws Exception {
        EditTextWrapper et = field();
        IME ime = new IME();
        ime.Initialize("ime");
        // Lower-case letters, spaces and a hyphen, as a user might type or paste them.
        String typed = "de89 3704-0044 0532 0130 00";
        et.setText(typed);
        // The change handler upper-cases the text, removes separators and writes the result back
        // into the field as well as returning it.
        String iban = validation._ibanedittextchanged(ba, et, "", typed, ime);
        assertEquals("DE89370400440532013000", iban);
        assertEquals(iban, et.getText());
        // The cleaned number passes both the German length of 22 and the mod-97 check.
        assertTrue(validation.isValidIban(ba, iban));
    }

    @Test
    public void ibanRules() throws Exception {
        EditTextWrapper et = field();
        IME ime = new IME();
        ime.Initialize("ime");
        // Mod 97 and the length of the country.
        assertFalse(validation.isValidIban(ba, "DE89370400440532013001"));
        // 21 characters is one short of Germany's 22.
        assertFalse(validation.isValidIban(ba, "DE8937040044053201300"));
        // A Dutch IBAN is valid at 18 characters, its own country's length.
        assertTrue(validation.isValidIban(ba, "NL91ABNA0417164300"));
        // Without country letters in front the field is emptied.
        assertEquals("", validation._ibanedittextchanged(ba, et, "", "1DE89-3704", ime));
        assertEquals("IBAN ungültig.", ShadowToast.getTextOfLatestToast());
        // Where only German accounts are allowed, anything else falls back to "DE".
        configsettings._settings.Put("IBANCountryAllow", false);
        // With other countries disallowed, an Austrian IBAN is cut back to "DE".
        assertEquals("DE", validation._ibanedittextchanged(ba, et, "", "AT611904300234573201", ime));
        // A letter after the check digits also falls back to "DE".
        assertEquals("DE", validation._ibanedittextchanged(ba, et, "", "DE12A", ime));
        // Lower-case "de" is accepted and upper-cased, and the digits are kept.
        assertEquals("DE1234", validation._ibanedittextchanged(ba, et, "", "de1234", ime));
        // 2 is InputType.TYPE_CLASS_NUMBER: after the country letters the field switches to a
        // numeric keyboard.
        assertEquals(2, et.getInputType());
    }

    @Test
    public void insuranceNumbersPhoneNumbersAndOtherFields() throws Exception {
        // Health insurance number: a letter and nine digits, the last a check digit.
        assertEquals(1, validation.checkCodeStatus(ba, "A123456780"));
        assertEquals(-1, validation.checkCodeStatus(ba, "A123456781"));
        assertEquals(-2, validation.checkCodeStatus(ba, "1123456780"));
        assertEquals(-1, validation.checkCodeStatus(ba, "A12345678"));
        // Changing the final digit of the 12-character number makes its check fail.
        assertTrue(validation.isValidKvNumber(ba, "12030479M014"));
        assertFalse(validation.isValidKvNumber(ba, "12030479M015"));
        // The check code fails when the letter is changed from H to A.
        assertTrue(validation.isValidCheckCode(ba, "12345678H01"));
        assertFalse(validation.isValidCheckCode(ba, "12345678A01"));
        // The result is [text to keep, message]. A leading digit keeps nothing and returns the
        // MsgInsuranceNumberStart text.
        String[] step = validation.splitInsuranceNumber(ba, "1", "");
        assertEquals("", step[0]);
        assertEquals(configtext._messages.Get("MsgInsuranceNumberStart"), step[1]);
        // An invalid character after "A12" restores the previous text, "A12".
        assertEquals("A12", validation.splitInsuranceNumber(ba, "A12x", "A12")[0]);
        // Phone numbers by method: 1 mobile (2 for other German numbers), 2 German, 4 known
        // country codes, 5 a prefix, 0 none; -1 takes the method of the settings (3).
        assertEquals(1, validation.validatePhoneNumber(ba, "01511234567", 1));
        assertEquals(2, validation.validatePhoneNumber(ba, "+49301234567", 1));
        // A German landline with a leading 0 is refused under method 1.
        assertEquals(-1, validation.validatePhoneNumber(ba, "0301234567", 1));
        assertEquals(1, validation.validatePhoneNumber(ba, "0049301234567", 2));
        assertEquals(1, validation.validatePhoneNumber(ba, "+43123456", 4));
        assertEquals(-1, validation.validatePhoneNumber(ba, "+99123456", 4));
        assertEquals(-1, validation.validatePhoneNumber(ba, "12345", 5));
        assertEquals(-1, validation.validatePhoneNumber(ba, "030 abc", 0));
        assertEquals(1, validation.validatePhoneNumber(ba, "030", 0));
        assertEquals(2, validation.validatePhoneNumber(ba, "+49301234567", -1));
        // A number far longer than any phone number is refused even under method 0.
        assertEquals(-1, validation.validatePhoneNumber(ba, "+4930123456789012345678", 0));
        // Leading "00" becomes "+". A single leading 0 becomes "+49", as the third case shows.
        assertEquals("+49301234", validation.normalizePhone(ba, "0049301234"));
        assertEquals("+43123", validation.normalizePhone(ba, "0043123"));
        assertEquals("+49301234", validation.normalizePhone(ba, "0301234"));
        // E-mail, dates and age.
        assertTrue(validation.isValidEmail(ba, "max.muster@example.de"));
        assertFalse(validation.isValidEmail(ba, "max.muster@example"));
        // The leap day is accepted only in a leap year, and April has no 31st.
        assertTrue(validation.isValidDate(ba, "29.02.2024"));
        assertFalse(validation.isValidDate(ba, "29.02.2023"));
        assertFalse(validation.isValidDate(ba, "31.04.2024"));
        // Day and month need two digits each, so the one-digit form is refused.
        assertFalse(validation.isValidDate(ba, "1.1.2024"));
        // Without the setting, the age check passes even for a child.
        assertTrue(validation.isOldEnough(ba, "01.01.2020", 18));
        configsettings._settings.Put("NewRegisterAlterPruefen", true);
        assertFalse(validation.isOldEnough(ba, "01.01.2020", 18));
        assertTrue(validation.isOldEnough(ba, "01.01.1990", 18));
        EditTextWrapper et = field();
        // " ab " is trimmed to two characters, which is below the minimum of 3, so the toast is
        // shown and false returned.
        assertFalse(validation.checkMinLength(ba, et, " ab ", 3, "Zu kurz"));
        assertEquals("Zu kurz", ShadowToast.getTextOfLatestToast());
        assertTrue(validation.checkMinLength(ba, et, "abc", 3, "Zu kurz"));
    }

    @Test
    public void countriesFiltersAndAddresses() throws Exception {
        // Postcodes and IBAN lengths per country, by code or by name.
        assertEquals("5", validation.plzLength(ba, "DE"));
        // Countries can be looked up by their German name as well as by code.
        assertEquals("^[0-9]{4}$", validation.regAusdruckPlz(ba, "Österreich"));
        assertEquals(18, validation.ibanLength(ba, "NL"));
        assertEquals(-1, validation.ibanLength(ba, "XX"));
        assertEquals("-1", validation.plzLength(ba, "XX"));
        assertTrue(validation.matchesPattern(ba, "10115", validation.regAusdruckPlz(ba, "DE")));
        assertFalse(validation.matchesPattern(ba, "1011", validation.regAusdruckPlz(ba, "DE")));
        // An unknown country's pattern matches anything, so its postcode is not refused.
        assertTrue(validation.matchesPattern(ba, "1011", validation.regAusdruckPlz(ba, "XX")));
        // Name lookup ignores case. A name that is not in the table is returned unchanged as its
        // own code.
        assertEquals("AT", validation.getCountryCode(ba, "österreich"));
        assertEquals("Atlantis", validation.getCountryCode(ba, "Atlantis"));
        List names = validation.getCountryNames(ba);
        assertEquals("Deutschland", names.Get(0));
        // Germany comes first in the list of names, and the other countries follow.
        assertTrue(names.IndexOf("Österreich") > 0);
        // Input filters: on the field and on a text.
        EditTextWrapper et = field();
        validation.applyLetterFilter(ba, et);
        et.setText("Jürgen-Müller 2");
        // The letter filter drops the digit but keeps umlauts, the hyphen and the space.
        assertEquals("Jürgen-Müller ", et.getText());
        validation.setEmailFilter(ba, et);
        et.setText("max (at) muster.de");
        // The e-mail filter removes spaces and parentheses.
        assertEquals("maxatmuster.de", et.getText());
        // With mode 3 the '#' is dropped. With mode 2 the letter and hyphen are dropped and only
        // digits stay.
        assertEquals("ab", validation.filterStandardAcceptedChars(ba, 3, "a#b"));
        assertEquals("123", validation.filterStandardAcceptedChars(ba, 2, "1x2-3"));
        // The emoji's surrogate pair is removed and the MsgEmojiNotAllowed toast is shown.
        assertEquals("Hallo ", validation.filterEmoji(ba, "Hallo \uD83D\uDE00"));
        assertEquals(configtext._offlinemessages.Get("MsgEmojiNotAllowed"), ShadowToast.getTextOfLatestToast());
        // The name is lower-cased and the colon removed, and the space is kept.
        assertEquals("bericht 1.pdf", validation._makesafefilename(ba, "Bericht: 1.PDF"));
        // Addresses compare by their normalised form; an empty second one matches.
        address(1, 1, "Hauptstraße", "1a", "10115", "Berlin");
        // The street and house number are held in one field here but match address 1 after
        // normalisation.
        address(2, 2, "Hauptstr. 1a", "", "10115", "Berlin");
        address(3, 3, "Nebenstraße", "2", "10115", "Berlin");
        assertTrue(validation._addressesmatch(ba, 1, 2));
        assertFalse(validation._addressesmatch(ba, 1, 3));
        // ID 4 has no row, and an empty second address counts as a match.
        assertTrue(validation._addressesmatch(ba, 1, 4));
    }

    // functions

    @Test
    public void sessionIsCheckedAgainstTheLoginKept() throws Exception {
        // Nothing is stored yet, so no session is valid.
        assertFalse(functions.isSessionValid(ba, "Geheim1!", "max.muster"));
        // As the registration keeps the login of the session it began.
        assertTrue(functions._savecredentials(ba, "Geheim1!", "max.muster"));
        // The login name is compared without regard to case, but the password must match exactly.
        assertTrue(functions.isSessionValid(ba, "Geheim1!", "Max.Muster"));
        assertFalse(functions.isSessionValid(ba, "Geheim2!", "max.muster"));
        assertFalse(functions.isSessionValid(ba, "Geheim1!", "erika"));
        // Once the credential store is marked invalid, even the stored pair is refused.
        starter._credentialstore._setvalid(false);
        assertFalse(functions.isSessionValid(ba, "Geheim1!", "max.muster"));
    }

    @Test
    public void datesFileTypesFeaturesAndFiles() throws Exception {
        assertEquals("2024-12-24", functions.toIsoDate(ba, "24.12.2024"));
        assertEquals("24.12.2024", functions.isoToGermanDate(ba, "2024-12-24"));
        // Input that is not in ISO form gives an empty string.
        assertEquals("", functions.isoToGermanDate(ba, "24.12.2024"));
        assertEquals("24.12.2024 18:30:00", functions.dateTimeToGerman(ba, "2024-12-24 18:30:00"));
        assertEquals("04.01.2024", functions.dateDifference(ba, true, "3 days", "01.01.2024"));
        // Adding one month to the last day of January in a leap year gives the 29th of February,
        // the end of the shorter month.
        assertEquals("29.02.2024", functions.dateDifference(ba, true, "1 months", "31.01.2024"));
        assertEquals("15.03.2023", functions.dateDifference(ba, false, "1 year", "15.03.2024"));
        // compareDates returns 1 when the first date is later, 2 when it is earlier, 0 when they
        // are equal after trimming, and -1 when a date does not parse.
        assertEquals(1, functions.compareDates(ba, "01.02.2024", "01.01.2024"));
        assertEquals(2, functions.compareDates(ba, "01.01.2024", "01.02.2024"));
        assertEquals(0, functions.compareDates(ba, "01.01.2024", " 01.01.2024"));
        assertEquals(-1, functions.compareDates(ba, "1.1.2024", "01.01.2024"));
        // Going three months back from the end of March gives the end of December of the year
        // before.
        assertEquals("31.12.2023", functions.computeValidDate(ba, "31.03.2024", 3));
        // One month back from the 31st of May gives the 30th of April, the last day of that month.
        assertEquals("30.04.2024", functions.computeValidDate(ba, "31.05.2024", 1));
        // File types: a refused type is named with the types allowed (pdf is always named).
        assertEquals("application/pdf", functions.getMimeType(ba, "pdf"));
        List pdfOnly = new List();
        pdfOnly.Initialize();
        pdfOnly.Add(".pdf");
        assertTrue(functions._checkfiletype(ba, screen._activity, "befund.pdf", pdfOnly));
        // With only .pdf allowed, the list of other types is empty. That leaves two spaces before
        // "oder pdf" in the message.
        assertFalse(functions._checkfiletype(ba, screen._activity, "image/gif", pdfOnly));
        App.settle();
        assertEquals("Es können nur Dateien mit Endung  oder pdf eingereicht werden.", shown("Es können nur"));
        List images = new List();
        images.Initialize();
        for (String s : new String[] {".jpg", ".pdf", ".png"}) {
            images.Add(s);
        }
        // pdf is taken out of the list and named last, after the other allowed types joined with
        // commas.
        assertFalse(functions._checkfiletype(ba, screen._activity, "image/gif", images));
        App.settle();
        assertEquals("Es können nur Dateien mit Endung jpg, png oder pdf eingereicht werden.", shown("Es können nur Dateien mit Endung jpg"));
        Common.File.WriteString(Common.File.getDirInternal(), "foto.gif", "GIF89a");
        // A GIF is refused and its file deleted from the internal directory before the message
        // appears.
        assertTrue(functions.rejectGifUpload(ba, screen._activity, "foto.gif"));
        assertFalse(Common.File.Exists(Common.File.getDirInternal(), "foto.gif"));
        App.settle();
        assertEquals(configtext._texts.Get("GifNichtErlaubt"), shown("GIF-Dateien"));
        assertFalse(functions.rejectGifUpload(ba, screen._activity, "foto.jpg"));
        // Features: all on, unless the modules come from the web service.
        assertTrue(functions._isfeatureenabled(ba, "Bonus"));
        configsettings._settings.Put("ModuleAusWebservice", true);
        starter._getdatabase()._sqlcipher.ExecNonQuery2("INSERT INTO tbl_module (ID,Name) VALUES (?,?)",
                Common.ArrayToList(new Object[] {1, "Bonus"}));
        // With modules coming from the web service, a feature counts as enabled only if tbl_module
        // has a row with its name. An empty name still counts as enabled.
        assertTrue(functions._isfeatureenabled(ba, "Bonus"));
        assertFalse(functions._isfeatureenabled(ba, "Chat"));
        assertTrue(functions._isfeatureenabled(ba, ""));
        // Opening files and naming screens.
        assertFalse(functions.openPdf(ba, Common.File.getDirInternal(), "fehlt.pdf"));
        Common.File.WriteString(Common.File.getDirInternal(), "bild.jpg", "x");
        Common.File.WriteString(Common.File.getDirInternal(), "notiz.txt", "x");
        // The cached image files are deleted, and the text file stays.
        functions.deleteCachedFiles(ba);
        assertFalse(Common.File.Exists(Common.File.getDirInternal(), "bild.jpg"));
        assertTrue(Common.File.Exists(Common.File.getDirInternal(), "notiz.txt"));
        assertEquals("main", functions._getactivityname(ba, screen));
    }

    // htmltags

    /** The spans of the kind over the text, as "text" pieces. */
    private static java.util.ArrayList<String> spans(anywheresoftware.b4a.objects.CSBuilder csb, Class<?> kind) {
        // Collects the text under each span of the given class, in the order getSpans returns
        // them.
        android.text.Spanned s = (android.text.Spanned) csb.getObject();
        java.util.ArrayList<String> out = new java.util.ArrayList<>();
        for (Object span : s.getSpans(0, s.length(), kind)) {
            out.add(s.subSequence(s.getSpanStart(span), s.getSpanEnd(span)).toString());
        }
        return out;
    }

    @Test
    public void htmlTextsBecomeStyledText() throws Exception {
        // Tags are removed from the text: <b> becomes a metric-affecting span over "Welt" and <br>
        // a newline.
        anywheresoftware.b4a.objects.CSBuilder csb = htmltags._tocsbuilder(ba, "Hallo <b>Welt</b><br>und <u>mehr</u>", 16);
        assertEquals("Hallo Welt\nund mehr", csb.getObject().toString());
        assertEquals("[Welt]", spans(csb, android.text.style.MetricAffectingSpan.class).toString());
        assertEquals("[mehr]", spans(csb, android.text.style.UnderlineSpan.class).toString());
        String lists = htmltags._tocsbuilder(ba, "<ol><li>eins</li><li>zwei</li></ol><ul><li>drei</li></ul>", 16).getObject().toString();
        // Ordered items get "1." and "2.", unordered items a bullet, each followed by a
        // non-breaking space.
        assertTrue(lists, lists.contains("1.\u00a0eins") && lists.contains("2.\u00a0zwei") && lists.contains("\u2022\u00a0drei"));
        csb = htmltags._tocsbuilder(ba, "Text <small>klein</small> <big>gross</big>", 16);
        // Both <small> and <big> become absolute-size spans, measured from the base size of 16.
        assertEquals("[klein, gross]", spans(csb, android.text.style.AbsoluteSizeSpan.class).toString());
        // Links are clickable in the caller's colour; the text after a link inside <u> stays.
        csb = htmltags._tocsbuilderlinks(ba, "<u>Siehe <a href=\"https://x.de\">hier</a> und mehr</u>", 16, false, 0xffff0000);
        assertEquals("Siehe hier und mehr", csb.getObject().toString());
        assertEquals("[hier]", spans(csb, android.text.style.ClickableSpan.class).toString());
        // The underline stops at the link and starts again after it, so the two underlined pieces
        // are the text on either side.
        assertEquals("[Siehe ,  und mehr]", spans(csb, android.text.style.UnderlineSpan.class).toString());
        android.text.Spanned s = (android.text.Spanned) csb.getObject();
        // Characters 6 to 10 are "hier", the link text, coloured with the caller's ARGB value.
        assertEquals(0xffff0000, s.getSpans(6, 10, android.text.style.ForegroundColorSpan.class)[0].getForegroundColor());
        // The link ends with its text, also underlined, in the plain builder and with styled text after it.
        String bold = "<b>Siehe <a href=\"https://x.de\">hier</a> und mehr</b>";
        assertEquals("[hier]", spans(htmltags._tocsbuilderlinks(ba, bold, 16, true, 0xffff0000), android.text.style.ClickableSpan.class).toString());
        assertEquals("[hier]", spans(htmltags._tocsbuilder(ba, bold, 16), android.text.style.ClickableSpan.class).toString());
        assertTrue(htmltags._hastags(ba, "a <b>"));
        // A '<' that is not followed by a tag does not count as markup.
        assertFalse(htmltags._hastags(ba, "a < b"));
    }

    // configsettings and configtext

    @Test
    public void settingsTextsAndCountriesAreLoadedAtStart() throws Exception {
        // The starter ran loadAllSettings: settings, then colours and texts that read them.
        assertEquals(3, configsettings._settings.Get("ValidatePhonenumer"));
        assertEquals(4194304, configsettings._settings.Get("DateiUploadMaxGrosse"));
        assertEquals(174, configsettings._settings.Get("minMonthForEgKFoto"));
        assertEquals(8, configsettings._footertabs.getSize());
        assertEquals(((Number) configsettings._settings.Get("ColorText")).intValue(), configcolor._textcolor);
        assertEquals("Die Nachricht darf nicht mehr als 2000 Zeichen enthalten.", configtext._texts.Get("MsgTextLongLimit"));
        assertEquals("Anschrift ändern", configtext.addressTexts.Get("SubmitButtonSave"));
        assertEquals(28, ((java.util.List<?>) configtext.addressTexts.Get("Countries")).size());
        assertEquals("Deutschland", ((java.util.List<?>) configtext.addressTexts.Get("Countries")).get(0));
        assertEquals(232, ((java.util.List<?>) configtext.addressTexts.Get("AllCountries")).size());
        // The country table: 102 rows, also when loaded again.
        assertTrue(configsettings.isCountryDataReady(ba));
        assertEquals(102, configsettings.countries.getSize());
        configsettings.loadCountries(ba);
        assertEquals(102, configsettings.countries.getSize());
        configsettings._cinfo de = (configsettings._cinfo) configsettings.countries.Get(0);
        // The first row is Germany, with IBAN length 22, a five-digit postcode pattern and
        // postcode length 5.
        assertEquals("DE 22 Deutschland ^[0-9]{5}$ 5", de.ShortC + " " + de.lengthIban + " " + de.Country + " " + de.RegAusdruckPlz + " " + de.lengthPlz);
        assertEquals(18, validation.ibanLength(ba, "NL"));
    }

    // database

    @Test
    public void databaseIsReopenedWithItsKeptKeyAndHoldsTheAppTables() throws Exception {
        database db = starter._getdatabase();
        // The database key is kept in the secure container under "dbpass".
        assertTrue(cencode._sc_exists(ba, "dbpass"));
        List tables = db._queryrows("SELECT name FROM sqlite_master WHERE type = ? ORDER BY name", new String[] {"table"});
        String names = tables.getObject().toString();
        for (String table : new String[] {"tbl_Benutzer", "tbl_Adressen", "tbl_LetzteSession", "tbl_Nachrichten", "tbl_module", "tbl_Settings"}) {
            // The rows print as maps, so a table is found by looking for "name=<table>}".
            assertTrue(table, names.toLowerCase().contains("name=" + table.toLowerCase() + "}"));
        }
        db._insertorreplace("tbl_module", "ID,Name", "1,'Bonus'");
        // Inserting the same row twice leaves one row with ID 1, not a failure.
        db._insertorreplace("tbl_module", "ID,Name", "1,'Bonus'");
        assertTrue(db._recordexists("tbl_module", "Name", "Bonus"));
        assertTrue(db._recordexistsbynumber("tbl_module", "ID", 1));
        // A new process opens the same database with the key it kept.
        App.newProcess();
        App.start(main.class);
        assertTrue(starter._getdatabase()._recordexists("tbl_module", "Name", "Bonus"));
    }

    @Test
    public void databaseTablesQueriesAndANewKey() throws Exception {
        database db = starter._getdatabase();
        List keys = new List();
        keys.Initialize();
        keys.Add("ID INTEGER PRIMARY KEY");
        keys.Add("Name TEXT");
        db._createtable("tbl_probe", keys);
        db._insertrecord("tbl_probe", "ID,Name", "7,'a'");
        assertEquals("[{ID=7, Name=a}]", db._queryrows("SELECT ID,Name FROM tbl_probe WHERE ID = ?", new String[] {"7"}).getObject().toString());
        assertFalse(db._recordexists("tbl_probe", "Name", "b"));
        db._droptable("tbl_probe");
        // A failing query gives no rows.
        assertEquals(0, db._queryrows("SELECT * FROM tbl_probe", null).getSize());
        // Without a kept key the database starts over, empty.
        db._insertorreplace("tbl_module", "ID,Name", "1,'Bonus'");
        // Removing the kept key from the "securecontainer" preferences makes the next start create
        // a new, empty database with a new key.
        BA.applicationContext.getSharedPreferences("securecontainer", 0).edit().remove("dbpass").commit();
        App.newProcess();
        App.start(main.class);
        assertFalse(starter._getdatabase()._recordexists("tbl_module", "Name", "Bonus"));
        assertTrue(cencode._sc_exists(ba, "dbpass"));
    }

    // cfingerprintmanager (AccessServicesTest logs in by finger; this is the system's cancel)

    /** The module that asked for the fingerprint: the results it gets, as "sub(success,text)". */
    static class Listener implements BA.SubDelegator {
        /**
         * Records each callback as "sub(success,text)", using the first two arguments, and returns
         * "".
         */
        final java.util.ArrayList<String> calls = new java.util.ArrayList<>();

        @Override
        public Object callSub(String sub, Object sender, Object[] args) {
            calls.add(sub + "(" + args[0] + "," + args[1] + ")");
            return "";
        }
    }

    @Test
    public void fingerprintCancelIsRetriedTwiceAndOtherErrorsAreReported() throws Exception {
        Listener listener = new Listener();
        cfingerprintmanager fp = new cfingerprintmanager();
        // The listener and the prefix "fingerprint" decide which sub gets the result, here
        // fingerprint_complete.
        fp._initialize(ba, listener, "fingerprint");
        fp._startauthentication();
        // The system cancels (error 5): the app asks again, twice, and then gives up silently.
        android.hardware.fingerprint.FingerprintManager.AuthenticationCallback callback =
                (android.hardware.fingerprint.FingerprintManager.AuthenticationCallback) fp._authcallback.getObject();
        // Error 5 is the system's cancel. The first two cancels restart authentication and count
        // the attempts, without telling the listener.
        callback.onAuthenticationError(5, "Abgebrochen");
        callback.onAuthenticationError(5, "Abgebrochen");
        assertEquals(2, fp._authattempts);
        assertTrue(listener.calls.isEmpty());
        // A third cancel is given up silently. Error 7, a lockout, is reported with success false
        // and the system's text.
        callback.onAuthenticationError(5, "Abgebrochen");
        callback.onAuthenticationError(7, "Zu viele Versuche");
        assertEquals("[fingerprint_complete(false,Zu viele Versuche)]", listener.calls.toString());
        // The user leaves the screen: the request is cancelled.
        fp._startauthentication();
        fp._cancelauthentication();
        // Cancelling signals the CancellationSignal that was created for the authentication just
        // started.
        assertTrue((Boolean) fp._cancellationsignal.RunMethod("isCanceled", null));
    }

    // device

    @Test
    public void deviceIdIsTheSameForThisDeviceAndAppOnly() throws Exception {
        // The starter keeps the id and the device name that requests carry.
        String id = starter._deviceid;
        // The id is 32 lower-case hex characters.
        assertTrue(id, id.matches("[0-9a-f]{32}"));
        // The device name sent with requests is the manufacturer and model, separated by a space.
        assertEquals(android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL, starter._version);
        App.newProcess();
        App.start(main.class);
        // A new process on the same device computes the same id.
        assertEquals(id, starter._deviceid);
        android.provider.Settings.Secure.putString(BA.applicationContext.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "another-device");
        App.newProcess();
        App.start(main.class);
        // A different ANDROID_ID gives a different id of the same form, so the id depends on the
        // device's ANDROID_ID.
        assertFalse(id.equals(starter._deviceid));
        assertTrue(starter._deviceid.matches("[0-9a-f]{32}"));
    }
}
