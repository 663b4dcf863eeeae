// Stand-in for an ML Kit log event encoder: the singleton that HandlerTable registers for its event type.
package app.collect;

import app.config.ServiceConfig;

public final class AbstractStubGammaEncoder implements ServiceConfig {
    public static final AbstractStubGammaEncoder INSTANCE = new AbstractStubGammaEncoder();
}
