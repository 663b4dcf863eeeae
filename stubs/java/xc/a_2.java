// vivo push SDK's UPSNotificationMessage under an obfuscated name: title, content and message id (l).
package xc;

public class a_2 {
    public String title;
    public String content;
    public long l;
}
