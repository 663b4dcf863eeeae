// Media3's FlacStreamMetadata as a seek map sees it: sample rate and total samples.
package extractor;

public class StreamInfo {
    public long sampleRate;
    public long totalSamples;
}
