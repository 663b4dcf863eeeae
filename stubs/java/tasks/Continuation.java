// Play services Tasks' Continuation: the next task made from a finished task's result.
package tasks;

public interface Continuation {
    Deferred then(Object result) throws Exception;
}
