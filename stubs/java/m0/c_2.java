// CameraX's CaptureNode.Out / ProcessingNode.In under an obfuscated name: the edges and formats.
package m0;

public class c_2 {
    public c2.f_2 inputEdge;
    public c2.f_2 requestEdge;
    public int inputFormat;
    public java.util.List outputFormats;

    public c_2(c2.f_2 inputEdge, c2.f_2 requestEdge, int inputFormat, java.util.List outputFormats) {
        this.inputEdge = inputEdge;
        this.requestEdge = requestEdge;
        this.inputFormat = inputFormat;
        this.outputFormats = outputFormats;
    }
}
