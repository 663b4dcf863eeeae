// Kotlin's List.single() under an obfuscated name: C = the one element of a list (joins
// kotlin-stdlib's CollectionsKt).
package ve;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class j {
    private j() {
    }

    public static Object C(List<?> list) {
        return CollectionsKt.single(list);
    }

    /** CollectionsKt.first: the first element (NoSuchElementException when empty). */
    public static Object r(List<?> list) {
        return CollectionsKt.first(list);
    }
}
