// camera-pipe's CameraGraph.Config under an obfuscated name: camera id (a), session mode (h: 0 normal,
// 1 high speed, 2 extension) and the graph listeners (k).
package a0;

public class l_2 {
    public String a;
    public int h;
    public Object k;

    // The camera index and the output configuration of the graph.
    public int i;
    public Object o;
}
