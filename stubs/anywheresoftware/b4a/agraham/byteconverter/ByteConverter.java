// Stand-in for the ByteConverter library: converts between byte arrays and int arrays, four bytes
// per int, big endian.
package anywheresoftware.b4a.agraham.byteconverter;

import java.nio.ByteBuffer;

public class ByteConverter {

    /** Every four bytes become one int; trailing bytes that do not fill an int are dropped. */
    public int[] IntsFromBytes(byte[] bytes) {
        int[] ints = new int[bytes.length / 4];
        ByteBuffer.wrap(bytes).asIntBuffer().get(ints);
        return ints;
    }

    public byte[] IntsToBytes(int[] ints) {
        ByteBuffer b = ByteBuffer.allocate(ints.length * 4);
        b.asIntBuffer().put(ints);
        return b.array();
    }
}
