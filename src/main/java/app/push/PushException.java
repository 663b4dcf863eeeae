/*
 * Exception holding an error code and message that can be written to a Parcel.
 */
package app.push;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.CreatorFactory;

public final class PushException extends Exception implements Parcelable {
    public int errorCode;
    public String errorMessage;
    public static final Parcelable.Creator<PushException> CREATOR = new CreatorFactory(2);


    public PushException(int code, String message) {
        super();
        this.errorCode = code;
        this.errorMessage = message;
    }


    public PushException() {
        super();
    }


    /**
     * Returns the stored field, not Throwable's own message; it is null when the no-argument
     * constructor was used.
     */
    @Override
    public String getMessage() {
        return this.errorMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields are written code first, then message, and reading them back must follow that order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.errorCode);
        dest.writeString(this.errorMessage);
    }
}
