// Media3's transformer pipeline: keeps posted work in order and holds its listener.
package app.dispatch;

import java.util.ArrayDeque;

public class MediaPipeline {
    public PipelineListener listener;
    public final ArrayDeque<Object> queue = new ArrayDeque<>();

    public synchronized void post(Object task) {
        queue.add(task);
    }

    public synchronized void updateListener(PipelineListener listener) {
        this.listener = listener;
    }
}
