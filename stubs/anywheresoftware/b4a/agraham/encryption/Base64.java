// Stand-in for the Encryption library's Base64: encodes bytes as standard Base64 text.
package anywheresoftware.b4a.agraham.encryption;

public class Base64 {

    /** Encodes {@code length} bytes of {@code data} from {@code offset}. */
    public String EncodeBtoS(byte[] data, int offset, int length) {
        return java.util.Base64.getEncoder().encodeToString(java.util.Arrays.copyOfRange(data, offset, offset + length));
    }
}
