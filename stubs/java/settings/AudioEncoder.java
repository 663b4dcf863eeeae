// The record plugin's AudioEncoder enum: the encoder a recording asks for.
package settings;

public enum AudioEncoder {
    AacLc, AacEld, AacHe, AmrNb, AmrWb, Flac, Pcm16bits, Opus
}
