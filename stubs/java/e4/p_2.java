// ExoPlayer's ExtractorInput under an obfuscated name: position, length, and b peeks bytes into a
// target.
package e4;

public interface p_2 {
    long getPosition();

    long getLength();

    void b(int offset, int length, byte[] target);
}
