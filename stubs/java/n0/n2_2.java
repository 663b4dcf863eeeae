// CameraX's stream use case under an obfuscated name.
package n0;

public enum n2_2 {
    DEFAULT, PREVIEW, STILL_CAPTURE, VIDEO_RECORD, PREVIEW_VIDEO_STILL, VIDEO_CALL
}
