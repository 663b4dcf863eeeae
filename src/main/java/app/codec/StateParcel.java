/*
 * Parcelable pair of an int value and an enabled flag, with equality and hashing over both fields
 * and a ParcelHelper write under ids 2 and 3.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import basics.EqualityHelper;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import util.ParcelHelper;

public final class StateParcel extends AbstractSafeParcelable {
  public static final Parcelable.Creator<StateParcel> CREATOR = new ParcelCreatorFactory(7);
  public int value;
  public boolean enabled;

  @Override
  public final boolean equals(Object other) {
     if(other == this)return true;
     if(!(other instanceof StateParcel)) return false;
    StateParcel castObj = (StateParcel) other;
    // Both fields take part here and in hashCode, so equal objects always share a hash.
    return this.value == castObj.value && EqualityHelper.equal(enabled, castObj.enabled);
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[]{Integer.valueOf(value), Boolean.valueOf(enabled)});
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    int position = ParcelHelper.begin(out, 20293);
    int value = this.value;
    ParcelHelper.writeHeader(out, 2, 4);
    out.writeInt(value);
    boolean enabled = this.enabled;
    ParcelHelper.writeHeader(out, 3, 4);
    // enabled goes out as int 1 or 0.
    out.writeInt(enabled ? 1 : 0);
    ParcelHelper.finish(out, position);
  }
}
