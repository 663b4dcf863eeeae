// A push SDK's notification permission state under a renamed spelling (vendor code not rebuilt).
package push;

public enum PermissionState {
    ALLOWED,
    NOT_ALLOWED,
    UNKNOWN
}
