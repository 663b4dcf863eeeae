// vivo push SDK's notification skip info: how a click leads on (1 app, 2 url, 3 none, 4 intent uri).
package xc;

public class NotificationSkipInfo {
    public int skipType;
    public String skipContent;
    public java.util.Map<String, String> extras;

    @Override
    public String toString() {
        return "NotificationSkipInfo[" + skipType + ", " + skipContent + "]";
    }
}
