package app.codec;

public final class WaiterNode {
    /**
     * Built with the int constructor, so the sentinel never captures a thread.
     */
    public static final WaiterNode EMPTY = new WaiterNode(0);
    // These fields are looked up by their names.
    public volatile Thread a;
    public volatile WaiterNode b;

    public WaiterNode() {
        // Records the thread that created the node.
        Synchronizer.atomicHelper.putThread(this, Thread.currentThread());
    }

    public WaiterNode(int i) {
    }
}
