// CameraX camera-pipe's camera controls under an obfuscated name.
package s;

public class d_2 {
    public Object zoomControl;
    public Object evControl;
    public Object torchControl;
    public Object captureControl;

    public d_2(Object zoomControl, Object evControl, Object torchControl, Object captureControl) {
        this.zoomControl = zoomControl;
        this.evControl = evControl;
        this.torchControl = torchControl;
        this.captureControl = captureControl;
    }
}
