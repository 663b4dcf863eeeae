// CameraX's ProcessingNode under an obfuscated name: its executor, characteristics, the output edge (d),
// the quirks (m), the postview flag (n) and its operation slots (e to l).
package m0;

public class n_2 {
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public Object i;
    public Object j;
    public Object k;
    public Object l;
    public Object m;
    public boolean n;
    public java.util.concurrent.Executor executor;
    public android.hardware.camera2.CameraCharacteristics characteristics;

    public n_2(java.util.concurrent.Executor executor, android.hardware.camera2.CameraCharacteristics characteristics) {
        this.executor = executor;
        this.characteristics = characteristics;
    }
}
