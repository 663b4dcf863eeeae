// A consumer of camera events.
package consumer;

public interface ResultConsumer {
    void accept(camera.CameraEvent event);
}
