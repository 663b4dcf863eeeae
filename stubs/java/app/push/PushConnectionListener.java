// Honor push SDK's listener of the core-service connection.
package app.push;

public interface PushConnectionListener {
    void onConnectionFailed(int errorCode);
}
