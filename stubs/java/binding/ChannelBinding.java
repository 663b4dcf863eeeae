// The Flutter embedding's BasicMessageChannel under a renamed spelling (the channel is final in the
// io.flutter stand-in, so this one holds it): (messenger, name, codec, task queue).
package binding;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;

public class ChannelBinding {
    public final BasicMessageChannel<Object> channel;

    public ChannelBinding(BinaryMessenger messenger, String name, MessageCodec<Object> codec, Object taskQueue) {
        channel = new BasicMessageChannel<>(messenger, name, codec);
    }
}
