/*
 * Splits a byte stream of units separated by 00 00 01 start codes into read-only slices.
 * splitNalUnits alternates between scanning for the end of the current unit and calling
 * findStartCode, which skips the gap to the next start code and rejects any nonzero byte in it.
 * Slices share the source's content, and the source's position and limit are left unchanged.
 */
package util;

import collect.ArrayValueList;
import collect.CollectionChecks;
import collect.ValueCollection;
import collect.ValueFactories;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

public abstract class NalUnitParser {
    // Splits a start-code delimited stream into read-only slices, one per unit.
    public static ArrayValueList splitNalUnits(ByteBuffer byteBuffer) {
        if (byteBuffer.remaining() == 0) {
            return ArrayValueList.EMPTY;
        }
        ByteBuffer asReadOnlyBuffer = byteBuffer.asReadOnlyBuffer();
        // The first start code is found from the current position and its three bytes are skipped.
        // If there is none, findStartCode returns the limit, the loop never runs and the list is
        // empty.
        int findStartCode = findStartCode(asReadOnlyBuffer.position(), asReadOnlyBuffer) + 3;
        CollectionChecks.checkNonnegative(4, "initialCapacity");
        Object[] units = new Object[4];
        int count = 0;
        int inUnit = 1;
        int unitStart = findStartCode;
        while (findStartCode < asReadOnlyBuffer.limit()) {
            if (inUnit != 0) {
                while (true) {
                    // With fewer than four bytes left, the unit stops short of the limit only if
                    // exactly three remain and they read 00 00 00 or 00 00 01.
                    if (findStartCode > asReadOnlyBuffer.limit() - 4) {
                        if (findStartCode != asReadOnlyBuffer.limit() - 3) {
                            findStartCode = asReadOnlyBuffer.limit();
                            break;
                        }
                        short s = asReadOnlyBuffer.getShort(findStartCode);
                        byte b = asReadOnlyBuffer.get(findStartCode + 2);
                        if (s != 0 || (b != 0 && b != 1)) {
                            findStartCode = asReadOnlyBuffer.limit();
                            break;
                        }
                        break;
                    }
                    int word = asReadOnlyBuffer.getInt(findStartCode);
                    // The unit ends where the next three bytes are 00 00 00 or 00 00 01, or one
                    // byte later when that pattern starts there. Otherwise the scan jumps to the
                    // earliest byte of the word that could begin a zero run.
                    if ((word & ~0xff) == 0 || (~0xff & word) == 256) {
                        break;
                    }
                    if ((word & 16777215) == 0 || (word & 16777215) == 1) {
                        findStartCode++;
                        break;
                    } else if ((word & 65535) == 0) {
                        findStartCode += 2;
                    } else if ((word & 255) == 0) {
                        findStartCode += 3;
                    } else {
                        findStartCode += 4;
                    }
                }
                // For 00 00 00 01 AA BB 00 00 01 CC, the unit starts at 4 and the scan jumps to 6
                // and stops at the start code, giving AA BB, while CC then runs to the limit.
                int unitLength = findStartCode - unitStart;
                ByteBuffer unit = asReadOnlyBuffer.duplicate();
                ((Buffer) unit).position(unitStart);
                ((Buffer) unit).limit(unitLength + unitStart);
                ByteBuffer slice = unit.slice();
                int capacity = ValueCollection.expandedCapacity(units.length, count + 1);
                if (count + 1 > units.length) {
                    units = Arrays.copyOf(units, capacity);
                }
                units[count] = slice;
                count++;
                inUnit = 0;
            } else {
                // The bytes up to the next start code must be zero, and reaching the limit ends
                // the split.
                findStartCode = findStartCode(findStartCode, asReadOnlyBuffer);
                if (findStartCode == asReadOnlyBuffer.limit()) {
                    break;
                }
                findStartCode += 3;
                unitStart = findStartCode;
                inUnit = 1;
            }
        }
        return ValueFactories.fromArray(count, units);
    }

    /**
     * Returns the index of the 00 00 01 at or after position, or the limit if none; every byte skipped
     * must be zero or the check fails.
     */
    public static int findStartCode(int position, ByteBuffer byteBuffer) {
        while (true) {
            if (position > byteBuffer.limit() - 4) {
                break;
            }
            int word = byteBuffer.getInt(position);
            // The word is read big-endian, so 256 means the first three bytes are 00 00 01, and a
            // 01 in the fourth byte after three zeros means the start code begins one byte later.
            if ((word & ~0xff) == 256) {
                return position;
            }
            boolean valid = true;
            Checks.checkCondition("Invalid Nal units", (word & ~0xff) == 0);
            if ((word & 255) == 1) {
                return position + 1;
            }
            if ((word & 255) != 0) {
                valid = false;
            }
            Checks.checkCondition("Invalid Nal units", valid);
            position++;
        }
        // With one or two bytes left, all must be zero and the limit is returned; with exactly
        // three, 00 00 01 returns their index and 00 00 00 returns the limit.
        if (position > byteBuffer.limit() - 3) {
            while (position < byteBuffer.limit()) {
                Checks.checkCondition("Invalid NAL units", byteBuffer.get(position) == 0);
                position++;
            }
            return byteBuffer.limit();
        }
        Checks.checkCondition("Invalid NAL units", byteBuffer.getShort(position) == 0);
        byte b = byteBuffer.get(position + 2);
        if (b == 1) {
            return position;
        }
        Checks.checkCondition("Invalid NAL units", b == 0);
        return byteBuffer.limit();
    }
}
