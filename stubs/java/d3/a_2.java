// CameraX camera-pipe's CameraConfig under an obfuscated name: a is the camera id.
package d3;

public class a_2 {
    public String a;

    public a_2(String a) {
        this.a = a;
    }
}
