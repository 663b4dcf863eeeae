// A muxer addTrack as a Kotlin Function0 under an obfuscated name (kind 9): the track index.
package b0;

import android.media.MediaFormat;
import app.network.OaidManager;

public class a_2 implements kotlin.jvm.functions.Function0<Object> {
    public int kind;
    public OaidManager owner;
    public MediaFormat format;

    public a_2(int kind, OaidManager owner, MediaFormat format) {
        this.kind = kind;
        this.owner = owner;
        this.format = format;
    }

    @Override
    public Object invoke() {
        return ((m.q2_2) owner.first).addTrack(format);
    }
}
