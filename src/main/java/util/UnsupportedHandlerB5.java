/*
 * Exposes a shared INSTANCE of ServiceConfig whose handle ignores target and throws what
 * TitleFormat.toException builds from obj, so it never returns normally.
 */
package util;

import common.HashHelper;
import encoding.ServiceConfig;
import format.TitleFormat;

public final class UnsupportedHandlerB5 implements ServiceConfig {
    public static final UnsupportedHandlerB5 INSTANCE = new UnsupportedHandlerB5();

    @Override // encoding.ServiceConfig
    public void handle(Object obj, Object target) {
        throw TitleFormat.toException(obj);
    }

    static {
        // Loading the class calls HashHelper.wrap on five pairs of FieldTag.class with
        // Registration 1 through 5 and ChannelHandler.DEFAULT, keeping none of the results.
        HashHelper.wrap(HashHelper.pair(FieldTag.class, new Registration(1, ChannelHandler.DEFAULT)));
        HashHelper.wrap(HashHelper.pair(FieldTag.class, new Registration(2, ChannelHandler.DEFAULT)));
        HashHelper.wrap(HashHelper.pair(FieldTag.class, new Registration(3, ChannelHandler.DEFAULT)));
        HashHelper.wrap(HashHelper.pair(FieldTag.class, new Registration(4, ChannelHandler.DEFAULT)));
        HashHelper.wrap(HashHelper.pair(FieldTag.class, new Registration(5, ChannelHandler.DEFAULT)));
    }
}
