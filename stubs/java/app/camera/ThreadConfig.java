// Stand-in for camera-pipe's CameraPipe.ThreadConfig: the executors a camera config runs on. Only held and compared.
package app.camera;

public final class ThreadConfig {
}
