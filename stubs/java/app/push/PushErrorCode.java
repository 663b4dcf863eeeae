// Honor push SDK's error codes; each turns into the PushException that carries it.
package app.push;

public enum PushErrorCode {
    SUCCESS(0, "success"),
    ERROR_NOT_INITIALIZED(8001001, "sdk not initialized"),
    ERROR_INTERNAL_ERROR(8001002, "internal error");

    public final int code;
    public final String message;

    PushErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public final PushException toException() {
        return new PushException(code, message);
    }
}
