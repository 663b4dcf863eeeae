// AGConnect's AGConnectInstanceImpl: one instance per configuration, kept in a name-keyed registry.
package app.registry;

import java.util.HashMap;

import app.agc.AgcInstance;
import app.data.ConfigData;

public class AgcRegistry extends AgcInstance {
    public static final HashMap instances = new HashMap();

    public final ConfigData config;

    public AgcRegistry(ConfigData config) {
        this.config = config;
    }
}
