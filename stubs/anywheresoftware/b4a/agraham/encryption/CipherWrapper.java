// Stand-in for the B4A Encryption library (anywheresoftware.b4a.agraham.encryption): own code written from its callers.
package anywheresoftware.b4a.agraham.encryption;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CipherWrapper {
    public static class MessageDigestWrapper {
        public static final String DEFAULT_ALGORITHM = "SHA-256";

        /** Digest of data; no algorithm named ("") means the default one. */
        public byte[] GetMessageDigest(byte[] data, String algorithm) throws NoSuchAlgorithmException {
            String a = algorithm == null || algorithm.length() == 0 ? DEFAULT_ALGORITHM : algorithm;
            return MessageDigest.getInstance(a).digest(data);
        }
    }
}
