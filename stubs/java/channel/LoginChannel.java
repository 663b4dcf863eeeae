// The Flutter embedding's MethodChannel under a renamed spelling, as the sign-in channel (joins the
// io.flutter stand-in).
package channel;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

public class LoginChannel extends MethodChannel {
    public LoginChannel(BinaryMessenger messenger, String name) {
        super(messenger, name);
    }
}
