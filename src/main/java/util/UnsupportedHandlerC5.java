/*
 * Exposes a shared INSTANCE of ServiceConfig whose handle ignores target and throws what
 * TitleFormat.toException builds from obj.
 */
package util;

import common.HashHelper;
import encoding.ServiceConfig;
import format.TitleFormat;

public final class UnsupportedHandlerC5 implements ServiceConfig {
    public static final UnsupportedHandlerC5 INSTANCE = new UnsupportedHandlerC5();

    @Override // encoding.ServiceConfig
    public void handle(Object obj, Object target) {
        throw TitleFormat.toException(obj);
    }

    static {
        // Loading the class calls HashHelper.wrap on four pairs of FieldTag.class with
        // Registration 1 through 4 and ChannelHandler.DEFAULT, keeping none of the results.
        HashHelper.wrap(HashHelper.pair(FieldTag.class, new Registration(1, ChannelHandler.DEFAULT)));
        HashHelper.wrap(HashHelper.pair(FieldTag.class, new Registration(2, ChannelHandler.DEFAULT)));
        HashHelper.wrap(HashHelper.pair(FieldTag.class, new Registration(3, ChannelHandler.DEFAULT)));
        HashHelper.wrap(HashHelper.pair(FieldTag.class, new Registration(4, ChannelHandler.DEFAULT)));
    }
}
