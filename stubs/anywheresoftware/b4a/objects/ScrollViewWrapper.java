// Stand-in for the B4A core runtime (anywheresoftware.b4a.objects): own code written from its callers.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.ScrollView;

import anywheresoftware.b4a.BALayout;

/** A vertical scroll view holding one panel (an absolute layout). */
public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    /** The inner panel; one is added when the scroll view has none. */
    public PanelWrapper getPanel() {
        ScrollView sv = getObject();
        if (sv.getChildCount() == 0)
            sv.addView(new BALayout(sv.getContext()), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getHeight()));
        PanelWrapper p = new PanelWrapper();
        p.setObject((ViewGroup) sv.getChildAt(0));
        return p;
    }

}
