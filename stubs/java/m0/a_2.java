// CameraX's CaptureNode.In under an obfuscated name: the size, formats (h) and callbacks of the input; a/b
// the main and secondary listeners, c/d/e the main, secondary and postview surfaces.
package m0;

import java.util.List;

public class a_2 {
    public Object a;
    public Object b;
    public h0.n2_2 c;
    public h0.n2_2 d;
    public h0.n2_2 e;
    public android.util.Size size;
    public int inputFormat;
    public List h;
    public boolean virtualCamera;
    public c2.f_2 requestEdge;
    public c2.f_2 errorEdge;

    public a_2(android.util.Size size, int inputFormat, List h, boolean virtualCamera, c2.f_2 requestEdge, c2.f_2 errorEdge) {
        this.size = size;
        this.inputFormat = inputFormat;
        this.h = h;
        this.virtualCamera = virtualCamera;
        this.requestEdge = requestEdge;
        this.errorEdge = errorEdge;
    }
}
