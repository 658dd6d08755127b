/*
 * Parcelable creator for PointCardConfigMyCardInfo, routed through handleCall. createFromParcel
 * builds an instance with the model's Parcel constructor, and newArray allocates a typed array of
 * the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.point.card.configuration.model.PointCardConfigMyCardInfo;

public class PointCardConfigMyCardInfoCreator implements Parcelable.Creator {
    private Object handleCall(int key, Object... args) {
        switch (key % (0x586c8949 ^ DispatchSeed.getValue())) {
            case 2250: {
                Parcel parcel = (Parcel) args[0];
                return new PointCardConfigMyCardInfo(parcel);
            }
            case 7491: {
                // The array is typed PointCardConfigMyCardInfo[] rather than Object[], so it can
                // be cast to the model's array type. A size of 0 gives an empty array.
                return new PointCardConfigMyCardInfo[((Integer) args[0]).intValue()];
            }
            default:
        }

        // Unmatched remainders return null.
        return null;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return this.handleCall(329760, new Object[]{parcel});
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) this.handleCall(128791, new Object[]{Integer.valueOf(size)});
    }

    public Object dispatch(int key, Object... args) {
        return this.handleCall(key, args);
    }
}
