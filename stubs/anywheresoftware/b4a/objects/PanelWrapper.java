// Stand-in for the B4A core runtime (anywheresoftware.b4a.objects): own code written from its callers.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

/** A panel: an absolute layout whose children are placed by pixels. */
@SuppressWarnings("deprecation")
public class PanelWrapper extends ViewWrapper<ViewGroup> {
    @Override protected ViewGroup createView(Context context) { return new BALayout(context); }

    /** Inflates res/layout/&lt;name&gt;.xml into this panel, binds its views and runs its script. */
    public void LoadLayout(String layoutFile, BA ba) {
        LayoutBuilder.loadLayout(layoutFile, ba, getObject(), getWidth(), getHeight());
    }

    public int getSize() { return getObject().getChildCount(); }
    public View Get(int index) { return getObject().getChildAt(index); }
    public void RemoveAllViews() { getObject().removeAllViews(); }
}
