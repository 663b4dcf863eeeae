// Kotlin's FileSystemException under an obfuscated name: the file, the other file and the reason.
package ff;

import java.io.File;

public class b_2 extends java.io.IOException {
    public final File file;
    public final File other;

    public b_2(File file, File other, String reason) {
        super(file + (other == null ? "" : " -> " + other) + ": " + reason);
        this.file = file;
        this.other = other;
    }
}
