// Media3 GL renderer: pending result, settings, createResult.
package pipeline;

import java.util.concurrent.atomic.AtomicReference;

public class PipelineRenderer {
    public final AtomicReference<Object> pendingResult = new AtomicReference<>();
    public Object settings;

    public Object createResult(Object input, Object settings, int flags) {
        return new Object[] {input, settings, flags};
    }
}
