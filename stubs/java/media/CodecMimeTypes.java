// Stand-in for a camera library's codec MIME tables (library code not rebuilt): the platform's
// MIME names of the codecs it lists, the profile lists, and the default table.
package media;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CodecMimeTypes {
    public static final String VIDEO_TYPE_MAIN = MediaFormat.MIMETYPE_VIDEO_HEVC;
    public static final String VIDEO_TYPE_LEGACY = MediaFormat.MIMETYPE_VIDEO_MPEG2;
    public static final String VIDEO_TYPE_COMMON = MediaFormat.MIMETYPE_VIDEO_VP9;
    public static final String VIDEO_TYPE_OPTIONAL = MediaFormat.MIMETYPE_VIDEO_AV1;
    public static final String VIDEO_TYPE_HIGH_DEPTH = MediaFormat.MIMETYPE_VIDEO_DOLBY_VISION;
    public static final String AUDIO_TYPE_EXTRA = MediaFormat.MIMETYPE_AUDIO_OPUS;

    public static final Lazy<List<Integer>> standardProfiles = LazyKt.lazy(() -> Arrays.asList(
            MediaCodecInfo.CodecProfileLevel.HEVCProfileMain,
            MediaCodecInfo.CodecProfileLevel.VP9Profile0,
            MediaCodecInfo.CodecProfileLevel.AV1ProfileMain8));
    public static final Lazy<List<Integer>> highDepthProfiles = LazyKt.lazy(() -> Arrays.asList(
            MediaCodecInfo.CodecProfileLevel.HEVCProfileMain10,
            MediaCodecInfo.CodecProfileLevel.VP9Profile2,
            MediaCodecInfo.CodecProfileLevel.AV1ProfileMain10));

    private CodecMimeTypes() {
    }

    /** An empty table: no depth slot lists a codec. */
    public static ProfileTable defaultTable() {
        return new ProfileTable(new LinkedHashMap<>());
    }
}
