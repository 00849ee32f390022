// Stand-in for the B4A Archiver library (flm.b4a.archiver): own code written from its callers.
package flm.b4a.archiver;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import anywheresoftware.b4a.BA;

public class ArchiverForB4A {
    /** Unzips dir/zip into destDir on a worker thread, then raises eventName_unzipdone(ok, count) on the main thread. */
    public void AsyncUnZip(final BA ba, final String dir, final String zip, final String destDir, final String eventName) {
        final String event = eventName.toLowerCase(BA.cul) + "_unzipdone";
        new Thread(() -> {
            boolean ok = true;
            int count = 0;
            try {
                count = unzip(new File(dir, zip), new File(destDir));
            } catch (IOException e) {
                ok = false;
                BA.LogError("AsyncUnZip: " + e);
            }
            ba.raiseEventFromDifferentThread(this, null, 0, event, false, new Object[] {ok, count});
        }, "unzip").start();
    }

    static int unzip(File zip, File dest) throws IOException {
        int count = 0;
        String root = dest.getCanonicalPath() + File.separator;
        byte[] buf = new byte[16384];
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                File f = new File(dest, e.getName());
                if (!f.getCanonicalPath().startsWith(root)) throw new IOException("Entry outside the target: " + e.getName());
                if (e.isDirectory()) { f.mkdirs(); continue; }
                f.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(f)) {
                    copy(in, out, buf);
                }
                count++;
            }
        }
        return count;
    }

    private static void copy(InputStream in, OutputStream out, byte[] buf) throws IOException {
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
    }
}
