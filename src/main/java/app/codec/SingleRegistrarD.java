/*
 * Registers ProtoFieldBuilder(1, IntEncoding.DEFAULT) under ProtoFieldAnnotation.class once,
 * during class initialisation of this singleton.
 */
package app.codec;

import common.HashHelper;
import config.ServiceConfig;
import text.TitleFormat;

public final class SingleRegistrarD implements ServiceConfig {
    public static final SingleRegistrarD INSTANCE = new SingleRegistrarD();

    static {
        HashHelper.register(ProtoHelpers.mapOf(ProtoFieldAnnotation.class, new ProtoFieldBuilder(1, IntEncoding.DEFAULT)));
    }


    /**
     * apply never returns; it throws TitleFormat.errorFor(value).
     */
    @Override 
    public final void apply(Object value, Object context) {
        throw TitleFormat.errorFor(value);
    }
}
