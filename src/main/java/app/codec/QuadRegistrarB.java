/*
 * Singleton that registers four ProtoFieldBuilder maps, with arguments 1, 2, 3 and 4 and
 * IntEncoding.DEFAULT, when its class is initialised.
 */
package app.codec;

import common.HashHelper;
import config.ServiceConfig;
import text.TitleFormat;

public final class QuadRegistrarB implements ServiceConfig {
    public static final QuadRegistrarB INSTANCE = new QuadRegistrarB();

    static {
        // If any register call throws, class initialisation fails and later uses of the class fail
        // as well.
        HashHelper.register(ProtoHelpers.mapOf(ProtoFieldAnnotation.class, new ProtoFieldBuilder(1, IntEncoding.DEFAULT)));

        HashHelper.register(ProtoHelpers.mapOf(ProtoFieldAnnotation.class, new ProtoFieldBuilder(2, IntEncoding.DEFAULT)));

        HashHelper.register(ProtoHelpers.mapOf(ProtoFieldAnnotation.class, new ProtoFieldBuilder(3, IntEncoding.DEFAULT)));

        HashHelper.register(ProtoHelpers.mapOf(ProtoFieldAnnotation.class, new ProtoFieldBuilder(4, IntEncoding.DEFAULT)));
    }


    /**
     * apply always throws the error that TitleFormat.errorFor builds from value.
     */
    @Override 
    public final void apply(Object value, Object context) {
        throw TitleFormat.errorFor(value);
    }
}
