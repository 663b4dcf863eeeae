/*
 * Builds, once during class initialization, a ProtoHelpers map-of encoder for ProtoField at field
 * numbers 1 to 3 with TagEncoding.DEFAULT, each passed to HashHelper.wrap. HandlerTable registers
 * INSTANCE for RecordOneHundredEighteen.
 */
package app.collect;

import app.codec.ProtoHelpers;
import encoding.ServiceConfig;
import helpers.HashHelper;
import support.TitleFormat;

public final class ThreeSlotRegistrarTwo implements ServiceConfig {
    public static final ThreeSlotRegistrarTwo INSTANCE = new ThreeSlotRegistrarTwo();

    static {
        HashHelper.wrap(ProtoHelpers.mapOfEncoder(ProtoField.class, new ProtoFieldValue(1, TagEncoding.DEFAULT)));
        HashHelper.wrap(ProtoHelpers.mapOfEncoder(ProtoField.class, new ProtoFieldValue(2, TagEncoding.DEFAULT)));
        HashHelper.wrap(ProtoHelpers.mapOfEncoder(ProtoField.class, new ProtoFieldValue(3, TagEncoding.DEFAULT)));
    }

    /**
     * Never returns normally; throws the TitleFormat error.
     */
    @Override
    public final void encode(Object value, Object target) {
        throw TitleFormat.newError(value);
    }
}
