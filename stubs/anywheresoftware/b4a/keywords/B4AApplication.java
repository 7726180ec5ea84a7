// Stand-in for B4A's Application keyword: the app's name and version as the package manager
// knows them.
package anywheresoftware.b4a.keywords;

import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class B4AApplication {
    public static String getVersionName() {
        try {
            return BA.applicationContext.getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    public static String getPackageName() {
        return BA.applicationContext.getPackageName();
    }

    /** The app's label (its name under the launcher icon). */
    public static String getLabelName() {
        PackageManager pm = BA.applicationContext.getPackageManager();
        return BA.applicationContext.getApplicationInfo().loadLabel(pm).toString();
    }
}
