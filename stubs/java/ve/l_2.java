// Kotlin's collectionSizeOrDefault under an obfuscated name: i = the size of a collection, or the
// default for any other iterable.
package ve;

import java.util.Collection;

public final class l_2 {
    private l_2() {
    }

    public static int i(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
