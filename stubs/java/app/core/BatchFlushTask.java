// Stand-in for the runnable that flushes a batch of collected items on a fixed schedule.
package app.core;

public interface BatchFlushTask extends Runnable {
}
