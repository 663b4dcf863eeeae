// Stand-in for Play services' LibraryVersion: a library's version from its "<name>.properties" resource, or "UNKNOWN".
package basics;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;
import java.util.Properties;

public final class VersionLookup {
    public static final VersionLookup INSTANCE = new VersionLookup();

    private final ConcurrentHashMap versions = new ConcurrentHashMap();

    /**
     * Accepts an empty name, unlike Play services, which rejects one.
     */
    public String versionOf(String libraryName) {
        String cached = (String) versions.get(libraryName);
        if (cached != null) {
            return cached;
        }
        String version = "UNKNOWN";
        InputStream in = VersionLookup.class.getResourceAsStream("/" + libraryName + ".properties");
        if (in != null) {
            try {
                Properties properties = new Properties();
                properties.load(in);
                version = properties.getProperty("version", "UNKNOWN");
            } catch (IOException e) {
                // unreadable: stays UNKNOWN
            } finally {
                try {
                    in.close();
                } catch (IOException e) {
                    // nothing to do
                }
            }
        }
        versions.put(libraryName, version);
        return version;
    }
}
