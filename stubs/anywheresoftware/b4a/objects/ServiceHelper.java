// Stand-in for B4A's ServiceHelper: service plumbing, and StarterHelper, which makes the Starter
// service run first: activities and services that start before it wait until it is created.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class ServiceHelper {
    private final Service service;

    public ServiceHelper(Service service) {
        this.service = service;
    }

    public static void init() {
    }

    /** Services here run in the background without a foreground notification, so there is none to stop. */
    public void StopAutomaticForeground() {
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
    }

    public static class StarterHelper {
        private static boolean starterDone;
        private static final ArrayList<Runnable> waiting = new ArrayList<>();

        /** True when the starter has run, so the activity can go on now; else it waits for it. */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout,
                boolean isStarter) {
            if (starterDone || isStarter) {
                return true;
            }
            waiting.add(waitForLayout);
            startStarter(activity);
            return false;
        }

        /** True when the service may raise service_create now; else the starter is started first. */
        public static boolean startFromServiceCreate(BA processBA, boolean isStarter) {
            if (starterDone || isStarter) {
                return true;
            }
            startStarter(processBA.context);
            return false;
        }

        public static boolean onStartCommand(BA processBA, Runnable handleStart) {
            if (!starterDone) {
                return false;
            }
            handleStart.run();
            return true;
        }

        public static void addWaitForLayout(Runnable r) {
            waiting.add(r);
        }

        /** The waiting runnable has run; the list was emptied before it was called. */
        public static void removeWaitForLayout() {
        }

        /** Called at the end of the starter's creation: everything that waited for it runs now. */
        public static void runWaitForLayouts() {
            starterDone = true;
            ArrayList<Runnable> toRun = new ArrayList<>(waiting);
            waiting.clear();
            for (Runnable r : toRun) {
                r.run();
            }
        }

        /** A new process: the starter has not run yet. */
        public static void reset() {
            starterDone = false;
            waiting.clear();
        }

        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA processBA) {
            IntentWrapper iw = new IntentWrapper();
            if (intent != null && intent.hasExtra("b4a_internal_intent")) {
                iw.setObject((Intent) intent.getParcelableExtra("b4a_internal_intent"));
            } else {
                iw.setObject(intent);
            }
            return iw;
        }

        public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> baClass) {
            context.startService(intent);
        }

        private static void startStarter(Context context) {
            try {
                context.startService(new Intent(context, Class.forName(context.getPackageName() + ".starter")));
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
