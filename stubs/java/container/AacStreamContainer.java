// The record plugin's AdtsContainer: a raw AAC stream framed with ADTS headers.
package container;

public class AacStreamContainer implements EncoderContainer {
    public final int sampleRate;
    public final int channelCount;
    public final int aacProfile;

    public AacStreamContainer(int sampleRate, int channelCount, int aacProfile) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.aacProfile = aacProfile;
    }
}
