// Stand-in for the B4X library module CustomListView (xCustomListView, b4a.example3.customlistview): own code written from its callers.
package b4a.example3;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * A vertical list in a ScrollView filling the base panel. Items are panels stacked with a gap of
 * the divider size after each; a click on an item raises eventName_itemclick(index, value).
 */
@SuppressWarnings("deprecation")
public class customlistview {
    public static class _clvitem {
        public B4XViewWrapper Panel;
        public Object Value;
        public int Offset;
    }

    public B4XViewWrapper _sv = new B4XViewWrapper();
    private final B4XViewWrapper base = new B4XViewWrapper();
    private final ArrayList<_clvitem> items = new ArrayList<>();
    private BA ba;
    private String eventName = "";
    private float dividerSize;

    /**
     * The callback argument is not kept here, and item clicks are raised through the caller's ba
     * on this list object; the real CustomListView keeps the callback module and calls the
     * eventName_ItemClick sub on it.
     */
    public String _initialize(BA ba, Object callback, String eventName) throws Exception {
        this.ba = ba;
        this.eventName = eventName == null ? "" : eventName.toLowerCase(BA.cul);
        dividerSize = Common.DipToCurrent(2);
        return "";
    }

    /** Builds the list in base; a "DividerHeight" property (dip) sets the gap between items. */
    public String _designercreateview(Object baseView, LabelWrapper lbl, Map props) throws Exception {
        View b = (View) (baseView instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) baseView).getObject() : baseView);
        base.setObject(b);
        // Of the designer properties, only DividerHeight is read here, so settings such as the
        // divider colour and the pressed colour have no effect; the real CustomListView reads
        // these as well.
        if (props != null && props.IsInitialized() && props.Get("DividerHeight") != null)
            dividerSize = Common.DipToCurrent((int) BA.ObjectToNumber(props.Get("DividerHeight")));
        Context ctx = b.getContext();
        ScrollView sv = new ScrollView(ctx);
        sv.setFillViewport(false);
        AbsoluteLayout inner = new AbsoluteLayout(ctx);
        sv.addView(inner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        int mp = ViewGroup.LayoutParams.MATCH_PARENT;
        ViewGroup g = (ViewGroup) b;
        if (g instanceof AbsoluteLayout) g.addView(sv, new AbsoluteLayout.LayoutParams(mp, mp, 0, 0));
        else g.addView(sv, new ViewGroup.LayoutParams(mp, mp));
        _sv.setObject(sv);
        return "";
    }

    public B4XViewWrapper _asview() { return base; }
    public int _getsize() { return items.size(); }
    public _clvitem _getrawlistitem(int index) { return items.get(index); }
    public float _getdividersize() { return dividerSize; }

    /** Appends panel (its height kept, its width the list's) below the last item. */
    public String _add(B4XViewWrapper panel, Object value) throws Exception {
        View p = (View) panel.getObject();
        int h = ViewWrapper.size(p, false);
        int offset = _sv.getScrollViewContentHeight();
        if (p.getParent() instanceof ViewGroup) ((ViewGroup) p.getParent()).removeView(p);
        ((ViewGroup) ((ScrollView) _sv.getObject()).getChildAt(0))
                .addView(p, new AbsoluteLayout.LayoutParams(ViewWrapper.size((View) base.getObject(), true), h, 0, offset));
        final _clvitem item = new _clvitem();
        item.Panel = panel;
        item.Value = value;
        item.Offset = offset;
        items.add(item);
        p.setOnClickListener(v -> {
            int i = items.indexOf(item);
            if (i >= 0) ba.raiseEvent(this, eventName + "_itemclick", i, item.Value);
        });
        _sv.setScrollViewContentHeight((int) (offset + h + dividerSize));
        return "";
    }

    /** Appends an item of about 50dip showing text. */
    public String _addtextitem(Object text, Object value) throws Exception {
        Context ctx = ((View) base.getObject()).getContext();
        int h = Common.DipToCurrent(50), pad = Common.DipToCurrent(10);
        AbsoluteLayout p = new AbsoluteLayout(ctx);
        // The colours here are fixed at white and black; the real CustomListView takes a text
        // item's colours from its DefaultTextColor and DefaultTextBackgroundColor designer
        // properties.
        p.setBackgroundColor(Color.WHITE);
        p.setLayoutParams(new AbsoluteLayout.LayoutParams(ViewWrapper.size((View) base.getObject(), true), h, 0, 0));
        TextView t = new TextView(ctx);
        t.setText(BA.ObjectToCharSequence(text));
        t.setTextColor(Color.BLACK);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        t.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        t.setPadding(pad, 0, pad, 0);
        p.addView(t, new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h, 0, 0));
        B4XViewWrapper w = new B4XViewWrapper();
        w.setObject(p);
        return _add(w, value);
    }
}
