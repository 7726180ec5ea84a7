package de.telnolia.kv365;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.HashMap;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: Robolectric as the app's host. It starts the activities and services that the app
 * starts, until the main looper is quiet; and it gives each test a new process.
 */
public final class App {
    /**
     * One instance per service class, as on a device: a second start of the same service only
     * calls onStartCommand again, without a new onCreate.
     */
    private static final HashMap<Class<?>, Service> services = new HashMap<>();
    private static Activity current;
    /** The activities started, oldest first: Back (finish) brings the one before to the front. */
    private static final java.util.List<org.robolectric.android.controller.ActivityController<? extends Activity>> shown = new java.util.ArrayList<>();
    /** Intents for another app of the device (no component of this app), oldest first. */
    private static final java.util.List<Intent> outside = new java.util.ArrayList<>();
    private static backend.Backend server;
    private static android.app.Application device;

    private App() {
    }

    /**
     * A new process: the modules' process state is cleared, as if the app had not run yet, and a
     * new backend stand-in (seeded afresh) is what the starter's base URL points at.
     */
    public static void newProcess() throws Exception {
        // The previous test's server is stopped first, so each process gets a new server with its
        // data seeded afresh.
        if (server != null) {
            server.stop();
        }
        server = backend.Backend.start(0);
        // The device's key store, which Robolectric lacks (stand-in in stubs/keystore): it outlives
        // the app's process, as on a device; each test's device (application) starts with none.
        if (device != RuntimeEnvironment.getApplication()) {
            device = RuntimeEnvironment.getApplication();
            keystore.AndroidKeyStore.install();
        }
        System.setProperty("kv365.baseurl", server.url());
        services.clear();
        outside.clear();
        shown.clear();
        current = null;
        // The old process's timers and delayed calls end with it.
        BA.handler.removeCallbacksAndMessages(null);
        // The application context and the starter's state are dropped too, so the next start runs
        // as in a new process.
        BA.applicationContext = null;
        ServiceHelper.StarterHelper.reset();
        // Every top-level compiled class of both packages is reset. Nested classes ('$' in the
        // name) are skipped, and a missing directory gives null, which is treated as empty. For
        // example, "main.class" loses its 6-character ".class" suffix and becomes
        // de.telnolia.kv365.main.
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

    /**
     * Only static, non-final fields with one of the names below are touched. Every other static
     * field keeps the value left by the previous test.
     */
    private static void reset(Class<?> cls) throws Exception {
        // Code modules keep a fixed mostCurrent instance; only activities and services lose theirs.
        boolean component = Activity.class.isAssignableFrom(cls) || Service.class.isAssignableFrom(cls);
        for (Field f : cls.getDeclaredFields()) {
            if (!Modifier.isStatic(f.getModifiers()) || Modifier.isFinal(f.getModifiers())) {
                continue;
            }
            f.setAccessible(true);
            switch (f.getName()) {
                case "processBA":
                    f.set(null, null);
                    break;
                case "mostCurrent":
                    if (component) {
                        f.set(null, null);
                    }
                    break;
                case "isFirst":
                case "firstTime":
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
        // setup() runs create, start and resume. The activity is pushed before settle, so
        // activities it starts from onCreate stack above it.
        org.robolectric.android.controller.ActivityController<T> started = Robolectric.buildActivity(cls, new Intent(RuntimeEnvironment.getApplication(), cls)).setup();
        shown.add(started);
        current = started.get();
        settle();
        return started.get();
    }

    /**
     * The other app that the screen in front started (camera, gallery, files) hands its result back:
     * as on a device, the screen was paused meanwhile, gets the result and then resumes.
     */
    public static void result(Intent request, int code, Intent data) {
        // The screen in front is the last one in shown. Calling this before any start fails on the
        // empty list.
        org.robolectric.android.controller.ActivityController<? extends Activity> screen = shown.get(shown.size() - 1);
        screen.pause();
        shadowOf(screen.get()).receiveResult(request, code, data);
        screen.resume();
        settle();
    }

    /** The backend stand-in of this process. */
    public static backend.Backend backend() {
        return server;
    }

    /** The intents the app started for other apps of the device (browser, eID app...). */
    public static java.util.List<Intent> outside() {
        // This is the live list; newProcess clears it.
        return outside;
    }

    /** The activity started last. */
    public static Activity current() {
        return current;
    }

    /**
     * Runs the main looper (tasks due within 50 ms of the looper's clock) and starts what the app
     * asked to start, until nothing has happened for 300 ms of real time and no HTTP request is
     * in flight, so that work finished
     * on worker threads (HTTP, SQL) is delivered too. Longer delays (timers) are left to the test.
     */
    public static void settle() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long quietSince = System.currentTimeMillis();
        // The cap turns an app that never comes to rest (for example, a short timer that keeps
        // rescheduling itself) into an AssertionError instead of a hung test.
        for (int round = 0; round < 100000; round++) {
            boolean worked = false;
            Duration next = looper.getNextScheduledTaskTime();
            long now = SystemClock.uptimeMillis();
            // A zero duration means nothing is scheduled. A task up to 50 ms ahead is run by
            // moving the looper clock forward to it; an overdue task gives a negative gap, hence
            // the max with 0.
            if (!next.isZero() && next.toMillis() <= now + 50) {
                looper.idleFor(Duration.ofMillis(Math.max(0, next.toMillis() - now)));
                worked = true;
            }
            // Each round starts at most one service and one activity, so work queued by one start
            // is picked up in the next round.
            Intent service = app.getNextStartedService();
            if (service != null) {
                startService(service);
                worked = true;
            }
            Intent activity = app.getNextStartedActivity();
            if (activity != null) {
                // An intent with no component targets another app: it is recorded for the test and
                // not started.
                if (activity.getComponent() == null) {
                    outside.add(activity);
                } else {
                    startActivity(activity);
                }
                worked = true;
            }
            if (current != null && current.isFinishing() && back()) {
                worked = true;
            }
            if (worked) {
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 300 && httpjob.inFlight() == 0) {
                return;
            } else {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
        throw new AssertionError("the app did not come to rest");
    }

    /**
     * The screen in front has finished: it goes (paused, stopped, destroyed), and the one before it
     * comes to the front again. False when there is none before it.
     */
    private static boolean back() {
        // When every screen is finishing, nothing is removed, current stays as it is, and settle
        // can still come to rest.
        if (shown.stream().allMatch(c -> c.get().isFinishing())) {
            return false;
        }
        // Going from the end keeps the indices not yet visited valid while entries are removed.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).get().isFinishing()) {
                shown.remove(i).pause().stop().destroy();
            }
        }
        current = shown.get(shown.size() - 1).pause().resume().get();
        return true;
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
            // Flags are 0 and the startId is always 1.
            s.onStartCommand(intent, 0, 1);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static void startActivity(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // A singleTop screen (as B4A declares them) that is the top one not finishing is reused.
            for (int i = shown.size() - 1; i >= 0; i--) {
                Activity top = shown.get(i).get();
                if (top.isFinishing()) {
                    continue;
                }
                // An activity missing from the manifest throws NameNotFoundException, which
                // surfaces as an AssertionError.
                if (top.getClass() == cls && RuntimeEnvironment.getApplication().getPackageManager()
                        .getActivityInfo(intent.getComponent(), 0).launchMode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TOP) {
                    // Moving the reused screen to the end keeps shown in front-to-back order.
                    shown.add(shown.remove(i));
                    // Android pauses it around onNewIntent when it is in front, else resumes it after.
                    if (top == current) {
                        shown.get(shown.size() - 1).pause();
                    }
                    shown.get(shown.size() - 1).newIntent(intent).resume();
                    current = top;
                    return;
                }
                break;
            }
            // As Android does, the screen in front pauses before the new one comes.
            if (current != null && !current.isFinishing() && !shown.isEmpty()) {
                shown.get(shown.size() - 1).pause();
            }
            shown.add(Robolectric.buildActivity(cls, intent).setup());
            current = shown.get(shown.size() - 1).get();
        } catch (ClassNotFoundException | android.content.pm.PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
