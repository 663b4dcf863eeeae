// The Flutter embedding's MethodCall under a renamed spelling (joins the io.flutter stand-in).
package channels;

public class MethodCall extends io.flutter.plugin.common.MethodCall {
    public MethodCall(String method, Object arguments) {
        super(method, arguments);
    }
}
