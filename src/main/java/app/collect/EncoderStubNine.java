/*
 * Singleton ServiceConfig that wraps one EventType binding map at class load and throws on every
 * encode call.
 */
package app.collect;

import encoder.ServiceConfig;
import common.HashHelper;
import app.codec.ProtoHelpers;
import format.TitleFormat;

public final class EncoderStubNine implements ServiceConfig {
    public static final EncoderStubNine INSTANCE;
    static {
        INSTANCE = new EncoderStubNine();
        // Tag 1 in the DEFAULT scope, and the wrapped result is discarded.
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(1, BindingScope.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw TitleFormat.unexpected(value);
    }
}
