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
}
