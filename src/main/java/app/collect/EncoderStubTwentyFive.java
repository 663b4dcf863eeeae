/*
 * Singleton ServiceConfig that wraps one EventType binding map at class load and throws on every
 * encode call.
 */
package app.collect;

import encoder.ServiceConfig;
import common.HashHelper;
import app.codec.ProtoHelpers;
import format.TitleFormat;

public final class EncoderStubTwentyFive implements ServiceConfig {
    public static final EncoderStubTwentyFive INSTANCE;
    static {
        INSTANCE = new EncoderStubTwentyFive();
        // Tag 1 with DEFAULT scope, and the wrap result is not stored.
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(1, BindingScope.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw TitleFormat.unexpected(value);
    }
}
