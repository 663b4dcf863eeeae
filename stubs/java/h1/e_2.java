// Stand-in for CameraX's AudioSource under an obfuscated name (library code not rebuilt): state
// (g), callback executor (j) and callback (k).
package h1;

import java.util.concurrent.Executor;

public class e_2 {
    public State g = State.CONFIGURED;
    public Executor j;
    public nd.d0_2 k;

    public enum State {
        CONFIGURED,
        STARTED,
        RELEASED
    }
}
