// vivo push SDK's notification-arrived command.
package qc;

public class NotifyArrivedEvent extends androidx.datastore.preferences.protobuf.k_2 {
    public xc.NotificationItem item;
    public long messageId;
    public String content;
    public String signature;
}
