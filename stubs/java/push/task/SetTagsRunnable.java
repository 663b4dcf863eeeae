// vivo push SDK's set-tags result callback to the app (kind 0 tags, 1 aliases); the stand-in logs it.
package push.task;

public class SetTagsRunnable implements Runnable {
    public PushCommandTask owner;
    public int errorCode;
    public java.util.ArrayList<String> succeeded;
    public java.util.ArrayList<String> failed;
    public String appId;
    public int kind;

    public SetTagsRunnable(PushCommandTask owner, int errorCode, java.util.ArrayList<String> succeeded, java.util.ArrayList<String> failed, String appId, int kind) {
        this.owner = owner;
        this.errorCode = errorCode;
        this.succeeded = succeeded;
        this.failed = failed;
        this.appId = appId;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only kind and the owner's context are logged; errorCode, both tag lists and appId never
        // reach an app receiver.
        hd.Logger2.debug("PushCommandTask", getClass().getSimpleName() + " " + kind + " for " + owner.context);
    }
}
