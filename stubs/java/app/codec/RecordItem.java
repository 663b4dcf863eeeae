// Stand-in for a nested safe-parcelable item (a Play services value written inside its parent's parcel).
package app.codec;

import android.os.Parcelable;

public interface RecordItem extends Parcelable {
}
