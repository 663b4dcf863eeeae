/*
 * Singleton ServiceConfig that wraps two EventType binding maps when the class loads, and rejects
 * every encode call.
 */
package app.collect;

import encoder.ServiceConfig;
import common.HashHelper;
import app.codec.ProtoHelpers;
import format.TitleFormat;

public final class EncoderStubTwentyTwo implements ServiceConfig {
    public static final EncoderStubTwentyTwo INSTANCE;
    static {
        INSTANCE = new EncoderStubTwentyTwo();
        // Tags 1 and 2 use BindingScope.DEFAULT, and the wrap results are discarded.
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(1, BindingScope.DEFAULT)));
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(2, BindingScope.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw TitleFormat.unexpected(value);
    }
}
