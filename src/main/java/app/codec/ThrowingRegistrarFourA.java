/*
 * Singleton ServiceConfig that registers four ProtoMessage field-tag maps with HashHelper when
 * loaded; its check always throws.
 */
package app.codec;

import config.ServiceConfig;
import format.TitleFormat;
import hashing.HashHelper;

public final class ThrowingRegistrarFourA implements ServiceConfig {
    public static final ThrowingRegistrarFourA INSTANCE = new ThrowingRegistrarFourA();

    static {
        // Runs once at class initialization, registering tags 1 through 4 in order with DEFAULT
        // visibility.
        HashHelper.register(ProtoHelpers.mapOf(ProtoMessage.class, new FieldTag(1, FieldVisibility.DEFAULT)));
        HashHelper.register(ProtoHelpers.mapOf(ProtoMessage.class, new FieldTag(2, FieldVisibility.DEFAULT)));
        HashHelper.register(ProtoHelpers.mapOf(ProtoMessage.class, new FieldTag(3, FieldVisibility.DEFAULT)));
        HashHelper.register(ProtoHelpers.mapOf(ProtoMessage.class, new FieldTag(4, FieldVisibility.DEFAULT)));
    }

    @Override
    public final void check(Object obj, Object obj2) {
        // Throws the exception TitleFormat builds from the first argument; the second is unused.
        throw TitleFormat.createException(obj);
    }
}
