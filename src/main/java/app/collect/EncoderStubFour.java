/*
 * Singleton ServiceConfig that wraps four EventType binding maps when the class loads, and rejects
 * encoding with an exception.
 */
package app.collect;

import encoder.ServiceConfig;
import common.HashHelper;
import app.codec.ProtoHelpers;
import format.TitleFormat;

public final class EncoderStubFour implements ServiceConfig {
    public static final EncoderStubFour INSTANCE;
    static {
        INSTANCE = new EncoderStubFour();
        // Tags 1 to 4 are each wrapped in BindingScope.DEFAULT, and the results are not stored.
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(1, BindingScope.DEFAULT)));
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(2, BindingScope.DEFAULT)));
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(3, BindingScope.DEFAULT)));
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(4, BindingScope.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // No output is written; this always throws what TitleFormat.unexpected returns for value.
        throw TitleFormat.unexpected(value);
    }
}
