// A MediaCodec input-buffer enqueuer under a renamed spelling (library code not rebuilt): queues
// plain and secure input buffers, sets codec parameters, and is started, flushed and shut down.
package fileselector;

import android.os.Bundle;

import decoder.CryptoInfo;

public interface Flushable {
    void flush();

    void queueInputBuffer2(int index, int size, long presentationTimeUs, int flags);

    void queueSecureInputBuffer2(int index, CryptoInfo info, long presentationTimeUs, int flags);

    void setParameters2(Bundle parameters);

    void waitUntilQueueingComplete();

    void shutdown();

    void start();
}
