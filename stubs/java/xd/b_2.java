// share_plus's ShareSuccessManager: the pending result (a) and whether it was answered (b).
package xd;

public class b_2 {
    public io.flutter.plugin.common.MethodChannel.Result a;
    public final java.util.concurrent.atomic.AtomicBoolean b = new java.util.concurrent.atomic.AtomicBoolean(true);
}
