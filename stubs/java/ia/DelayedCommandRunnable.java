// vivo push SDK's delayed client callback (kind 16 notification clicked, 15 other command); the stand-in
// logs it.
package ia;

public class DelayedCommandRunnable implements Runnable {
    public push.task.PushCommandTask owner;
    public Object payload;
    public int kind;
    public boolean unused;

    public DelayedCommandRunnable(push.task.PushCommandTask owner, Object payload, int kind, boolean unused) {
        this.owner = owner;
        this.payload = payload;
        this.kind = kind;
        this.unused = unused;
    }

    @Override
    public void run() {
        hd.Logger2.debug("PushCommandTask", "command " + kind + ": " + payload);
    }
}
