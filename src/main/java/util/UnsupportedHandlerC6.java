/*
 * Shared ServiceConfig INSTANCE whose handle always throws TitleFormat.toException(obj); class
 * loading passes one FieldTag.class pair with Registration 1 to HashHelper.wrap.
 */
package util;

import common.HashHelper;
import encoding.ServiceConfig;
import format.TitleFormat;

public final class UnsupportedHandlerC6 implements ServiceConfig {
    public static final UnsupportedHandlerC6 INSTANCE = new UnsupportedHandlerC6();

    @Override // encoding.ServiceConfig
    public void handle(Object obj, Object target) {
        throw TitleFormat.toException(obj);
    }

    static {
        HashHelper.wrap(HashHelper.pair(FieldTag.class, new Registration(1, ChannelHandler.DEFAULT)));
    }
}
