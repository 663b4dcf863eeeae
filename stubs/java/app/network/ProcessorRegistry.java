// Smack's ProviderManager: extension processors keyed by element name and namespace.
package app.network;

import java.util.concurrent.ConcurrentHashMap;

public final class ProcessorRegistry {
    public static final ProcessorRegistry instance = new ProcessorRegistry();

    public final ConcurrentHashMap processors = new ConcurrentHashMap();

    public static ProcessorRegistry getInstance() {
        return instance;
    }

    public static String buildKey(String elementName, String namespace) {
        return "<" + elementName + "/><" + namespace + "/>";
    }
}
