// MiPush job body run by a dispatch task.
package app.network;

public interface Action {
    void run();
}
