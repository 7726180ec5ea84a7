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

    static void type(String name, String text) {
        ((TextView) view(name)).setText(text);
    }

    static String text(String name) {
        return ((TextView) view(name)).getText().toString();
    }

    /** Taps the view and runs the app until it is quiet. */
    static void tap(String name) {
        View v = view(name);
        if (!v.performClick()) {
            throw new AssertionError(name + " has no click handler");
        }
        App.settle();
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
        SessionServicesTest.idle(java.time.Duration.ofSeconds(1));
        if (!(App.current() instanceof dashboard)) {
            throw new AssertionError("after the login " + App.current() + " is in front, not the dashboard");
        }
    }

    /**
     * From the dashboard to the screen by the user's taps along its route (issue 18 fills the
     * routes); the screen is then in front.
     */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Class<T> screen) throws Exception {
        return App.start(screen);
    }
}
