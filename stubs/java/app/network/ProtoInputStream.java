// protobuf-micro's CodedInputStreamMicro over a byte range: tags, varints, strings; lastTag is the last tag read.
package app.network;

import java.nio.charset.StandardCharsets;

/**
 * Malformed input throws IllegalStateException here, while protobuf-micro throws
 * InvalidProtocolBufferMicroException, a checked IOException, so a caller that catches IOException
 * misses these failures.
 */
public class ProtoInputStream {
    public final byte[] buffer;
    public int position;
    public final int limit;
    public int lastTag;

    public ProtoInputStream(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.position = offset;
        this.limit = offset + length;
    }

    /** Returns 0 at the end of the input. */
    public int readTag() {
        if (position == limit) {
            lastTag = 0;
            return 0;
        }
        lastTag = readRawVarint32();
        if (lastTag == 0) {
            throw new IllegalStateException("Protocol message contained an invalid tag (zero).");
        }
        return lastTag;
    }

    public byte readRawByte() {
        if (position == limit) {
            throw new IllegalStateException("While parsing a protocol message, the input ended unexpectedly.");
        }
        return buffer[position++];
    }

    public int readRawVarint32() {
        return (int) readRawVarint64();
    }

    public long readRawVarint64() {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawByte();
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new IllegalStateException("CodedInputStream encountered a malformed varint.");
    }

    public long readInt64() {
        return readRawVarint64();
    }

    public String readString() {
        int size = readRawVarint32();
        if (size < 0 || size > limit - position) {
            throw new IllegalStateException("While parsing a protocol message, the input ended unexpectedly.");
        }
        String value = new String(buffer, position, size, StandardCharsets.UTF_8);
        position += size;
        return value;
    }

    /** Skips one field; false for an end-group tag, which ends the message. */
    public boolean skipField(int tag) {
        switch (tag & 7) {
            case 0:
                readRawVarint64();
                return true;
            case 1:
                skip(8);
                return true;
            case 2:
                skip(readRawVarint32());
                return true;
            case 3:
                int end = ((tag >>> 3) << 3) | 4;
                while (true) {
                    int next = readTag();
                    if (next == 0 || !skipField(next)) {
                        break;
                    }
                }
                if (lastTag != end) {
                    throw new IllegalStateException("Protocol message end-group tag did not match expected tag.");
                }
                return true;
            case 4:
                return false;
            case 5:
                skip(4);
                return true;
            default:
                throw new IllegalStateException("Protocol message tag had invalid wire type.");
        }
    }

    private void skip(int size) {
        if (size < 0 || size > limit - position) {
            throw new IllegalStateException("While parsing a protocol message, the input ended unexpectedly.");
        }
        position += size;
    }
}
