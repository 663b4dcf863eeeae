// A completion listener with the lock it is called under.
package listeners;

public class CompletionListenerEntry {
    public final Object lock = new Object();
    public Object listener;
}
