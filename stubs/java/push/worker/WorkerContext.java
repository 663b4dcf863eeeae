// Stand-in for vivo push's command worker state: the service it runs in.
package push.worker;

public class WorkerContext {
    public Object service;
}
