// Stand-in for CameraX's audio stream holder under an obfuscated name (library code not rebuilt):
// g = the stream, with its AudioRecord (a), started flag (d), callback (h), executor (i) and
// recording callback (k).
package h1;

import android.media.AudioRecord;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class o_2 {
    public Stream g;

    public static class Stream {
        public AudioRecord a;
        public final AtomicBoolean d = new AtomicBoolean(false);
        public final AtomicBoolean released = new AtomicBoolean(false);
        public tc.a_2 h;
        public Executor i;
        public i_2 k;

        /** Checks the stream is not released. */
        public void a() {
            if (released.get()) {
                throw new IllegalStateException("AudioStream has been released.");
            }
        }
    }
}
