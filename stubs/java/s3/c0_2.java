// Media3 RTSP's RtspRequest under an obfuscated name: uri (a), method (b), headers (c) and body.
package s3;

public class c0_2 {
    public android.net.Uri a;
    public int b;
    public s3.o_2 c;
    public String body;

    public c0_2(android.net.Uri a, int b, s3.o_2 c, String body) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.body = body;
    }
}
