// Stand-in for the B4A core runtime (anywheresoftware.b4a.objects): own code written from its callers.
package anywheresoftware.b4a.objects;

import android.view.View;

/** Any view, seen only as a view. */
public class ConcreteViewWrapper extends ViewWrapper<View> {
}
