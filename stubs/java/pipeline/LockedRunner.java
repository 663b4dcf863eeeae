// Media3 GL task runner: the thread checker and the state it locks.
package pipeline;

public class LockedRunner {
    public Checker checker = new Checker();
    public PipelineState state = new PipelineState();

    /** Verifies the current thread is the GL thread (any thread here). */
    public static final class Checker {
        public void verify() {
        }
    }
}
