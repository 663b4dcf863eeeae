/*
 * Singleton ServiceConfig whose class setup wraps three EventType binding maps and whose encode
 * never returns normally.
 */
package app.collect;

import encoder.ServiceConfig;
import common.HashHelper;
import app.codec.ProtoHelpers;
import format.TitleFormat;

public final class EncoderStubTwentyFour implements ServiceConfig {
    public static final EncoderStubTwentyFour INSTANCE;
    static {
        INSTANCE = new EncoderStubTwentyFour();
        // Tags 1, 2 and 3 each get a one-entry map in BindingScope.DEFAULT.
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(1, BindingScope.DEFAULT)));
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(2, BindingScope.DEFAULT)));
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(3, BindingScope.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Throws TitleFormat.unexpected(value), and context is never read.
        throw TitleFormat.unexpected(value);
    }
}
