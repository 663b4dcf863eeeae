// datatransport's WorkScheduler (a SynchronizationGuard role) under an obfuscated name.
package z8;

public interface h_2 {

}
