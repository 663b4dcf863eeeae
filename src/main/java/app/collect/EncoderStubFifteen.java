/*
 * Singleton ServiceConfig: class loading wraps one EventType binding map, and encode always
 * throws.
 */
package app.collect;

import encoder.ServiceConfig;
import common.HashHelper;
import app.codec.ProtoHelpers;
import format.TitleFormat;

public final class EncoderStubFifteen implements ServiceConfig {
    public static final EncoderStubFifteen INSTANCE;
    static {
        INSTANCE = new EncoderStubFifteen();
        // A single map sends EventType.class to tag 1 in BindingScope.DEFAULT, and the wrap result
        // is dropped.
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(1, BindingScope.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw TitleFormat.unexpected(value);
    }
}
