// Stand-in for an ML Kit log event encoder: the singleton that HandlerTable registers for its event type.
package app.collect;

import app.config.ServiceConfig;

public final class RecordSixEncoder implements ServiceConfig {
    public static final RecordSixEncoder INSTANCE = new RecordSixEncoder();
}
