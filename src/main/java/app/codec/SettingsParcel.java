/*
 * Writes six int fields, a boolean stored as int 1 or 0, and a label string into a Parcel through
 * ParcelHelper, under field ids 2 through 9 in declaration order; CREATOR comes from
 * ParcelCreatorFactory(11).
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import util.ParcelHelper;

public final class SettingsParcel extends AbstractSafeParcelable {
  public static final Parcelable.Creator<SettingsParcel> CREATOR = new ParcelCreatorFactory(11);
  public int left;
  public int top;
  public int right;
  public int bottom;
  public int padding;
  public int margin;
  public boolean enabled;
  public String label;

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    int position = ParcelHelper.begin(out, 20293);
    int left = this.left;
    // Each primitive field is one writeHeader call naming its id, followed directly by exactly one
    // writeInt; keep each pair together and in order.
    ParcelHelper.writeHeader(out, 2, 4);
    out.writeInt(left);
    int top = this.top;
    ParcelHelper.writeHeader(out, 3, 4);
    out.writeInt(top);
    int right = this.right;
    ParcelHelper.writeHeader(out, 4, 4);
    out.writeInt(right);
    int bottom = this.bottom;
    ParcelHelper.writeHeader(out, 5, 4);
    out.writeInt(bottom);
    int padding = this.padding;
    ParcelHelper.writeHeader(out, 6, 4);
    out.writeInt(padding);
    int margin = this.margin;
    ParcelHelper.writeHeader(out, 7, 4);
    out.writeInt(margin);
    boolean enabled = this.enabled;
    ParcelHelper.writeHeader(out, 8, 4);
    // The boolean has no writer of its own here, so it goes out as 1 for true and 0 for false.
    out.writeInt(enabled ? 1 : 0);
    ParcelHelper.writeString(out, 9, this.label);
    ParcelHelper.finish(out, position);
  }
}
