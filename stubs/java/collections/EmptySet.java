// Kotlin's EmptySet under a renamed spelling (joins java.util.Collections' empty set).
package collections;

import java.util.Collections;
import java.util.Set;

public final class EmptySet {
    public static final Set<Object> INSTANCE = Collections.emptySet();

    private EmptySet() {
    }
}
