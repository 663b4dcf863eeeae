/*
 * Singleton ServiceConfig: class loading creates INSTANCE and then hands seven
 * EventType-to-Binding maps, one per tag, to HashHelper.wrap, and encode always fails.
 */
package app.collect;

import encoder.ServiceConfig;
import common.HashHelper;
import app.codec.ProtoHelpers;
import format.TitleFormat;

public final class EncoderStubSeventeen implements ServiceConfig {
    public static final EncoderStubSeventeen INSTANCE;
    static {
        // INSTANCE is set first, so an exception from any later wrap call fails class
        // initialization with the field already assigned.
        INSTANCE = new EncoderStubSeventeen();
        // Tags run from 1 through 7, all in BindingScope.DEFAULT, and none of the results is kept.
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(1, BindingScope.DEFAULT)));
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(2, BindingScope.DEFAULT)));
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(3, BindingScope.DEFAULT)));
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(4, BindingScope.DEFAULT)));
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(5, BindingScope.DEFAULT)));
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(6, BindingScope.DEFAULT)));
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(7, BindingScope.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Throws what TitleFormat.unexpected makes for value, and context is ignored.
        throw TitleFormat.unexpected(value);
    }
}
