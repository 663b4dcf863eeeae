// The Flutter embedding's message codecs under a renamed spelling: codec is the JSON codec.
package channels;

import io.flutter.plugin.common.JSONMessageCodec;
import io.flutter.plugin.common.MessageCodec;

public final class MessageCodecs {
    public static final MessageCodec<Object> codec = JSONMessageCodec.INSTANCE;

    private MessageCodecs() {
    }
}
