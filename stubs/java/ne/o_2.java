// Flutter embedding's MethodChannel.MethodCallHandler under its obfuscated name, taking the
// obfuscated call and result types (joins the io.flutter stand-in).
package ne;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public interface o_2 extends MethodChannel.MethodCallHandler {
    void onMethodCall(n_2 call, p_2 result);

    @Override
    default void onMethodCall(MethodCall call, MethodChannel.Result result) {
        onMethodCall(call instanceof n_2 ? (n_2) call : new n_2(call.method, call.arguments),
                result instanceof p_2 ? (p_2) result : new me.o_2(result));
    }
}
