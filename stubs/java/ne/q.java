// Flutter embedding's MethodChannel under its obfuscated name: b = setMethodCallHandler,
// a = invokeMethod (joins the io.flutter stand-in).
package ne;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

public class q extends MethodChannel {
    public q(BinaryMessenger messenger, String name) {
        super(messenger, name);
    }

    public void b(o_2 handler) {
        setMethodCallHandler(handler);
    }

    public void a(String method, Object arguments, MethodChannel.Result callback) {
        invokeMethod(method, arguments, callback);
    }
}
