// Kotlin's arrayListOf under an obfuscated name: f makes a list of the elements.
package ve;

import java.util.ArrayList;
import java.util.Arrays;

public final class k_2 {
    public static ArrayList f(Object[] elements) {
        return new ArrayList(Arrays.asList(elements));
    }
}
