/*
 * Singleton ServiceConfig whose static setup wraps two EventType binding maps and whose encode
 * never returns normally.
 */
package app.collect;

import encoder.ServiceConfig;
import common.HashHelper;
import app.codec.ProtoHelpers;
import format.TitleFormat;

public final class EncoderStubSixteen implements ServiceConfig {
    public static final EncoderStubSixteen INSTANCE;
    static {
        INSTANCE = new EncoderStubSixteen();
        // Tags 1 and 2 both use BindingScope.DEFAULT, and the wrap results are not stored.
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(1, BindingScope.DEFAULT)));
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(2, BindingScope.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // The exception is built by TitleFormat.unexpected from value alone.
        throw TitleFormat.unexpected(value);
    }
}
