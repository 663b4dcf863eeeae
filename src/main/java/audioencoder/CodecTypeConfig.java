/*
 * Encoder settings for non-AAC codecs selected by an integer type: 0 is AMR-NB, 1 AMR-WB, 2 FLAC
 * and any other value Opus. The constructor fixes a table of allowed values per type, and
 * buildMediaFormat passes the requested bitrate (AMR) or sample rate (FLAC, Opus) through
 * nearestSupported with that table. createWriter needs a file path for every type, sending a null
 * path to throwIllegalArgument, and checks the API level each MediaMuxer output format needs
 * before creating it.
 */
package audioencoder;

import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Build;

import com.renravex.guli_notebook.MediaExtractorRouter;

import java.io.IOException;

import container.EncoderContainer;
import container.FlacContainer;
import container.MuxerContainer;
import settings.EncoderSettings;
import util.EncoderConfig;

public final class CodecTypeConfig extends EncoderConfig {
    public final int codecType;
    // Supported bitrates for AMR, supported sample rates for FLAC and Opus.
    public final int[] supportedValues;

    public CodecTypeConfig(int codecTypeBasedOnSdk) {
        this.codecType = codecTypeBasedOnSdk;
        // Type 0 has no case of its own and takes the default table of AMR-NB bitrates, while type
        // 3 takes the Opus sample rates.
        switch(codecTypeBasedOnSdk) {
            case 1:
                this.supportedValues = new int[]{6600, 8850, 12650, 14250, 15850, 18250, 19850, 23050, 23850};
                break;
            case 2:
                this.supportedValues = new int[]{8000, 11025, 22050, 44100, 48000};
                break;
            case 3:
                this.supportedValues = new int[]{8000, 12000, 16000, 24000, 48000};
                break;
            default:
                this.supportedValues = new int[]{4750, 5150, 5900, 6700, 7400, 7950, 10200, 12200};
        }

    }

    @Override
    public String getMimeType() {
        String mimeType;
        // Mime strings here must match those set in buildMediaFormat for the same type.
        switch (this.codecType) {
            case 0:
                mimeType = "audio/3gpp";
                break;
            case 1:
                mimeType = "audio/amr-wb";
                break;
            case 2:
                mimeType = "audio/flac";
                break;
            default:
                mimeType = "audio/opus";
        }
        return  mimeType;
    }

    @Override
    public MediaFormat buildMediaFormat(EncoderSettings encoderSettings) {
        MediaFormat format;

        switch (this.codecType) {
            // AMR-NB is fixed at 8 kHz mono, so the settings' sample rate and channel count are
            // ignored and only the bitrate is used.
            case 0:
                format = new MediaFormat();
                format.setString("mime", "audio/3gpp");
                format.setInteger("sample-rate", 8000);
                format.setInteger("channel-count", 1);
                format.setInteger("bitrate", nearestSupported(encoderSettings.bitRate, this.supportedValues));
                return format;
            // AMR-WB is likewise fixed, at 16 kHz mono.
            case 1:
                format = new MediaFormat();
                format.setString("mime", "audio/amr-wb");
                format.setInteger("sample-rate", 16000);
                format.setInteger("channel-count", 1);
                format.setInteger("bitrate", nearestSupported(encoderSettings.bitRate, this.supportedValues));
                return format;
            // FLAC is lossless, so bitrate is set to 0, and compression level 8 is the highest
            // FLAC level, trading encode time for smaller output.
            case 2:
                format = new MediaFormat();
                format.setString("mime", "audio/flac");
                format.setInteger("sample-rate", nearestSupported(encoderSettings.sampleRate, this.supportedValues));
                format.setInteger("channel-count", encoderSettings.numChannels);
                format.setInteger("bitrate", 0);
                format.setInteger("flac-compression-level", 8);
                return format;
            // Opus keeps the requested bitrate and channel count; only the sample rate is
            // restricted to the table.
            default:
                format = new MediaFormat();
                format.setString("mime", "audio/opus");
                format.setInteger("sample-rate", nearestSupported(encoderSettings.sampleRate, this.supportedValues));
                format.setInteger("channel-count", encoderSettings.numChannels);
                format.setInteger("bitrate", encoderSettings.bitRate);
                return format;
        }
    }

    @Override
    public EncoderContainer createWriter(String path) throws IOException, IllegalAccessException  {
        EncoderContainer writer;

        switch (this.codecType) {
            case 0:
                if (path != null) {
                    // MUXER_OUTPUT_3GPP exists from API 26; the check throws before any container
                    // is created.
                    if (Build.VERSION.SDK_INT < 26) {
                        throw new IllegalAccessException("AmrNb requires min API version: 26");
                    }

                    writer = new MuxerContainer(MediaMuxer.OutputFormat.MUXER_OUTPUT_3GPP, path, false);
                } else {
                    // No stream container is built for AMR-NB, so a null path goes to
                    // throwIllegalArgument instead.
                    MediaExtractorRouter.throwIllegalArgument("Path not provided. Stream is not supported.");
                    writer = null;
                }
                return writer;
            case 1:
                if (path != null) {
                    // Same API 26 requirement as AMR-NB, since both write 3GPP.
                    if (Build.VERSION.SDK_INT < 26) {
                        throw new IllegalAccessException("AmrWb requires min API version: 26");
                    }

                    writer = new MuxerContainer(MediaMuxer.OutputFormat.MUXER_OUTPUT_3GPP, path, false);
                } else {
                    MediaExtractorRouter.throwIllegalArgument("Path not provided. Stream is not supported.");
                    writer = null;
                }
                return writer;
            case 2:
                if (path != null) {
                    // FLAC uses its own container rather than MediaMuxer, so no API level check
                    // applies.
                    writer = new FlacContainer(path);
                } else {
                    MediaExtractorRouter.throwIllegalArgument("Path not provided. Stream is not supported.");
                    writer = null;
                }
                return writer;
            default:
                if (path != null) {
                    // MUXER_OUTPUT_OGG, used for Opus, exists from API 29.
                    if (Build.VERSION.SDK_INT < 29) {
                        throw new IllegalAccessException("Opus requires min API version: 29");
                    }

                    writer = new MuxerContainer(MediaMuxer.OutputFormat.MUXER_OUTPUT_OGG, path, false);
                } else {
                    MediaExtractorRouter.throwIllegalArgument("Path not provided. Stream is not supported.");
                    writer = null;
                }
                return writer;
        }
    }

    @Override
    public boolean requiresHeader() {
        boolean result;
        // Every branch yields false, so no codec type here asks for a header.
        switch (this.codecType) {
            case 0:
                result = false;
                break;
            case 1:
                result = false;
                break;
            case 2:
                result = false;
                break;
            default:
                result = false;
        }

        return result;
    }
}
