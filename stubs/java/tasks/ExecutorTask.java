// A merged task of the Flutter loader under a renamed spelling, built as (kind, owner): the engine
// work it starts after the library loaded (font prefetch) needs the native engine, which no
// stand-in has, so it does nothing here.
package tasks;

public class ExecutorTask implements Runnable {
    public final int kind;
    public final Object owner;

    public ExecutorTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
