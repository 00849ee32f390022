// Stand-in for the B4A core runtime (anywheresoftware.b4a): own code written from its callers.
package anywheresoftware.b4a;

import android.content.Context;
import android.widget.AbsoluteLayout;

/** The activity's root panel: views are placed by x, y, width and height in pixels. */
@SuppressWarnings("deprecation")
public class BALayout extends AbsoluteLayout {
    private static float deviceScale = 1f;

    public BALayout(Context context) { super(context); }

    public static void setDeviceScale(float scale) { deviceScale = scale; }
}
