/*
 * Builds, once at class initialization, a ProtoHelpers map-of encoder for ProtoField field 1 with
 * TagEncoding.DEFAULT and passes it to HashHelper.wrap; encode always throws the TitleFormat
 * error.
 */
package app.collect;

import app.codec.ProtoHelpers;
import encoding.ServiceConfig;
import helpers.HashHelper;
import support.TitleFormat;

public final class OneSlotRegistrar implements ServiceConfig {
    public static final OneSlotRegistrar INSTANCE = new OneSlotRegistrar();

    static {
        HashHelper.wrap(ProtoHelpers.mapOfEncoder(ProtoField.class, new ProtoFieldValue(1, TagEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object target) {
        throw TitleFormat.newError(value);
    }
}
