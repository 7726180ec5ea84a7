package de.telnolia.kv365;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: Robolectric as the app's host. It starts the activities and services that the app
 * starts, until the main looper is quiet; and it gives each test a new process.
 */
public final class App {
    private static final HashMap<Class<?>, Service> services = new HashMap<>();
    private static Activity current;

    private App() {
    }

    /** A new process: the modules' process state is cleared, as if the app had not run yet. */
    public static void newProcess() throws Exception {
        services.clear();
        current = null;
        BA.applicationContext = null;
        ServiceHelper.StarterHelper.reset();
        for (String pkg : new String[] {"de/telnolia/kv365", "b4a/example"}) {
            File[] files = new File("target/classes/" + pkg).listFiles();
            for (File f : files == null ? new File[0] : files) {
                String name = f.getName();
                if (name.endsWith(".class") && !name.contains("$")) {
                    reset(Class.forName(pkg.replace('/', '.') + "." + name.substring(0, name.length() - 6)));
                }
            }
        }
    }

    private static void reset(Class<?> cls) throws Exception {
        for (Field f : cls.getDeclaredFields()) {
            if (!Modifier.isStatic(f.getModifiers()) || Modifier.isFinal(f.getModifiers())) {
                continue;
            }
            f.setAccessible(true);
            switch (f.getName()) {
                case "processBA":
                case "mostCurrent":
                    f.set(null, null);
                    break;
                case "isFirst":
                    f.set(null, true);
                    break;
                case "afterFirstLayout":
                case "processGlobalsRun":
                    f.set(null, false);
                    break;
                default:
            }
        }
    }

    /** Starts an activity as Android would, then runs the app until it is quiet. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Class<T> cls) {
        current = Robolectric.buildActivity(cls, new Intent(RuntimeEnvironment.getApplication(), cls)).setup().get();
        settle();
        return (T) current;
    }

    /** The activity started last. */
    public static Activity current() {
        return current;
    }

    /** Runs the main looper, delayed tasks included, and starts what the app asked to start. */
    public static void settle() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        for (int round = 0; round < 1000; round++) {
            shadowOf(Looper.getMainLooper()).runToEndOfTasks();
            Intent service = app.getNextStartedService();
            if (service != null) {
                startService(service);
                continue;
            }
            Intent activity = app.getNextStartedActivity();
            if (activity != null) {
                startActivity(activity);
                continue;
            }
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                return;
            }
        }
        throw new AssertionError("the app did not come to rest");
    }

    @SuppressWarnings("unchecked")
    private static void startService(Intent intent) {
        try {
            Class<? extends Service> cls = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            Service s = services.get(cls);
            if (s == null) {
                s = Robolectric.buildService(cls, intent).create().get();
                services.put(cls, s);
            }
            s.onStartCommand(intent, 0, 1);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static void startActivity(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            current = Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
