// Stand-in for B4A's ActivityWrapper: the activity's root BALayout, as the module's "Activity".
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ActivityWrapper extends PanelWrapper {

    public ActivityWrapper() {
    }

    public ActivityWrapper(BA ba, String eventName) {
        reinitializeForShell(ba, eventName);
    }

    public void reinitializeForShell(BA ba, String eventName) {
        setObject(ba.vg);
        innerInitialize(ba, eventName, true);
    }

    @Override
    public int getWidth() {
        return getObject().getWidth() > 0 ? getObject().getWidth() : getObject().getLayoutParams().width;
    }

    @Override
    public int getHeight() {
        return getObject().getHeight() > 0 ? getObject().getHeight() : getObject().getLayoutParams().height;
    }

    /** The activity a BA belongs to: its own, or else the process's current activity (null if none). */
    static android.app.Activity currentActivity(BA ba) {
        if (ba.activity != null) {
            return ba.activity;
        }
        BA processBA = ba.processBA == null ? ba : ba.processBA;
        BA activityBA = processBA.sharedProcessBA.activityBA == null ? null : processBA.sharedProcessBA.activityBA.get();
        return activityBA == null ? null : activityBA.activity;
    }

    public void Finish() {
        ba.activity.finish();
    }
}
