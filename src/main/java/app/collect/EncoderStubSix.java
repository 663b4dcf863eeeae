/*
 * Singleton ServiceConfig that wraps four EventType binding maps as the class loads, and throws on
 * encode.
 */
package app.collect;

import encoder.ServiceConfig;
import common.HashHelper;
import app.codec.ProtoHelpers;
import format.TitleFormat;

public final class EncoderStubSix implements ServiceConfig {
    public static final EncoderStubSix INSTANCE;
    static {
        INSTANCE = new EncoderStubSix();
        // Tags 1 to 4 each get a one-entry map in DEFAULT scope, and the results are discarded.
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(1, BindingScope.DEFAULT)));
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(2, BindingScope.DEFAULT)));
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(3, BindingScope.DEFAULT)));
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(4, BindingScope.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Always exits by throwing TitleFormat.unexpected(value) and writes nothing to context.
        throw TitleFormat.unexpected(value);
    }
}
