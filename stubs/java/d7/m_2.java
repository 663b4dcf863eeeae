// Glide's ResourceEncoder under an obfuscated name: writes a resource to a file (i) and says how (a).
package d7;

import java.io.File;

public interface m_2 {
    boolean i(Object resource, File file, j options);

    c_2 a(j options);
}
