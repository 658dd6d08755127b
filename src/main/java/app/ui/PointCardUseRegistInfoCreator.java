/*
 * Parcelable creator for PaycoPointCardUseRegistInfo. createFromParcel builds one instance through
 * its Parcel constructor, and newArray returns an array of the requested size with every slot
 * null.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.point.card.regist.PaycoPointCardUseRegistInfo;

public class PointCardUseRegistInfoCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new PaycoPointCardUseRegistInfo(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new PaycoPointCardUseRegistInfo[size];
    }

    // Routes an operation id to the matching member
    public Object dispatch(int id, Object... args) {
        // Remainder 2250 unparcels from args[0], and 7491 unboxes args[0] as the array size.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                return createFromParcel((Parcel) args[0]);
            case 7491:
                return newArray(((Integer) args[0]).intValue());
            default:
                return null;
        }
    }

}
