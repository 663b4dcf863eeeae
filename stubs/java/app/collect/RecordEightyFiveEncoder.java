// Stand-in for an ML Kit log event encoder: the singleton that HandlerTable registers for its event type.
package app.collect;

import app.config.ServiceConfig;

public final class RecordEightyFiveEncoder implements ServiceConfig {
    public static final RecordEightyFiveEncoder INSTANCE = new RecordEightyFiveEncoder();
}
