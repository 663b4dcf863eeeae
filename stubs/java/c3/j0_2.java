// Media3's TimestampAdjuster under an obfuscated name: b turns a 90 kHz PTS into microseconds
// from the stream start (offset).
package c3;

public class j0_2 {
    public long offsetUs;

    public long b(long pts90Khz) {
        return pts90Khz * 1000000L / 90000L + offsetUs;
    }
}
