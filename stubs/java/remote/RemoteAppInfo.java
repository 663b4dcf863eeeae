// vivo push SDK's remote app info: the app id.
package remote;

public class RemoteAppInfo {
    public String appId;

    public String getAppId() {
        return appId;
    }
}
