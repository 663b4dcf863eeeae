// CameraX's TransformUtils under an obfuscated name: k folds degrees into [0, 360), d tells 90 or
// 270, a maps one rectangle onto another with a rotation (and optional mirroring).
package q0;

import android.graphics.Matrix;
import android.graphics.RectF;

public final class s_2 {
    private s_2() {
    }

    public static int k(int degrees) {
        return ((degrees % 360) + 360) % 360;
    }

    public static boolean d(int degrees) {
        if (degrees == 90 || degrees == 270) {
            return true;
        }
        if (degrees == 0 || degrees == 180) {
            return false;
        }
        throw new IllegalArgumentException("Invalid rotation degrees: " + degrees);
    }

    public static Matrix a(RectF source, RectF target, int rotationDegrees, boolean mirroring) {
        Matrix matrix = new Matrix();
        // Maps the source to a normalized (-1, 1) square, rotates and mirrors there, then maps to target.
        matrix.setRectToRect(source, new RectF(-1, -1, 1, 1), Matrix.ScaleToFit.FILL);
        matrix.postRotate(rotationDegrees);
        if (mirroring) {
            matrix.postScale(-1, 1);
        }
        Matrix toTarget = new Matrix();
        toTarget.setRectToRect(new RectF(-1, -1, 1, 1), target, Matrix.ScaleToFit.FILL);
        matrix.postConcat(toTarget);
        return matrix;
    }
}
