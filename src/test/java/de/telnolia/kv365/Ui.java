package de.telnolia.kv365;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.ObjectWrapper;

import java.lang.reflect.Field;

/**
 * Test helper: what a user does on the screen in front (App.current()): types into a view, taps
 * it, reads it. Views are named as in their layout file (the module field _name).
 */
public final class Ui {
    static final String LOGIN = "A123456780";
    static final String PASSWORD = "Sommer#2026kv";

    private Ui() {
    }

    /** The module field _name of the screen in front: a view wrapper, or a custom view class. */
    static Object field(String name) {
        Activity a = App.current();
        try {
            // Module fields are "_" plus the lowercased name, e.g. "bLogin" → "_blogin".
            Field f = a.getClass().getField("_" + name.toLowerCase());
            return f.get(a);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(a.getClass().getSimpleName() + " has no view " + name, e);
        }
    }

    /** The Android view named so on the screen in front. */
    static View view(String name) {
        Object o = field(name);
        if (o instanceof ObjectWrapper) {
            return (View) ((ObjectWrapper<?>) o).getObject();
        }
        throw new AssertionError(name + " is no view wrapper: " + o);
    }

    /** Types the text into the view, which a touch must reach first. */
    static void type(String name, String text) {
        // The touch check comes first, so a hidden or covered field fails instead of silently
        // taking text.
        reach(name);
        ((TextView) view(name)).setText(text);
    }

    /**
     * Fails unless a finger's touch on the middle of the view's shown part (its list scrolled to it)
     * reaches the view, not one that lies over it.
     */
    static void reach(String name) {
        reach(view(name), name);
    }

    static void reach(View v, String name) {
        // An unmeasured view has no position to touch, so layout runs first.
        if (!v.isLaidOut() || v.isLayoutRequested()) {
            App.settle();
        }
        // Passing true scrolls the enclosing list at once, so the view's shown part can be
        // measured.
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        android.graphics.Rect r = new android.graphics.Rect();
        if (!v.isShown() || !v.getGlobalVisibleRect(r)) {
            throw new AssertionError(name + " is not shown");
        }
        View root = v.getRootView();
        long t = android.os.SystemClock.uptimeMillis();
        // A real ACTION_DOWN lets the view groups choose the touched child themselves, overlaps
        // included.
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0));
        // The view that took the touch: down the touch targets that each view group keeps.
        View hit = root;
        try {
            // The private mFirstTouchTarget field holds the chosen child of each view group.
            // Following it down gives the innermost view that took the down.
            Field target = android.view.ViewGroup.class.getDeclaredField("mFirstTouchTarget");
            target.setAccessible(true);
            for (Object o; hit instanceof android.view.ViewGroup && (o = target.get(hit)) != null; ) {
                Field child = o.getClass().getDeclaredField("child");
                child.setAccessible(true);
                hit = (View) child.get(o);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // The cancel ends the gesture, so checking the reach never clicks anything.
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_CANCEL, r.exactCenterX(), r.exactCenterY(), 0));
        // The touch counts when the view that took it is the view itself or lies inside it.
        // Reaching the root without meeting the view means another view took the touch.
        for (View in = hit; in != v; in = (View) in.getParent()) {
            if (!(in.getParent() instanceof View)) {
                throw new AssertionError("a touch on " + name + " reaches " + (hit == root ? "nothing" : hit));
            }
        }
    }

    static String text(String name) {
        return ((TextView) view(name)).getText().toString();
    }

    /** A touch reaches the view, which is clicked. */
    static void click(View v) {
        click(v, String.valueOf(v));
    }

    static void click(View v, String name) {
        reach(v, name);
        v.performClick();
    }

    /** Taps the view and runs the app until it is quiet. */
    static void tap(String name) {
        reach(name);
        View v = view(name);
        // performClick is false when the view has no click listener.
        if (!v.performClick()) {
            throw new AssertionError(name + " has no click handler");
        }
        App.settle();
    }

    /** The form of the app's date views. */
    static final java.time.format.DateTimeFormatter DAY = java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy");

    /**
     * Taps the date view, sets the day in the date dialog it opens and presses the button ("OK" or
     * "Abbrechen"); a message the picker shows then is answered with Ok and given back, else null.
     */
    static String date(String name, java.time.LocalDate day, String button) {
        tap(name);
        View root = App.current().getWindow().getDecorView();
        ((android.widget.DatePicker) find(root, v -> v instanceof android.widget.DatePicker))
                .updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        click(find(root, v -> v instanceof android.widget.Button && ((TextView) v).getText().toString().equals(button)), button);
        App.settle();
        // The picker's message is a dialog with an "Ok" button. Without one, the date was taken
        // without a message.
        View ok = find(root, v -> v instanceof android.widget.Button && ((TextView) v).getText().toString().equals("Ok"));
        if (ok == null) {
            return null;
        }
        android.view.ViewGroup panel = (android.view.ViewGroup) ok.getParent();
        // The message is the view just before "Ok" in its panel.
        String message = ((TextView) panel.getChildAt(panel.indexOfChild(ok) - 1)).getText().toString();
        click(ok, "Ok");
        App.settle();
        return message;
    }

    /**
     * From the start: main, Anmelden, the login typed, tapped; the dashboard is then in front (the
     * data download posts a second after its start). This device is the one the stand-in has
     * registered for the user (SessionServicesTest.DEVICE); any other device id gets status 3.
     */
    static void login() throws Exception {
        App.start(main.class);
        starter._deviceid = SessionServicesTest.DEVICE;
        tap("blogin");
        type("etkvnr", LOGIN);
        type("etpassword", PASSWORD);
        tap("bloginpass");
        // The download posts one second after its start; only then does the dashboard come.
        SessionServicesTest.idle(java.time.Duration.ofSeconds(1));
        if (!(App.current() instanceof dashboard)) {
            throw new AssertionError("after the login " + App.current() + " is in front, not the dashboard");
        }
    }

    /**
     * The taps from the dashboard to each screen. A tap is "footer:key" (the footer tab of that
     * side-menu key), "menu:key" (the header's menu, then its entry), "list:link" (the entry of the
     * menu screen's list with that link), "item:list" (the first item of that list), "page:link" (an
     * in-app link in the page shown), "tap:view" (a view of the screen in front), "pick:spinner=i"
     * (its item i), "tick:checkbox", "photo:gallery" (the device's gallery hands a photo back) or
     * "text:caption" (the view shown with that text, as an alert's button).
     */
    static final java.util.Map<Class<?>, String[]> ROUTES = new java.util.LinkedHashMap<>();

    /**
     * A later route for the same screen replaces the earlier one.
     */
    private static void route(Class<?> screen, String... taps) {
        ROUTES.put(screen, taps);
    }

    static {
        route(dashboard.class);
        // footer tabs
        route(mydata.class, "footer:bMyData");
        route(aservice.class, "footer:bAssignments");
        route(messages.class, "footer:bMessages");
        route(aubelegupload.class, "footer:bAU");
        route(htmlinfo.class, "footer:bImpressumMenu");
        route(settings.class, "footer:bSettings");
        route(bonusdashboard.class, "footer:bBonus");
        // the starter bonus alert's OK
        route(bonusactivities.class, "footer:bBonus", "text:OK");
        // the header's menu and its search button
        route(passback.class, "menu:bMyData");
        route(internalsearch.class, "menu:bSearch");
        route(chatbot.class, "menu:Chatbot");
        // my data
        route(address.class, "footer:bMyData", "list:ogs/useraddress");
        route(bankaccountoverview.class, "footer:bMyData", "list:ogs/bankaccounts");
        route(newbankaccount.class, "footer:bMyData", "list:ogs/bankaccounts", "tap:baddaccount");
        route(family.class, "footer:bMyData", "list:ogs/family");
        route(contactsettings.class, "footer:bMyData", "list:ogs/contactsettings");
        route(changename.class, "footer:bMyData", "list:ogs/changename");
        route(sickpaycert.class, "footer:bMyData", "list:ogs/sickpaycert");
        route(patientreceipt.class, "footer:bMyData", "list:ogs/patientenquittung");
        route(foreignhealthcertificate.class, "footer:bMyData", "list:ogs/intlinsurancecard");
        route(egkfotoupload.class, "footer:bMyData", "list:ogs/egk/picture");
        route(egkrequest.class, "footer:bMyData", "list:ogs/egkrequest");
        route(egkpin.class, "footer:bMyData", "list:ogs/egkpin");
        route(egktreatmentcertificate.class, "footer:bMyData", "list:ogs/egktreatmentcertificate");
        route(epaident.class, "footer:bMyData", "list:ogs/epaident");
        // service
        route(auchildsick.class, "footer:bAssignments", "list:ogs/auchildsick");
        route(process.class, "footer:bAssignments", "list:ogs/prozesse/kinderkrankengeld");
        route(formmanager.class, "footer:bAssignments", "list:ogs/formmanager");
        route(bonusbook.class, "footer:bAssignments", "list:ogs/bonus/history");
        route(payment.class, "footer:bAssignments", "list:ogs/bonus/auszahlung");
        route(healthcalendar.class, "footer:bAssignments", "list:ogs/healthcalendar");
        route(vaccinationbook.class, "footer:bAssignments", "list:ogs/vaccinationbook");
        route(customersurvey.class, "footer:bAssignments", "list:ogs/customersurvey");
        route(contactsurvey.class, "footer:bAssignments", "list:ogs/contactsurvey");
        route(studentimmatrikulation.class, "footer:bAssignments", "list:ogs/studentimmatrikulation");
        route(news.class, "footer:bAssignments", "list:ogs/news");
        route(offices.class, "footer:bAssignments", "list:ogs/offices");
        route(contact.class, "footer:bAssignments", "list:ogs/contact");
        route(bonusmaintui.class, "footer:bAssignments", "list:ogs/bonus");
        route(newprogramtui.class, "footer:bAssignments", "list:ogs/bonus/gruppe/1");
        // a page: the advertising page's next button
        route(studentadvertises.class, "footer:bAssignments", "list:ogs/memberrecruit", "tap:bnext");
        // contact
        route(allconversations.class, "footer:bAssignments", "list:ogs/contact", "list:ogs/allconversations");
        route(newthemestart.class, "footer:bAssignments", "list:ogs/contact", "list:ogs/newthemestart");
        route(returncall.class, "footer:bAssignments", "list:ogs/contact", "list:ogs/callbackrequest");
        route(clientadvisor.class, "footer:bAssignments", "list:ogs/contact", "list:ogs/officialincharge");
        route(externlink.class, "footer:bAssignments", "list:ogs/contact", "list:ogs/externlink");
        // Routes whose last tap another screen's job gives.
        route(membershipcertificate.class, "footer:bMyData", "list:ogs/membershipcert");
        route(messagethemegroup.class, "footer:bMessages", "item:clvmenu");
        route(editimage.class, "footer:bMyData", "list:ogs/egk/picture", "pick:sperson=1", "pick:sreason=1",
                "tick:cbfotoprivacynotice", "tap:bfotoupload", "photo:gallery");
    }

    /** The first view of the tree (depth first) that passes the test. */
    private static View find(View v, java.util.function.Predicate<View> test) {
        if (test.test(v)) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** One tap of a route on the screen in front, then the app runs until it is quiet. */
    static void step(String tap) throws Exception {
        String kind = tap.substring(0, tap.indexOf(':'));
        String arg = tap.substring(tap.indexOf(':') + 1);
        Activity a = App.current();
        switch (kind) {
            case "footer": {
                // Per tab: icon, label (when shown) and the touch area over them, added last.
                footer f = (footer) field("cvfooter");
                android.view.ViewGroup tabs = (android.view.ViewGroup) f._pfooter.getObject();
                int n = configsettings._footertabs.getSize();
                // Each tab has the same number of children, with the touch area last. Example: 5
                // tabs and 15 children give per = 3, so tab 2 is child 2·3 + 2 = 8.
                int per = tabs.getChildCount() / n;
                tabs.getChildAt(configsettings._footertabs.IndexOf(arg) * per + per - 1).performClick();
                break;
            }
            case "menu": {
                header h = (header) field("cvheader");
                h._tbmenu.getObject().performClick();
                int i = 0;
                // A key not in the menu runs past the array's end and throws
                // ArrayIndexOutOfBoundsException.
                while (!header._usermenuentries[i][0].equals(arg)) {
                    i++;
                }
                h._usermenu._getpanel(i).getObject().performClick();
                break;
            }
            case "list": {
                // A screen without clvaumenu checks clvmenu twice. The tapped flag keeps a second
                // click from happening.
                ccustomlistview[] lists = {(ccustomlistview) field("clvmenu"), null};
                try {
                    lists[1] = (ccustomlistview) field("clvaumenu");
                } catch (AssertionError none) {
                    lists[1] = lists[0];
                }
                boolean tapped = false;
                for (ccustomlistview l : lists) {
                    int i = l._values.indexOf(arg);
                    // Only a visible list counts, since a hidden list's entry cannot be touched.
                    if (!tapped && i >= 0 && ((View) l._mbase.getObject()).getVisibility() == View.VISIBLE) {
                        l._getpanel(i).getObject().performClick();
                        tapped = true;
                    }
                }
                if (!tapped) {
                    throw new AssertionError(a.getClass().getSimpleName() + " lists no entry " + arg);
                }
                break;
            }
            case "item":
                ((ccustomlistview) field(arg))._getpanel(0).getObject().performClick();
                break;
            case "page":
                htmlinfo._pageloaded = true;
                htmlinfo._webviewclient1_overrideurl("file:///" + arg);
                break;
            case "tap":
                tap(arg);
                // tap has already settled the app.
                return;
            case "pick":
                reach(arg.substring(0, arg.indexOf('=')));
                ((android.widget.Spinner) view(arg.substring(0, arg.indexOf('=')))).setSelection(Integer.parseInt(arg.substring(arg.indexOf('=') + 1)));
                break;
            case "tick":
                reach(arg);
                ((android.widget.CompoundButton) view(arg)).setChecked(true);
                break;
            case "text":
                find(a.getWindow().getDecorView(), v -> v instanceof TextView && v.isShown()
                        && ((TextView) v).getText().toString().equals(arg)).performClick();
                break;
            case "photo":
                DocumentServicesTest.handsBack(DocumentServicesTest.jpeg());
                // The photo comes back from outside the app; no settle follows here.
                return;
            default:
                throw new AssertionError("no such tap: " + tap);
        }
        App.settle();
    }

    /**
     * From the dashboard (in front after login()) to the screen by the user's taps along its route
     * (ROUTES); the screen is then in front.
     */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Class<T> screen) throws Exception {
        String[] taps = ROUTES.get(screen);
        if (taps == null) {
            throw new AssertionError("no route to " + screen.getSimpleName());
        }
        // Every route starts on the dashboard.
        if (!(App.current() instanceof dashboard)) {
            throw new AssertionError("Ui.open starts on the dashboard, not on " + App.current());
        }
        for (String tap : taps) {
            step(tap);
        }
        // A route that ends elsewhere fails with its taps and the screen it reached.
        if (!screen.isInstance(App.current())) {
            throw new AssertionError("the route " + String.join(", ", taps) + " ends on "
                    + App.current().getClass().getSimpleName() + ", not on " + screen.getSimpleName());
        }
        return (T) App.current();
    }
}
