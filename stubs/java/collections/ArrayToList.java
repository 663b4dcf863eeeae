// Kotlin's listOf(vararg) under a renamed spelling: a fixed-size list view of the array (joins
// java.util.Arrays).
package collections;

import java.util.Arrays;
import java.util.List;

public final class ArrayToList {
    private ArrayToList() {
    }

    public static List<Object> asList(Object[] items) {
        return Arrays.asList(items);
    }
}
