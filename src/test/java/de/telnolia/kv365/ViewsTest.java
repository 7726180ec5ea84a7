package de.telnolia.kv365;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

import b4a.example.dateutils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The app's own views: the date picker, the family tiles and the spinner. */
@RunWith(RobolectricTestRunner.class)
public class ViewsTest {
    private main screen;

    @Before
    public void start() throws Exception {
        // Runs before every test, so each test begins with a newly started main screen.
        App.newProcess();
        screen = App.start(main.class);
    }

    /** The views on the screen, in tree order. */
    private ArrayList<View> views() {
        ArrayList<View> out = new ArrayList<>();
        // App.current() is the activity in front, which is not always the main screen; a test that
        // starts another screen searches that one.
        collect(App.current().getWindow().getDecorView(), out);
        return out;
    }

    /**
     * Depth first with the parent ahead of its children, so text() returns the first match in that
     * order.
     */
    private static void collect(View v, ArrayList<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The text view shown whose text starts with the prefix, or null. */
    private TextView text(String prefix) {
        for (View v : views()) {
            // isShown() skips hidden views and views under hidden parents. The match is a
            // case-sensitive prefix, so "Ok" and "OK" find different buttons.
            if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().startsWith(prefix)) {
                return (TextView) v;
            }
        }
        return null;
    }

    /** Taps the button with this text and lets the app run. */
    private void click(String caption) {
        TextView b = text(caption);
        assertNotNull("button " + caption, b);
        // text() may find a label that starts with the same words; this makes sure the match is a
        // button.
        assertTrue(b instanceof Button);
        b.performClick();
        App.settle();
    }

    // ccalendar

    private ccalendar calendar() throws Exception {
        ccalendar c = new ccalendar();
        c._initialize(screen.activityBA, screen._activity, "Datum");
        return c;
    }

    /**
     * Opens the picker with the range, picks the day and presses the button; a message shown then
     * goes into message[0] and is answered with Ok. Gives what the range sub returns.
     */
    private Object pick(ccalendar c, Common.ResumableSubWrapper range, long day, String button, String[] message)
            throws Exception {
        // The range sub was called while the arguments were evaluated and opened the picker;
        // settling first lets the picker exist before its date is set.
        App.settle();
        Calendar d = Calendar.getInstance();
        d.setTimeInMillis(day);
        // Calendar.MONTH is zero-based, as updateDate expects, so it is passed unchanged; day()
        // takes months from 1.
        c._datetemplate._picker.updateDate(d.get(Calendar.YEAR), d.get(Calendar.MONTH), d.get(Calendar.DAY_OF_MONTH));
        click(button);
        // A null current dialog means no message was shown.
        message[0] = c._dialog._current == null ? null : ((TextView) c._dialog._current._content).getText().toString();
        if (message[0] != null) {
            // The message has to be answered before the range sub can run to its end, which is
            // checked below.
            click("Ok");
        }
        // The return value is the picked day in milliseconds, or 0 when the pick was refused.
        BA.ResumableSub rs = range.getObject();
        assertTrue(rs.completed);
        return rs.returnValue[0];
    }

    private static long day(int y, int m, int d) throws Exception {
        return dateutils._setdate(null, y, m, d);
    }

    /**
     * 86,400,000 ms. This is one calendar day only where no daylight-saving change falls in
     * between.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    /** Rules of the picker that no screen uses (the screens' tests pick their dates through it). */
    @Test
    public void datePickerRulesNoScreenUses() throws Exception {
        long start = day(2030, 6, 12);
        ccalendar c = calendar();
        String[] msg = new String[1];
        // Today not allowed: refused without a message.
        assertEquals(0L, ((Number) pick(c, c._setrangeindays(start, 5, 5, true, new List(), false), start, "OK", msg)).longValue());
        assertNull(msg[0]);
        // Months: none backwards allows no earlier day; the forward limit is whole months.
        assertEquals(0L, ((Number) pick(c, c._setrangeinmonths(start, 0, 6, true, new List(), true), start - DAY, "OK", msg)).longValue());
        assertEquals("Datum darf nicht in der Vergangenheit liegen", msg[0]);
        // Six months from 12.06.2030 ends on 12.12.2030, so 13.12 is refused and 12.12 is
        // returned.
        assertEquals(0L, ((Number) pick(c, c._setrangeinmonths(start, 0, 6, true, new List(), true), day(2030, 12, 13), "OK", msg)).longValue());
        assertEquals("Datum liegt zu weit in der Zukunft\nmax: 6 Monate", msg[0]);
        assertEquals(day(2030, 12, 12), ((Number) pick(c, c._setrangeinmonths(start, 0, 6, true, new List(), true), day(2030, 12, 12), "OK", msg)).longValue());
        // Years with none forwards: a start 18 years back is a minimum age.
        Calendar adult = Calendar.getInstance();
        adult.add(Calendar.YEAR, -18);
        // Adding 1 turns the zero-based Calendar month into the 1-based month that day() takes.
        long limit = day(adult.get(Calendar.YEAR), adult.get(Calendar.MONTH) + 1, adult.get(Calendar.DAY_OF_MONTH));
        // Two days after the limit the person is not yet 18, so the pick is refused. Two days
        // before the limit is accepted and returned unchanged.
        assertEquals(0L, ((Number) pick(c, c._setrangeinyears(limit, 100, 0, true, new List(), true), limit + 2 * DAY, "OK", msg)).longValue());
        assertEquals(configtext._messages.Get("MsgMinAge"), msg[0]);
        assertEquals(limit - 2 * DAY, ((Number) pick(c, c._setrangeinyears(limit, 100, 0, true, new List(), true), limit - 2 * DAY, "OK", msg)).longValue());
        // Exact limits: the message names the last day allowed.
        assertEquals(0L, ((Number) pick(c, c._setrangebydatesfromlongs(start, start - DAY, start + DAY), start + 2 * DAY, "OK", msg)).longValue());
        assertEquals("Datum liegt zu weit in der Zukunft\nmax: 13.06.2030", msg[0]);
    }

    // cpersontileview

    /** Three persons of one account, each with an address, as the data download keeps them. */
    private static void family() throws Exception {
        anywheresoftware.b4a.sql.SQL db = starter._getdatabase()._sqlcipher;
        String[][] persons = {{"1", "Anna", "Muster", "W123456789", "1980-03-04"},
                {"2", "Ben", "Muster", "W223456789", "1979-01-02"}, {"3", "Carl", "Muster", "W323456789", "2015-07-08"}};
        for (String[] p : persons) {
            // The array order follows the column list: ID, KVNR, Vorname, Name, Geburtsdatum.
            // HauptID 1 ties all three persons to account 1.
            db.ExecNonQuery2("INSERT INTO tbl_Benutzer (ID,HauptID,KVNR,FamiArtID,Vorname,Name,Geschlecht,Geburtsdatum) VALUES (?,1,?,1,?,?,1,?)",
                    Common.ArrayToList(new Object[] {p[0], p[3], p[1], p[2], p[4]}));
            // Each address takes its person's ID as both its own ID and its BenutzerID.
            db.ExecNonQuery2("INSERT INTO tbl_Adressen (ID,BenutzerID,Strasse,HausNr,Postfach,Plz,Ort,Status,Land) VALUES (?,?,'Hauptstr.','1','','10115','Berlin',1,'Deutschland')",
                    Common.ArrayToList(new Object[] {p[0], p[0]}));
        }
        // Makes account 1, which owns the three persons, the logged-in one.
        login._benutzerid = 1;
    }

    @Test
    public void familyTilesTwoPerRowAndTheMoveButtonOpensTheAddress() throws Exception {
        family f = App.start(family.class);
        // The rows are inserted after the screen has started; the tiles read them through
        // starter._getpersonslist().
        family();
        cpersontileview tiles = new cpersontileview();
        tiles._initialize(f.activityBA, f, "tiles", 1000, 600);
        f._activity.AddView(tiles.getBase().getObject(), 0, 0, 1000, 600);
        tiles._buildtiles(starter._getpersonslist());
        App.settle();
        ArrayList<View> panels = new ArrayList<>();
        ArrayList<View> buttons = new ArrayList<>();
        ViewGroup base = (ViewGroup) tiles.getBase().getObject();
        // Tiles are child groups; the move buttons are plain children tagged with an Integer.
        for (int i = 0; i < base.getChildCount(); i++) {
            View v = base.getChildAt(i);
            if (v instanceof ViewGroup) {
                panels.add(v);
            } else if (v.getTag() instanceof Integer) {
                buttons.add(v);
            }
        }
        assertEquals(3, panels.size());
        View a = panels.get(0), b = panels.get(1), c = panels.get(2);
        // Anna and Ben share the first row. Carl starts the second row under Anna.
        assertEquals(a.getTop(), b.getTop());
        assertTrue(b.getLeft() >= a.getLeft() + a.getWidth());
        assertEquals(a.getLeft(), c.getLeft());
        assertTrue(c.getTop() >= a.getTop() + a.getHeight());
        // The base must be tall enough to hold the last row.
        assertTrue(base.getLayoutParams().height >= c.getTop() + c.getHeight());
        // Name, address and insurance number on the tile.
        String label = ((TextView) ((ViewGroup) a).getChildAt(0)).getText().toString();
        assertTrue(label, label.startsWith("Anna\nMuster") && label.contains("Hauptstr. 1") && label.contains("10115 Berlin")
                && label.contains("KV-Nummer: W123456789"));
        // The move button of the third person opens the address screen.
        assertEquals(3, buttons.size());
        // This assumes the buttons come in person order, so index 2 is Carl's.
        buttons.get(2).performClick();
        // The started activity is only recorded, not run; this reads the recorded intent.
        android.content.Intent next = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(address.class.getName(), next.getComponent().getClassName());
        assertTrue(address._openrequested);
    }

    // customspinneradapter

    @Test
    public void spinnerShowsItsItemsInItsOwnViews() throws Exception {
        anywheresoftware.b4a.objects.SpinnerWrapper spinner = new anywheresoftware.b4a.objects.SpinnerWrapper();
        spinner.Initialize(screen.activityBA, "spinner");
        screen._activity.AddView(spinner.getObject(), 0, 0, 600, 100);
        List items = new List();
        items.Initialize();
        items.Add("Bitte wählen...");
        items.Add("Bei einer anderen gesetzlichen Krankenkasse");
        anywheresoftware.b4j.object.JavaObject context = new anywheresoftware.b4j.object.JavaObject();
        context.InitializeContext(screen.activityBA);
        customspinneradapter adapter = new customspinneradapter();
        adapter._initialize(screen.activityBA, items, spinner, context, true, starter._typeface,
                16, 0xff112233, 0xffffffff, 0xff445566, 600, 100);
        adapter._setlisttextsize(12);
        // The colour of the closed spinner is set after _initialize; the list rows keep
        // 0xff112233.
        adapter._setmaintxtcolor(0xff778899);
        adapter._setadapter();
        App.settle();
        android.widget.Spinner sp = spinner.getObject();
        assertEquals(2, sp.getAdapter().getCount());
        // getView gives the closed spinner's view; getDropDownView gives a row of the open list.
        TextView main = (TextView) sp.getAdapter().getView(0, null, sp);
        assertEquals("Bitte wählen...", main.getText().toString());
        assertEquals(0xff778899, main.getCurrentTextColor());
        TextView row = (TextView) sp.getAdapter().getDropDownView(1, null, sp);
        // The list keeps its own colour; its text size is the one set for the list (or smaller to fit).
        assertEquals(0xff112233, row.getCurrentTextColor());
        // The list size is in sp, so 12 sp is 12 × scaledDensity pixels; 0.01 allows for float
        // rounding.
        float density = screen.getResources().getDisplayMetrics().scaledDensity;
        assertTrue(row.getTextSize() <= 12 * density + 0.01);
        // At width 600 the long item wraps so that its last word is on a line of its own.
        assertTrue(row.getText().toString().endsWith("\nKrankenkasse"));
    }
}
