// Stand-in for the B4A core runtime (anywheresoftware.b4a.objects.streams): own code written from its callers.
package anywheresoftware.b4a.objects.streams;

import android.content.res.AssetManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Files in a folder or in the app's assets. DirAssets is a marker naming the assets, DirInternal the
 * app's files folder. A name that is empty names no file.
 */
public class File {
    private static final String ASSETS = "AssetsDir";

    public static String getDirAssets() { return ASSETS; }
    public static String getDirInternal() { return BA.applicationContext.getFilesDir().toString(); }

    private static AssetManager assets() { return BA.applicationContext.getAssets(); }

    public static String Combine(String dir, String fileName) { return new java.io.File(dir, fileName).toString(); }

    public static boolean Exists(String dir, String fileName) {
        if (fileName == null || fileName.length() == 0) return false;
        if (!ASSETS.equals(dir)) return new java.io.File(dir, fileName).exists();
        try (InputStream in = assets().open(fileName)) {
            return true;
        } catch (IOException e) {
            try {
                String[] l = assets().list(fileName);
                return l != null && l.length > 0;
            } catch (IOException e2) { return false; }
        }
    }

    public static boolean Delete(String dir, String fileName) {
        return fileName != null && fileName.length() > 0 && new java.io.File(dir, fileName).delete();
    }

    public static long Size(String dir, String fileName) {
        if (!ASSETS.equals(dir)) return new java.io.File(dir, fileName).length();
        try (InputStream in = open(dir, fileName)) {
            long n = 0, r;
            byte[] b = new byte[8192];
            while ((r = in.read(b)) > 0) n += r;
            return n;
        } catch (IOException e) { throw new RuntimeException(e); }
    }

    private static InputStream open(String dir, String fileName) throws IOException {
        if (fileName == null || fileName.length() == 0) throw new java.io.FileNotFoundException("No file name.");
        return ASSETS.equals(dir) ? assets().open(fileName) : new FileInputStream(new java.io.File(dir, fileName));
    }

    private static byte[] readAll(String dir, String fileName) {
        try (InputStream in = open(dir, fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            return out.toByteArray();
        } catch (IOException e) { throw new RuntimeException(e); }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] b = new byte[8192];
        int r;
        while ((r = in.read(b)) > 0) out.write(b, 0, r);
    }

    public static String ReadString(String dir, String fileName) {
        return new String(readAll(dir, fileName), StandardCharsets.UTF_8);
    }

    public static void WriteString(String dir, String fileName, String text) {
        try (OutputStream out = new FileOutputStream(new java.io.File(dir, fileName))) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) { throw new RuntimeException(e); }
    }

    /** The file's lines, without line ends. */
    public static anywheresoftware.b4a.objects.collections.List ReadList(String dir, String fileName) {
        anywheresoftware.b4a.objects.collections.List l = new anywheresoftware.b4a.objects.collections.List();
        l.Initialize();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(open(dir, fileName), StandardCharsets.UTF_8))) {
            for (String s; (s = r.readLine()) != null; ) l.Add(s);
        } catch (IOException e) { throw new RuntimeException(e); }
        return l;
    }

    public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) {
        try (InputStream in = open(dirSource, fileSource);
             OutputStream out = new FileOutputStream(new java.io.File(dirTarget, fileTarget))) {
            copy(in, out);
        } catch (IOException e) { throw new RuntimeException(e); }
    }

    public static InputStreamWrapper OpenInput(String dir, String fileName) {
        InputStreamWrapper w = new InputStreamWrapper();
        try { w.setObject(open(dir, fileName)); } catch (IOException e) { throw new RuntimeException(e); }
        return w;
    }

    public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
        /** Reads up to length bytes (fewer only at the end of the stream); returns the count read, -1 at the end. */
        public int ReadBytes(byte[] buffer, int start, int length) {
            try {
                int n = 0;
                // The loop keeps reading until length bytes arrive or the stream ends, unlike
                // B4A's InputStream.ReadBytes, which makes a single read and may return fewer
                // bytes before the end.
                while (n < length) {
                    int r = getObject().read(buffer, start + n, length - n);
                    if (r < 0) break;
                    n += r;
                }
                return n == 0 && length > 0 ? -1 : n;
            } catch (IOException e) { throw new RuntimeException(e); }
        }
        public void Close() {
            try { getObject().close(); } catch (IOException e) { throw new RuntimeException(e); }
        }
    }
}
