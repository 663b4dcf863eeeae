// CameraX's ImageUtil under an obfuscated name: b(format) tells JPEG formats (JPEG, JPEG_R).
package app.codec;

public class d2_2 {
    public static boolean b(int format) {
        return format == 256 || format == 4101;
    }
}
