// Glide's Executors.directExecutor.
package executors;

public final class RequestExecutors {
    public static final java.util.concurrent.Executor directExecutor = Runnable::run;
}
