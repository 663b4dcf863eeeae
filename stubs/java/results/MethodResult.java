// The Flutter embedding's MethodChannel.Result under a renamed spelling (joins the io.flutter
// stand-in through ne.p_2, the same Result under its obfuscated name).
package results;

public interface MethodResult extends ne.p_2 {
}
