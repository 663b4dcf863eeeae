// Flutter embedding's BasicMessageChannel.Reply under a renamed spelling (joins the io.flutter
// stand-in).
package channel;

import io.flutter.plugin.common.BasicMessageChannel;

public interface MessageReply extends BasicMessageChannel.Reply<Object> {
}
