// Stand-in for the B4A core runtime (anywheresoftware.b4a.keywords): own code written from its callers.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

/** The Typeface keyword: Android's own typefaces. */
public class TypefaceWrapper {
    public static final Typeface DEFAULT = Typeface.DEFAULT, DEFAULT_BOLD = Typeface.DEFAULT_BOLD,
            SANS_SERIF = Typeface.SANS_SERIF, SERIF = Typeface.SERIF, MONOSPACE = Typeface.MONOSPACE;
    public static final int STYLE_NORMAL = Typeface.NORMAL, STYLE_BOLD = Typeface.BOLD, STYLE_ITALIC = Typeface.ITALIC;

}
