// Media3's ParsableByteArray under an obfuscated name: data a, read position b, limit c.
package c3;

public class w_2 {
    public byte[] a = new byte[0];
    public int b;
    public int c;

    /** Bytes left to read. */
    public int a() {
        return c - b;
    }

    /** Resets to an empty array of the given size, kept if large enough. */
    public void J(int limit) {
        if (a.length < limit) {
            a = new byte[limit];
        }
        b = 0;
        c = limit;
    }

    /** Resets to the given data and limit. */
    public void K(byte[] data, int limit) {
        a = data;
        b = 0;
        c = limit;
    }

    /** Sets the read position. */
    public void M(int position) {
        if (position < 0 || position > c) {
            throw new IllegalArgumentException("position " + position + " out of [0, " + c + "]");
        }
        b = position;
    }
}
