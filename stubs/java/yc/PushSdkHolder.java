// vivo push SDK's SDK holder: the process-wide SDK instance.
package yc;

public final class PushSdkHolder {
    public static final m.PushSdkInstance instance = new m.PushSdkInstance();
}
