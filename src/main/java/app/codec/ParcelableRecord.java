/*
 * A Parcelable record of five strings and two nested RecordItem values, written to a Parcel
 * through ParcelHelper's header-framed format.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import util.ParcelHelper;

public final class ParcelableRecord extends AbstractSafeParcelable {
   /**
    * The parcel reader is supplied by ParcelCreatorFactory, selected by its constructor argument.
    */
   public static final Parcelable.Creator<ParcelableRecord> CREATOR = new ParcelCreatorFactory(17);
   public final String name;
   public final String label;
   public final String summary;
   public final String category;
   public final String code;
   public final RecordItem primaryItem;
   public final RecordItem secondaryItem;

   public ParcelableRecord(String name, String label, String summary, String category, String code, RecordItem primaryItem, RecordItem secondaryItem) {
      this.name = name;
      this.label = label;
      this.summary = summary;
      this.category = category;
      this.code = code;
      this.primaryItem = primaryItem;
      this.secondaryItem = secondaryItem;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // beginHeader returns a position that endHeader needs to close the block, so every field
      // write must happen between these two calls.
      int header = ParcelHelper.beginHeader(parcel, 20293);
      // Each field goes under its own id, 1 to 7, in declaration order. A reader relies on these
      // ids, so they must stay unchanged.
      ParcelHelper.writeString(parcel, 1, this.name);
      ParcelHelper.writeString(parcel, 2, this.label);
      ParcelHelper.writeString(parcel, 3, this.summary);
      ParcelHelper.writeString(parcel, 4, this.category);
      ParcelHelper.writeString(parcel, 5, this.code);
      // The nested items are written as parcelables, and the caller's flags are passed through to
      // their own writeToParcel.
      ParcelHelper.writeParcelable(parcel, 6, this.primaryItem, flags);
      ParcelHelper.writeParcelable(parcel, 7, this.secondaryItem, flags);
      // Closes the block opened by beginHeader.
      ParcelHelper.endHeader(parcel, header);
   }
}
