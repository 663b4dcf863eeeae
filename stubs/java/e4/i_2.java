// ExoPlayer's BinarySearchSeeker.TimestampSearchResult under an obfuscated name: the result type
// (0 found, -1 overestimated, -2 underestimated), the timestamp and the byte position; d is the
// result for no timestamp in range.
package e4;

public class i_2 {
    public int type;
    public long timestampToUpdate;
    public long bytePositionToUpdate;

    public i_2(int type, long timestampToUpdate, long bytePositionToUpdate) {
        this.type = type;
        this.timestampToUpdate = timestampToUpdate;
        this.bytePositionToUpdate = bytePositionToUpdate;
    }

    public static final i_2 d = new i_2(-3, -9223372036854775807L, -1L);
}
