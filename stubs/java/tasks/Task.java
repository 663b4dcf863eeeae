// Play services Tasks' Task: the result of an asynchronous operation.
package tasks;

public abstract class Task {
}
