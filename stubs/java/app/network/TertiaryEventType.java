// MiPush's third range of event types (codes from 3001).
package app.network;

public enum TertiaryEventType {
    UPLOAD_SUCCESS, UPLOAD_FAIL
}
