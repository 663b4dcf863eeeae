// The Flutter embedding's MethodChannel.Result under a renamed spelling (joins the io.flutter
// stand-in).
package results;

import io.flutter.plugin.common.MethodChannel;

public interface MethodResult extends MethodChannel.Result {
}
