/*
 * Singleton ServiceConfig: static setup wraps three EventType binding maps, and encode never
 * returns normally.
 */
package app.collect;

import encoder.ServiceConfig;
import common.HashHelper;
import app.codec.ProtoHelpers;
import format.TitleFormat;

public final class EncoderStubNineteen implements ServiceConfig {
    public static final EncoderStubNineteen INSTANCE;
    static {
        INSTANCE = new EncoderStubNineteen();
        // Tags 1, 2 and 3 run in order, each in BindingScope.DEFAULT.
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(1, BindingScope.DEFAULT)));
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(2, BindingScope.DEFAULT)));
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(3, BindingScope.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Throws the result of TitleFormat.unexpected(value), ignoring context.
        throw TitleFormat.unexpected(value);
    }
}
