// Kotlin's Function1 under a renamed spelling (joins kotlin-stdlib's Function1).
package functions;

import kotlin.jvm.functions.Function1;

public interface UnaryFunction extends Function1<Object, Object> {
}
