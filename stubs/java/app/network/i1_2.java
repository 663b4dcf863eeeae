// A merged future callback of the camera libraries under an obfuscated name (library code not
// rebuilt): built as (kind, first, second); the stand-in keeps them and reacts to nothing.
package app.network;

import androidx.camera.core.impl.utils.futures.FutureCallback;

public class i1_2 implements FutureCallback<Object> {
    public final int a;
    public final Object b;
    public final Object c;

    public i1_2(int a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable t) {
    }
}
