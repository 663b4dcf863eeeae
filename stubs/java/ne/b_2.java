// Flutter embedding's BasicMessageChannel.MessageHandler under its obfuscated name: c = onMessage
// with the obfuscated reply (joins the io.flutter stand-in).
package ne;

import io.flutter.plugin.common.BasicMessageChannel;

public interface b_2 extends BasicMessageChannel.MessageHandler<Object> {
    void c(Object message, hd.d_2 reply);

    @Override
    default void onMessage(Object message, BasicMessageChannel.Reply<Object> reply) {
        c(message, reply instanceof hd.d_2 ? (hd.d_2) reply : new hd.d_2(reply));
    }
}
