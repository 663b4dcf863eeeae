// ExoPlayer's BinarySearchSeeker.TimestampSeeker under an obfuscated name: e searches the input for
// a timestamp, j is told the seek finished.
package e4;

public interface j {
    e4.i_2 e(p_2 input, long targetTimestamp);

    void j();
}
