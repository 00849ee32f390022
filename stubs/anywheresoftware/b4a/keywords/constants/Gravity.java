// Stand-in for the B4A core runtime (anywheresoftware.b4a.keywords): own code written from its callers.
package anywheresoftware.b4a.keywords.constants;

/** Gravity values as android.view.Gravity ints. */
public class Gravity {
    public static final int CENTER = android.view.Gravity.CENTER, FILL = android.view.Gravity.FILL;
}
