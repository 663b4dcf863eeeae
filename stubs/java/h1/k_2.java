// CameraX's AudioSettings under an obfuscated name.
package h1;

/**
 * Mutable fields, unlike CameraX's immutable AudioSettings.
 */
public class k_2 {
    public int audioSource;
    public int captureSampleRate;
    public int encodeSampleRate;
    public int channelCount;
    public int audioFormat;

    public k_2(int audioSource, int captureSampleRate, int encodeSampleRate, int channelCount, int audioFormat) {
        this.audioSource = audioSource;
        this.captureSampleRate = captureSampleRate;
        this.encodeSampleRate = encodeSampleRate;
        this.channelCount = channelCount;
        this.audioFormat = audioFormat;
    }
}
