// Merged Parcelable.Creator of the push SDK: kind 2 reads a PushException (code, then message).
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.push.PushException;

public final class CreatorFactory implements Parcelable.Creator {
    public final int kind;

    public CreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        if (kind != 2) {
            throw new IllegalStateException("no creator for kind " + kind);
        }
        return new PushException(source.readInt(), source.readString());
    }

    @Override
    public Object[] newArray(int size) {
        if (kind != 2) {
            throw new IllegalStateException("no creator for kind " + kind);
        }
        return new PushException[size];
    }
}
