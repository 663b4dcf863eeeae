// Play services' ConnectionResult: the error code (0 success).
package common;

public class ConnectionResult {
    public int errorCode;

    public ConnectionResult() {}

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + errorCode + "}";
    }
}
