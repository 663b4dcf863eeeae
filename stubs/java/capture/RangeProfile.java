// Stand-in for a camera library's dynamic-range profile keys (library code not rebuilt).
package capture;

public enum RangeProfile {
    ALL_FORMATS,
    BASIC,
    EXTENDED,
    LIMITED,
    FALLBACK,
    FALLBACK_ALT
}
