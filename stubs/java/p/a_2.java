// AndroidX's arch Function under an obfuscated name: apply_2 = apply (joins androidx.arch.core's
// Function).
package p;

import androidx.arch.core.util.Function;

public interface a_2 extends Function<Object, Object> {
    Object apply_2(Object input);

    @Override
    default Object apply(Object input) {
        return apply_2(input);
    }
}
