// Stand-in for the B4A PackageUtils library (flm.b4a.packageutils): own code written from its callers.
package flm.b4a.packageutils;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class PackageUtils {
    public static String GetMyPackageName() { return BA.applicationContext.getPackageName(); }

    public AppInfo GetApplicationInfo(String pkg) throws PackageManager.NameNotFoundException {
        return new AppInfo(BA.applicationContext.getPackageManager().getApplicationInfo(pkg, 0));
    }

    public static class AppInfo {
        private final ApplicationInfo info;
        AppInfo(ApplicationInfo info) { this.info = info; }
        public String getSourceDir() { return info.sourceDir; }
    }
}
