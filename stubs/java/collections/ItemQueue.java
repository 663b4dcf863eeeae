// Stand-in for a lock-free node queue (kotlinx LockFreeLinkedListHead-like) that a handler holds as its target.
package collections;

public class ItemQueue {
    public ItemQueue() {
    }
}
