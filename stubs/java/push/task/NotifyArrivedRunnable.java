// vivo push SDK's notification-arrived callback to the app; the stand-in logs it.
package push.task;

public class NotifyArrivedRunnable implements Runnable {
    public PushCommandTask owner;
    public xc.NotificationItem item;
    public qc.NotifyArrivedEvent event;
    public boolean hasPermission;

    public NotifyArrivedRunnable(PushCommandTask owner, xc.NotificationItem item, qc.NotifyArrivedEvent event, boolean hasPermission) {
        this.owner = owner;
        this.item = item;
        this.event = event;
        this.hasPermission = hasPermission;
    }

    @Override
    public void run() {
        // Only logs the message id; item and hasPermission are ignored, so the app receives no
        // notification.
        hd.Logger2.debug("PushCommandTask", "notification arrived " + event.messageId + " for " + owner.context);
    }
}
