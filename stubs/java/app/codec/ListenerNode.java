// Stand-in for Guava AbstractFuture's Listener node; its tombstone marks a future whose listeners were taken.
package app.codec;

public final class ListenerNode {
    public static final ListenerNode SENTINEL = new ListenerNode();
    public static final ListenerNode EMPTY = SENTINEL;
}
