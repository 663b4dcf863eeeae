// vivo push SDK's SDK holder (app side).
package holder;

public final class PushSdkHolder {
    public static final sdk.PushSdkInstance instance = new sdk.PushSdkInstance();
}
