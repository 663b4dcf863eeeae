// CameraX's capture failure under an obfuscated name: the request that failed and why.
package app.imaging;

public class e_2 {
    public o_2 request;
    public Exception failure;
}
