// Stand-in for the B4A core runtime (anywheresoftware.b4a.objects): own code written from its callers.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

/** Members shared by labels, buttons and edit texts. Text size is in sp. */
public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
    public String getText() { return String.valueOf(getObject().getText()); }
    public void setText(CharSequence text) { getObject().setText(text); }
    public float getTextSize() {
        return getObject().getTextSize() / getObject().getResources().getDisplayMetrics().scaledDensity;
    }
    public void setTextSize(float sp) { getObject().setTextSize(TypedValue.COMPLEX_UNIT_SP, sp); }
    public void setGravity(int gravity) { getObject().setGravity(gravity); }
    public void setTypeface(Typeface tf) { getObject().setTypeface(tf); }
}
