// Stand-in for a debug bridge's session under an obfuscated name (library code not rebuilt): c =
// host name, d = its socket, whose manager keeps handlers by local port.
package s3;

import java.util.HashMap;
import java.util.Map;

public class q {
    public String c;
    public Socket d;

    public static class Socket {
        public Manager d;
        public boolean v;

        /** Starts serving. */
        public void k() {
        }
    }

    public static class Manager {
        public Registry i;
    }

    public static class Registry {
        public final Map<Object, Object> c = new HashMap<>();
    }
}
