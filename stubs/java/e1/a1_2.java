// Stand-in for CameraX's video encoder session states under an obfuscated name (library code not
// rebuilt).
package e1;

public enum a1_2 {
    NOT_INITIALIZED,
    INITIALIZING,
    PENDING_RELEASE,
    READY,
    RELEASED
}
