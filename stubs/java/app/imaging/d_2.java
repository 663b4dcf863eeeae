// CameraX's ProcessingNode.InputPacket under an obfuscated name: the request (a) and its image (b).
package app.imaging;

import h0.s1_2;

public class d_2 {
    public o_2 a;
    public s1_2 b;

    public d_2(o_2 a, s1_2 b) {
        this.a = a;
        this.b = b;
    }
}
