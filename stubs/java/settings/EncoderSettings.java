// The record plugin's RecordConfig: encoder, bit rate, sample rate and channel count of a recording.
package settings;

public class EncoderSettings {
    public AudioEncoder encoder = AudioEncoder.AacLc;
    public int bitRate = 128000;
    public int sampleRate = 44100;
    public int numChannels = 2;
}
