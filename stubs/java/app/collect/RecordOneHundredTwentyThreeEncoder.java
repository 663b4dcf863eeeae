// Stand-in for an ML Kit log event encoder: the singleton that HandlerTable registers for its event type.
package app.collect;

import app.config.ServiceConfig;

public final class RecordOneHundredTwentyThreeEncoder implements ServiceConfig {
    public static final RecordOneHundredTwentyThreeEncoder INSTANCE = new RecordOneHundredTwentyThreeEncoder();
}
