// The record plugin's BaseFormat: one audio format's MediaFormat and container writer.
package util;

import android.media.MediaFormat;

import java.io.IOException;

import container.EncoderContainer;
import settings.EncoderSettings;

public abstract class EncoderConfig {
    public abstract String getMimeType();

    public abstract MediaFormat buildMediaFormat(EncoderSettings encoderSettings);

    public abstract EncoderContainer createWriter(String path) throws IOException, IllegalAccessException;

    public abstract boolean requiresHeader();

    public void setSampleRate(MediaFormat format, int value) {
        format.setInteger("sample-rate", value);
    }

    public void setChannelMask(MediaFormat format, int value) {
        format.setInteger("channel-count", Integer.bitCount(value));
    }

    /** The supported value closest to the requested one (the first of equally close ones). */
    public static int nearestSupported(int value, int[] supported) {
        int nearest = supported[0];
        for (int candidate : supported) {
            if (Math.abs(candidate - value) < Math.abs(nearest - value)) {
                nearest = candidate;
            }
        }
        return nearest;
    }
}
