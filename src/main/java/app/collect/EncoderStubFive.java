/*
 * Singleton ServiceConfig whose static setup wraps five EventType binding maps and whose encode
 * method never completes normally.
 */
package app.collect;

import encoder.ServiceConfig;
import common.HashHelper;
import app.codec.ProtoHelpers;
import format.TitleFormat;

public final class EncoderStubFive implements ServiceConfig {
    public static final EncoderStubFive INSTANCE;
    static {
        // INSTANCE is assigned before the wrap calls, so if one of them throws, class
        // initialization fails even though the field is set.
        INSTANCE = new EncoderStubFive();
        // Tags 1 through 5 use the DEFAULT scope, one wrap call per tag.
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(1, BindingScope.DEFAULT)));
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(2, BindingScope.DEFAULT)));
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(3, BindingScope.DEFAULT)));
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(4, BindingScope.DEFAULT)));
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(5, BindingScope.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Context is ignored, and the exception comes from TitleFormat.unexpected(value).
        throw TitleFormat.unexpected(value);
    }
}
