/*
 * Parcelable value holding an int index and a string label, written in the safe-parcel layout: a
 * header, numbered fields, then a closing call.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class IndexedLabel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<IndexedLabel> CREATOR = new ParcelCreatorFactory(23);

    public final int index;
    public final String label;

    public IndexedLabel(int index, String label) {
        this.index = index;
        this.label = label;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start position returned here is what finishHeader takes, so it is called only after
        // every field is written.
        int headerStart = util.ParcelHelper.beginHeader(parcel, 20293);
        // Field 1 is the int index, written after its own field header; field 2 is the label
        // string.
        util.ParcelHelper.writeHeader(parcel, 1, 4);
        parcel.writeInt(index);
        util.ParcelHelper.writeString(parcel, 2, label);
        util.ParcelHelper.finishHeader(parcel, headerStart);
    }
}
