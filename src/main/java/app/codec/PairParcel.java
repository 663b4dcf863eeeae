/*
 * Parcelable pair of two strings, written as safe-parcel fields 1 and 2 between a header and its
 * closing call.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class PairParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<PairParcel> CREATOR = new ParcelCreatorFactory(25);

    public final String first;
    public final String second;

    public PairParcel(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start position goes to finishHeader, which is called only after both string fields
        // are written.
        int headerStart = util.ParcelHelper.beginHeader(parcel, 20293);
        util.ParcelHelper.writeString(parcel, 1, this.first);
        util.ParcelHelper.writeString(parcel, 2, this.second);
        util.ParcelHelper.finishHeader(parcel, headerStart);
    }
}
