/*
 * Singleton that, when its class is initialised, registers ProtoFieldBuilder maps for arguments 1
 * and 2 with IntEncoding.DEFAULT through HashHelper.register.
 */
package app.codec;

import common.HashHelper;
import config.ServiceConfig;
import text.TitleFormat;

public final class DoubleRegistrarB implements ServiceConfig {
    public static final DoubleRegistrarB INSTANCE = new DoubleRegistrarB();

    static {
        HashHelper.register(ProtoHelpers.mapOf(ProtoFieldAnnotation.class, new ProtoFieldBuilder(1, IntEncoding.DEFAULT)));

        HashHelper.register(ProtoHelpers.mapOf(ProtoFieldAnnotation.class, new ProtoFieldBuilder(2, IntEncoding.DEFAULT)));
    }


    /**
     * Every call ends by throwing TitleFormat.errorFor(value). The context argument is not used.
     */
    @Override 
    public final void apply(Object value, Object context) {
        throw TitleFormat.errorFor(value);
    }
}
