// CameraX camera-pipe's UseCaseThreads under an obfuscated name: the scope, executor and dispatcher.
package x;

public class j3_2 {
    public Object scope;
    public java.util.concurrent.Executor executor;
    public Object dispatcher;

    public j3_2(Object scope, java.util.concurrent.Executor executor, Object dispatcher) {
        this.scope = scope;
        this.executor = executor;
        this.dispatcher = dispatcher;
    }
}
