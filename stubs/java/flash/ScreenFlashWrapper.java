// CameraX's ScreenFlashWrapper: the pending screen-flash listener; finish ends the flash.
package flash;

public class ScreenFlashWrapper {
    public final Object lock = new Object();
    public Object pendingListener;
    public boolean finished;

    public void finish() {
        synchronized (lock) {
            pendingListener = null;
            finished = true;
        }
    }
}
