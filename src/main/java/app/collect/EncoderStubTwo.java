/*
 * Singleton ServiceConfig whose class setup wraps two EventType binding maps and whose encode
 * always throws.
 */
package app.collect;

import encoder.ServiceConfig;
import common.HashHelper;
import app.codec.ProtoHelpers;
import format.TitleFormat;

public final class EncoderStubTwo implements ServiceConfig {
    public static final EncoderStubTwo INSTANCE;
    static {
        INSTANCE = new EncoderStubTwo();
        // Tags 1 and 2 both go through wrap in the DEFAULT scope, and nothing is stored.
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(1, BindingScope.DEFAULT)));
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(2, BindingScope.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw TitleFormat.unexpected(value);
    }
}
