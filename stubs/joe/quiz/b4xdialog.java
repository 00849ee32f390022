// Stand-in for the B4X library module B4XDialog (XUI Views), compiled into the app as joe.quiz.b4xdialog: own code written from its callers.
package joe.quiz;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

/**
 * A dialog drawn over a parent view: the caller's content panel in a framed box with one button.
 * Its wait ("complete") ends with XUI.DialogResponse_Positive (-1) for the button and
 * DialogResponse_Cancel (-3) for a touch outside the box.
 */
@SuppressWarnings("deprecation")
public class b4xdialog {
    public int _bordercolor = Color.GRAY, _shadowcolor = Color.BLACK, _backgroundcolor = Color.WHITE,
            _buttoncolor = Color.LTGRAY, _buttonpressedcolor = Color.GRAY, _textcolor = Color.BLACK,
            _buttontextcolor = Color.BLACK; // _textcolor styles the original's title; this dialog has none
    /** Corner radius of the box and its button, in dip. */
    public int _cornerradius = 0;
    /** Text of the single button. */
    public String _buttontext = "OK";
    private B4XViewWrapper parent;
    private FrameLayout overlay;
    private View content;
    private BA.ResumableSub waiting;

    public String _initialize(BA ba, B4XViewWrapper parent) throws Exception {
        this.parent = parent;
        return "";
    }

    /** Shows content with one button (yes, or _buttontext when yes is no text); no and cancel add no buttons. */
    public Common.ResumableSubWrapper _showcustom(B4XViewWrapper contentPanel, Object yes, Object no, Object cancel) throws Exception {
        if (overlay != null) _close(-3);
        ViewGroup host = (ViewGroup) parent.getObject();
        Context ctx = host.getContext();
        content = (View) contentPanel.getObject();
        int w = ViewWrapper.size(content, true), h = ViewWrapper.size(content, false);
        int pad = Common.DipToCurrent(10), bh = Common.DipToCurrent(40), radius = Common.DipToCurrent(_cornerradius);

        overlay = new FrameLayout(ctx);
        overlay.setBackgroundColor(Color.argb(0x60, Color.red(_shadowcolor), Color.green(_shadowcolor), Color.blue(_shadowcolor)));
        overlay.setOnClickListener(v -> _close(-3));

        AbsoluteLayout box = new AbsoluteLayout(ctx);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(_backgroundcolor);
        bg.setCornerRadius(radius);
        bg.setStroke(Math.max(1, Common.DipToCurrent(1)), _bordercolor);
        box.setBackground(bg);
        box.setClickable(true);
        box.setElevation(Common.DipToCurrent(8));
        if (Build.VERSION.SDK_INT >= 28) box.setOutlineSpotShadowColor(_shadowcolor);

        if (content.getParent() instanceof ViewGroup) ((ViewGroup) content.getParent()).removeView(content);
        box.addView(content, new AbsoluteLayout.LayoutParams(w, h, pad, pad));

        TextView button = new TextView(ctx);
        String text = yes instanceof String && ((String) yes).length() > 0 ? (String) yes : _buttontext;
        button.setText(text);
        button.setTextColor(_buttontextcolor);
        button.setGravity(Gravity.CENTER);
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[] {android.R.attr.state_pressed}, rounded(_buttonpressedcolor, radius));
        states.addState(new int[0], rounded(_buttoncolor, radius));
        button.setBackground(states);
        button.setOnClickListener(v -> _close(-1));
        box.addView(button, new AbsoluteLayout.LayoutParams(w, bh, pad, pad * 2 + h));

        overlay.addView(box, new FrameLayout.LayoutParams(w + 2 * pad, h + bh + 3 * pad, Gravity.CENTER));
        if (host instanceof AbsoluteLayout)
            host.addView(overlay, new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 0, 0));
        else host.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        overlay.bringToFront();

        waiting = new BA.ResumableSub() {
            @Override public void resume(BA ba, Object[] result) { }
        };
        Common.ResumableSubWrapper w2 = new Common.ResumableSubWrapper();
        w2.setObject(waiting);
        return w2;
    }

    /** Closes the shown dialog; its wait completes with result. False when nothing is shown. */
    public boolean _close(int result) {
        if (overlay == null) return false;
        if (overlay.getParent() instanceof ViewGroup) ((ViewGroup) overlay.getParent()).removeView(overlay);
        if (content != null && content.getParent() instanceof ViewGroup) ((ViewGroup) content.getParent()).removeView(content);
        overlay = null;
        content = null;
        BA.ResumableSub r = waiting;
        waiting = null;
        Common.ReturnFromResumableSub(r, Integer.valueOf(result));
        return true;
    }

    private static GradientDrawable rounded(int color, int radius) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        d.setCornerRadius(radius);
        return d;
    }
}
