// Media3's CeaUtil: hands caption payload bytes to every output as one sample.
package extractor;

public final class CaptionReader {
    public static void consume(long timeUs, media.ByteReader data, SampleSink[] outputs) {
        // The stub forwards every byte unparsed; Media3 first parses SEI message headers.
        consumeCcData(timeUs, data, outputs);
    }

    public static void consumeCcData(long timeUs, media.ByteReader data, SampleSink[] outputs) {
        int size = data.bytesLeft();
        int start = data.position;
        for (SampleSink output : outputs) {
            data.position = start;
            output.sampleData(data, size);
            output.sampleMetadata(timeUs, 1, size);
        }
        data.position = start + size;
    }
}
