/*
 * Counts down a CountDownLatch kept in the holder's b field once per delivered result, so a thread
 * waiting on that latch resumes after enough results arrive.
 */
package app.push;

import io.flutter.view.a_2;

import java.util.concurrent.CountDownLatch;

import tasks.Task;

public final class CountDownCallback implements ChannelHandler {
    public final a_2 holder;
    public final Object lock = new Object();

    public CountDownCallback(a_2 countDownHolder) {
        super();
        this.holder = countDownHolder;
    }

    @Override
    public final void onResult(Task task) {
        synchronized(this.lock) {
            ((CountDownLatch)this.holder.b).countDown();
        }
    }
}
