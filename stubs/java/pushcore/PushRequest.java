// MiPush SDK's XmPushActionNotification-like request: app id, action, id, package and extras.
package pushcore;

import java.util.Map;

public class PushRequest {
    public String appId;
    public String action;
    public String id;
    public String packageName;
    public Map<String, String> extras;
    public boolean needAck = true;
    public String messageId;
    public boolean fromClient;

    public PushRequest() {}

    public PushRequest(String messageId, boolean fromClient) {
        this.messageId = messageId;
        this.fromClient = fromClient;
    }

    public void setNeedAck(boolean needAck) {
        this.needAck = needAck;
    }
}
