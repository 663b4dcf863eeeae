// Media3 muxer wrapper's state under an obfuscated name.
package m1;

public enum a_2 {
    CONFIGURED, STARTED, STOPPED, RELEASED
}
