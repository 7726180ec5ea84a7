/*
 * Robolectric tests for the app's helper modules: scale and font handling in scaleviews, date
 * formatting and ids in cmeasure, avatar choice in cperson, hiding and restoring in hideviews, and
 * the default values of listutilities and maputilities. Each test gets a fresh BA from processBA,
 * built on the Robolectric application.
 */
package b4a.example;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ExampleLibrariesTest {
    private BA ba;

    @Before
    public void processBA() {
        // The static applicationContext is cleared before each new BA so that none is left over
        // from an earlier test.
        BA.applicationContext = null;
        ba = new BA(RuntimeEnvironment.getApplication(), null, null, "de.telnolia.kv365", "test");
    }

    @Test
    public void aPhoneKeepsScaleOneAndViewsKeepTheirTextSize() throws Exception {
        // scaleviews is used through static methods, so each of its tests calls _process_globals
        // before anything else.
        scaleviews._process_globals();
        scaleviews._investigatingscalefaktor(ba);
        // With the default qualifiers, the device counts as type 1 with scale 1.
        assertEquals(1f, scaleviews._getscale(ba), 0);
        assertEquals(1, scaleviews._getdevicetyp(ba));

        TextView label = new TextView(ba.context);
        label.setTextSize(10);
        ConcreteViewWrapper view = new ConcreteViewWrapper();
        view.setObject(label);
        scaleviews._scaleviewwithfactor(ba, view, 1.5f);
        // getTextSize is in pixels, and dividing by scaledDensity turns it back into sp, so 10 sp
        // scaled by 1.5 must read back as 15.
        assertEquals(15f, label.getTextSize() / ba.context.getResources().getDisplayMetrics().scaledDensity, 0.01);
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-mdpi")
    public void aLargeTabletIsCappedForItsDensity() throws Exception {
        scaleviews._process_globals();
        scaleviews._investigatingscalefaktor(ba);
        assertEquals(1.6f, scaleviews._getscale(ba), 0);
        assertEquals(2, scaleviews._getdevicetyp(ba));
        assertEquals(16, scaleviews._scalevalue(ba, 10));
    }

    @Test
    public void scaleViewGivesAButtonTheCustomFont() throws Exception {
        scaleviews._process_globals();
        // The scale is set to 2 directly, so 12 sp text is expected to become 24 sp.
        scaleviews._setscale(ba, 2);
        anywheresoftware.b4a.keywords.constants.TypefaceWrapper font = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
        font.setObject(android.graphics.Typeface.SERIF);
        scaleviews._setfont(ba, font);
        Button b = new Button(ba.context);
        b.setTextSize(12);
        b.setTypeface(android.graphics.Typeface.DEFAULT);
        ConcreteViewWrapper view = new ConcreteViewWrapper();
        view.setObject(b);
        scaleviews._scaleview(ba, view);
        assertEquals(24f, b.getTextSize() / ba.context.getResources().getDisplayMetrics().scaledDensity, 0.01);
        // The button's DEFAULT typeface is replaced by the SERIF one given to _setfont.
        assertSame(android.graphics.Typeface.SERIF, b.getTypeface());
    }

    @Test
    public void aMeasureFormatsItsDatesAndKeepsItsIds() throws Exception {
        cmeasure m = new cmeasure();
        // The date-time string "2023-05-17 08:30:00" becomes "17.05.2023", and the two other forms
        // tried give "".
        assertEquals("17.05.2023", m._dategermanformat("2023-05-17 08:30:00"));
        assertEquals("", m._dategermanformat("17.05.2023"));
        assertEquals("", m._dategermanformat("2023"));
        // The getters show the argument order: 7 comes back as the person id and 42 as the ba id.
        m._initialize4(7, 42);
        assertEquals(42, m._getba_id());
        assertEquals(7, m._getpersonid());
    }

    @Test
    public void aPersonsAvatarFollowsFamilyStateThenGender() throws Exception {
        CanvasWrapper.BitmapWrapper husband = new CanvasWrapper.BitmapWrapper();
        CanvasWrapper.BitmapWrapper wife = new CanvasWrapper.BitmapWrapper();
        CanvasWrapper.BitmapWrapper son = new CanvasWrapper.BitmapWrapper();
        CanvasWrapper.BitmapWrapper daughter = new CanvasWrapper.BitmapWrapper();
        cperson p = new cperson();
        // A "Tochter" with gender "w" gets the daughter bitmap. After _initialize2 with
        // "Versicherter", the same object returns the husband bitmap.
        p._initialize(ba, 1, "Erika", "Muster", "Tochter", 12, "w", "A123456789", 150);
        assertSame(daughter, p._getavatarbitmap(husband, wife, son, daughter));
        assertEquals("Erika", p._getfristname());
        p._initialize2(2, 1, "B123456789", 3, "Versicherter", "Max", "Muster", 1, 40, 480);
        assertSame(husband, p._getavatarbitmap(husband, wife, son, daughter));
    }

    @Test
    public void hiddenViewsComeBackOnCancel() throws Exception {
        hideviews h = new hideviews();
        h._initialize(ba);
        ConcreteViewWrapper shown = wrap(new View(ba.context));
        View alreadyHidden = new View(ba.context);
        alreadyHidden.setVisibility(View.GONE);
        // Both views are hidden and then cancel is called: only the view that was visible comes
        // back, and the one already GONE stays GONE.
        h._hide(shown);
        h._hide(wrap(alreadyHidden));
        assertFalse(shown.getVisible());
        h._cancel();
        assertTrue(shown.getVisible());
        assertEquals(View.GONE, alreadyHidden.getVisibility());
    }

    @Test
    public void listAndMapHelpersGiveSafeDefaults() throws Exception {
        List l = new List();
        l.Initialize();
        l.Add("Bonus");
        // The match ignores case but must cover the whole string: "bonus" matches "Bonus", while
        // "Bon" does not.
        assertTrue(new listutilities()._listcontainstring(l, "bonus"));
        assertFalse(new listutilities()._listcontainstring(l, "Bon"));

        maputilities mu = new maputilities();
        Map m = new Map();
        m.Initialize();
        m.Put("n", "3.9");
        m.Put("t", "x");
        m.Put("l", Arrays.asList("a", "b"));
        m.Put("null", null);
        // "3.9" reads as the int 3 and as the number string "3.9". The text "x" gives 0, a missing
        // key gives "0", a null value gives "" and a list gives "a,b".
        assertEquals(3, mu._intvaluefrommap(m, "n"));
        assertEquals(0, mu._intvaluefrommap(m, "t"));
        assertEquals("3.9", mu._numbervaluefrommap(m, "n"));
        assertEquals("0", mu._numbervaluefrommap(m, "missing"));
        assertEquals("", mu._stringvaluefrommap(m, "null"));
        assertEquals("a,b", mu._kommaseparatedstringvaluefrommap(m, "l"));
        // Missing list and map keys give empty objects whose size can be read.
        assertEquals(0, mu._listfrommap(m, "missing").getSize());
        Map inner = new Map();
        inner.Initialize();
        inner.Put("k", 1);
        // The inner map is stored as its raw object and read back through _mapfrommap.
        m.Put("m", inner.getObject());
        assertEquals(1, mu._mapfrommap(m, "m").Get("k"));
        assertEquals(0, mu._mapfrommap(m, "missing").getSize());
    }

    private static ConcreteViewWrapper wrap(View v) {
        ConcreteViewWrapper w = new ConcreteViewWrapper();
        w.setObject(v);
        return w;
    }
}
