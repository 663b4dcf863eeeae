// Media3's TsUtil.readPcrFromPacket under an obfuscated name: the PCR of the packet at start for
// the given PID, or C.TIME_UNSET.
package util;

public final class yb_2 {
    public static long a(c3.w_2 buffer, int start, int pcrPid) {
        byte[] data = buffer.a;
        if (start + 12 > buffer.c || data[start] != 0x47) {
            return -9223372036854775807L;
        }
        int pid = ((data[start + 1] & 0x1F) << 8) | (data[start + 2] & 0xFF);
        if (pid != pcrPid) {
            return -9223372036854775807L;
        }
        boolean hasAdaptationField = (data[start + 3] & 0x20) != 0;
        if (!hasAdaptationField || (data[start + 4] & 0xFF) < 7 || (data[start + 5] & 0x10) == 0) {
            return -9223372036854775807L;
        }
        // PCR base: 33 bits starting at byte 6.
        return ((data[start + 6] & 0xFFL) << 25) | ((data[start + 7] & 0xFFL) << 17)
                | ((data[start + 8] & 0xFFL) << 9) | ((data[start + 9] & 0xFFL) << 1) | ((data[start + 10] & 0xFFL) >> 7);
    }
}
