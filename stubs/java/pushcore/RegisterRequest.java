// MiPush SDK's XmPushActionRegistration-like request; fieldsSet marks set primitive fields.
package pushcore;

import java.util.BitSet;

public class RegisterRequest {
    public final BitSet fieldsSet = new BitSet(3);
    public String requestId;
    public String appId;
    public String appKey;
    public String packageName;
    public String nonce;
    public String appVersion;
    public int appVersionCode;
    public String sdkVersion;
    public int sdkVersionCode;
    public RegisterStage stage;
    public String deviceId;
    public String hashedDeviceId;
    public int sequence;
}
