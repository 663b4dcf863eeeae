// kotlinx.coroutines' Channel() factory under an obfuscated name: a channel of the capacity.
package v9;

public final class l2_2 {
    public static wf.h_2<Object> a(int capacity, Object onBufferOverflow, Object onUndeliveredElement, int mask) {
        return new wf.h_2<>(capacity);
    }
}
