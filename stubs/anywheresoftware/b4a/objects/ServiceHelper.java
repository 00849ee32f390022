// Stand-in for the B4A core runtime (anywheresoftware.b4a.objects): own code written from its callers.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    /** Starts the app's starter service once per process, before an activity's first layout. */
    public static class StarterHelper {
        private static Application startedFor;

        public static boolean startFromActivity(Activity a, BA processBA, Runnable waitForLayout, boolean isService) {
            Application app = a.getApplication();
            if (startedFor != app) {
                startedFor = app;
                try {
                    a.startService(new Intent(a, Class.forName(a.getPackageName() + ".starter")));
                } catch (ClassNotFoundException e) {
                    BA.LogInfo("No starter service.");
                }
            }
            return true;
        }
    }
}
