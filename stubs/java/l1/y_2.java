// Stand-in for CameraX's EncoderImpl under an obfuscated name (library code not rebuilt): tag (a),
// codec (e), input (f), state (v) and flags, with the state steps the stop path takes.
package l1;

import android.media.MediaCodec;

public class y_2 {
    public String a;
    public MediaCodec e;
    public Object f;
    public t_2 v = t_2.CONFIGURED;
    public boolean s;
    public boolean C;
    public boolean D;

    /** Releases the encoder. */
    public void f() {
        v = t_2.RELEASED;
    }

    /** Resets the codec after a stop. */
    public void h() {
        C = false;
    }

    /** Moves to the given state. */
    public void k(t_2 state) {
        v = state;
    }

    /** Starts encoding. */
    public void m() {
        v = t_2.STARTED;
    }

    /** Pauses encoding. */
    public void e() {
        v = t_2.PAUSED;
    }
}
