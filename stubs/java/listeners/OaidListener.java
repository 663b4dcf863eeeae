// Stand-in for a camera-pipe lifecycle object: whether it has been started and whether it has been stopped.
package listeners;

public class OaidListener {
    public boolean started;
    public boolean stopped;
}
