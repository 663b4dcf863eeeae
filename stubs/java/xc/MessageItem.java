// vivo push SDK's UPSNotificationMessage-like transparent message: status (0 new, 1 expired), id, target
// type and body.
package xc;

public class MessageItem {
    public int status;
    public String messageId;
    public int targetType;
    public String body;

    public String content() {
        return body;
    }
}
