// The Flutter embedding's MethodChannel.MethodCallHandler under a renamed spelling, taking the
// renamed call and a handlers.ResultWrapper as result (joins the io.flutter stand-in).
package channels;

import handlers.ResultWrapper;
import io.flutter.plugin.common.MethodChannel;

public interface MethodCallHandler extends MethodChannel.MethodCallHandler {
    void onMethodCall(MethodCall call, MethodResult result);

    @Override
    default void onMethodCall(io.flutter.plugin.common.MethodCall call, MethodChannel.Result result) {
        onMethodCall(call instanceof MethodCall ? (MethodCall) call : new MethodCall(call.method, call.arguments),
                result instanceof ResultWrapper ? (ResultWrapper) result : new ResultWrapper(result));
    }
}
