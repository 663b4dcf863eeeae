// CameraX's Exif under an obfuscated name: a() is the rotation in degrees the orientation tag asks for.
package q0;

import android.media.ExifInterface;

import s2.g_2;

public class h_2 {
    public static final nf.b_2 b = new nf.b_2();

    public final g_2 exif;

    public h_2(g_2 exif) {
        this.exif = exif;
    }

    public int a() {
        switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            case ExifInterface.ORIENTATION_ROTATE_90:
            case ExifInterface.ORIENTATION_TRANSPOSE:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
            case ExifInterface.ORIENTATION_TRANSVERSE:
                return 270;
            default:
                return 0;
        }
    }
}
