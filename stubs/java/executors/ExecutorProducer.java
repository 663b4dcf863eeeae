// Stand-in for a Kotlin () -> Executor provider (joins kotlin-stdlib's Function0).
package executors;

import kotlin.jvm.functions.Function0;

public interface ExecutorProducer extends Function0<Object> {
}
