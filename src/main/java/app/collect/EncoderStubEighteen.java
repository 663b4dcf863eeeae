/*
 * Singleton ServiceConfig: loading the class creates INSTANCE and then passes six
 * EventType-to-Binding maps to HashHelper.wrap, while encode always ends in an exception.
 */
package app.collect;

import encoder.ServiceConfig;
import common.HashHelper;
import app.codec.ProtoHelpers;
import format.TitleFormat;

public final class EncoderStubEighteen implements ServiceConfig {
    public static final EncoderStubEighteen INSTANCE;
    static {
        INSTANCE = new EncoderStubEighteen();
        // There is one call per tag from 1 to 6, all in BindingScope.DEFAULT, and no result is
        // kept.
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(1, BindingScope.DEFAULT)));
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(2, BindingScope.DEFAULT)));
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(3, BindingScope.DEFAULT)));
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(4, BindingScope.DEFAULT)));
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(5, BindingScope.DEFAULT)));
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(6, BindingScope.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Throws whatever TitleFormat.unexpected builds from value, and context is never read.
        throw TitleFormat.unexpected(value);
    }
}
