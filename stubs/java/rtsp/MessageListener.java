// Media3 RTSP's RtspClient.MessageListener: the client it serves, the handler it posts to, and the pending PAUSE
// acknowledgement.
package rtsp;

public class MessageListener {
    public Object connection;
    public android.os.Handler handler;
    public int acknowledged;

    public void post(jobs.PendingTask task) {
        if (handler != null) {
            handler.post(task);
        } else {
            task.run();
        }
    }

    public void acknowledge() {
        acknowledged++;
    }
}
