/*
 * Singleton ServiceConfig that wraps two EventType binding maps when loaded and rejects encoding
 * with an exception.
 */
package app.collect;

import encoder.ServiceConfig;
import common.HashHelper;
import app.codec.ProtoHelpers;
import format.TitleFormat;

public final class EncoderStubThree implements ServiceConfig {
    public static final EncoderStubThree INSTANCE;
    static {
        INSTANCE = new EncoderStubThree();
        // Tags 1 and 2 each use the DEFAULT scope, and the wrap results are dropped.
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(1, BindingScope.DEFAULT)));
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(2, BindingScope.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw TitleFormat.unexpected(value);
    }
}
