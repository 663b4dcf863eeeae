/*
 * Singleton ServiceConfig that registers tag 1 of ProtoMessage with HashHelper at class
 * initialization.
 */
package app.codec;

import config.ServiceConfig;
import format.TitleFormat;
import hashing.HashHelper;

public final class ThrowingRegistrarOne implements ServiceConfig {
    public static final ThrowingRegistrarOne INSTANCE = new ThrowingRegistrarOne();

    static {
        HashHelper.register(ProtoHelpers.mapOf(ProtoMessage.class, new FieldTag(1, FieldVisibility.DEFAULT)));
    }

    @Override
    public final void check(Object obj, Object obj2) {
        // Never returns normally; the exception comes from TitleFormat and the first argument.
        throw TitleFormat.createException(obj);
    }
}
