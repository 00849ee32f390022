// Stand-in for the B4A RandomAccessFile library (anywheresoftware.b4a.randomaccessfile): own code written from its callers.
package anywheresoftware.b4a.randomaccessfile;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * A file read and written at positions. Encrypted objects use this stand-in's own format:
 * [16-byte random IV][4-byte length L][L bytes AES/CBC/PKCS5 of the Java-serialized object],
 * key = first 16 bytes of SHA-256(password as UTF-8).
 */
public class RandomAccessFile {
    public long CurrentPosition;
    private java.io.RandomAccessFile file;

    public void Initialize(String dir, String fileName, boolean readOnly) throws IOException {
        Close();
        file = new java.io.RandomAccessFile(new File(dir, fileName), readOnly ? "r" : "rw");
        CurrentPosition = 0;
    }

    public void Close() throws IOException {
        if (file != null) file.close();
        file = null;
    }

    private static Cipher cipher(int mode, String password, byte[] iv) throws Exception {
        // The key is only 16 bytes, so this is AES-128, while the library documents
        // WriteEncryptedObject as AES-256; files from either cannot be read by the other.
        byte[] key = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8)), 16);
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return c;
    }

    public void WriteEncryptedObject(Object o, String password, long position) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Java serialization accepts only Serializable objects, while the library's object writing
        // is documented for Lists, Maps, arrays, strings, primitives and user types.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) { out.writeObject(o); }
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        byte[] block = cipher(Cipher.ENCRYPT_MODE, password, iv).doFinal(bytes.toByteArray());
        file.seek(position);
        file.write(iv);
        file.writeInt(block.length);
        file.write(block);
        CurrentPosition = position + 16 + 4 + block.length;
    }

    public Object ReadEncryptedObject(String password, long position) throws Exception {
        file.seek(position);
        byte[] iv = new byte[16];
        file.readFully(iv);
        int n = file.readInt();
        if (n < 0 || n > file.length() - position - 20) throw new IOException("Not an encrypted object at " + position);
        byte[] block = new byte[n];
        file.readFully(block);
        byte[] plain = cipher(Cipher.DECRYPT_MODE, password, iv).doFinal(block);
        CurrentPosition = position + 20 + n;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(plain))) { return in.readObject(); }
    }
}
