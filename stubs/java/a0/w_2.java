// A merged future callback of the camera libraries under an obfuscated name (library code not
// rebuilt): built as (kind, target); the stand-in keeps them and reacts to nothing.
package a0;

import androidx.camera.core.impl.utils.futures.FutureCallback;

public class w_2 implements FutureCallback<Object> {
    public final int a;
    public final Object b;

    public w_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable t) {
    }
}
