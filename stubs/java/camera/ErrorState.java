// Stand-in for CameraX's camera state error: the error code a camera error maps to.
package camera;

public final class ErrorState {
    public final int code;

    public ErrorState(int code) {
        this.code = code;
    }
}
