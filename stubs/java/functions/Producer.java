// Kotlin's Function0 under a renamed spelling (joins kotlin-stdlib's Function0).
package functions;

import kotlin.jvm.functions.Function0;

public interface Producer extends Function0<Object> {
}
