// The Flutter embedding's BinaryMessenger under a renamed spelling (joins the io.flutter stand-in).
package messaging;

import io.flutter.plugin.common.BinaryMessenger;

public interface Messenger extends BinaryMessenger {
}
