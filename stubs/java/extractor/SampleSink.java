// Media3's TrackOutput: receives sample data and its metadata.
package extractor;

public interface SampleSink {
    void sampleData(media.ByteReader data, int length);

    void sampleMetadata(long timeUs, int flags, int size);
}
