// Play services Tasks' TaskExecutors: the direct executor.
package tasks;

public final class TaskExecutors {
    public static final executor.ExecutorType direct = executor.ExecutorType.DIRECT;
}
