// A three-list callback under an obfuscated name: m receives three result lists.
package app.codec;

import java.util.List;

public interface uh {
    void m(List first, List second, List third);
}
