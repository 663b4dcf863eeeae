// Stand-in for CameraX's VideoOutput.SourceState under an obfuscated name.
package e1;

public enum b1_2 {
    ACTIVE_STREAMING,
    ACTIVE_NON_STREAMING,
    INACTIVE
}
