// Media3's unreachable-state failure: unexpected() throws IllegalStateException.
package diagnostics;

public final class Failures {
    public static void unexpected() {
        throw new IllegalStateException();
    }
}
