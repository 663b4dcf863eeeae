// kotlinx.coroutines' Channel under an obfuscated name: p sends without waiting (a Failed result
// when full or closed), C receives without waiting (Failed when empty), A takes the next element,
// waiting for one, h closes it with a cause.
package wf;

import java.util.ArrayDeque;

public class h_2<E> {
    public int capacity;

    public h_2(int capacity) {
        this.capacity = capacity;
    }

    public final ArrayDeque<Object> queue = new ArrayDeque<>();
    public Throwable closeCause;
    public boolean closed;

    public synchronized Object p(Object element) {
        if (closed || queue.size() >= capacity) {
            return new n_2(closeCause);
        }
        queue.addLast(element);
        notifyAll();
        return element;
    }

    public synchronized Object C() {
        return queue.isEmpty() ? new n_2(closeCause) : queue.pollFirst();
    }

    public synchronized Object A() throws InterruptedException {
        while (queue.isEmpty()) {
            if (closed) {
                throw new IllegalStateException("Channel was closed", closeCause);
            }
            wait();
        }
        return queue.pollFirst();
    }

    public synchronized boolean h(Throwable cause, boolean cancel) {
        if (closed) {
            return false;
        }
        closed = true;
        closeCause = cause;
        notifyAll();
        return true;
    }
}
