/*
 * Singleton ServiceConfig: class loading creates INSTANCE and then passes six EventType-to-Binding
 * maps to HashHelper.wrap, while encode always ends in an exception.
 */
package app.collect;

import encoder.ServiceConfig;
import common.HashHelper;
import app.codec.ProtoHelpers;
import format.TitleFormat;

public final class EncoderStubThirteen implements ServiceConfig {
    public static final EncoderStubThirteen INSTANCE;
    static {
        INSTANCE = new EncoderStubThirteen();
        // Tags 1 through 6 each get one wrap call in BindingScope.DEFAULT, and no result is kept.
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(1, BindingScope.DEFAULT)));
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(2, BindingScope.DEFAULT)));
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(3, BindingScope.DEFAULT)));
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(4, BindingScope.DEFAULT)));
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(5, BindingScope.DEFAULT)));
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(6, BindingScope.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Context is ignored, and the thrown exception comes from TitleFormat.unexpected(value).
        throw TitleFormat.unexpected(value);
    }
}
