// The record plugin's FlacContainer: a FLAC file at path.
package container;

public class FlacContainer implements EncoderContainer {
    public final String path;

    public FlacContainer(String path) {
        this.path = path;
    }
}
