/*
 * Singleton ServiceConfig that registers two ProtoMessage field-tag maps with HashHelper when
 * loaded; check always throws.
 */
package app.codec;

import config.ServiceConfig;
import format.TitleFormat;
import hashing.HashHelper;

public final class ThrowingRegistrarTwoB implements ServiceConfig {
    public static final ThrowingRegistrarTwoB INSTANCE = new ThrowingRegistrarTwoB();

    static {
        // Runs once at class initialization, registering tags 1 and 2 with DEFAULT visibility.
        HashHelper.register(ProtoHelpers.mapOf(ProtoMessage.class, new FieldTag(1, FieldVisibility.DEFAULT)));
        HashHelper.register(ProtoHelpers.mapOf(ProtoMessage.class, new FieldTag(2, FieldVisibility.DEFAULT)));
    }

    @Override
    public final void check(Object obj, Object obj2) {
        // Throws TitleFormat's exception for the first argument.
        throw TitleFormat.createException(obj);
    }
}
