// Kotlin's Function3 under a renamed spelling (joins kotlin-stdlib's Function3).
package functions;

import kotlin.jvm.functions.Function3;

public interface TriFunction extends Function3<Object, Object, Object, Object> {
}
