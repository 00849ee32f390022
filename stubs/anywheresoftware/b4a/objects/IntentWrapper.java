// Stand-in for the B4A core runtime (anywheresoftware.b4a.objects): own code written from its callers.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
    /** An intent for the action on the uri (an empty uri gives no data). */
    public void Initialize(String action, String uri) {
        Intent i = new Intent(action);
        if (uri != null && uri.length() > 0) i.setData(Uri.parse(uri));
        setObject(i);
    }
    public boolean HasExtra(String name) { return getObject().hasExtra(name); }
    public Object GetExtra(String name) { android.os.Bundle b = getObject().getExtras(); return b == null ? null : b.get(name); }
}
