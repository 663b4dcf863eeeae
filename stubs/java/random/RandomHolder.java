// Kotlin's default Random holder under a renamed spelling: generator = the process-wide platform
// random (joins java.util.Random).
package random;

import java.util.Random;

public final class RandomHolder {
    public static final RandomHolder INSTANCE = new RandomHolder();

    private final Random random = new Random();

    private RandomHolder() {
    }

    public Random generator() {
        return random;
    }
}
