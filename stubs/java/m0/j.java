// CameraX's CaptureNode surface release task under an obfuscated name: closes the reader proxy (kind 0
// main, 1 postview, 2 secondary).
package m0;

public class j implements Runnable {
    public h0.h2_2 proxy;
    public int kind;

    public j(h0.h2_2 proxy, int kind) {
        this.proxy = proxy;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (proxy != null) {
            proxy.a();
        }
    }
}
