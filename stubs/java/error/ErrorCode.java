// vivo push SDK's error codes; LOOKUP finds one by its number.
package error;

import android.util.SparseArray;

public class ErrorCode {
    public int code;
    public String message;

    public ErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static final ErrorCode ERROR_UNKNOWN = new ErrorCode(-1, "unknown error");
    public static final SparseArray<ErrorCode> LOOKUP = new SparseArray<>();

    static {
        LOOKUP.put(ERROR_UNKNOWN.code, ERROR_UNKNOWN);
    }
}
