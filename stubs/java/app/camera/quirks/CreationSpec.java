// Stand-in for a camera-pipe creation request: a handler built from one starts in the PENDING state.
package app.camera.quirks;

public class CreationSpec {
}
