// Media3 RTSP's keep-alive monitor: sends OPTIONS every interval once started.
package rtsp;

import android.os.Handler;
import android.os.Looper;

public class KeepAliveTask implements Runnable {
    public RtspConnection connection;
    public long intervalMs;

    public KeepAliveTask(RtspConnection connection, long intervalMs) {
        this.connection = connection;
        this.intervalMs = intervalMs;
    }

    /**
     * Posts to the main looper, whereas Media3's keep-alive monitor uses a handler on the looper
     * of the thread that creates it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean started;

    @Override
    public void run() {
        if (connection.requestSender != null) {
            connection.requestSender.sendRequest(connection.requestSender.buildRequest(4, connection.sessionId, java.util.Collections.emptyMap(), connection.uri));
        }
        handler.postDelayed(this, intervalMs);
    }
}
