// Kotlin's Function1 under a renamed spelling (joins kotlin-stdlib's Function1; left raw so it
// passes as any typed one-argument Kotlin function, as the erased original did).
package functions;

import kotlin.jvm.functions.Function1;

@SuppressWarnings("rawtypes")
public interface BooleanCallback extends Function1 {
}
