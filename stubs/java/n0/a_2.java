// Stand-in for a camera library's frame request under an obfuscated name (library code not
// rebuilt): b = its listener.
package n0;

import java.util.List;

public class a_2 {
    public Listener b;

    public interface Listener {
        void onError(Throwable throwable);

        void a(List<?> frames);
    }
}
