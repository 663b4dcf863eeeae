/*
 * Parcelable latitude and longitude pair that writes both doubles as entries 1 and 2 inside one
 * object block. CREATOR comes from ParcelCreatorFactory with argument 21.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import util.ParcelHelper;

public final class ParcelableCoordinates extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableCoordinates> CREATOR = new ParcelCreatorFactory(21);

    public final double latitude;
    public final double longitude;

    public ParcelableCoordinates(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginObject returns the position that finishObject needs to close the block, so every
        // field must be written between these two calls.
        int pos = ParcelHelper.beginObject(dest, 20293);
        // Each header comes right before the value it describes, latitude first and then
        // longitude.
        ParcelHelper.writeHeader(dest, 1, 8);
        dest.writeDouble(this.latitude);
        ParcelHelper.writeHeader(dest, 2, 8);
        dest.writeDouble(this.longitude);
        ParcelHelper.finishObject(dest, pos);
    }
}
