/*
 * AAC encoder settings: buildMediaFormat turns EncoderSettings into a MediaFormat and caches its
 * sample rate, channel count and profile, and createWriter reads that cache to build a raw stream
 * container when no path is given, so buildMediaFormat must run first for streaming.
 * setChannelMask and setSampleRate keep the cache in step when those values change. With a path,
 * output goes to an MPEG-4 muxer.
 */
package audioencoder;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import com.renravex.guli_notebook.MediaExtractorRouter;

import container.AacStreamContainer;
import container.EncoderContainer;
import container.MuxerContainer;
import settings.AudioEncoder;
import settings.EncoderSettings;
import util.EncoderConfig;

public final class AacEncoderConfig extends EncoderConfig {
    public int sampleRate;
    public int channelCount;
    public int aacProfile;

    @Override
    public void setChannelMask(MediaFormat format, int value) {
        format.setInteger("channel-mask", value);
        // Channel count is the number of set bits in the mask, so a mask with two bits set gives
        // 2.
        this.channelCount = Integer.bitCount(value);
    }

    @Override
    public void setSampleRate(MediaFormat format, int value) {
        format.setInteger("sample-rate", value);
        this.sampleRate = value;
    }

    @Override
    public String getMimeType() {
        return "audio/mp4a-latm";
    }

    @Override
    public boolean requiresHeader() {
        return false;
    }


    @Override
    public EncoderContainer createWriter(String path) {
        EncoderContainer writer;
        if (path != null) {
            writer = new MuxerContainer(MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4, path, true);
        } else {
            // Streaming is only available for the AAC-LC profile.
            if (this.aacProfile == MediaCodecInfo.CodecProfileLevel.AACObjectLC) {
                writer = new AacStreamContainer(this.sampleRate, this.channelCount, this.aacProfile);
                return writer;
            }

            // Non-LC profiles without a path end here; null is returned only if this call does not
            // throw.
            MediaExtractorRouter.throwIllegalArgument("Stream is not supported.");
            writer = null;
        }

        return writer;
    }

    @Override
    public MediaFormat buildMediaFormat(EncoderSettings encoderSettings) {
        MediaFormat format = new MediaFormat();
        format.setString("mime", "audio/mp4a-latm");
        format.setInteger("sample-rate", encoderSettings.sampleRate);
        format.setInteger("channel-count", encoderSettings.numChannels);
        format.setInteger("bitrate", encoderSettings.bitRate);

        // Maps the chosen AAC variant to its MediaCodecInfo profile constant.
        if (encoderSettings.encoder == AudioEncoder.AacLc) {
            format.setInteger("aac-profile", MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        } else if (encoderSettings.encoder == AudioEncoder.AacEld) {
            format.setInteger("aac-profile", MediaCodecInfo.CodecProfileLevel.AACObjectELD);
        } else if (encoderSettings.encoder == AudioEncoder.AacHe) {
            format.setInteger("aac-profile", MediaCodecInfo.CodecProfileLevel.AACObjectHE);
        }

        // Reading back from the format keeps the cached fields equal to what the encoder is
        // configured with.
        this.sampleRate = format.getInteger("sample-rate");
        this.channelCount = format.getInteger("channel-count");
        this.aacProfile = format.getInteger("aac-profile");
        return format;
    }
}
