// Stand-in for the B4A ByteConverter library (anywheresoftware.b4a.agraham.byteconverter): own code written from its callers.
package anywheresoftware.b4a.agraham.byteconverter;

public class ByteConverter {
    /** Upper-case hex, two digits a byte. */
    public String HexFromBytes(byte[] data) {
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) sb.append(Character.toUpperCase(Character.forDigit((b >> 4) & 15, 16)))
                .append(Character.toUpperCase(Character.forDigit(b & 15, 16)));
        return sb.toString();
    }
}
