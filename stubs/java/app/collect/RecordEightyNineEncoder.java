// Stand-in for an ML Kit log event encoder: the singleton that HandlerTable registers for its event type.
package app.collect;

import app.config.ServiceConfig;

public final class RecordEightyNineEncoder implements ServiceConfig {
    public static final RecordEightyNineEncoder INSTANCE = new RecordEightyNineEncoder();
}
