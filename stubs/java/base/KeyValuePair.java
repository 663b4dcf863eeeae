// Kotlin's Pair under a renamed spelling (kotlin.Pair is final, so this is its own small class):
// first and second.
package base;

public final class KeyValuePair {
    public final Object first;
    public final Object second;

    public KeyValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
