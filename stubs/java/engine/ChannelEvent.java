// Glide's EngineJob.ResourceCallbackAndExecutor: a callback with its executor; equal by callback.
package engine;

public class ChannelEvent {
    public request.ResourceRequest request;
    public java.util.concurrent.Executor executor;

    public ChannelEvent(request.ResourceRequest request, java.util.concurrent.Executor executor) {
        this.request = request;
        this.executor = executor;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ChannelEvent && ((ChannelEvent) o).request.equals(request);
    }

    @Override
    public int hashCode() {
        return request.hashCode();
    }
}
