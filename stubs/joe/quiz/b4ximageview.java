// Stand-in for the B4X library module B4XImageView (XUI Views), compiled into the app as joe.quiz.b4ximageview: own code written from its callers.
package joe.quiz;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

/** An ImageView filling a base panel; designer properties Round, ResizeMode, BackgroundColor, CornersRadius. */
@SuppressWarnings("deprecation")
public class b4ximageview {
    public B4XViewWrapper _mbase = new B4XViewWrapper();
    public B4XViewWrapper _iv = new B4XViewWrapper();
    public String _resizemode = "FIT";
    public boolean _round;
    public int _cornersradius;

    /** The image view raises no events here, so callback and event name are not kept. */
    public String _initialize(BA ba, Object callback, String eventName) throws Exception { return ""; }

    public String _designercreateview(Object base, LabelWrapper lbl, Map props) throws Exception {
        View b = (View) (base instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) base).getObject() : base);
        _mbase.setObject(b);
        ImageView iv = new ImageView(b.getContext());
        _iv.setObject(iv);
        int mp = ViewGroup.LayoutParams.MATCH_PARENT;
        ViewGroup g = (ViewGroup) b;
        if (g instanceof AbsoluteLayout) g.addView(iv, new AbsoluteLayout.LayoutParams(mp, mp, 0, 0));
        else g.addView(iv, new ViewGroup.LayoutParams(mp, mp));

        Object v;
        if ((v = get(props, "ResizeMode")) != null) _resizemode = String.valueOf(v).toUpperCase(BA.cul);
        if ((v = get(props, "Round")) != null) _round = BA.ObjectToBoolean(v);
        if ((v = get(props, "CornersRadius")) != null) _cornersradius = Common.DipToCurrent((int) BA.ObjectToNumber(v));
        if ((v = get(props, "BackgroundColor")) != null) b.setBackgroundColor((int) BA.ObjectToNumber(v));

        switch (_resizemode) {
            case "FILL": iv.setScaleType(ImageView.ScaleType.FIT_XY); break;
            case "FILL_NO_DISTORTIONS": iv.setScaleType(ImageView.ScaleType.CENTER_CROP); break;
            case "NONE": iv.setScaleType(ImageView.ScaleType.CENTER); break;
            // FIT, and any mode not handled above, comes here; this includes FILL_WIDTH and
            // FILL_HEIGHT, which the real B4XImageView also offers as their own modes.
            default: iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        if (_round || _cornersradius > 0) {
            b.setOutlineProvider(new ViewOutlineProvider() {
                @Override public void getOutline(View view, Outline outline) {
                    int w = view.getWidth(), h = view.getHeight();
                    if (_round) {
                        int d = Math.min(w, h);
                        outline.setOval((w - d) / 2, (h - d) / 2, (w + d) / 2, (h + d) / 2);
                    } else outline.setRoundRect(0, 0, w, h, _cornersradius);
                }
            });
            b.setClipToOutline(true);
        }
        return "";
    }

    private static Object get(Map props, String key) {
        return props == null || !props.IsInitialized() ? null : props.Get(key);
    }
}
