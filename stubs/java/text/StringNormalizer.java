// Header-name normalisation under a renamed spelling (library code not rebuilt): names that differ
// only in letter case map to one key.
package text;

import java.util.Locale;

public final class StringNormalizer {
    private StringNormalizer() {
    }

    public static String normalize(String name) {
        return name.toLowerCase(Locale.ROOT);
    }
}
