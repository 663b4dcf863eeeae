// Stand-in for CameraX's Recorder under an obfuscated name (library code not rebuilt): its current
// encoder session (e0), video encoder config (f0), executors and flags.
package e1;

import java.util.concurrent.Executor;

public class k0_2 {
    public c0.c_2 e0;
    public l1.c_2 f0;
    public boolean m0;
    public Object E;
    public Object v;
    public Object e;
    public Executor d;
    public Executor c;
    public boolean persistentRecordingInProgress;

    /** Whether a persistent recording is in progress. */
    public boolean s() {
        return persistentRecordingInProgress;
    }

    /** The current value of an observable setting; the stand-in holds values directly. */
    public static Object o(Object observable) {
        return observable;
    }

    // Recorder video-source handling: b0 the source state, C the active audio/video controller (null when none),
    // j0 the pending source-timeout, d0 whether a source stop is pending, r the in-progress recording, c0 the
    // non-streaming timeout future and G the encoder-stop future that v releases.
    public b1_2 b0 = b1_2.INACTIVE;
    public Object C;
    public Timeout j0;
    public boolean d0;
    public Recording r;
    public java.util.concurrent.Future<?> c0;
    public Object G;

    /** Resets the video side; the stand-in has no encoder to reset. */
    public void z(boolean flag) {
    }

    /** Finalizes the recording with an error code; the stand-in marks it finalized. */
    public void w(Recording recording, int error, Throwable cause) {
        recording.l = true;
    }

    /** Releases an encoder-stop future; the stand-in has nothing to release. */
    public static void v(Object future) {
    }

    /** A pending source timeout: a whether it has finished, f its scheduled future. */
    public static class Timeout {
        public boolean a;
        public Object f;
    }

    /** A recording in progress: l whether it is already finalized. */
    public static class Recording {
        public boolean l;
    }
}
