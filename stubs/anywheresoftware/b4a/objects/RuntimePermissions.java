// Stand-in for the B4A core runtime (anywheresoftware.b4a.objects): own code written from its callers.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/** Dangerous permissions; the answer comes as activity_permissionresult(permission, result). */
public class RuntimePermissions {
    public boolean Check(String permission) {
        return BA.applicationContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Granted: the event is raised on a later message. Else the activity in front asks the user (its onRequestPermissionsResult raises the event). */
    public void CheckAndRequest(BA ba, String permission) {
        Activity a = Common.currentActivity(ba);
        if (Check(permission) || a == null) {
            ba.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", false, new Object[] {permission, Check(permission)});
            return;
        }
        a.requestPermissions(new String[] {permission}, 1);
    }
}
