package util;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import media.EncodedUnit;

public abstract class LengthPrefixedEncoder {
    /* Length-delimited encoding:
           Byte 1:     unit type shifted left by three, or-ed with 0x2.
           Byte 2 ~ 9: payload length, 7 bits per byte, little-endian, high bit
                       set on every byte but the last.
           Then the payload.
       */
    public static ByteBuffer encode(EncodedUnit unit) {
        ByteBuffer unitBuffer = unit.data;
        // The 9 extra bytes cover the tag byte plus up to 8 length bytes.
        ByteBuffer result = ByteBuffer.allocate(9 + unitBuffer.remaining());

        // Only the low five bits of type survive the shift and byte cast.
        result.put((byte) (((unit.type) << 3) | 0x2));

        // Encode the length of the unit in little-endian groups of 7 bits.
        int length = unitBuffer.remaining();
        // Empty payloads are rejected before any length bytes are built.
        Checks.checkArgument(length > 0);
        int length_length = 1;
        for (int remaining_length = length; ; length_length++) {
            remaining_length = remaining_length >> 7;
            if (remaining_length == 0)
                break;
        }
        ByteBuffer lengthBuffer = ByteBuffer.allocate(length_length);
        Checks.checkState(length_length < 8);
        // Length 300 encodes as AC 02: low 7 bits 0x2C with the continuation bit set, then 2.
        for (int i = 0; i < length_length; i++) {
            byte b = (byte) (length & 0x7F);
            length = length >> 7;

            if (length != 0) {
                b |= 0x80;
            }
            lengthBuffer.put(b);
        }
        ((Buffer) lengthBuffer).flip();

        // Now ready to put length and unit into the result buffer.
        result.put(lengthBuffer);
        // duplicate keeps the unit's own position unchanged, so the same unit can be encoded
        // again.
        result.put(unitBuffer.duplicate());
        ((Buffer) result).flip();

        return result;
    }
}
