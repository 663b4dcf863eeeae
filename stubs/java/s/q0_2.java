// CameraX camera-pipe's camera state adapter under an obfuscated name.
package s;

public class q0_2 {
    public Object cameraState;

    public q0_2(Object cameraState) {
        this.cameraState = cameraState;
    }
}
