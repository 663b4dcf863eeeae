/*
 * Builds, once during class initialization, a ProtoHelpers map-of encoder for ProtoField at each
 * field number 1 through 5 with TagEncoding.DEFAULT, passing each to HashHelper.wrap. HandlerTable
 * hands out INSTANCE for RecordThirty.
 */
package app.collect;

import app.codec.ProtoHelpers;
import encoding.ServiceConfig;
import helpers.HashHelper;
import support.TitleFormat;

public final class FiveSlotRegistrar implements ServiceConfig {
    public static final FiveSlotRegistrar INSTANCE = new FiveSlotRegistrar();

    static {
        HashHelper.wrap(ProtoHelpers.mapOfEncoder(ProtoField.class, new ProtoFieldValue(1, TagEncoding.DEFAULT)));
        HashHelper.wrap(ProtoHelpers.mapOfEncoder(ProtoField.class, new ProtoFieldValue(2, TagEncoding.DEFAULT)));
        HashHelper.wrap(ProtoHelpers.mapOfEncoder(ProtoField.class, new ProtoFieldValue(3, TagEncoding.DEFAULT)));
        HashHelper.wrap(ProtoHelpers.mapOfEncoder(ProtoField.class, new ProtoFieldValue(4, TagEncoding.DEFAULT)));
        HashHelper.wrap(ProtoHelpers.mapOfEncoder(ProtoField.class, new ProtoFieldValue(5, TagEncoding.DEFAULT)));
    }

    /**
     * Always throws the error that TitleFormat.newError builds from the value; it never returns
     * normally.
     */
    @Override
    public final void encode(Object value, Object target) {
        throw TitleFormat.newError(value);
    }
}
