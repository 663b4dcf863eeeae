// ExoPlayer's Loader.Callback under an obfuscated name: a load completed (q), was canceled (o) or
// failed (p, which says whether to retry).
package a4;

import java.io.IOException;

public interface i_2 {
    void q(k_2 loadable, long elapsedRealtimeMs, long loadDurationMs);

    void o(k_2 loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released);

    h_2 p(k_2 loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount);
}
