// Media3's AudioCapabilities: the encodings the current output route can play.
package app.audio;

import android.content.Context;
import android.media.AudioDeviceInfo;

import java.util.Arrays;

import playback.AudioAttrs;

public final class AudioSupport {
    public static final AudioSupport DEFAULT = new AudioSupport(new int[] {2}, 8);

    public final int[] encodings;
    public final int maxChannelCount;

    public AudioSupport(int[] encodings, int maxChannelCount) {
        this.encodings = encodings;
        this.maxChannelCount = maxChannelCount;
    }

    /**
     * Takes the routed device's encodings and channel counts when it reports them, else DEFAULT.
     */
    public static AudioSupport fromDevice(Context context, AudioAttrs attributes, AudioDeviceInfo routedDevice) {
        // Context and attributes go unused here, unlike Media3's AudioCapabilities, which reads
        // surround settings through the context and direct-playback support for the attributes.
        if (routedDevice == null || routedDevice.getEncodings().length == 0) {
            return DEFAULT;
        }
        int maxChannels = 0;
        for (int count : routedDevice.getChannelCounts()) {
            maxChannels = Math.max(maxChannels, count);
        }
        return new AudioSupport(routedDevice.getEncodings(), maxChannels == 0 ? DEFAULT.maxChannelCount : maxChannels);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AudioSupport)) {
            return false;
        }
        AudioSupport other = (AudioSupport) o;
        return maxChannelCount == other.maxChannelCount && Arrays.equals(encodings, other.encodings);
    }

    @Override
    public int hashCode() {
        return maxChannelCount + 31 * Arrays.hashCode(encodings);
    }
}
