// Stand-in for the B4A core runtime (anywheresoftware.b4a.keywords): own code written from its callers.
package anywheresoftware.b4a.keywords.constants;

/** Gravity values as android.view.Gravity ints. */
public class Gravity {
    public static final int CENTER = android.view.Gravity.CENTER, FILL = android.view.Gravity.FILL,
            LEFT = android.view.Gravity.LEFT, RIGHT = android.view.Gravity.RIGHT, TOP = android.view.Gravity.TOP,
            BOTTOM = android.view.Gravity.BOTTOM, CENTER_HORIZONTAL = android.view.Gravity.CENTER_HORIZONTAL,
            CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL, NO_GRAVITY = android.view.Gravity.NO_GRAVITY;
}
