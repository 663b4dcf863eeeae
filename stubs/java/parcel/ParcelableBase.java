// Stand-in for Play services' AbstractSafeParcelable: a Parcelable whose contents describe no special objects.
package parcel;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
