// datatransport's DefaultScheduler under an obfuscated name: what it schedules with.
package x8;

/**
 * Unlike DefaultScheduler, this stub has no schedule method and only holds its dependencies.
 */
public class a_2 {
    public java.util.concurrent.Executor executor;
    public u8.e_2 backendRegistry;
    public z8.e_2 eventStore;
    public z8.h_2 workScheduler;
    public z8.h_2 guard;

    public a_2(java.util.concurrent.Executor executor, u8.e_2 backendRegistry, z8.e_2 eventStore, z8.h_2 workScheduler, z8.h_2 guard) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.guard = guard;
    }
}
