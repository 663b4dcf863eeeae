/*
 * Parcelable wrapper that writes a single PendingIntent as field 1 of a safe-parcel object,
 * between the opening and closing object headers; CREATOR rebuilds it.
 */
package app.parcel;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.creator.CreatorFactory;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import util.ParcelHelper;

public final class PendingIntentParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<PendingIntentParcel> CREATOR = new CreatorFactory(4);

    public final PendingIntent pendingIntent;

    public PendingIntentParcel(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelHelper.beginObjectHeader(parcel, 20293);
        // Passes the caller's flags through so the nested PendingIntent is written with the same
        // parcelable flags as its container.
        ParcelHelper.writeParcelable(parcel, 1, this.pendingIntent, flags);
        ParcelHelper.finishObjectHeader(parcel, headerStart);
    }
}
