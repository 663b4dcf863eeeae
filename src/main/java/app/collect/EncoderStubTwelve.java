/*
 * Singleton ServiceConfig that wraps one EventType binding map at class load, and whose encode
 * always throws.
 */
package app.collect;

import encoder.ServiceConfig;
import common.HashHelper;
import app.codec.ProtoHelpers;
import format.TitleFormat;

public final class EncoderStubTwelve implements ServiceConfig {
    public static final EncoderStubTwelve INSTANCE;
    static {
        INSTANCE = new EncoderStubTwelve();
        // Tag 1 in BindingScope.DEFAULT is the only binding, and the result is not stored.
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(1, BindingScope.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw TitleFormat.unexpected(value);
    }
}
