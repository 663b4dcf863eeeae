// A surface release once its user is done (kind 5: the surface it holds).
package release;

public class SurfaceRelease implements androidx.core.util.Consumer<Object> {
    public int kind;
    public Object target;

    public SurfaceRelease(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object result) {
        ((android.view.Surface) target).release();
    }
}
