// Stand-in for the B4A core runtime (anywheresoftware.b4a.keywords): own code written from its callers.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;

/** The screen a layout script runs for: size in pixels and density. */
public class LayoutValues {
    public int Width, Height;
    public float Scale;

    public LayoutValues() {
        DisplayMetrics dm = anywheresoftware.b4a.BA.applicationContext != null
                ? anywheresoftware.b4a.BA.applicationContext.getResources().getDisplayMetrics()
                : android.content.res.Resources.getSystem().getDisplayMetrics();
        Width = dm.widthPixels; Height = dm.heightPixels; Scale = dm.density;
    }

    @Override public String toString() { return Width + " x " + Height + ", scale = " + Scale; }
}
