/*
 * Caches AgcInstance objects by configuration name in the shared map AgcRegistry.instances, always
 * under a lock on AgcRegistry.class. getInstance creates and stores an AgcRegistry when the name
 * is missing, while getDefaultInstance only reads the "DEFAULT_INSTANCE" entry, logging a warning
 * and returning null when nothing is stored there.
 */
package app.agc;

import android.util.Log;

import app.data.ConfigData;

import app.registry.AgcRegistry;

import java.util.HashMap;

public abstract class AgcInstance {

    /**
     * Returns the cached instance for the given configuration, creating it on first use.
     */
    public static AgcInstance getInstance(ConfigData configData) {
        AgcInstance instance;
        // Lookup and insert share one lock, so concurrent callers asking for the same name get the
        // same object.
        synchronized (AgcRegistry.class) {
            HashMap instances = AgcRegistry.instances;
            instance = (AgcInstance) instances.get((String) configData.name);
            if (instance == null) {
                instance = new AgcRegistry(configData);
                instances.put((String) configData.name, instance);
            }
        }
        return instance;
    }

    public static AgcInstance getDefaultInstance() {
        AgcInstance instance;
        synchronized (AgcRegistry.class) {
            instance = (AgcInstance) AgcRegistry.instances.get("DEFAULT_INSTANCE");
            if (instance == null) {
                Log.w("AGC_Instance", "please call `initialize()` first");
            }
        }
        return instance;
    }
}
