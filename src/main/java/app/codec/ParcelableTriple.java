/*
 * Parcelable record of an int count and three strings, written as entries 1 to 4 inside one object
 * block. CREATOR comes from ParcelCreatorFactory with argument 20.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import util.ParcelHelper;

public final class ParcelableTriple extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableTriple> CREATOR = new ParcelCreatorFactory(20);

    public final int count;
    public final String label;
    public final String detail;
    public final String note;

    public ParcelableTriple(int count, String label, String detail, String note) {
        this.count = count;
        this.label = label;
        this.detail = detail;
        this.note = note;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned here must be passed to finishObject after the last entry so the
        // block is closed around all four fields.
        int pos = ParcelHelper.beginObject(dest, 20293);
        // Only the int needs an explicit header before its raw write. The strings go through
        // ParcelHelper.writeString with their entry numbers 2, 3 and 4.
        ParcelHelper.writeHeader(dest, 1, 4);
        dest.writeInt(this.count);
        ParcelHelper.writeString(dest, 2, this.label);
        ParcelHelper.writeString(dest, 3, this.detail);
        ParcelHelper.writeString(dest, 4, this.note);
        ParcelHelper.finishObject(dest, pos);
    }
}
