// The record plugin's MuxerContainer: a MediaMuxer file of the given output format at path.
package container;

public class MuxerContainer implements EncoderContainer {
    public final int outputFormat;
    public final String path;
    public final boolean allowStreaming;

    public MuxerContainer(int outputFormat, String path, boolean allowStreaming) {
        this.outputFormat = outputFormat;
        this.path = path;
        this.allowStreaming = allowStreaming;
    }
}
