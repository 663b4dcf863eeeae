/*
 * Parcelable pair of an int code and an enabled flag, written in the safe-parcel layout as field 1
 * for the code and field 2 for the flag as 1 or 0, each behind a 4-length header.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.creator.CreatorFactory;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import util.ParcelHelper;

public final class IntBooleanParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<IntBooleanParcel> CREATOR = new CreatorFactory(5);

    public final int code;
    public final boolean enabled;

    /**
     * Same shape as BooleanIntParcel but with the field order swapped, so the two wire layouts are
     * not interchangeable.
     */
    public IntBooleanParcel(int code, boolean enabled) {
        this.code = code;
        this.enabled = enabled;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelHelper.beginObjectHeader(parcel, 20293);
        ParcelHelper.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.code);
        ParcelHelper.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelHelper.finishObjectHeader(parcel, headerStart);
    }
}
