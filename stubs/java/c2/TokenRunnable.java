// vivo push SDK's bind result callback with the client token (kind 4); the stand-in logs it.
package c2;

public class TokenRunnable implements Runnable {
    public push.task.PushCommandTask owner;
    public String token;
    public qc.BindAppResult result;
    public int kind;

    public TokenRunnable(push.task.PushCommandTask owner, String token, qc.BindAppResult result, int kind) {
        this.owner = owner;
        this.token = token;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        hd.Logger2.debug("PushCommandTask", "bind result " + result.resultCode + " for " + result.appId);
    }
}
