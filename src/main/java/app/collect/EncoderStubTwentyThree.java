/*
 * Singleton ServiceConfig whose static setup wraps three EventType binding maps and whose encode
 * method never returns normally.
 */
package app.collect;

import encoder.ServiceConfig;
import common.HashHelper;
import app.codec.ProtoHelpers;
import format.TitleFormat;

public final class EncoderStubTwentyThree implements ServiceConfig {
    public static final EncoderStubTwentyThree INSTANCE;
    static {
        INSTANCE = new EncoderStubTwentyThree();
        // Tags 1 to 3 run in order, all in DEFAULT scope, and none of the results is kept.
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(1, BindingScope.DEFAULT)));
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(2, BindingScope.DEFAULT)));
        HashHelper.wrap(ProtoHelpers.mapOf(EventType.class, new Binding(3, BindingScope.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Throws whatever TitleFormat.unexpected builds from value.
        throw TitleFormat.unexpected(value);
    }
}
