// Stand-in for camera-pipe's CameraError value class: the printed form of an error code.
package codes;

public abstract class ErrorCodes {
    public static String nameOf(int code) {
        return "CameraError(value=" + code + ")";
    }
}
