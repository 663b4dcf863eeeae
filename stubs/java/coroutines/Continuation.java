// Kotlin's coroutine Continuation under a renamed spelling (library code not rebuilt).
package coroutines;

public interface Continuation {
}
