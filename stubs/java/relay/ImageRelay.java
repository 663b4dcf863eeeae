// camera-pipe's image relay: hands images to its consumer.
package relay;

public class ImageRelay {
    public Consumer consumer;

    /** Receives relayed images. */
    public interface Consumer {
        void onImage(camera.FrameImage image);
    }
}
