// datatransport's SynchronizationGuard.CriticalSection under an obfuscated name: execute runs the
// guarded work.
package a9;

public interface b_2 {
    Object execute();
}
