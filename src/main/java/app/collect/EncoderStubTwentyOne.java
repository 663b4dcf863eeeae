/*
 * Singleton ServiceConfig that wraps two EventType binding maps at class load and throws on each
 * encode call.
 */
package app.collect;

import encoder.ServiceConfig;
import common.HashHelper;
import app.codec.ProtoHelpers;
import format.TitleFormat;

public final class EncoderStubTwentyOne implements ServiceConfig {
    public static final EncoderStubTwentyOne INSTANCE;
    static {
        INSTANCE = new EncoderStubTwentyOne();
        // Tags 1 and 2 both use BindingScope.DEFAULT, and the results are dropped.
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(1, BindingScope.DEFAULT)));
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(2, BindingScope.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw TitleFormat.unexpected(value);
    }
}
