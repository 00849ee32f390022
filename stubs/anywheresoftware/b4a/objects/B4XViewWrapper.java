// Stand-in for the B4A core runtime (anywheresoftware.b4a.objects): own code written from its callers.
// Owned by the CORE helper; the LIBS helper may add members it needs (say so in a comment line).
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/** Any view seen through the cross-platform (B4X) members. */
@SuppressWarnings("deprecation")
public class B4XViewWrapper extends AbsObjectWrapper<Object> {
    private View view() { return (View) getObject(); }

    public int getLeft() { return ViewWrapper.position(view(), true); }
    public int getTop() { return ViewWrapper.position(view(), false); }
    public int getWidth() { return ViewWrapper.size(view(), true); }
    public int getHeight() { return ViewWrapper.size(view(), false); }
    public void setLeft(int v) { ViewWrapper.place(view(), v, null, null, null); }
    public void setTop(int v) { ViewWrapper.place(view(), null, v, null, null); }
    public void setWidth(int v) { ViewWrapper.place(view(), null, null, v, null); }
    public void setHeight(int v) { ViewWrapper.place(view(), null, null, null, v); }
    /** Applies at once: the end state of the animation. */
    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        ViewWrapper.place(view(), left, top, width, height);
    }

    public void setColor(int color) { view().setBackgroundColor(color); }
    public int getColor() {
        android.graphics.drawable.Drawable d = view().getBackground();
        return d instanceof android.graphics.drawable.ColorDrawable ? ((android.graphics.drawable.ColorDrawable) d).getColor() : 0;
    }
    public void SetColorAndBorder(int color, int borderWidth, int borderColor, int cornerRadius) {
        GradientDrawable g = new GradientDrawable();
        g.setColor(color);
        g.setCornerRadius(cornerRadius);
        if (borderWidth > 0) g.setStroke(borderWidth, borderColor);
        view().setBackground(g);
    }

    public boolean getVisible() { return view().getVisibility() == View.VISIBLE; }
    public void setVisible(boolean b) { view().setVisibility(b ? View.VISIBLE : View.GONE); }
    public boolean getEnabled() { return view().isEnabled(); }
    public void setEnabled(boolean b) { view().setEnabled(b); }
    public Object getTag() { return view().getTag(); }
    public void setTag(Object o) { view().setTag(o); }
    public void BringToFront() { view().bringToFront(); }
    public void RequestFocus() { view().requestFocus(); }

    public B4XViewWrapper getParent() { return wrap(view().getParent()); }
    public void RemoveViewFromParent() {
        if (view().getParent() instanceof ViewGroup) ((ViewGroup) view().getParent()).removeView(view());
    }

    // ---- text views ----
    public String getText() { return String.valueOf(((TextView) view()).getText()); }
    public void setText(CharSequence text) { ((TextView) view()).setText(text); }
    public void setTextColor(int color) { ((TextView) view()).setTextColor(color); }
    public float getTextSize() { TextView t = (TextView) view(); return t.getTextSize() / t.getResources().getDisplayMetrics().scaledDensity; }
    public void setTextSize(float sp) { ((TextView) view()).setTextSize(TypedValue.COMPLEX_UNIT_SP, sp); }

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
    public void AddView(View v, int left, int top, int width, int height) {
        if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
        ViewGroup g = group();
        if (g instanceof AbsoluteLayout) g.addView(v, new AbsoluteLayout.LayoutParams(width, height, left, top));
        else {
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(width, height);
            lp.leftMargin = left; lp.topMargin = top;
            g.addView(v, lp);
        }
    }
    public int getNumberOfViews() { return group().getChildCount(); }
    public B4XViewWrapper GetView(int index) { return wrap(group().getChildAt(index)); }
    public void RemoveAllViews() { group().removeAllViews(); }
    public void LoadLayout(String layoutFile, BA ba) {
        anywheresoftware.b4a.keywords.LayoutBuilder.loadLayout(layoutFile, ba, group(), ViewWrapper.size(group(), true), ViewWrapper.size(group(), false));
    }

    // ---- scroll views (the inner panel is an absolute layout) ----
    public B4XViewWrapper getScrollViewInnerPanel() { return wrap(((ScrollView) view()).getChildAt(0)); }
    public int getScrollViewContentHeight() { return ViewWrapper.size(((ScrollView) view()).getChildAt(0), false); }
    public void setScrollViewContentHeight(int h) { ViewWrapper.place(((ScrollView) view()).getChildAt(0), null, null, null, h); }
    public int getScrollViewContentWidth() { return ViewWrapper.size(((ScrollView) view()).getChildAt(0), true); }
    public void setScrollViewContentWidth(int w) { ViewWrapper.place(((ScrollView) view()).getChildAt(0), null, null, w, null); }
    public int getScrollViewOffsetY() { return view().getScrollY(); }
    public void setScrollViewOffsetY(int y) { view().scrollTo(view().getScrollX(), y); }

    private static B4XViewWrapper wrap(Object o) {
        B4XViewWrapper w = new B4XViewWrapper();
        w.setObject(o);
        return w;
    }

    public static class B4XBitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public int getWidth() { return getObject().getWidth(); }
        public int getHeight() { return getObject().getHeight(); }
    }

    /** Cross-platform helpers; this is Android. */
    public static class XUI {
        public static final int Color_Black = android.graphics.Color.BLACK, Color_White = android.graphics.Color.WHITE,
                Color_Transparent = android.graphics.Color.TRANSPARENT, Color_Gray = android.graphics.Color.GRAY,
                Color_LightGray = android.graphics.Color.LTGRAY, Color_Red = android.graphics.Color.RED,
                Color_Blue = android.graphics.Color.BLUE, Color_Green = android.graphics.Color.GREEN;
        public static final int DialogResponse_Positive = -1, DialogResponse_Cancel = -3, DialogResponse_Negative = -2;

        public B4XViewWrapper CreatePanel(BA ba, String eventName) {
            PanelWrapper p = new PanelWrapper();
            p.Initialize(ba, eventName);
            return wrap(p.getObject());
        }
        public boolean getIsB4A() { return true; }
        public boolean getIsB4i() { return false; }
        public boolean getIsB4J() { return false; }
        public int Color_RGB(int r, int g, int b) { return android.graphics.Color.rgb(r, g, b); }
        public int Color_ARGB(int a, int r, int g, int b) { return android.graphics.Color.argb(a, r, g, b); }
        public B4XBitmapWrapper LoadBitmap(String dir, String fileName) {
            B4XBitmapWrapper b = new B4XBitmapWrapper();
            b.setObject(anywheresoftware.b4a.keywords.Common.LoadBitmap(dir, fileName).getObject());
            return b;
        }
    }
}
