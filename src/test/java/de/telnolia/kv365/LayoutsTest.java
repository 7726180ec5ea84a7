package de.telnolia.kv365;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.experimental.runners.Enclosed;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Every layout is loaded by its module and laid out by its designer script: each screen that has a
 * layout is opened, and each view of the layout must stand where LS_&lt;name&gt;.LS_general puts it
 * when run on fresh views with the layout file's designer values, for the screen's size.
 */
@RunWith(Enclosed.class)
public class LayoutsTest {
    /** Layouts whose module has another name: layout -> module. */
    private static final Map<String, String> LOADED_BY = new HashMap<>();

    static {
        LOADED_BY.put("service", "aservice");
        LOADED_BY.put("takepicture", "mytakepicture");
        LOADED_BY.put("newbkkanmeldung", "bkkanmeldung");
        LOADED_BY.put("bankaccountsnotseparated", "bankaccounts");
        LOADED_BY.put("preventionvaccine", "jsonmenulist");
        LOADED_BY.put("regtan", "tanentry");
        LOADED_BY.put("tan", "tanentry");
        LOADED_BY.put("searchtemplate", "internalsearch");
        LOADED_BY.put("header", "vaccination");
    }

    /** Views that the screen's own code places again once its layout is loaded. */
    private static final Map<String, List<String>> MOVED_BY_MODULE = new HashMap<>();

    static {
        // htmlinfo resizes its logo and sets the layout of lhtml in Activity_Create/Resume, and
        // brings lhtml to the front, which moves breturn (held in no field) to another place.
        MOVED_BY_MODULE.put("htmlinfo", Arrays.asList("breturn", "ivlogo", "lhtml"));
        // These move the panels or rows that the script lays out into their lists (with the views
        // in them); the views after them in the layout are then found at other places.
        MOVED_BY_MODULE.put("egkfotoupload", Arrays.asList("binfoclose", "bphotoinfo", "ivarrowperson", "ivarrowreason", "ivfotoselfie", "ivfotoupload", "ivinfoclose", "linfo", "linfotitle", "lperson", "lphotoinfo", "lphotoinfobackground", "lreason", "pbfotoselfie", "pbfotoupload", "pcbfotoprivacynotice", "pinfo", "pinfolbl", "pperson", "preason"));
        MOVED_BY_MODULE.put("egkpin", Arrays.asList("bcancel", "bsend"));
        MOVED_BY_MODULE.put("membershipcertificate", Arrays.asList("baccept", "bcancel", "bclose", "etbenefitsgueltigab", "ivbenefitsdate", "ivcalendar", "ivenddate", "lbenfitscalender", "lcalendar", "lenddate", "lpopupheader", "pbackground", "pemployer", "ppopup", "psocialbenefits", "puni", "wvpopup"));
        MOVED_BY_MODULE.put("newregister", Arrays.asList("bbirthdate", "bsend", "clvinfotext", "clvnewregisterdata", "etbirthdate", "etemail", "etfirstname", "etinsurancenr", "etlastname", "etphone", "etphone2", "ivcalendar", "ivinfo", "ivsend", "lnophoneinfo", "panelinfotext", "psend"));
        MOVED_BY_MODULE.put("newthemestart", Arrays.asList("clvmessage", "ivattachment", "ivsendmessage", "ivspinnerarrow", "lline", "psend", "psubject", "ptext", "sattachment", "sthemes"));
    }

    /** Each layout, opened in a process of its own. */
    @RunWith(ParameterizedRobolectricTestRunner.class)
    public static class EveryLayout {
        private final String layout;

        public EveryLayout(String layout) {
            this.layout = layout;
        }

        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        public static List<Object[]> layouts() throws Exception {
            List<Object[]> all = new ArrayList<>();
            // The compiled scripts are read from target/classes relative to the working directory.
            // The TreeSet gives the parameters a fixed, sorted order.
            for (String f : new TreeSet<>(java.util.Arrays.asList(
                    new File("target/classes/de/telnolia/kv365/designerscripts").list()))) {
                // Only top-level script classes count; inner classes carry a '$'. Cutting "LS_" (3
                // chars) and ".class" (6 chars) turns "LS_main.class" into "main".
                if (f.startsWith("LS_") && f.endsWith(".class") && !f.contains("$")) {
                    all.add(new Object[] {f.substring(3, f.length() - 6)});
                }
            }
            // The count is pinned, so a script that drops out of the build, or a new one, fails
            // here rather than silently changing the set.
            assertEquals("designer scripts", 91, all.size());
            return all;
        }

        @Before
        public void newProcess() throws Exception {
            App.newProcess();
        }

        @Test
        public void isLoadedByItsModuleAndLaidOutByItsScript() throws Exception {
            // A layout with no entry in LOADED_BY is loaded by the module of the same name.
            String module = LOADED_BY.getOrDefault(layout, layout);
            if (module.equals("jsonmenulist")) {
                // The JSON menu list shows the menu that the JSON menu handler holds when it opens
                // the list; here an empty one, in a process whose globals are set up.
                main.initializeProcessGlobals();
                // A new, initialized list, so the menu list opens on an empty menu.
                starter._jsonmenuhandler._menulist = new anywheresoftware.b4a.objects.collections.List();
                starter._jsonmenuhandler._menulist.Initialize();
            }
            if (layout.equals("tan")) {
                App.start(tanentry.class);
                // Once the login has gone on to the start page, the TAN screen is the other layout.
                login._loginstate = 1;
            }
            Activity a = App.start(activityClass(module));
            // This fails if the start ends on a different screen than the module asked for.
            assertEquals(layout, activityClass(module), a.getClass());
            BA ba = activityBA(a);
            assertNotNull(layout + ": the screen was not created", ba);
            if (layout.equals("searchtemplate")) {
                // The search template, as the search screen loads it into its results panel.
                checkLayout(a, ba, layout, ((internalsearch) a)._presults.getObject(), null);
            } else if (layout.equals("header")) {
                // The header layout, as the header custom view loads it into its panel.
                header h = new header();
                h._initialize(ba, vaccination.class, "cvheader");
                BALayout panel = new BALayout(a);
                // The panel gets a size through its layout params, which checkLayout reads when
                // the panel has not been measured yet.
                ba.vg.addView(panel, new BALayout.LayoutParams(0, 0, ba.vg.getWidth(), ba.vg.getHeight()));
                // The header's own BA is used, so the fresh load and the script run against the
                // header's fields. With no shown tree, only the fresh load is checked.
                checkLayout(a, h.getBA(), layout, panel, null);
            } else {
                // Passing the screen's own view group as shown also checks the views the module
                // itself loaded.
                checkLayout(a, ba, layout, ba.vg, ba.vg);
            }
        }
    }

    /** The rule by which scaleAll scales designer values to the screen. */
    @RunWith(RobolectricTestRunner.class)
    public static class ScaleAll {
        @Before
        public void newProcess() throws Exception {
            App.newProcess();
        }

        @Test
        public void growsDesignerValuesByTheScaleRateOfTheScreenSize() throws Exception {
            Activity a = App.start(scanner.class);
            BA ba = activityBA(a);
            float density = a.getResources().getDisplayMetrics().density;
            int[][] screens = {{320, 430}, {400, 700}, {1080, 1920}};
            for (int[] screen : screens) {
                // Loading a layout gives LayoutBuilder the size of the panel it lays out.
                BALayout panel = new BALayout(a);
                panel.setLayoutParams(new BALayout.LayoutParams(0, 0, Math.round(screen[0] * density),
                        Math.round(screen[1] * density)));
                LayoutBuilder.loadLayout("scanner", ba, panel);
                LabelWrapper lbl = new LabelWrapper();
                lbl.Initialize(ba, "");
                lbl.getObject().setLayoutParams(new BALayout.LayoutParams(10, 20, 300, 40));
                lbl.setTextSize(15);
                Map<String, LayoutBuilder.ViewWrapperAndAnchor> views = new HashMap<>();
                views.put("lbl", new LayoutBuilder.ViewWrapperAndAnchor(lbl));
                // The rate is set after loading, so the factor checked below always uses 0.5.
                LayoutBuilder.setScaleRate(0.5);
                LayoutBuilder.scaleAll(views);
                // factor = 1 + rate * ((width + height) / (320 + 430 dip) - 1)
                double w = Math.round(screen[0] * density);
                double h = Math.round(screen[1] * density);
                // Worked example at density 1: 320x430 gives 750/750, so factor = 1. 400x700 gives
                // 1100/750 = 1.4667, so factor = 1 + 0.5 * 0.4667 = 1.2333, and the width is (int)
                // (300 * 1.2333) = 370.
                double factor = 1 + 0.5 * ((w + h) / (density * 750) - 1);
                assertEquals((int) (10 * factor), lbl.getLeft());
                assertEquals((int) (20 * factor), lbl.getTop());
                assertEquals((int) (300 * factor), lbl.getWidth());
                assertEquals((int) (40 * factor), lbl.getHeight());
                assertEquals(15 * factor, lbl.getTextSize(), 0.01);
                if (screen[0] == 320 && screen[1] == 430) {
                    // The designer's own screen keeps the designer values.
                    assertEquals(300, lbl.getWidth(), 1);
                    assertEquals(40, lbl.getHeight(), 1);
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(String module) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName("de.telnolia.kv365." + module);
    }

    private static BA activityBA(Activity a) throws Exception {
        Field f = a.getClass().getDeclaredField("activityBA");
        f.setAccessible(true);
        return (BA) f.get(a);
    }

    /**
     * Loads {@code layout} again into a fresh panel of the same size, which gives the views by name;
     * each must stand where the script puts fresh views with the designer values; and the view at
     * the same place in {@code shown} (the screen's own load) must stand there too.
     */
    private static void checkLayout(Activity a, BA ba, String layout, ViewGroup parent, ViewGroup shown)
            throws Exception {
        // Layout params are preferred because an unmeasured parent has width 0. Only positive
        // values count, since MATCH_PARENT and WRAP_CONTENT are negative.
        int w = parent.getLayoutParams() != null && parent.getLayoutParams().width > 0
                ? parent.getLayoutParams().width : parent.getWidth();
        int h = parent.getLayoutParams() != null && parent.getLayoutParams().height > 0
                ? parent.getLayoutParams().height : parent.getHeight();
        assertTrue(layout + ": no size", w > 0 && h > 0);
        BALayout fresh = new BALayout(a);
        fresh.setLayoutParams(new BALayout.LayoutParams(0, 0, w, h));
        // The views the screen bound to its fields, taken before the new load binds its own.
        Map<String, View> bound = shown == null ? new HashMap<>() : boundViews(ba, layout);
        Map<String, LayoutBuilder.ViewWrapperAndAnchor> views = LayoutBuilder.loadLayout(layout, ba, fresh);
        Map<String, int[]> expected = runScript(a, ba, layout, fresh, w, h);
        // Every view in the layout file must be loaded, and nothing else. This also guarantees the
        // get below finds each name.
        assertEquals(layout, expected.keySet(), views.keySet());
        TreeSet<String> moved = new TreeSet<>();
        for (Map.Entry<String, int[]> e : expected.entrySet()) {
            String what = layout + "." + e.getKey();
            View v = views.get(e.getKey()).vw.getObject();
            assertBox(what + " (loaded)", e.getValue(), v);
            if (shown == null) {
                continue;
            }
            // The field-bound view is preferred; otherwise the view at the same child-index path
            // in the screen's tree is used.
            View onScreen = bound.containsKey(e.getKey()) ? bound.get(e.getKey()) : samePlace(fresh, shown, v);
            // Only the first four entries (the box) are compared; the fifth entry is the text
            // size. A missing view or a different class also counts as moved.
            if (onScreen == null || onScreen.getClass() != v.getClass()
                    || !Arrays.equals(Arrays.copyOf(e.getValue(), 4), box(onScreen))) {
                moved.add(e.getKey());
            } else if (onScreen instanceof TextView && e.getValue()[4] != Integer.MIN_VALUE) {
                LabelWrapper t = new LabelWrapper();
                t.setObject((TextView) onScreen);
                assertEquals(what + " text size", Float.intBitsToFloat(e.getValue()[4]), t.getTextSize(), 0.01);
            }
        }
        // The sets must match exactly, so a listed view that is back in place fails too, and the
        // list must be kept current.
        assertEquals(layout + ": views not where the script put them",
                new TreeSet<>(MOVED_BY_MODULE.getOrDefault(layout, Collections.emptyList())), moved);
    }

    /**
     * The views of the layout that the module holds in its fields _name: view wrappers, or custom
     * views through their _getpanel.
     */
    private static Map<String, View> boundViews(BA ba, String layout) throws Exception {
        Map<String, View> bound = new HashMap<>();
        // Custom views have an events target of their own; screens bind to the activity.
        Object target = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
        for (String line : Files.readAllLines(new File("src/main/assets/" + layout + ".bal").toPath(),
                StandardCharsets.UTF_8)) {
            if (line.trim().isEmpty() || line.startsWith("#")) {
                continue;
            }
            // Each non-comment line of the .bal file starts with the view name before the first
            // '|'.
            String name = line.split("\\|")[0];
            Object value;
            try {
                // getField sees only public fields. Views that the module keeps in no field are
                // skipped here.
                value = target.getClass().getField("_" + name).get(target);
            } catch (NoSuchFieldException e) {
                continue;
            }
            if (value instanceof anywheresoftware.b4a.AbsObjectWrapper) {
                // An uninitialized wrapper yields null and is left out, so its view is then found
                // by place.
                Object view = ((anywheresoftware.b4a.AbsObjectWrapper<?>) value).getObjectOrNull();
                if (view instanceof View) {
                    bound.put(name, (View) view);
                }
            } else if (value != null) {
                try {
                    // A custom view is matched through the panel it returns; one without _getpanel
                    // is also found by place.
                    Object panel = value.getClass().getMethod("_getpanel").invoke(value);
                    bound.put(name, (View) ((anywheresoftware.b4a.AbsObjectWrapper<?>) panel).getObject());
                } catch (NoSuchMethodException e) {
                    // found by its place in the view tree instead
                }
            }
        }
        return bound;
    }

    private static int[] box(View v) {
        ConcreteViewWrapper w = new ConcreteViewWrapper();
        w.setObject(v);
        return new int[] {w.getLeft(), w.getTop(), w.getWidth(), w.getHeight()};
    }

    private static void assertBox(String what, int[] box, View v) {
        ConcreteViewWrapper w = new ConcreteViewWrapper();
        w.setObject(v);
        assertEquals(what + " left", box[0], w.getLeft());
        assertEquals(what + " top", box[1], w.getTop());
        assertEquals(what + " width", box[2], w.getWidth());
        assertEquals(what + " height", box[3], w.getHeight());
    }

    /** The view of {@code other} at the same child indices below its root as {@code v} below {@code root}. */
    private static View samePlace(ViewGroup root, ViewGroup other, View v) {
        List<Integer> path = new ArrayList<>();
        // The path is built leaf-up but prepended, so it runs root to leaf. For example, [2, 0]
        // means the third child of root, then that child's first child. v must lie below root.
        for (View c = v; c != root; c = (View) c.getParent()) {
            path.add(0, ((ViewGroup) c.getParent()).indexOfChild(c));
        }
        View at = other;
        for (int i : path) {
            // If the other tree has no child at that index, the result is null, which the caller
            // counts as moved.
            if (!(at instanceof ViewGroup) || ((ViewGroup) at).getChildCount() <= i) {
                return null;
            }
            at = ((ViewGroup) at).getChildAt(i);
        }
        return at;
    }

    /**
     * Runs the layout's script on fresh views that hold the designer values of the layout file
     * (position and size in dip, text size), as LayoutBuilder does for the parent's size; returns
     * for each view left, top, width, height and the text size (float bits; MIN_VALUE for none).
     */
    private static Map<String, int[]> runScript(Activity a, BA ba, String layout, View parent, int w, int h)
            throws Exception {
        float density = a.getResources().getDisplayMetrics().density;
        LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        HashMap<String, Boolean> text = new HashMap<>();
        for (String line : Files.readAllLines(new File("src/main/assets/" + layout + ".bal").toPath(),
                StandardCharsets.UTF_8)) {
            if (line.trim().isEmpty() || line.startsWith("#")) {
                continue;
            }
            // The limit of 8 keeps any further '|' inside the last field. Field 0 is the name, 1
            // the type, 3 the box, 4 the text size.
            String[] f = line.split("\\|", 8);
            // Every view is modelled as a label, so the script can set position, size and text
            // size on any of them.
            LabelWrapper v = new LabelWrapper();
            v.Initialize(ba, "");
            int[] box = new int[4];
            // A line without a box leaves the view at 0,0 with size 0.
            if (f.length > 3 && !f[3].trim().isEmpty()) {
                String[] n = f[3].split(",");
                for (int i = 0; i < 4; i++) {
                    // Designer values are in dip. For example, 10 dip at density 2 becomes 20 px.
                    box[i] = Math.round(Float.parseFloat(n[i].trim()) * density);
                }
            }
            v.getObject().setLayoutParams(new BALayout.LayoutParams(box[0], box[1], box[2], box[3]));
            boolean hasText = f.length > 4 && !f[4].trim().isEmpty();
            if (hasText) {
                v.setTextSize(Float.parseFloat(f[4].trim()));
            }
            // Spinners get no text size check even when the file gives one.
            text.put(f[0], hasText && !f[1].equals("Spinner"));
            views.put(f[0], new LayoutBuilder.ViewWrapperAndAnchor(v));
        }
        LayoutValues lv = Common.GetDeviceLayoutValues(ba);
        Class.forName("de.telnolia.kv365.designerscripts.LS_" + layout)
                .getMethod("LS_general", BA.class, View.class, LayoutValues.class, Map.class, Map.class, int.class,
                        int.class, float.class)
                .invoke(null, ba, parent, lv, new HashMap<String, Object>(), views, w, h, density);
        LinkedHashMap<String, int[]> boxes = new LinkedHashMap<>();
        for (Map.Entry<String, LayoutBuilder.ViewWrapperAndAnchor> e : views.entrySet()) {
            LabelWrapper v = (LabelWrapper) e.getValue().vw;
            // The text size is kept as float bits so it fits the int array.
            boxes.put(e.getKey(), new int[] {v.getLeft(), v.getTop(), v.getWidth(), v.getHeight(),
                    text.get(e.getKey()) ? Float.floatToIntBits(v.getTextSize()) : Integer.MIN_VALUE});
        }
        return boxes;
    }
}
