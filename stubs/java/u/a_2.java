// CameraX camera-pipe's CameraQuirks under an obfuscated name: a() is the set of quirks of the camera.
package u;

public class a_2 {
    public n0.c2_2 quirks = new n0.c2_2();
    public Object metadata;
    public Object streamSizes;

    public a_2(Object metadata, Object streamSizes) {
        this.metadata = metadata;
        this.streamSizes = streamSizes;
    }

    public n0.c2_2 a() {
        return quirks;
    }
}
