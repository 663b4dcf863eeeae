// Stand-in for Guava's failed checkState: throws IllegalStateException.
package guards;

public abstract class StateChecks {
    public static void fail() {
        throw new IllegalStateException();
    }
}
