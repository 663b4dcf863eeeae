// MiPush's first range of event types (codes from 1001).
package app.network;

public enum PrimaryEventType {
    CONN_SUCCESS, CONN_FAIL, BIND_SUCCESS, BIND_FAIL
}
