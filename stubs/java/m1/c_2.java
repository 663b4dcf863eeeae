// CameraX muxer wrapper's state under an obfuscated name.
package m1;

public enum c_2 {
    CONFIGURED, STARTED, STOPPED, RELEASED
}
