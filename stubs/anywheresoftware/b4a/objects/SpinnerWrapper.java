// Stand-in for the B4A core runtime (anywheresoftware.b4a.objects): own code written from its callers.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

/** A drop-down list of strings; its text size (sp) applies to the items it shows. */
public class SpinnerWrapper extends ViewWrapper<SpinnerWrapper.B4ASpinner> {
    public static class B4ASpinner extends Spinner {
        public float textSize = 16;
        final ArrayAdapter<String> items;

        public B4ASpinner(Context context, android.util.AttributeSet attrs) {
            super(context, attrs);
            items = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item) {
                @Override public View getView(int position, View convertView, ViewGroup parent) {
                    View v = super.getView(position, convertView, parent);
                    if (v instanceof TextView) ((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                    return v;
                }
            };
            setAdapter(items);
        }
    }

    public float getTextSize() { return getObject().textSize; }
    public void setTextSize(float sp) { getObject().textSize = sp; getObject().items.notifyDataSetChanged(); }
}
