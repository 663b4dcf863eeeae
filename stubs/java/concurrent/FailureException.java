// Stand-in for Guava AbstractFuture's failure marker throwable: a message, and a kind the shrinker merged in.
package concurrent;

public final class FailureException extends Throwable {
    public final int kind;

    public FailureException(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
