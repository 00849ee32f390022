// Stand-in for the B4A core runtime (anywheresoftware.b4a.objects): own code written from its callers.
package anywheresoftware.b4a.objects;

import android.widget.ImageView;

/** Gravity maps to the scale type: FILL stretches the image over the view, CENTER centres it. */
public class ImageViewWrapper extends ViewWrapper<ImageView> {
    public void setGravity(int gravity) {
        ImageView.ScaleType t = gravity == android.view.Gravity.FILL ? ImageView.ScaleType.FIT_XY
                : gravity == android.view.Gravity.CENTER ? ImageView.ScaleType.CENTER : ImageView.ScaleType.FIT_START;
        getObject().setScaleType(t);
    }
}
