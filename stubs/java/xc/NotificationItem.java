// vivo push SDK's notification message: title, body, target and whether to show in foreground.
package xc;

public class NotificationItem {
    public String title;
    public String body;
    public int targetType;
    public String target;
    public boolean showInForeground;
    public int skipType;
    public String skipContent;
    public java.util.Map<String, String> extras;
}
