// Play services' safe-parcel creators merged by kind: 3 BooleanIntParcel, 4 PendingIntentParcel, 5 IntBooleanParcel.
package app.creator;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.BooleanIntParcel;
import app.parcel.IntBooleanParcel;
import app.parcel.PendingIntentParcel;
import util.ParcelHelper;

/**
 * Reads fields 1 and 2 as ints, or field 1 as a PendingIntent for kind 4. Kind 3 swaps them, so
 * field 1 = 1 and field 2 = 7 give BooleanIntParcel(7, true).
 */
public final class CreatorFactory implements Parcelable.Creator {
    public final int kind;

    public CreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = ParcelHelper.validateObjectHeader(parcel);
        int first = 0;
        int second = 0;
        PendingIntent pendingIntent = null;
        // Reads each field by its id; unknown ids are skipped by their size.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int size = ParcelHelper.readSize(parcel, header);
            int fieldEnd = parcel.dataPosition() + size;
            int id = header & 0xFFFF;
            if (kind == 4 && id == 1) {
                pendingIntent = PendingIntent.CREATOR.createFromParcel(parcel);
            } else if (kind != 4 && id == 1) {
                first = parcel.readInt();
            } else if (kind != 4 && id == 2) {
                second = parcel.readInt();
            }
            // Jumping to fieldEnd skips whatever a field's reader left unread.
            parcel.setDataPosition(fieldEnd);
        }
        parcel.setDataPosition(end);
        switch (kind) {
            case 3:
                return new BooleanIntParcel(second, first != 0);
            case 4:
                return new PendingIntentParcel(pendingIntent);
            case 5:
                return new IntBooleanParcel(first, second != 0);
            default:
                throw new IllegalStateException("no creator for kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 3:
                return new BooleanIntParcel[size];
            case 4:
                return new PendingIntentParcel[size];
            case 5:
                return new IntBooleanParcel[size];
            default:
                throw new IllegalStateException("no creator for kind " + kind);
        }
    }
}
