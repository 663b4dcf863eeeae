// Flutter embedding's MethodChannel.Result under its obfuscated name (joins the io.flutter stand-in).
package ne;

import io.flutter.plugin.common.MethodChannel;

public interface p_2 extends MethodChannel.Result {
}
