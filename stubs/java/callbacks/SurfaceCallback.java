// Flutter camera plugin's surface-producer callback (kind 23: for a surface request).
package callbacks;

public class SurfaceCallback implements io.flutter.view.TextureRegistry.SurfaceProducer.Callback {
    public int kind;
    public Object target;

    public SurfaceCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
