// Stand-in for camera-pipe's creation states: pending, being created, created.
package app.camera.quirks;

public enum CreationState {
    PENDING,
    CREATING,
    CREATED
}
