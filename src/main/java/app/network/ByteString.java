/*
 * Wraps a byte array, without copying it, so that two instances are equal when their contents
 * match byte for byte, and caches a content hash in the hash field.
 */
package app.network;

public final class ByteString {

    /**
     * A shared zero-length instance.
     */
    public static final ByteString EMPTY = new ByteString(new byte[0]);

    public volatile int hash = 0;
    public final byte[] bytes;

    public ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof ByteString) {
            ByteString other = (ByteString) o;
            byte[] mine = bytes;
            int len = mine.length;
            byte[] theirs = other.bytes;
            // Arrays of different length are unequal without scanning any bytes.
            if (len == theirs.length) {
                for (int i = 0; i < len; i++) {
                    if (mine[i] != theirs[i]) {
                        return false;
                    }
                }
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    // Cached; 0 means not yet computed, so a computed 0 is stored as 1
    @Override
    public final int hashCode() {
        int h = hash;
        if (h == 0) {
            int len = bytes.length;
            // The hash is seeded with the length, so for bytes {1, 2} it runs 2, then 2*31+1 = 63,
            // then 63*31+2 = 1955; bytes are signed, so 0xFF adds -1.
            h = len;
            for (int i = 0; i < len; i++) {
                h = (h * 31) + bytes[i];
            }
            if (h == 0) {
                h = 1;
            }
            // Threads racing here all compute and store the same value.
            hash = h;
        }
        return h;
    }
}
