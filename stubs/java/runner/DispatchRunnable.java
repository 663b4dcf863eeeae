// Stand-in for ML Kit's runnable that sends a model event to the logging service; this host has no such service, so the event is dropped.
package runner;

import app.codec.DetectionPayload;
import app.codec.ModelEventLogger;
import app.codec.ModelType;

public final class DispatchRunnable implements Runnable {
    public final ModelEventLogger logger;
    public final DetectionPayload payload;
    public final ModelType type;
    public final String modelHash;
    public final int kind;

    public DispatchRunnable(ModelEventLogger logger, DetectionPayload payload, ModelType type, String modelHash, int kind) {
        this.logger = logger;
        this.payload = payload;
        this.type = type;
        this.modelHash = modelHash;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
