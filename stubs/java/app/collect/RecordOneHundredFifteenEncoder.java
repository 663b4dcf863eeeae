// Stand-in for an ML Kit log event encoder: the singleton that HandlerTable registers for its event type.
package app.collect;

import app.config.ServiceConfig;

public final class RecordOneHundredFifteenEncoder implements ServiceConfig {
    public static final RecordOneHundredFifteenEncoder INSTANCE = new RecordOneHundredFifteenEncoder();
}
