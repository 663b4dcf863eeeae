/*
 * Singleton ServiceConfig that wraps one EventType binding map when loaded, and whose encode
 * method always throws.
 */
package app.collect;

import encoder.ServiceConfig;
import common.HashHelper;
import app.codec.ProtoHelpers;
import format.TitleFormat;

public final class EncoderStubOne implements ServiceConfig {
    public static final EncoderStubOne INSTANCE;
    static {
        INSTANCE = new EncoderStubOne();
        // This is the only binding: tag 1 in BindingScope.DEFAULT, with the result not stored.
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(1, BindingScope.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw TitleFormat.unexpected(value);
    }
}
