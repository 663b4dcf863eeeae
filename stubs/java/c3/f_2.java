// Stand-in for Media3's ConditionVariable under an obfuscated name: c opens it and wakes the waiters (false if it
// was already open).
package c3;

public class f_2 {
    private boolean isOpen;

    public synchronized boolean c() {
        if (isOpen) {
            return false;
        }
        isOpen = true;
        notifyAll();
        return true;
    }
}
