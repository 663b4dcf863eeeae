// Stand-in for camera-pipe's CameraPipe.Flags: the default flags a camera config carries when none are given.
package app.camera;

public final class PendingResultTimeout {
    public PendingResultTimeout() {
    }
}
