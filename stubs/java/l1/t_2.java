// Stand-in for CameraX's encoder states under an obfuscated name (library code not rebuilt).
package l1;

public enum t_2 {
    CONFIGURED,
    STARTED,
    PAUSED,
    STOPPING,
    PENDING_START,
    PENDING_START_PAUSED,
    PENDING_RELEASE,
    ERROR,
    RELEASED
}
