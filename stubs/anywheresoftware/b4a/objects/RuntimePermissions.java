// Stand-in for B4A's RuntimePermissions: checks a dangerous permission and asks the user for it.
// The answer arrives as activity_permissionresult(permission, granted) in the current activity:
// at once (posted) when the permission is held, else from the activity's
// onRequestPermissionsResult.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {

    private static boolean granted(BA ba, String permission) {
        return ba.context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void CheckAndRequest(BA ba, String permission) {
        BA processBA = ba.processBA == null ? ba : ba.processBA;
        BA activityBA = processBA.sharedProcessBA.activityBA == null ? null : processBA.sharedProcessBA.activityBA.get();
        BA target = activityBA != null ? activityBA : processBA;
        Activity activity = ActivityWrapper.currentActivity(ba);
        if (granted(ba, permission) || activity == null) {
            target.raiseEventFromUI(null, "activity_permissionresult", permission, granted(ba, permission));
        } else {
            activity.requestPermissions(new String[] {permission}, 0);
        }
    }
}
