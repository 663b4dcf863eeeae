/*
 * Shared ServiceConfig INSTANCE whose handle ignores target and always throws the exception
 * TitleFormat.toException builds from obj; class loading passes FieldTag.class pairs with
 * Registration 1 through 3 and ChannelHandler.DEFAULT to HashHelper.wrap, discarding the results.
 */
package util;

import common.HashHelper;
import encoding.ServiceConfig;
import format.TitleFormat;

public final class UnsupportedHandlerC2 implements ServiceConfig {
    public static final UnsupportedHandlerC2 INSTANCE = new UnsupportedHandlerC2();

    @Override // encoding.ServiceConfig
    public void handle(Object obj, Object target) {
        throw TitleFormat.toException(obj);
    }

    static {
        HashHelper.wrap(HashHelper.pair(FieldTag.class, new Registration(1, ChannelHandler.DEFAULT)));
        HashHelper.wrap(HashHelper.pair(FieldTag.class, new Registration(2, ChannelHandler.DEFAULT)));
        HashHelper.wrap(HashHelper.pair(FieldTag.class, new Registration(3, ChannelHandler.DEFAULT)));
    }
}
