// Media3 RTSP's posted response job (kind 20: a DESCRIBE response with headers and session description).
package jobs;

public class PendingTask implements Runnable {
    public int kind;
    public Object headers;
    public Object description;

    public PendingTask(int kind, Object headers, Object description) {
        this.kind = kind;
        this.headers = headers;
        this.description = description;
    }

    public boolean ran;

    @Override
    public void run() {
        ran = true;
    }
}
