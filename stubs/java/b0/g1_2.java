// camera-pipe's Camera2CameraController under an obfuscated name.
package b0;

public class g1_2 {
    public sd.b_2 cameraProvider;
    public Object threads;
    public String cameraId;
    public Object parentJob;

    public g1_2(sd.b_2 cameraProvider, Object threads, String cameraId, Object parentJob) {
        this.cameraProvider = cameraProvider;
        this.threads = threads;
        this.cameraId = cameraId;
        this.parentJob = parentJob;
    }
}
