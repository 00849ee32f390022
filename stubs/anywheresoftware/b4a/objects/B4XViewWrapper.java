// Stand-in for the B4A core runtime (anywheresoftware.b4a.objects): own code written from its callers.
// Owned by the CORE helper; the LIBS helper may add members it needs (say so in a comment line).
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/** Any view seen through the cross-platform (B4X) members. */
@SuppressWarnings("deprecation")
public class B4XViewWrapper extends AbsObjectWrapper<Object> {
    private View view() { return (View) getObject(); }

    public int getWidth() { return ViewWrapper.size(view(), true); }
    public int getHeight() { return ViewWrapper.size(view(), false); }
    /** Applies at once: the end state of the animation. */
    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        ViewWrapper.place(view(), left, top, width, height);
    }

    public void setColor(int color) { view().setBackgroundColor(color); }

    // ---- text views ----
    public void setText(CharSequence text) { ((TextView) view()).setText(text); }

    /** Image views get the bitmap as their image, other views as their background. */
    public void SetBitmap(Object bitmap) {
        Bitmap b = (Bitmap) (bitmap instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) bitmap).getObject() : bitmap);
        if (view() instanceof ImageView) ((ImageView) view()).setImageBitmap(b);
        else view().setBackground(new BitmapDrawable(view().getResources(), b));
    }

    // ---- panels ----
    private ViewGroup group() {
        View v = view();
        return v instanceof ScrollView ? (ViewGroup) ((ScrollView) v).getChildAt(0) : (ViewGroup) v;
    }
    public void LoadLayout(String layoutFile, BA ba) {
        anywheresoftware.b4a.keywords.LayoutBuilder.loadLayout(layoutFile, ba, group(), ViewWrapper.size(group(), true), ViewWrapper.size(group(), false));
    }

    // ---- scroll views (the inner panel is an absolute layout) ----
    public int getScrollViewContentHeight() { return ViewWrapper.size(((ScrollView) view()).getChildAt(0), false); }
    public void setScrollViewContentHeight(int h) { ViewWrapper.place(((ScrollView) view()).getChildAt(0), null, null, null, h); }

    private static B4XViewWrapper wrap(Object o) {
        B4XViewWrapper w = new B4XViewWrapper();
        w.setObject(o);
        return w;
    }

    public static class B4XBitmapWrapper extends AbsObjectWrapper<Bitmap> {
    }

    /** Cross-platform helpers; this is Android. */
    public static class XUI {
        public static final int DialogResponse_Positive = -1;

        public B4XViewWrapper CreatePanel(BA ba, String eventName) {
            PanelWrapper p = new PanelWrapper();
            p.Initialize(ba, eventName);
            return wrap(p.getObject());
        }
        public boolean getIsB4J() { return false; }
    }
}
