// Stand-in for CameraX's video encoder session under an obfuscated name (library code not
// rebuilt): encoder factory, executors, state (h), request (g) and its release futures. R8 gave
// the name to two more classes: Firebase's JSON/proto encoder builder (built with a kind; j tells
// JSON output, h ignoring nulls) and camera-pipe's graph component (values b, parent c, providers
// d to g, session factories h to l).
package c0;

import java.util.concurrent.Executor;

public class c_2 {
    public final Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public int kind;
    public Object g;
    public Object h = e1.a1_2.NOT_INITIALIZED;
    public Object i;
    public Object j;
    public Object k;
    public Object l;

    public c_2(Object a, Executor b, Executor c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public c_2(int kind) {
        this.a = null;
        this.kind = kind;
    }

    public c_2(e_2 parent, jg.c_2 values) {
        this.a = null;
        this.c = parent;
        this.b = values;
        // The graph component's Dagger switching providers: g the camera graph, d its scope, e the
        // camera controller, f the session factory, h to l the session factories it picks from.
        this.g = new app.network.OaidManager(0, 1, parent, this);
        this.d = new app.network.OaidManager(1, 1, parent, this);
        this.e = new app.network.OaidManager(2, 1, parent, this);
        this.f = new app.network.OaidManager(3, 1, parent, this);
        this.h = new app.network.OaidManager(4, 1, parent, this);
        this.i = new app.network.OaidManager(5, 1, parent, this);
        this.j = new app.network.OaidManager(8, 1, parent, this);
        this.k = new app.network.OaidManager(6, 1, parent, this);
        this.l = new app.network.OaidManager(7, 1, parent, this);
    }

    @Override
    public String toString() {
        return "VideoEncoderSession@" + Integer.toHexString(hashCode()) + " state=" + h;
    }
}
