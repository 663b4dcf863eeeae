/*
 * Builds, at class initialization, ProtoHelpers map-of encoders for ProtoField fields 1 and 2 with
 * TagEncoding.DEFAULT, each passed to HashHelper.wrap. HandlerTable registers INSTANCE for
 * RecordNinetyTwo.
 */
package app.collect;

import app.codec.ProtoHelpers;
import encoding.ServiceConfig;
import helpers.HashHelper;
import support.TitleFormat;

public final class TwoSlotRegistrarFour implements ServiceConfig {
    public static final TwoSlotRegistrarFour INSTANCE = new TwoSlotRegistrarFour();

    static {
        HashHelper.wrap(ProtoHelpers.mapOfEncoder(ProtoField.class, new ProtoFieldValue(1, TagEncoding.DEFAULT)));
        HashHelper.wrap(ProtoHelpers.mapOfEncoder(ProtoField.class, new ProtoFieldValue(2, TagEncoding.DEFAULT)));
    }

    /**
     * Always throws the TitleFormat error for the value.
     */
    @Override
    public final void encode(Object value, Object target) {
        throw TitleFormat.newError(value);
    }
}
