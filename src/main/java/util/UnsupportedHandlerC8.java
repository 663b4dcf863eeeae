/*
 * Shared ServiceConfig INSTANCE: handle never returns normally, throwing the exception
 * TitleFormat.toException makes from obj, and class loading passes FieldTag.class pairs with
 * Registration 1 and 2 to HashHelper.wrap.
 */
package util;

import common.HashHelper;
import encoding.ServiceConfig;
import format.TitleFormat;

public final class UnsupportedHandlerC8 implements ServiceConfig {
    public static final UnsupportedHandlerC8 INSTANCE = new UnsupportedHandlerC8();

    @Override // encoding.ServiceConfig
    public void handle(Object obj, Object target) {
        throw TitleFormat.toException(obj);
    }

    static {
        HashHelper.wrap(HashHelper.pair(FieldTag.class, new Registration(1, ChannelHandler.DEFAULT)));
        HashHelper.wrap(HashHelper.pair(FieldTag.class, new Registration(2, ChannelHandler.DEFAULT)));
    }
}
