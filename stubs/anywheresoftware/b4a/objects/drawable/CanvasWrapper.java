// Stand-in for the B4A core runtime (anywheresoftware.b4a.objects.drawable): own code written from its callers.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.InputStream;

public class CanvasWrapper {
    /** A bitmap read from a file or the assets. */
    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public void Initialize(String dir, String fileName) {
            File.InputStreamWrapper in = File.OpenInput(dir, fileName);
            try {
                Initialize2(in.getObject());
            } finally {
                in.Close();
            }
        }
        public void Initialize2(InputStream in) {
            Bitmap b = BitmapFactory.decodeStream(in);
            if (b == null) throw new RuntimeException("Error loading bitmap.");
            setObject(b);
        }
    }
}
