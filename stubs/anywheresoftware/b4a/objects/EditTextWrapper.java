// Stand-in for the B4A core runtime (anywheresoftware.b4a.objects): own code written from its callers.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.EditText;

public class EditTextWrapper extends TextViewWrapper<EditText> {
    @Override protected EditText createView(Context context) { return new EditText(context); }

}
