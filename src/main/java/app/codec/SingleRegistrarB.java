/*
 * Singleton that registers a single ProtoFieldBuilder map, with argument 1 and
 * IntEncoding.DEFAULT, when its class is initialised.
 */
package app.codec;

import common.HashHelper;
import config.ServiceConfig;
import text.TitleFormat;

public final class SingleRegistrarB implements ServiceConfig {
    public static final SingleRegistrarB INSTANCE = new SingleRegistrarB();

    static {
        HashHelper.register(ProtoHelpers.mapOf(ProtoFieldAnnotation.class, new ProtoFieldBuilder(1, IntEncoding.DEFAULT)));
    }


    /**
     * Every call throws the error built by TitleFormat.errorFor.
     */
    @Override 
    public final void apply(Object value, Object context) {
        throw TitleFormat.errorFor(value);
    }
}
