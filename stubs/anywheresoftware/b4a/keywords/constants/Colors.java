// Stand-in for the B4A core runtime (anywheresoftware.b4a.keywords): own code written from its callers.
package anywheresoftware.b4a.keywords.constants;

/** Colours as Android colour ints. */
public class Colors {
    public static final int Black = android.graphics.Color.BLACK, White = android.graphics.Color.WHITE,
            Transparent = android.graphics.Color.TRANSPARENT, Red = android.graphics.Color.RED,
            Green = android.graphics.Color.GREEN, Blue = android.graphics.Color.BLUE, Gray = android.graphics.Color.GRAY,
            LightGray = android.graphics.Color.LTGRAY, DarkGray = android.graphics.Color.DKGRAY,
            Yellow = android.graphics.Color.YELLOW, Cyan = android.graphics.Color.CYAN, Magenta = android.graphics.Color.MAGENTA;

    public static int RGB(int r, int g, int b) { return android.graphics.Color.rgb(r, g, b); }
    public static int ARGB(int a, int r, int g, int b) { return android.graphics.Color.argb(a, r, g, b); }
}
