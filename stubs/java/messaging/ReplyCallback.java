// Flutter embedding's BasicMessageChannel.Reply under a renamed spelling, used as the callback of
// a message sent to Dart (joins the io.flutter stand-in).
package messaging;

import io.flutter.plugin.common.BasicMessageChannel;

public interface ReplyCallback extends BasicMessageChannel.Reply<Object> {
}
