// Kotlin's EmptyList under a renamed spelling (joins java.util.Collections' empty list).
package collections;

import java.util.Collections;
import java.util.List;

public final class EmptyList {
    public static final List<Object> INSTANCE = Collections.emptyList();

    private EmptyList() {
    }
}
