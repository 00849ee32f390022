// Stand-in for the B4A core runtime (anywheresoftware.b4a.keywords): own code written from its callers.
package anywheresoftware.b4a.keywords.constants;

/** Colours as Android colour ints. */
public class Colors {
    public static final int Black = android.graphics.Color.BLACK, White = android.graphics.Color.WHITE,
            Transparent = android.graphics.Color.TRANSPARENT, Red = android.graphics.Color.RED,
            Blue = android.graphics.Color.BLUE;

    public static int RGB(int r, int g, int b) { return android.graphics.Color.rgb(r, g, b); }
    public static int ARGB(int a, int r, int g, int b) { return android.graphics.Color.argb(a, r, g, b); }
}
