// MiPush SDK's sequence numbers of this process's requests (starting at 0).
package pushcore;

import java.util.concurrent.atomic.AtomicInteger;

public final class ProcessUtils {
    public static final AtomicInteger sequence = new AtomicInteger();

    public static int nextSequence() {
        return sequence.getAndIncrement();
    }
}
