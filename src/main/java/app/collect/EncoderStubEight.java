/*
 * Singleton ServiceConfig whose class setup wraps two EventType binding maps and whose encode call
 * never returns normally.
 */
package app.collect;

import encoder.ServiceConfig;
import common.HashHelper;
import app.codec.ProtoHelpers;
import format.TitleFormat;

public final class EncoderStubEight implements ServiceConfig {
    public static final EncoderStubEight INSTANCE;
    static {
        INSTANCE = new EncoderStubEight();
        // Tags 1 and 2 both use BindingScope.DEFAULT, and the wrap results are not stored.
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(1, BindingScope.DEFAULT)));
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(2, BindingScope.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw TitleFormat.unexpected(value);
    }
}
