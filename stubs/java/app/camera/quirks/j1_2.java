// camera-pipe's request result under an obfuscated name: the request and what it ran against.
package app.camera.quirks;

public class j1_2 {
    public c2_2 request;
    public d0.l_2 sessionSource;
    public int cameraIndex;
    public java.util.Map firstMap;
    public java.util.Map secondMap;
    public e0.h0_2 capture;
    public a0.r1_2 options;
    public boolean supported;

    public j1_2(c2_2 request, d0.l_2 sessionSource, int cameraIndex, java.util.Map firstMap, java.util.Map secondMap, e0.h0_2 capture, a0.r1_2 options, boolean supported) {
        this.request = request;
        this.sessionSource = sessionSource;
        this.cameraIndex = cameraIndex;
        this.firstMap = firstMap;
        this.secondMap = secondMap;
        this.capture = capture;
        this.options = options;
        this.supported = supported;
    }
}
