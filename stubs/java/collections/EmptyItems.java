// Kotlin's EmptyList under another renamed spelling: the same shared empty list as collections.EmptyList.
package collections;

import java.util.List;

public final class EmptyItems {
    public static final List<Object> INSTANCE = EmptyList.INSTANCE;

    private EmptyItems() {
    }
}
