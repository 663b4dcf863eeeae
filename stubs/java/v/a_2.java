// CameraX camera-pipe's capture request modes under an obfuscated name (flash, torch and metering region modes).
package v;

public enum a_2 {
    a, b, c, d, e, f, g, h, i, j
}
