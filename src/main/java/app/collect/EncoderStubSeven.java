/*
 * Singleton ServiceConfig that wraps one EventType binding map at class load and rejects every
 * encode call.
 */
package app.collect;

import encoder.ServiceConfig;
import common.HashHelper;
import app.codec.ProtoHelpers;
import format.TitleFormat;

public final class EncoderStubSeven implements ServiceConfig {
    public static final EncoderStubSeven INSTANCE;
    static {
        INSTANCE = new EncoderStubSeven();
        // Tag 1 with DEFAULT scope, and the wrap return value is dropped.
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(1, BindingScope.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw TitleFormat.unexpected(value);
    }
}
