/*
 * Singleton ServiceConfig: class loading creates INSTANCE and then wraps four EventType-to-Binding
 * maps, and encode always throws.
 */
package app.collect;

import encoder.ServiceConfig;
import common.HashHelper;
import app.codec.ProtoHelpers;
import format.TitleFormat;

public final class EncoderStubFourteen implements ServiceConfig {
    public static final EncoderStubFourteen INSTANCE;
    static {
        INSTANCE = new EncoderStubFourteen();
        // Tags 1, 2, 3 and 4 each use BindingScope.DEFAULT, and the wrap calls run in that order.
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(1, BindingScope.DEFAULT)));
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(2, BindingScope.DEFAULT)));
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(3, BindingScope.DEFAULT)));
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(4, BindingScope.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // The value is passed to TitleFormat.unexpected, and context is never used.
        throw TitleFormat.unexpected(value);
    }
}
