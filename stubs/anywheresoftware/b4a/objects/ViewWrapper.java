// Stand-in for the B4A core runtime (anywheresoftware.b4a.objects): own code written from its callers.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * A view placed in an absolute-layout panel. Position and size live in the view's layout params
 * (pixels), so they read back right before any layout pass.
 */
@SuppressWarnings("deprecation")
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;

    /** Creates the view; each kind of view makes its own. */
    protected T createView(Context context) { throw new RuntimeException("This view cannot be created from code."); }

    public void Initialize(BA ba, String eventName) {
        setObject(createView(context(ba)));
        hookClick(ba, getObject(), eventName);
    }

    /** The activity in front for views made from code, else the BA's context. */
    public static Context context(BA ba) {
        android.app.Activity a = anywheresoftware.b4a.keywords.Common.currentActivity(ba);
        return a != null ? a : ba.context;
    }

    /** Raises eventName_click on ba when the view is clicked, if that sub exists. */
    public static void hookClick(final BA ba, View v, String eventName) {
        if (eventName == null || eventName.length() == 0) return;
        final String ev = eventName.toLowerCase(BA.cul) + "_click";
        if (ba.subExists(ev)) v.setOnClickListener(view -> ba.raiseEvent(view, ev));
    }

    // ---- geometry on the layout params; static so that other wrappers share it ----
    public static int size(View v, boolean width) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        int s = lp == null ? -1 : width ? lp.width : lp.height;
        if (s >= 0) return s;
        s = width ? v.getWidth() : v.getHeight();
        if (s > 0 || lp == null || (width ? lp.width : lp.height) != ViewGroup.LayoutParams.MATCH_PARENT) return s;
        return v.getParent() instanceof View ? size((View) v.getParent(), width) : 0;
    }

    public static int position(View v, boolean left) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp instanceof AbsoluteLayout.LayoutParams) return left ? ((AbsoluteLayout.LayoutParams) lp).x : ((AbsoluteLayout.LayoutParams) lp).y;
        if (lp instanceof ViewGroup.MarginLayoutParams) return left ? ((ViewGroup.MarginLayoutParams) lp).leftMargin : ((ViewGroup.MarginLayoutParams) lp).topMargin;
        return left ? v.getLeft() : v.getTop();
    }

    /** Sets any of left, top, width, height (null leaves it). */
    public static void place(View v, Integer l, Integer t, Integer w, Integer h) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp == null || (!(lp instanceof AbsoluteLayout.LayoutParams) && (v.getParent() == null || v.getParent() instanceof AbsoluteLayout)))
            lp = new AbsoluteLayout.LayoutParams(lp == null ? v.getWidth() : lp.width, lp == null ? v.getHeight() : lp.height,
                    position(v, true), position(v, false));
        if (w != null) lp.width = w;
        if (h != null) lp.height = h;
        if (lp instanceof AbsoluteLayout.LayoutParams) {
            if (l != null) ((AbsoluteLayout.LayoutParams) lp).x = l;
            if (t != null) ((AbsoluteLayout.LayoutParams) lp).y = t;
        } else if (lp instanceof ViewGroup.MarginLayoutParams) {
            if (l != null) ((ViewGroup.MarginLayoutParams) lp).leftMargin = l;
            if (t != null) ((ViewGroup.MarginLayoutParams) lp).topMargin = t;
        }
        v.setLayoutParams(lp);
    }

    public int getLeft() { return position(getObject(), true); }
    public int getTop() { return position(getObject(), false); }
    public int getWidth() { return size(getObject(), true); }
    public int getHeight() { return size(getObject(), false); }
    public void setLeft(int v) { place(getObject(), v, null, null, null); }
    public void setTop(int v) { place(getObject(), null, v, null, null); }
    public void setWidth(int v) { place(getObject(), null, null, v, null); }
    public void setHeight(int v) { place(getObject(), null, null, null, v); }
    public void SetLayout(int left, int top, int width, int height) { place(getObject(), left, top, width, height); }
    /** Applies at once: the end state of the animation. */
    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) { SetLayout(left, top, width, height); }

    public boolean getVisible() { return getObject().getVisibility() == View.VISIBLE; }
    public void setVisible(boolean b) { getObject().setVisibility(b ? View.VISIBLE : View.GONE); }
    public void setEnabled(boolean b) { getObject().setEnabled(b); }
    public void setColor(int color) { getObject().setBackgroundColor(color); }
    public void setBackground(Drawable d) { getObject().setBackground(d); }
    public void setPadding(int[] p) { getObject().setPadding(p[0], p[1], p[2], p[3]); }

    public void BringToFront() {
        View v = getObject();
        v.bringToFront();
        if (v.getParent() instanceof View) ((View) v.getParent()).invalidate();
    }

    public void SendToBack() {
        View v = getObject();
        if (v.getParent() instanceof ViewGroup) {
            ViewGroup p = (ViewGroup) v.getParent();
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            p.removeView(v);
            p.addView(v, 0, lp);
        }
    }

}
