/*
 * Singleton whose class initialisation registers five maps from ProtoFieldAnnotation.class to a
 * ProtoFieldBuilder, with arguments 1 through 5 and IntEncoding.DEFAULT.
 */
package app.codec;

import common.HashHelper;
import config.ServiceConfig;
import text.TitleFormat;

public final class QuintRegistrarA implements ServiceConfig {
    public static final QuintRegistrarA INSTANCE = new QuintRegistrarA();

    static {
        // These calls run once, on first initialisation of the class. An exception here leaves the
        // class unusable for the rest of the run.
        HashHelper.register(ProtoHelpers.mapOf(ProtoFieldAnnotation.class, new ProtoFieldBuilder(1, IntEncoding.DEFAULT)));

        HashHelper.register(ProtoHelpers.mapOf(ProtoFieldAnnotation.class, new ProtoFieldBuilder(2, IntEncoding.DEFAULT)));

        HashHelper.register(ProtoHelpers.mapOf(ProtoFieldAnnotation.class, new ProtoFieldBuilder(3, IntEncoding.DEFAULT)));

        HashHelper.register(ProtoHelpers.mapOf(ProtoFieldAnnotation.class, new ProtoFieldBuilder(4, IntEncoding.DEFAULT)));

        HashHelper.register(ProtoHelpers.mapOf(ProtoFieldAnnotation.class, new ProtoFieldBuilder(5, IntEncoding.DEFAULT)));
    }


    /**
     * Never returns normally: it throws the error that TitleFormat.errorFor makes from value, and
     * context is unused.
     */
    @Override 
    public final void apply(Object value, Object context) {
        throw TitleFormat.errorFor(value);
    }
}
