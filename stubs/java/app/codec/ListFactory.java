// Kotlin's list helpers under a renamed spelling: singleton = listOf(one), newBuilder and build =
// buildList.
package app.codec;

import builders.StringListBuilder;

import java.util.Collections;
import java.util.List;

public final class ListFactory {
    private ListFactory() {
    }

    public static List<Object> singleton(Object item) {
        return Collections.singletonList(item);
    }

    public static StringListBuilder newBuilder() {
        return new StringListBuilder();
    }

    public static StringListBuilder build(StringListBuilder builder) {
        return builder;
    }
}
