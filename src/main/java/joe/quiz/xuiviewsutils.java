/*
 * Static helpers for lists and views built on the XUI wrappers. They pad a list with a filler
 * panel, create image views and labels, and set alpha, text, bitmaps or haptic feedback on a view.
 * State is shared through static fields. _process_globals clears the initialized flag and creates
 * the xui instance, which addFillerPanel and createImageView use, so it has to run before them.
 */
package joe.quiz;

import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;
import b4a.example3.customlistview;

public class xuiviewsutils
{
	private static xuiviewsutils mostCurrent = new xuiviewsutils();
	public static boolean initialized = false;
	public static B4XViewWrapper.XUI xui = null;
	public Common __c = null;
	public dateutils _dateutils = null;
	public main _main = null;
	public activate _activate = null;
	public finalresult _finalresult = null;
	public questions _questions = null;
	public regist _regist = null;
	public starter _starter = null;
	public groups _groups = null;
	public tests _tests = null;
	public test2 _test2 = null;
	public test3 _test3 = null;
	public firebasemessaging _firebasemessaging = null;
	public httputils2service _httputils2service = null;

    public xuiviewsutils() {
    }

    // Appends a filler panel when the list items do not fill the visible height of the list.
    public static String addFillerPanel(BA ba, customlistview _cust_list, int _bgcolor) throws Exception {
        customlistview._clvitem _item = null;
        B4XViewWrapper _p = null;
        int _h = 0;
        // An empty list has no last item to measure, so nothing is added.
        if (_cust_list._getsize() == 0) {
            return "";
        }
        _item = _cust_list._getrawlistitem(_cust_list._getsize() - 1);
        // Only the last item is checked, because its offset plus its height is where the content
        // ends.
        if (_item.Offset + _item.Panel.getHeight() < _cust_list._asview().getHeight()) {
            _p = xui.CreatePanel(ba.processBA != null ? ba.processBA : ba, "stub");
            _p.setColor(_bgcolor);
            // The gap shrinks by 3 dip: a list 1000 high whose last item has offset 600 and height
            // 200 leaves 200, so at density 1 the filler is 197 pixels tall.
            _h = _cust_list._asview().getHeight() - _item.Offset - _item.Panel.getHeight() - Common.DipToCurrent(3);
            if (xui.getIsB4J()) {
                // On B4J the filler is made 5 pixels taller.
                _h += 5;
            }
            _p.SetLayoutAnimated(0, 0, 0, _cust_list._asview().getWidth(), _h);
            _cust_list._add(_p, "");
            // The filler panel must not add an extra divider to the scroll height.
            _cust_list._sv.setScrollViewContentHeight((int)(_cust_list._sv.getScrollViewContentHeight() - _cust_list._getdividersize()));
        }
        return "";
    }

    /**
     * Builds a b4ximageview without a layout file by handing it a 100 × 100 dip base panel, a null
     * label and a property map: not round, FIT resize, zero corner radius and a fixed background
     * colour.
     */
    public static b4ximageview createImageView(BA ba) throws Exception {
        b4ximageview _iv = new b4ximageview();
        _iv._initialize(ba, Common.Null, "");
        B4XViewWrapper _p = xui.CreatePanel(ba.processBA != null ? ba.processBA : ba, "");
        _p.SetLayoutAnimated(0, 0, 0, Common.DipToCurrent(100), Common.DipToCurrent(100));
        _iv._designercreateview(_p.getObject(), (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) Common.Null), Common.createMap(new Object[]{"Round",false,"ResizeMode","FIT","BackgroundColor",-5592406,"CornersRadius",0}));
        return _iv;
    }

    public static B4XViewWrapper createLabel(BA ba) throws Exception {
        LabelWrapper _bl = new LabelWrapper();
        _bl.Initialize(ba, "");
        return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _bl.getObject());
    }

    public static String _initialize(BA ba) throws Exception {
        // Repeat calls return at once, and the flag stays true until _process_globals clears it.
        if (initialized) {
            return "";
        }
        initialized = true;
        return "";
    }

    public static String performHapticFeedback(BA ba, B4XViewWrapper _view) throws Exception {
        _initialize(ba);
        JavaObject _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _view.getObject());
        // Calls the Android View method by name with the constant argument 1.
        _jo.RunMethod("performHapticFeedback", new Object[]{1});
        return "";
    }

    public static String _process_globals() throws Exception {
        initialized = false;
        xui = new B4XViewWrapper.XUI();
        return "";
    }

    public static String setViewAlpha(BA ba, B4XViewWrapper _v, float _alpha) throws Exception {
        JavaObject _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _v.getObject());
        // The alpha is boxed as a Float so the reflective call passes a float value.
        _jo.RunMethod("setAlpha", new Object[]{Float.valueOf(_alpha)});
        return "";
    }

    public static String setImageBitmap(BA ba, B4XViewWrapper _iv, B4XViewWrapper.B4XBitmapWrapper _b) throws Exception {
        _iv.SetBitmap(_b.getObject());
        ImageViewWrapper _jiv = new ImageViewWrapper();
        // The cast throws ClassCastException if the wrapped view is not an ImageView.
        ImageView imageView = (ImageView) _iv.getObject();
        _jiv = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), imageView);
        // FILL gravity stretches the bitmap to the view's size.
        _jiv.setGravity(Gravity.FILL);
        return "";
    }

    public static String setViewText(BA ba, B4XViewWrapper _v, Object _text) throws Exception {
        // Any object is converted to a CharSequence before it is set.
        _v.setText(BA.ObjectToCharSequence(_text));
        return "";
    }

    public static Object getObject() {
        // Always throws, so callers must not ask this module for an underlying object.
        throw new RuntimeException("Code module does not support this method.");
    }
}
