// An obfuscated name the shrinker gave two classes: Media3's muxer (a = started, b = released,
// d = the metadata sink, a() stops it) and AppCompat's TintInfo.
package m;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import java.nio.ByteBuffer;

public class q2_2 {
    public boolean a;
    public boolean b;
    public Object d;
    public MediaMuxer muxer;
    public android.content.res.ColorStateList tintList;
    public android.graphics.PorterDuff.Mode tintMode;

    public int addTrack(MediaFormat format) {
        return muxer.addTrack(format);
    }

    public void start() {
        muxer.start();
        a = true;
    }

    public void writeSampleData(int trackIndex, ByteBuffer buffer, MediaCodec.BufferInfo info) {
        muxer.writeSampleData(trackIndex, buffer, info);
    }

    public void a() {
        if (a) {
            muxer.stop();
            a = false;
        }
        muxer.release();
        b = true;
    }
}
