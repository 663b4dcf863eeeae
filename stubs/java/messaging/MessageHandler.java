// Flutter embedding's BasicMessageChannel.MessageHandler under a renamed spelling, answering
// through channel.MessageReply (joins the io.flutter stand-in).
package messaging;

import channel.MessageReply;
import io.flutter.plugin.common.BasicMessageChannel;

public interface MessageHandler extends BasicMessageChannel.MessageHandler<Object> {
    void onMessage(Object message, MessageReply reply);

    @Override
    default void onMessage(Object message, BasicMessageChannel.Reply<Object> reply) {
        onMessage(message, reply instanceof MessageReply ? (MessageReply) reply : (MessageReply) reply::reply);
    }
}
