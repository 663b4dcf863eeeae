// vivo push SDK's PushBaseTask as run on the push client thread.
package app.push;

public abstract class PushBaseTask implements Runnable {
}
