/*
 * Singleton that registers three ProtoFieldBuilder maps, with arguments 1, 2 and 3 and
 * IntEncoding.DEFAULT, under ProtoFieldAnnotation.class during class initialisation.
 */
package app.codec;

import common.HashHelper;
import config.ServiceConfig;
import text.TitleFormat;

public final class TripleRegistrarE implements ServiceConfig {
    public static final TripleRegistrarE INSTANCE = new TripleRegistrarE();

    static {
        // These run once, in ascending order, on first initialisation.
        HashHelper.register(ProtoHelpers.mapOf(ProtoFieldAnnotation.class, new ProtoFieldBuilder(1, IntEncoding.DEFAULT)));

        HashHelper.register(ProtoHelpers.mapOf(ProtoFieldAnnotation.class, new ProtoFieldBuilder(2, IntEncoding.DEFAULT)));

        HashHelper.register(ProtoHelpers.mapOf(ProtoFieldAnnotation.class, new ProtoFieldBuilder(3, IntEncoding.DEFAULT)));
    }


    /**
     * No value is applied: each call throws TitleFormat.errorFor(value).
     */
    @Override 
    public final void apply(Object value, Object context) {
        throw TitleFormat.errorFor(value);
    }
}
