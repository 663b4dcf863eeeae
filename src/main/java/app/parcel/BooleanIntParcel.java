/*
 * Parcelable pair of an enabled flag and an int priority, written in the safe-parcel layout: an
 * object header, then field 1 holding the flag as 1 or 0 and field 2 holding the priority. Each
 * int is preceded by a header with its field id and a length of 4, the size of one int. CREATOR
 * rebuilds the object.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.creator.CreatorFactory;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import util.ParcelHelper;

public final class BooleanIntParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<BooleanIntParcel> CREATOR = new CreatorFactory(3);

    public final boolean enabled;
    public final int priority;

    /**
     * The constructor takes priority first, the reverse of the field order in the parcel.
     */
    public BooleanIntParcel(int priority, boolean enabled) {
        this.enabled = enabled;
        this.priority = priority;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelHelper.beginObjectHeader(parcel, 20293);
        ParcelHelper.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelHelper.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.priority);
        // Closes the object using the start offset from beginObjectHeader, so the two calls must
        // bracket all fields.
        ParcelHelper.finishObjectHeader(parcel, headerStart);
    }
}
