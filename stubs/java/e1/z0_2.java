// Stand-in for CameraX's encoder-session configure step under an obfuscated name (library code not
// rebuilt): with no codec behind it the configure future stays pending.
package e1;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class z0_2 implements CallbackToFutureAdapter.Resolver<Object> {
    public final c0.c_2 a;
    public final h0.r2_2 b;
    public final l1.c_2 c;

    public z0_2(c0.c_2 a, h0.r2_2 b, l1.c_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        return "ConfigureEncoderFuture " + a;
    }
}
