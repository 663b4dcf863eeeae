// A merged executor of the AndroidX libraries under an obfuscated name (library code not
// rebuilt); kind 1 runs each task at once on the calling thread.
package c4;

import java.util.concurrent.Executor;

public class b_2 implements Executor {
    public final int a;

    public b_2(int a) {
        this.a = a;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
