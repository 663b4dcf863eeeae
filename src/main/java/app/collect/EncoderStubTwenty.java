/*
 * Singleton ServiceConfig: static setup wraps five EventType binding maps after creating INSTANCE,
 * and encode never completes normally.
 */
package app.collect;

import encoder.ServiceConfig;
import common.HashHelper;
import app.codec.ProtoHelpers;
import format.TitleFormat;

public final class EncoderStubTwenty implements ServiceConfig {
    public static final EncoderStubTwenty INSTANCE;
    static {
        INSTANCE = new EncoderStubTwenty();
        // Tags 1 to 5 run in order, each in BindingScope.DEFAULT, and the returned values are
        // discarded.
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(1, BindingScope.DEFAULT)));
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(2, BindingScope.DEFAULT)));
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(3, BindingScope.DEFAULT)));
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(4, BindingScope.DEFAULT)));
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(5, BindingScope.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Always throws the exception that TitleFormat.unexpected produces for value.
        throw TitleFormat.unexpected(value);
    }
}
