// CameraX muxer start (kind 0) or stop (kind 1) as a Kotlin Function0 under an obfuscated name.
package m1;

import android.media.MediaMuxer;
import app.network.OaidManager;

public class b_2 implements kotlin.jvm.functions.Function0<Object> {
    public OaidManager owner;
    public int kind;

    public b_2(OaidManager owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        MediaMuxer muxer = (MediaMuxer) owner.first;
        if (kind == 0) {
            muxer.start();
        } else {
            muxer.stop();
        }
        return null;
    }
}
