/*
 * Singleton ServiceConfig that wraps three EventType binding maps when the class loads and rejects
 * every encode call.
 */
package app.collect;

import encoder.ServiceConfig;
import common.HashHelper;
import app.codec.ProtoHelpers;
import format.TitleFormat;

public final class EncoderStubEleven implements ServiceConfig {
    public static final EncoderStubEleven INSTANCE;
    static {
        INSTANCE = new EncoderStubEleven();
        // Tags 1, 2 and 3 each get their own one-entry map in BindingScope.DEFAULT.
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(1, BindingScope.DEFAULT)));
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(2, BindingScope.DEFAULT)));
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(3, BindingScope.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Always ends with the exception that TitleFormat.unexpected makes for value.
        throw TitleFormat.unexpected(value);
    }
}
