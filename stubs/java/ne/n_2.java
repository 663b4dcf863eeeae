// Flutter embedding's MethodCall under its obfuscated name: a = method, b = arguments, a(key) =
// argument(key) (joins the io.flutter stand-in).
package ne;

import io.flutter.plugin.common.MethodCall;

public class n_2 extends MethodCall {
    public final String a;
    public final Object b;

    public n_2(String method, Object arguments) {
        super(method, arguments);
        this.a = method;
        this.b = arguments;
    }

    public <T> T a(String key) {
        return argument(key);
    }
}
