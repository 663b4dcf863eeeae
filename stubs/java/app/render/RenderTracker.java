// Stand-in for a tracker of whether the first frame has been drawn.
package app.render;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RenderTracker {
    private static final RenderTracker INSTANCE = new RenderTracker();

    public final AtomicBoolean firstFrameDrawn = new AtomicBoolean();

    public static RenderTracker getInstance() {
        return INSTANCE;
    }
}
