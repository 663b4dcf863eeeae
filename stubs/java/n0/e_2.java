// Stand-in for CameraX's camera threads under an obfuscated name (library code not rebuilt):
// a = the camera executor.
package n0;

import java.util.concurrent.Executor;

public class e_2 {
    public final Executor a;

    public e_2(Executor a) {
        this.a = a;
    }
}
